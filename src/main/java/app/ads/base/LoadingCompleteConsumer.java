/*
 * RxJava success consumer for requests that may count toward the owner's loader: with
 * countsLoading true it first lowers owner.loadingCount, then it always passes the value to
 * onSuccess.
 */
package app.ads.base;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class LoadingCompleteConsumer<T> implements Consumer<T> {
  public final boolean countsLoading;
  public final BaseAdActivity owner;
  public final Function1 onSuccess;

  public LoadingCompleteConsumer(BaseAdActivity baseAdActivity, boolean countsLoading, Function1 onSuccess) {
    this.owner = baseAdActivity;
    this.countsLoading = countsLoading;
    this.onSuccess = onSuccess;
  }

  @Override
  public final void accept(T t) {
    // one request fewer in flight; hide the loader once none are left
    if (this.countsLoading && --this.owner.loadingCount <= 0) {
      // Clamp: a count of 0 goes to -1 and is reset to 0, so an extra completion can't push the
      // counter negative; the loader is hidden again either way.
      this.owner.loadingCount = 0;
      this.owner.hideLoader();
    }
    this.onSuccess.invoke(t);
  }
}
