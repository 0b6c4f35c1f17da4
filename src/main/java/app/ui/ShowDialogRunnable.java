/*
 * Shows a LoadingDialogThread's dialog on the main thread, unless the activity is finishing or the
 * dialog is null.
 */
package app.ui;

import android.app.Activity;

public final class ShowDialogRunnable implements Runnable {

    public final Activity activity;
    public final LoadingDialogThread loadingDialog;

    public ShowDialogRunnable(Activity activity, LoadingDialogThread loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    public final void run() {
        if (!this.activity.isFinishing() && this.loadingDialog.dialog != null) {
            this.loadingDialog.dialog.show();
        }

    }
}
