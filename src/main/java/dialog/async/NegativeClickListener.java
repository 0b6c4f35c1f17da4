/*
 * Dialog click listener for the negative button that forwards the clicked dialog to a Kotlin
 * function and ignores the button index. A null dialog fails the Kotlin null check first.
 */
package dialog.async;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Function1 listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        listener.invoke(dialog);
    }

    public NegativeClickListener(Function1 listener) {
        this.listener = listener;
    }
}
