/*
 * Dialog button handler that forwards a click to a PermissionDialogBuilder host: mode 0 calls its
 * onAllow function and mode 1 its onDeny function. The dialog itself is only null-checked, so a
 * null dialog fails the Kotlin check before any host callback runs.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.PermissionDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogActionHandler extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    /**
     * Fixed at construction; values other than 0 and 1 make invoke throw NullPointerException
     * through throw null.
     */
    public final int mode;
    public final Object host;

    @Override
    public final Unit invoke(DialogInterface dialog) {
        switch(this.mode) {
            case 0:
                if (dialog == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                } else {
                    ((PermissionDialogBuilder)this.host).onAllow.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                if (dialog == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                } else {
                    ((PermissionDialogBuilder)this.host).onDeny.invoke();
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }

    public DialogActionHandler(int mode, Object host) {
        super(1);
        this.mode = mode;
        this.host = host;
    }
}
