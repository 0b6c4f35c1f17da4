/*
 * Default error handler used by AsyncRunner: a single shared instance that prints each throwable's
 * stack trace to standard error and returns Unit. A null throwable fails the Kotlin null check
 * instead of printing.
 */
package dialog.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintStackTraceHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final PrintStackTraceHandler INSTANCE;

    @Override
    public Unit invoke(Throwable throwable) {
        if (throwable == null) {
            Intrinsics.checkParameterIsNotNull(null, "throwable");
            throw null;
        } else {
            throwable.printStackTrace();
            return Unit.INSTANCE;
        }
    }

    public PrintStackTraceHandler() {
        super(1);
    }

    static {
        INSTANCE = new PrintStackTraceHandler();
    }
}
