package app.ui.splash;

import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;
import com.garraTo.highvolume.ringtone.ui.splash.SplashActivity;
import com.garraTo.highvolume.ringtone.ui.updateAvailable.AppUpdateActivity;

import r.d;
import r.j;
import r.o.c.h;

public final class SplashNavigator extends h implements r.o.b.a<j> {
  public final SplashActivity activity;

  @Override
  public Object invoke() {
    // The result of p0 picks the target: true opens AppUpdateActivity, false opens
    // PromotionalActivity.
    if (e.j.b.h.p0()) {
      v.a.a.i.a.a(this.activity, AppUpdateActivity.class, new d[0]);
    } else {
      v.a.a.i.a.a(this.activity, PromotionalActivity.class, new d[0]);
    }
    // Either way, the splash and the activities below it with the same affinity are finished.
    this.activity.finishAffinity();
    return j.a;
  }

  public SplashNavigator(SplashActivity splashActivity) {
    super(0);
    this.activity = splashActivity;
  }
}
