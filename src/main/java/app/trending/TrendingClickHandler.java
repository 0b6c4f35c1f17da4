package app.trending;

import android.view.View;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;

import r.j;
import r.o.b.q_2;
import r.o.c.g;
import r.o.c.h;

public final class TrendingClickHandler extends h implements q_2<View, Integer, RingtoneData, j> {
  public final TrendingFragment fragment;

  public TrendingClickHandler(TrendingFragment trendingFragment) {
    super(3);
    this.fragment = trendingFragment;
  }

  @Override
  public Object a(Object clickedView, Object position, Object item) {
    View view = (View) clickedView;
    RingtoneData ringtoneData = (RingtoneData) item;
    // A null item ends in g.f naming the ringtone parameter. The view and the position are never
    // used.
    if (ringtoneData != null) {
      // The player opens only through showInterstitialAd.
      this.fragment.showInterstitialAd(new OpenPlayerWithRingtone(this, ringtoneData));
      return j.a;
    }
    g.f("ringtone");
    throw null;
  }
}
