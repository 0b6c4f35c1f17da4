/*
 * Runnable that wires completion handling for the activity's media player, records the track
 * length, and starts the once-per-second ProgressUpdater loop through the activity's handler. It
 * then either schedules continueAfterDelay two seconds later when shouldRepeat is set, or calls
 * finishPlayback straight away.
 */
package app.drareria.listeners;

import android.os.Handler;
import android.os.Looper;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

/** Sets up completion handling, duration and progress updates for the loaded ringtone. */
public final class PlaybackStarter implements Runnable {
    public final DrareRiaActivity.MediaSetupCallback holder;

    @Override
    public final void run() {
        // On completion the play icon returns, the player rewinds to 0 and the cover animation
        // stops, so the next play starts from the beginning.
        holder.activity.getMediaPlayer().setOnCompletionListener(mp -> {
            if (mp != null) {
                holder.activity.getBinding().fabPlayPause.setImageResource(R.drawable.ic_play);
                holder.activity.getMediaPlayer().seekTo(0);
                holder.activity.getBinding().mCoverView.stop();
            }
        });
        // Falls back to 30 seconds when the player reports no duration.
        holder.activity.duration = holder.activity.getMediaPlayer().getDuration() == 0 ? 30000
                : holder.activity.getMediaPlayer().getDuration();
        holder.activity.progressRunnable = new ProgressUpdater(this);
        holder.activity.handler.postDelayed(holder.activity.progressRunnable, 1000L);
        if (holder.activity.shouldRepeat) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> holder.activity.continueAfterDelay(), 1000 * 2);
        } else {
            holder.activity.finishPlayback();
        }
    }

    public PlaybackStarter(DrareRiaActivity.MediaSetupCallback holder) {
        this.holder = holder;
    }
}
