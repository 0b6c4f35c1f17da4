package app.ringtone;

import android.view.View;

import r.j;
import r.o.b.q_2;
import r.o.c.h;

public final class RingtoneClickHandler extends h implements q_2<View, Integer, Integer, j> {
  public final RingtoneListFragment fragment;

  public RingtoneClickHandler(RingtoneListFragment ringtoneListFragment) {
    super(3);
    this.fragment = ringtoneListFragment;
  }

  /**
   * Only the position is used. The clicked view and the item are ignored.
   */
  @Override
  public Object a(Object clickedView, Object position, Object item) {
    View view = (View) clickedView;
    int intValue = ((Number) position).intValue();
    // The player is opened through showInterstitialAd, not directly.
    this.fragment.showInterstitialAd(new PlayRingtoneAction(this, intValue));
    return j.a;
  }
}
