/*
 * An Rx error consumer that prints the stack trace of each throwable it receives and does nothing
 * else; callers share one instance.
 */
package app.category;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger instance = new ErrorLogger<>();

    @Override public final void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
