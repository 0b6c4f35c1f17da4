/*
 * Finds the seventeen id-bearing views of the player screen plus its ConstraintLayout root and
 * passes all eighteen to AbstractPlayerBinding. mapBindings fills an eighteen-slot array from
 * sViewsWithIds. The private constructor casts each slot into the base class's alphabetical
 * parameter order, including slot 0 as rootLayout, then clears the root's tag, registers this
 * binding on the root view and sets one dirty bit. executeBindings only clears that bit, so
 * playback state and times are never written to the views here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class PlayerBinding extends AbstractPlayerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root. The highest slot, 17, fixes the array size
        // of 18 below.
        sViewsWithIds.put(R.id.vSoundControl, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRingtoneTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.mCoverView, 5);
        sViewsWithIds.put(R.id.fabDownload, 6);
        sViewsWithIds.put(R.id.fabShare, 7);
        sViewsWithIds.put(R.id.tvStartTime, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.waveformSeekBar, 10);
        sViewsWithIds.put(R.id.fabPlayPause, 11);
        sViewsWithIds.put(R.id.fabBackward, 12);
        sViewsWithIds.put(R.id.fabForward, 13);
        sViewsWithIds.put(R.id.ivVolumeDown, 14);
        sViewsWithIds.put(R.id.ivVolumeUp, 15);
        sViewsWithIds.put(R.id.sbSoundProgress, 16);
        sViewsWithIds.put(R.id.llSongPlayBannerContainer, 17);
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewsWithIds));
    }
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine ImageView slots are cast in a row, so a wrong index among them would still
        // compile. For example, fabBackward takes slot 12 and fabDownload takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.andremion.music.MusicCoverView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.masoudss.lib.WaveformSeekBar) bindings[10]
            );
        // rootLayout here is the inherited field filled from slot 0 in the super call, so this
        // line depends on that call running first.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // invalidateAll runs last, once the fields, tags and dirty bit are all in place.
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
