package app.ui;

import android.content.DialogInterface;

import r.o.b.l;

public final class PermissionDialogBuilder extends r.o.c.h implements l<v.a.a.a<? extends DialogInterface>, r.j> {

    public final r.o.b.a onAllow;
    public final r.o.b.a onDeny;

    /**
     * Adds Allow with handler index 0 and Deny with index 1. A null receiver throws
     * NullPointerException.
     */
    public final r.j e(v.a.a.a<? extends DialogInterface> $receiver) {
        if ($receiver == null) {
            throw null;
        } else {
            $receiver.b("Allow", new unnamed.DialogButtonHandler(0, this));
            $receiver.a("Deny", new unnamed.DialogButtonHandler(1, this));
            return r.j.a;
        }
    }

    public PermissionDialogBuilder(r.o.b.a onAllow, r.o.b.a onDeny) {
        super(1);
        this.onAllow = onAllow;
        this.onDeny = onDeny;
    }
}
