package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garraTo.highvolume.ringtone.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Holds one dialog built in the constructor. run() only posts its showing to the UI thread.
 */
public final class LoadingDialogThread extends Thread {

    public final Activity activity;

    public Dialog dialog;

    public View dialogView;


    public LoadingDialogThread(Activity activity) {
        this.activity = activity;


        this.dialog = new Dialog(new ContextThemeWrapper(this.activity, android.R.style.Theme_Light_NoTitleBar));
        this.dialog.requestWindowFeature(1);
        Window view2 = this.dialog.getWindow();
        if (view2 != null) {

            view2.setBackgroundDrawableResource(android.R.color.transparent);
            view2.setLayout(-1, -1);

            view2.addFlags(Integer.MIN_VALUE);
            view2.setStatusBarColor(ContextCompat.getColor(this.activity, android.R.color.transparent));

            View decorView = view2.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "decorView");
            decorView.setSystemUiVisibility(256);

        }

        this.dialogView = this.activity.getLayoutInflater().inflate(R.layout.dialog_app_loader, (ViewGroup)null);


        if (this.dialogView != null) {
            Dialog d = this.dialog;
            if (d != null) {
                d.setContentView(this.dialogView);
            }
        }

        // Defaults: back press cancels, touches outside the dialog do not.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
    }

    public final void setCancelable(boolean cancelable) {
        Dialog d = this.dialog;
        if (d != null) {
            d.setCancelable(cancelable);
        }

    }

    public final void setCanceledOnTouchOutside(boolean outside) {
        Dialog d = this.dialog;
        if (d != null) {
            d.setCanceledOnTouchOutside(outside);
        }

    }

    /**
     * show progress on screen
     *
     * @see Runnable
     */
    public void run() {
        // The thread was built without a Runnable target, so this superclass call does nothing.
        super.run();

        try {
            // On the UI thread the runnable runs at once. From any other thread it is queued.
            this.activity.runOnUiThread((Runnable)(new ShowDialogRunnable(this.activity, this)));

        } catch (WindowManager.BadTokenException ignored) {
            ;
        }
    }
}
