/*
 * Deferred action that RingtoneClickHandler gives to showInterstitialAd; when it runs it opens
 * DrareRiaActivity with the clicked row index under position and with is_local set to true.
 */
package app.ringtone;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;
import org.jetbrains.anko.internals.AnkoInternals;

public final class PlayRingtoneAction extends Lambda<Unit> implements Function0<Unit> {
  public final RingtoneClickHandler owner;
  public final int position;

  public PlayRingtoneAction(RingtoneClickHandler owner, int position) {
    super(0);
    this.owner = owner;
    this.position = position;
  }

  @Override
  public Unit invoke() {
    // requireActivity throws IllegalStateException if the fragment is no longer attached to an
    // activity when this runs.
    FragmentActivity activity = this.owner.fragment.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    AnkoInternals.internalStartActivity(activity, DrareRiaActivity.class, new Pair[] {new Pair<>("position", this.position), new Pair<>("is_local", Boolean.TRUE)});
    return Unit.INSTANCE;
  }
}
