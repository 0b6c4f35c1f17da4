package app.ads.base;

import android.content.DialogInterface;

import r.o.b.l;

public final class DismissDialogHandler extends r.o.c.h implements l<DialogInterface, r.j> {
  public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

  public DismissDialogHandler() {
    super(1);
  }

  @Override
  public Object e(Object dialog) {
    // Only checks for null. A non-null dialog returns without being touched.
    if (((DialogInterface) dialog) != null) {
      return r.j.a;
    }
    r.o.c.g.f("it");
    throw null;
  }
}
