/*
 * Writes every seek bar change, user or programmatic, straight to the music stream volume; the
 * tracking callbacks are unused.
 */
package app.drareria.listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

/** Applies volume seek bar changes to the music stream. */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DrareRiaActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used unscaled as the volume index, so the bar's range should match the
        // stream's; flags 0 shows no system volume UI.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    public VolumeSeekListener(DrareRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
