/*
 * Contract for adding buttons to a dialog under construction; each listener is called with the
 * clicked dialog. AlertDialogBuilder implements it over Android's AlertDialog.Builder.
 */
package dialog.async;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressLint("SupportAnnotationUsage")
public interface DialogBuilder<D extends DialogInterface> {
    void addPositiveButtonRes(int textResId, Function1<? super DialogInterface, Unit> listener);

    void addPositiveButton(String text, Function1<? super DialogInterface, Unit> listener);

    void addNegativeButton(String text, Function1<? super DialogInterface, Unit> listener);
}
