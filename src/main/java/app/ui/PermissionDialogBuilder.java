/*
 * Configures a DialogBuilder with an Allow and a Deny button. Each button gets a
 * DialogActionHandler built from the index 0 or 1 and this object, which holds onAllow and onDeny.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import dialog.async.DialogBuilder;

public final class PermissionDialogBuilder extends Lambda<Unit> implements Function1<DialogBuilder<? extends DialogInterface>, Unit> {

    public final Function0 onAllow;
    public final Function0 onDeny;

    public final Unit invoke(DialogBuilder<? extends DialogInterface> builder) {
        if (builder == null) {
            throw null;
        } else {
            builder.addPositiveButton("Allow", new unnamed.DialogActionHandler(0, this));
            builder.addNegativeButton("Deny", new unnamed.DialogActionHandler(1, this));
            return Unit.INSTANCE;
        }
    }

    public PermissionDialogBuilder(Function0 onAllow, Function0 onDeny) {
        // An arity of 1 matches the single builder argument taken by invoke.
        super(1);
        this.onAllow = onAllow;
        this.onDeny = onDeny;
    }
}
