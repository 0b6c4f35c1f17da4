/*
 * Deferred action that TrendingClickHandler gives to showInterstitialAd for one clicked ringtone.
 * When run, it opens DrareRiaActivity from the fragment's activity with the whole RingtoneData
 * under extras_ringtone_data, unlike PlayRingtoneAction, which sends a row index.
 */
package app.trending;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;
import org.jetbrains.anko.internals.AnkoInternals;

public final class OpenPlayerWithRingtone extends Lambda<Unit> implements Function0<Unit> {
  public final TrendingClickHandler owner;
  public final RingtoneData ringtone;

  public OpenPlayerWithRingtone(TrendingClickHandler trendingClickHandler, RingtoneData ringtoneData) {
    super(0);
    this.owner = trendingClickHandler;
    this.ringtone = ringtoneData;
  }

  @Override
  public Unit invoke() {
    // Throws IllegalStateException if the fragment has been detached by the time the action runs.
    FragmentActivity activity = this.owner.fragment.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    AnkoInternals.internalStartActivity(activity, DrareRiaActivity.class, new Pair[] {new Pair<>("extras_ringtone_data", this.ringtone)});
    return Unit.INSTANCE;
  }
}
