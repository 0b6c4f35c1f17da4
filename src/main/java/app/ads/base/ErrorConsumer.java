/*
 * RxJava error consumer that casts each value to Throwable and hands it, with the showErrors flag
 * chosen at construction, to the owner's handleError; a value that is not a Throwable fails the
 * cast.
 */
package app.ads.base;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
  public final BaseAdActivity owner;
  public final boolean showErrors;

  public ErrorConsumer(BaseAdActivity baseAdActivity, boolean showErrors) {
    this.owner = baseAdActivity;
    this.showErrors = showErrors;
  }

  @Override
  public final void accept(Object t) {
    Throwable error = (Throwable) t;
    Intrinsics.checkExpressionValueIsNotNull(error, "it");
    this.owner.handleError(error, this.showErrors);
  }
}
