/*
 * Holds the shared thread pool that AsyncRunner submits work to, built once when the class loads.
 * Its size is twice the processor count, for example 8 threads on 4 cores.
 */
package dialog.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundExecutor {
    public static ExecutorService executor;
    public static final BackgroundExecutor INSTANCE = null;

    static {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        Intrinsics.checkExpressionValueIsNotNull(service, "Executors.newScheduledTh\u2026().availableProcessors())");
        executor = service;
    }
}
