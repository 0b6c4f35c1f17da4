/*
 * Zero-argument Kotlin function that forwards to the wrapped PermissionRequest's proceed and
 * returns Unit; StoragePermissionsKt passes it as the confirm action with a
 * WeakPermissionCallback, which re-requests storage permissions.
 */
package app.drareria.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import permissions.dispatcher.PermissionRequest;

/** Proceeds with the pending permission request. */
public final class RetryPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionRequest action;

    @Override
    public Unit invoke() {
        action.proceed();
        return Unit.INSTANCE;
    }

    public RetryPermissionAction(PermissionRequest action) {
        super(0);
        this.action = action;
    }
}
