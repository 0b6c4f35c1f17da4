/*
 * Finds the three id-bearing views of a rating row plus its ConstraintLayout root and hands them
 * to AppRatingBinding. The public constructor lets ViewDataBinding.mapBindings fill a four-slot
 * array using sViewsWithIds. The private constructor casts the slots, tags the root with this
 * binding and marks one dirty bit. executeBindings only clears that bit, so no view values are set
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class AppRatingItemBinding extends AppRatingBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 has no id and is
     * read as the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAppLogo, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.rbAppRating, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppRatingItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 is one more than the largest index in sViewsWithIds, 3, so every mapped view
        // and the root have a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private AppRatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
