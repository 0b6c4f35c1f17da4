package app.ui.promo;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.main.MainActivity;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;

import r.d;
import r.j;
import r.o.c.h;

public final class GoToMainClickListener implements View.OnClickListener {
  public final PromotionalActivity activity;

  final class GoToMainAction extends h implements r.o.b.a<j> {
    GoToMainAction() {
      super(0);
    }

    @Override
    public Object invoke() {
      v.a.a.i.a.a(GoToMainClickListener.this.activity, MainActivity.class, new d[0]);
      // After MainActivity is started, this activity and the ones below it with the same affinity
      // are finished, so Back does not return here.
      GoToMainClickListener.this.activity.finishAffinity();
      return j.a;
    }
  }

  public GoToMainClickListener(PromotionalActivity promotionalActivity) {
    this.activity = promotionalActivity;
  }

  @Override
  public final void onClick(View view) {
    // Navigation is handed to showInterstitialAd as an action instead of running directly.
    this.activity.showInterstitialAd(new GoToMainAction());
  }
}
