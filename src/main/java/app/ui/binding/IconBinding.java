/*
 * Finds a single ImageView inside a ConstraintLayout root and passes it to AbstractIconBinding.
 * mapBindings fills a two-slot array, with slot 1 from the ivMain id and slot 0 holding the root.
 * The private constructor stores the root, clears its tag, registers this binding on it and sets
 * one dirty bit that executeBindings later resets.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class IconBinding extends AbstractIconBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMain, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Lookup works through view tags. Clearing the root's plain tag afterwards leaves it free,
        // while the binding stays reachable under the keyed tag set on the next line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value with bit 0 alone, keeping the write under the same
        // lock that hasPendingBindings reads with.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, until executeBindings() clears them.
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
