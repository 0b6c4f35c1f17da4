package app.drareria.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Proceeds with the pending permission request. */
public final class RetryPermissionAction extends Lambda implements Function0<Unit> {
    public final w.a.a action;

    @Override
    public Unit invoke() {
        // Delegates to the wrapped action once per call and returns Unit, as Function0<Unit>
        // requires.
        action.a();
        return Unit.INSTANCE;
    }

    public RetryPermissionAction(w.a.a action) {
        super(0);
        this.action = action;
    }
}
