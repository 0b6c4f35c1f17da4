/*
 * Receiver-style builder function for a dialog on owner. Each invoke attaches a new
 * OkButtonClickHandler that holds this object, so pressing the button routes back to
 * owner.onErrorAcknowledged. Nothing else about the dialog, such as its title or message, is set
 * here.
 */
package app.ads.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import dialog.async.DialogBuilder;

public final class ShowOkDialog extends Lambda<Unit> implements Function1<DialogBuilder<? extends DialogInterface>, Unit> {
  public final BaseAdActivity owner;

  public ShowOkDialog(BaseAdActivity baseAdActivity) {
    super(1);
    this.owner = baseAdActivity;
  }

  @Override
  public Unit invoke(DialogBuilder<? extends DialogInterface> builder) {
    if (builder != null) {
      // Passes "OK" and a handler that calls back into owner. A null builder ends in checkParameterIsNotNull.
      builder.addPositiveButton("OK", new OkButtonClickHandler(this));
      return Unit.INSTANCE;
    }
    Intrinsics.checkParameterIsNotNull(null, "$receiver");
    throw null;
  }
}
