/*
 * Base binding holding the player screen's views as public final fields: nine ImageViews, three
 * TextViews, a SeekBar, a WaveformSeekBar, a MusicCoverView, a LinearLayout, a plain View and the
 * ConstraintLayout root. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.masoudss.lib.WaveformSeekBar;

public abstract class AbstractPlayerBinding extends ViewDataBinding {

        public final ImageView fabBackward;
        public final ImageView fabDownload;
        public final ImageView fabForward;
        public final ImageView fabPlayPause;
        public final ImageView fabShare;
        public final ImageView ivBack;
        public final ImageView ivMore;
        public final ImageView ivVolumeDown;
        public final ImageView ivVolumeUp;
        public final LinearLayout llSongPlayBannerContainer;
        public final com.andremion.music.MusicCoverView mCoverView;
        /**
         * Unlike most bindings here, the root layout is a field of this base class. PlayerBinding
         * therefore passes its slot 0 through the constructor instead of declaring its own field.
         */
        public final ConstraintLayout rootLayout;
        public final SeekBar sbSoundProgress;
        public final TextView tvEndTime;
        public final TextView tvRingtoneTitle;
        public final TextView tvStartTime;
        /**
         * Typed only as View, so callers get no widget-specific methods without a cast.
         */
        public final View vSoundControl;
        /**
         * Comes from a third-party waveform library and is kept separate from the standard SeekBar
         * field sbSoundProgress.
         */
        public final WaveformSeekBar waveformSeekBar;
    /**
     * Parameters are in alphabetical order of field names, and PlayerBinding follows that order
     * when it casts its lookup slots. The two lists must change together, because same-typed
     * neighbours such as the nine ImageViews would still compile if shifted.
     */
    public AbstractPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fabBackward, ImageView fabDownload, ImageView fabForward, ImageView fabPlayPause, ImageView fabShare, ImageView ivBack, ImageView ivMore, ImageView ivVolumeDown, ImageView ivVolumeUp, LinearLayout llSongPlayBannerContainer, com.andremion.music.MusicCoverView mCoverView, ConstraintLayout rootLayout, SeekBar sbSoundProgress, TextView tvEndTime, TextView tvRingtoneTitle, TextView tvStartTime, View vSoundControl, WaveformSeekBar waveformSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBackward = fabBackward;
        this.fabDownload = fabDownload;
        this.fabForward = fabForward;
        this.fabPlayPause = fabPlayPause;
        this.fabShare = fabShare;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivVolumeDown = ivVolumeDown;
        this.ivVolumeUp = ivVolumeUp;
        this.llSongPlayBannerContainer = llSongPlayBannerContainer;
        this.mCoverView = mCoverView;
        this.rootLayout = rootLayout;
        this.sbSoundProgress = sbSoundProgress;
        this.tvEndTime = tvEndTime;
        this.tvRingtoneTitle = tvRingtoneTitle;
        this.tvStartTime = tvStartTime;
        this.vSoundControl = vSoundControl;
        this.waveformSeekBar = waveformSeekBar;
    }
}
