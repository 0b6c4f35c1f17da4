package dialog.async;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncRunner {
    public static final Function1<Throwable, Unit> DEFAULT_ON_ERROR;

    /**
     * The block receives the WeakHolder, not the target. Example: defaults 3 prints errors, while
     * defaults 2 hands them to onError, or drops them when it is null.
     */
    public static Future runAsync(Object target, Function1 onError, Function1 block, int defaults) {
        // Bit 0 of defaults selects the default error handler; otherwise onError handles errors
        Function1 errorHandler = (defaults & 1) != 0 ? DEFAULT_ON_ERROR : onError;
        WeakHolder holder = new WeakHolder<>(new WeakReference<>(target));
        SafeInvokeTask task = new SafeInvokeTask(block, holder, errorHandler);
        // Errors are caught inside the task, so the Future always completes with Unit.
        Future future = BackgroundExecutor.executor.submit(new InvokeCallable(task));
        Intrinsics.checkExpressionValueIsNotNull(future, "executor.submit(task)");
        return future;
    }

    static {
        DEFAULT_ON_ERROR = PrintStackTraceHandler.INSTANCE;
    }
}
