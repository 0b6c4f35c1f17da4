/*
 * Row click listener for RingtoneListFragment: it ignores the view and the item and wraps the
 * position in a PlayRingtoneAction for the fragment's showInterstitialAd.
 */
package app.ringtone;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class RingtoneClickHandler extends Lambda<Unit> implements Function3<View, Integer, Integer, Unit> {
  public final RingtoneListFragment fragment;

  public RingtoneClickHandler(RingtoneListFragment ringtoneListFragment) {
    super(3);
    this.fragment = ringtoneListFragment;
  }

  @Override
  public Unit invoke(View clickedView, Integer position, Integer item) {
    // Unboxing a null position would throw NullPointerException here.
    this.fragment.showInterstitialAd(new PlayRingtoneAction(this, position));
    return Unit.INSTANCE;
  }
}
