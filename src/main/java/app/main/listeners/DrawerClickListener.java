package app.main.listeners;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.main.MainActivity;

/** Listens to drawer button clicks and updates the sliding menu. */
public final class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * Opens the sliding root nav, animated. CollapseClickListener closes it the same way.
     */
    @Override
    public final void onClick(View v) {
        activity.getSlidingRootNav().openMenu(true);
    }

    public DrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
