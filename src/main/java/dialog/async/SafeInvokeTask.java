/*
 * Runs a background block with its WeakHolder and catches any Throwable it throws, passing it to
 * onError or dropping it when onError is null. A failed block therefore still returns Unit, so the
 * Future from AsyncRunner completes normally unless onError itself throws.
 */
package dialog.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SafeInvokeTask extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 block;
    public final WeakHolder holder;
    public final Function1 onError;

    @Override
    public Unit invoke() {
        try {
            block.invoke(holder);
        } catch (Throwable throwable) {
            Function1 handler = onError;
            if (handler != null) {
                handler.invoke(throwable);
            }
        }

        return Unit.INSTANCE;
    }

    public SafeInvokeTask(Function1 block, WeakHolder holder, Function1 onError) {
        super(0);
        this.block = block;
        this.holder = holder;
        this.onError = onError;
    }
}
