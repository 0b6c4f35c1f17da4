package app.ads.base;

import android.content.DialogInterface;

import r.o.b.l;

public final class ShowOkDialog extends r.o.c.h implements l<v.a.a.a<? extends DialogInterface>, r.j> {
  public final BaseAdActivity owner;

  public ShowOkDialog(BaseAdActivity baseAdActivity) {
    super(1);
    this.owner = baseAdActivity;
  }

  @Override
  public Object e(Object receiver) {
    v.a.a.a builder = (v.a.a.a) receiver;
    if (builder != null) {
      // Passes "OK" and a handler that calls back into owner. A null builder ends in g.f.
      builder.b("OK", new OkButtonClickHandler(this));
      return r.j.a;
    }
    r.o.c.g.f("$receiver");
    throw null;
  }
}
