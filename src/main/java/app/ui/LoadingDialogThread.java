/*
 * Builds a full-screen, transparent loader dialog from dialog_app_loader and shows it on the
 * activity's main thread when run is called. The class extends Thread, but AdFragment calls run
 * directly. run only posts a ShowDialogRunnable, and hiding is left to whoever holds the public
 * dialog field.
 */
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

public final class LoadingDialogThread extends Thread {

    public final Activity activity;

    public Dialog dialog;

    public View dialogView;


    public LoadingDialogThread(Activity activity) {
        this.activity = activity;


        // The no-title-bar theme wrapper and FEATURE_NO_TITLE keep a title bar off the loader.
        this.dialog = new Dialog(new ContextThemeWrapper(this.activity, android.R.style.Theme_Light_NoTitleBar));
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.dialog.getWindow();
        if (window != null) {

            // A transparent background that fills the whole screen makes the inflated layout the
            // only thing drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this.activity, android.R.color.transparent));

            View decorView = window.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "decorView");
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }

        this.dialogView = this.activity.getLayoutInflater().inflate(R.layout.dialog_app_loader, null);


        if (this.dialogView != null) {
            if (this.dialog != null) {
                this.dialog.setContentView(this.dialogView);
            }
        }

        // By default the back button closes the loader, but a touch outside it does not.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
    }

    public final void setCancelable(boolean cancelable) {
        if (this.dialog != null) {
            this.dialog.setCancelable(cancelable);
        }

    }

    public final void setCanceledOnTouchOutside(boolean outside) {
        if (this.dialog != null) {
            this.dialog.setCanceledOnTouchOutside(outside);
        }

    }

    /**
     * show progress on screen
     *
     * @see Runnable
     */
    public void run() {
        // No Runnable was passed to the Thread constructor, so super.run does nothing.
        super.run();

        try {
            // When run is called on the main thread, show runs at once inside this try; otherwise
            // it is posted and this catch does not cover it.
            this.activity.runOnUiThread(new ShowDialogRunnable(this.activity, this));

        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
