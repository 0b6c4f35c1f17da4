/*
 * Adapts a Kotlin Function0 to a Runnable: run invokes the function and drops its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {

    public final Function0 action;

    public InvokeRunnable(Function0 action) {
        this.action = action;
    }

    @Override public final void run() { action.invoke(); }
}
