/*
 * Finds the six id-bearing views of a ringtone row plus its ConstraintLayout root, and passes all
 * seven to AbstractRingtoneItemBinding, which owns rootLayout. mapBindings fills a seven-slot
 * array from sViewsWithIds. The private constructor casts the slots into the base class's
 * parameter order, clears the root's tag, registers this binding on the root view and sets one
 * dirty bit. executeBindings resets that bit without writing a name, size or duration to the
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class RingtoneItemBinding extends AbstractRingtoneItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRingtoneImg, 1);
        sViewsWithIds.put(R.id.tvRingtoneName, 2);
        sViewsWithIds.put(R.id.tvFileSize, 3);
        sViewsWithIds.put(R.id.vDivider, 4);
        sViewsWithIds.put(R.id.tvFileDuration, 5);
        sViewsWithIds.put(R.id.imgMenu, 6);
    }

    public RingtoneItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private RingtoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes first here because the base class declares rootLayout first. The rest follow
        // its fields, for example imgMenu from slot 6 and ivRingtoneImg from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Uses the inherited rootLayout, so it must come after the super call that sets it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writes in the constructor and executeBindings().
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
