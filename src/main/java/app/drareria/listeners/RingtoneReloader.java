package app.drareria.listeners;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

/** Opens the activity's loader while the ringtone is prepared. */
public final class RingtoneReloader implements Runnable {
    public final DrareRiaActivity.MediaSetupCallback holder;

    public RingtoneReloader(DrareRiaActivity.MediaSetupCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Each run shows the holder's activity loader, not cancelable.
        holder.activity.showLoader(false);
    }
}
