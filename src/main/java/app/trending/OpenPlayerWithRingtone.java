package app.trending;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import p.n.d.e_2;

import r.j;
import r.o.c.g;
import r.o.c.h;

/**
 * Passed to showInterstitialAd for a trending click.
 */
public final class OpenPlayerWithRingtone extends h implements r.o.b.a<j> {
  public final TrendingClickHandler owner;
  public final RingtoneData ringtone;

  public OpenPlayerWithRingtone(TrendingClickHandler trendingClickHandler, RingtoneData ringtoneData) {
    super(0);
    this.owner = trendingClickHandler;
    this.ringtone = ringtoneData;
  }

  @Override
  public Object invoke() {
    e_2 fragment = this.owner.fragment.N();
    g.b(fragment, "requireActivity()");
    // Unlike the local list, this sends the whole RingtoneData under extras_ringtone_data instead
    // of a position.
    v.a.a.i.a.a(fragment, DrareRiaActivity.class, new r.d[] {new r.d<>("extras_ringtone_data", this.ringtone)});
    return j.a;
  }
}
