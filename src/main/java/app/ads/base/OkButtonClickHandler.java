/*
 * Positive-button callback created by ShowOkDialog: it reaches the activity through
 * dialogHost.owner and calls onErrorAcknowledged, otherwise leaving the dialog unused; a null
 * dialog makes checkParameterIsNotNull throw naming it.
 */
package app.ads.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OkButtonClickHandler extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
  public final ShowOkDialog dialogHost;

  public OkButtonClickHandler(ShowOkDialog showOkDialog) {
    super(1);
    this.dialogHost = showOkDialog;
  }

  @Override
  public Unit invoke(DialogInterface dialog) {
    if (dialog != null) {
      this.dialogHost.owner.onErrorAcknowledged();
      return Unit.INSTANCE;
    }
    Intrinsics.checkParameterIsNotNull(null, "it");
    throw null;
  }
}
