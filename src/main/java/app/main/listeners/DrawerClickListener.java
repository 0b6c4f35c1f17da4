package app.main.listeners;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.main.MainActivity;

import e.l.a.f;

/** Listens to drawer button clicks and updates the sliding menu. */
public final class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * Passes true and 1.0F to the sliding root nav. CollapseClickListener makes the same call with
     * 0.0F.
     */
    @Override
    public final void onClick(View v) {
        ((f) MainActivity.getSlidingRootNav(activity)).a(true, 1.0F);
    }

    public DrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
