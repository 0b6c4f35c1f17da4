/*
 * Binds the trending fragment's layout, whose ConstraintLayout root holds the list at slot 1 and
 * the empty text at slot 2 of the bindings array. No variables are bound, so executeBindings only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

/**
 * Binding for a ConstraintLayout root holding the trending list and its empty view.
 */
public class FragmentTrendingBinding extends AbstractListBinding  {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, hence the 3 slots passed
     * to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvTrendingRingtoneList, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTrendingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private FragmentTrendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so data binding can find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones start value, leaving one bit pending until the first
                // executeBindings.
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
