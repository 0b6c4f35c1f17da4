/*
 * Adapts Android's AlertDialog.Builder to DialogBuilder. Each add method wraps the function in a
 * click listener that hands it the clicked dialog, and show() builds and displays the dialog. The
 * builder comes from the constructor's context, so buttons must be added before show().
 */
package dialog.async;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogBuilder implements DialogBuilder<AlertDialog> {
    public final AlertDialog.Builder builder;
    public final Context context;

    @Override
    public void addPositiveButtonRes(int textResId, Function1<? super DialogInterface, Unit> listener) {
        // Both positive methods fill the builder's one positive button, so the later call replaces
        // the earlier one.
        this.builder.setPositiveButton(textResId, new PositiveResIdClickListener(listener));
    }

    @Override
    public void addPositiveButton(String text, Function1<? super DialogInterface, Unit> listener) {
        this.builder.setPositiveButton(text, new PositiveClickListener(listener));
    }

    @Override
    public void addNegativeButton(String text, Function1<? super DialogInterface, Unit> listener) {
        this.builder.setNegativeButton(text, new NegativeClickListener(listener));
    }

    public DialogInterface show() {
        AlertDialog dialog = this.builder.show();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.show()");
        return dialog;
    }

    public AlertDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(this.context);
    }
}
