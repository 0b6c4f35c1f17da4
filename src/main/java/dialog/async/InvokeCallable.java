/*
 * Lets the executor run a Kotlin Function0 as a Callable; call() returns whatever the function
 * returns.
 */
package dialog.async;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class InvokeCallable implements Callable {
    public final Function0 action;

    @Override
    public final Object call() {
        return this.action.invoke();
    }

    public InvokeCallable(Function0 action) {
        this.action = action;
    }
}
