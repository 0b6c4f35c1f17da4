/*
 * Self-rescheduling Runnable that, once a second, reads the player position and updates the
 * waveform seek bar percentage and the elapsed and total time labels.
 */
package app.drareria.listeners;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

/** Checks the MediaPlayer progress every second and updates the progress bar and times. */
public final class ProgressUpdater implements Runnable {
    public final PlaybackStarter starter;

    @Override
    public final void run() {
        if (starter.holder.activity.getMediaPlayer() != null) {
            int current = starter.holder.activity.getMediaPlayer().getCurrentPosition() / 1000;
            // Skips the bar update in the first second. Example: duration 30000 and position 12500
            // give current 12 and progress 12*100/30 = 40.
            if (current != 0) {
                starter.holder.activity.getBinding().waveformSeekBar
                        .setProgress(current * 100 / (starter.holder.activity.duration / 1000));
            }
            DrareRiaActivity activity = starter.holder.activity;
            int duration = activity.duration;
            int totalSecond = duration / 1000;
            int currentSecond = totalSecond - (duration - activity.mediaPlayer.getCurrentPosition()) / 1000;
            activity.getBinding().tvStartTime.setText(ActivityHelper.formatDuration(currentSecond));
            activity.getBinding().tvEndTime.setText(ActivityHelper.formatDuration(totalSecond));
        }
        DrareRiaActivity activity = starter.holder.activity;
        // Re-posts itself even when the player is null, so the loop keeps running until
        // progressRunnable is removed from the handler.
        activity.handler.postDelayed(activity.progressRunnable, 1000L);
    }

    public ProgressUpdater(PlaybackStarter starter) {
        this.starter = starter;
    }
}
