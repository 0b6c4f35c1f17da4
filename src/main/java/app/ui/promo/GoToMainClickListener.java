/*
 * Click listener for PromotionalActivity: each click passes a new GoToMainAction to
 * showInterstitialAd. When that action runs, it starts MainActivity and calls finishAffinity,
 * which finishes the promotional screen and the activities below it in the task with the same
 * affinity.
 */
package app.ui.promo;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.main.MainActivity;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class GoToMainClickListener implements View.OnClickListener {
  public final PromotionalActivity activity;

  /**
   * Inner rather than static, so invoke can reach the enclosing listener's activity.
   */
  final class GoToMainAction extends Lambda<Unit> implements Function0<Unit> {
    GoToMainAction() {
      super(0);
    }

    @Override
    public Unit invoke() {
      AnkoInternals.internalStartActivity(GoToMainClickListener.this.activity, MainActivity.class, new Pair[0]);
      GoToMainClickListener.this.activity.finishAffinity();
      return Unit.INSTANCE;
    }
  }

  public GoToMainClickListener(PromotionalActivity promotionalActivity) {
    this.activity = promotionalActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.showInterstitialAd(new GoToMainAction());
  }
}
