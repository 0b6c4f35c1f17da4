/*
 * Wires a NestedScrollView root holding two TextViews and two RecyclerViews into
 * AbstractHomeBinding. The public constructor has mapBindings place each view at the slot that
 * sViewsWithIds gives its id. The private constructor reorders those slots into the base class's
 * parameter order, tags the root with this binding and leaves one dirty bit. executeBindings
 * clears that bit without setting any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class HomeBinding extends AbstractHomeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes follow this map's order, not the base constructor's. For example, tvRecommended
        // is slot 1, while the base constructor takes rvNewApps, slot 4, first.
        sViewsWithIds.put(R.id.tvRecommended, 1);
        sViewsWithIds.put(R.id.rvRecommendedToYou, 2);
        sViewsWithIds.put(R.id.tvNewBestApps, 3);
        sViewsWithIds.put(R.id.rvNewApps, 4);
    }
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
