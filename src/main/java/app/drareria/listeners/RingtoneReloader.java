package app.drareria.listeners;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import app.ads.base.BaseAdActivity;

/** Reloads ads on the activity with the default argument. */
public final class RingtoneReloader implements Runnable {
    public final DrareRiaActivity.LoadCallback holder;

    public RingtoneReloader(DrareRiaActivity.LoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Each run reloads ads for the holder's activity with the fixed arguments false, 1 and
        // null.
        BaseAdActivity.reloadAds(holder.activity, false, 1, null);
    }
}
