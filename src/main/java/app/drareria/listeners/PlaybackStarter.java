package app.drareria.listeners;

import android.os.Handler;
import android.os.Looper;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import app.ui.binding.AbstractPlayerBinding;

/** Sets up completion handling, duration and progress updates for the loaded ringtone. */
public final class PlaybackStarter implements Runnable {
    public final DrareRiaActivity.LoadCallback holder;

    @Override
    public final void run() {
        // On completion the play icon is restored, the player rewinds to 0 so the next play starts
        // from the beginning, and the cover stops.
        DrareRiaActivity.getMediaPlayer(holder.activity).setOnCompletionListener(mp -> {
            if (mp != null) {
                ((AbstractPlayerBinding) holder.activity.getBinding()).fabPlayPause.setImageResource(R.drawable.ic_play);
                DrareRiaActivity.getMediaPlayer(holder.activity).seekTo(0);
                ((AbstractPlayerBinding) holder.activity.getBinding()).mCoverView.stop();
            }
        });
        // Falls back to 30 seconds when the player reports no duration.
        holder.activity.duration = DrareRiaActivity.getMediaPlayer(holder.activity).getDuration() == 0 ? 30000
                : DrareRiaActivity.getMediaPlayer(holder.activity).getDuration();
        holder.activity.progressRunnable = new ProgressUpdater(this);
        // The first progress tick runs one second after setup, and ProgressUpdater reposts itself
        // every second after that.
        holder.activity.handler.postDelayed(holder.activity.progressRunnable, 1000L);
        // With shouldRepeat set, continueAfterDelay runs 2000 ms later on the main thread;
        // otherwise finishPlayback runs at once.
        if (holder.activity.shouldRepeat) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> DrareRiaActivity.continueAfterDelay(holder.activity), 1000 * 2);
        } else {
            holder.activity.finishPlayback();
        }
    }

    public PlaybackStarter(DrareRiaActivity.LoadCallback holder) {
        this.holder = holder;
    }
}
