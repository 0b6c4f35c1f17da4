/*
 * Finds one RecyclerView under a ConstraintLayout root and gives it to
 * AbstractRingtoneListBinding. mapBindings fills a two-slot array, with slot 1 from the
 * rvRingtoneList id and slot 0 holding the root. The private constructor keeps the root as
 * rootLayout, clears its tag, stores this binding on it and sets one dirty bit, which
 * executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class RingtoneListBinding extends AbstractRingtoneListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRingtoneList, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RingtoneListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root at slot 0 and the list at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private RingtoneListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows the all-ones field initializer, which has already run, to one bit.
        // hasPendingBindings stays true until executeBindings zeroes it.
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
