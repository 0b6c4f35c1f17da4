/*
 * Shared RxJava error consumer that casts the value to Throwable and only prints its stack trace.
 */
package app.trending;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
  public static final ErrorLogger INSTANCE = new ErrorLogger<>();

  @Override
  public void accept(Object error) {
    ((Throwable) error).printStackTrace();
  }
}
