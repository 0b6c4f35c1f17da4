/*
 * Shared dialog callback that takes the dialog and returns Unit without touching it; a null dialog
 * makes checkParameterIsNotNull throw naming it.
 */
package app.ads.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DismissDialogHandler extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
  public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

  public DismissDialogHandler() {
    super(1);
  }

  @Override
  public Unit invoke(DialogInterface dialog) {
    if (dialog != null) {
      return Unit.INSTANCE;
    }
    Intrinsics.checkParameterIsNotNull(null, "it");
    throw null;
  }
}
