package app.ringtone;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import p.n.d.e_2;

import r.j;
import r.o.c.g;
import r.o.c.h;

/**
 * Passed to showInterstitialAd by RingtoneClickHandler. It opens the player by list position and
 * marks the ringtone as local.
 */
public final class PlayRingtoneAction extends h implements r.o.b.a<j> {
  public final RingtoneClickHandler owner;
  public final int position;

  public PlayRingtoneAction(RingtoneClickHandler owner, int i) {
    super(0);
    this.owner = owner;
    this.position = i;
  }

  @Override
  public Object invoke() {
    e_2 fragment = this.owner.fragment.N();
    g.b(fragment, "requireActivity()");
    v.a.a.i.a.a(fragment, DrareRiaActivity.class, new r.d[] {new r.d<>("position", this.position), new r.d<>("is_local", Boolean.TRUE)});
    return j.a;
  }
}
