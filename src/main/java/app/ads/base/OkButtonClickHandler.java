package app.ads.base;

import android.content.DialogInterface;

import r.o.b.l;

public final class OkButtonClickHandler extends r.o.c.h implements l<DialogInterface, r.j> {
  public final ShowOkDialog dialogHost;

  public OkButtonClickHandler(ShowOkDialog showOkDialog) {
    super(1);
    this.dialogHost = showOkDialog;
  }

  @Override
  public Object e(Object dialog) {
    if (((DialogInterface) dialog) != null) {
      // Pressing the button calls onErrorAcknowledged on the activity that built the dialog.
      this.dialogHost.owner.onErrorAcknowledged();
      return r.j.a;
    }
    r.o.c.g.f("it");
    throw null;
  }
}
