/*
 * Zero-argument action run for SplashActivity that moves on from the splash. It starts the next
 * screen, then calls finishAffinity, which finishes the splash and any activities below it in the
 * task with the same affinity, so Back does not lead back to the splash.
 */
package app.ui.splash;

import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;
import com.garraTo.highvolume.ringtone.ui.splash.SplashActivity;
import com.garraTo.highvolume.ringtone.ui.updateAvailable.AppUpdateActivity;

import kotlin.Unit;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SplashNavigator extends Lambda<Unit> implements Function0<Unit> {
  public final SplashActivity activity;

  @Override
  public Unit invoke() {
    // The result of isUpdateAvailable picks the target: true opens AppUpdateActivity, false opens
    // PromotionalActivity.
    if (ActivityHelper.isUpdateAvailable()) {
      AnkoInternals.internalStartActivity(this.activity, AppUpdateActivity.class, new Pair[0]);
    } else {
      AnkoInternals.internalStartActivity(this.activity, PromotionalActivity.class, new Pair[0]);
    }
    this.activity.finishAffinity();
    return Unit.INSTANCE;
  }

  public SplashNavigator(SplashActivity splashActivity) {
    super(0);
    this.activity = splashActivity;
  }
}
