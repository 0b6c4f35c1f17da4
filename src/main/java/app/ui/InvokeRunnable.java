package app.ui;

public final class InvokeRunnable implements Runnable {

    public final r.o.b.a action;

    public InvokeRunnable(r.o.b.a action) {
        this.action = action;
    }

    /**
     * Each run() invokes action once, with no arguments.
     */
    @Override public final void run() { action.invoke(); }
}
