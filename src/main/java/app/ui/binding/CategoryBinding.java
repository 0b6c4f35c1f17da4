/*
 * Wires a LinearLayout root containing a RecyclerView and a TextView into AbstractCategoryBinding.
 * mapBindings fills a three-slot array whose indexes come from sViewsWithIds. The private
 * constructor casts each slot, registers this binding on the root view and sets one dirty bit.
 * executeBindings later clears that bit without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class CategoryBinding extends AbstractCategoryBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCategory, 1);
        sViewsWithIds.put(R.id.tvNoDataFound, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the data binding tag key, so it can later be retrieved from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones field initializer has already run before this body, so this write narrows
        // the pending state to bit 0. hasPendingBindings reports true until executeBindings zeroes
        // it.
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
