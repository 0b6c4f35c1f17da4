package app.main.listeners;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.main.MainActivity;

import e.l.a.f;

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
     * Same call as DrawerClickListener but with 0.0F instead of 1.0F. Returns Unit for the Kotlin
     * callback type.
     */
    private Unit collapseDrawer() {
        ((f) MainActivity.getSlidingRootNav(activity)).a(true, 0.0F);
        return Unit.INSTANCE;
    }
}
