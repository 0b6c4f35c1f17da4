/*
 * A zero-argument Kotlin function that does nothing and returns Unit; StoragePermissionsKt uses
 * the shared INSTANCE as the dismiss action of its permission dialog.
 */
package app.drareria.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** No event operation action callback. */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // No operation needed.
        return Unit.INSTANCE;
    }
}
