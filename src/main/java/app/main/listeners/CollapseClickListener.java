package app.main.listeners;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.main.MainActivity;

import kotlin.Unit;

/** Listens to collapse button click events and collapses drawer. */
public final class CollapseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CollapseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The drawer collapses only when showInterstitialAd invokes the callback, so it stays open
        // until then.
        activity.showInterstitialAd(this::collapseDrawer);
    }

    /**
     * The closing counterpart of DrawerClickListener's openMenu call. Returns Unit for the Kotlin
     * callback type.
     */
    private Unit collapseDrawer() {
        activity.getSlidingRootNav().closeMenu(true);
        return Unit.INSTANCE;
    }
}
