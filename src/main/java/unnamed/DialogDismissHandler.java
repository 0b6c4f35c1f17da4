/*
 * Kotlin function object that a dialog button calls with its dialog; the host object is cast to
 * AppUpdateActivity on each call. A null dialog fails the Kotlin null check before the activity is
 * touched, and any mode other than 0 or 1 throws NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import com.garraTo.highvolume.ringtone.ui.updateAvailable.AppUpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the owning activity from a dialog button; mode 0 opens the store page first.
 */
public final class DialogDismissHandler extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    public final int mode;
    /**
     * Held as Object and cast on use, so a host that is not an AppUpdateActivity fails with
     * ClassCastException on click.
     */
    public final Object activity;

    @Override
    public final Unit invoke(DialogInterface dialog) {
        switch(this.mode) {
            case 0:
                if (dialog == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                } else {
                    // openStorePage receives the activity, so it runs before finish() ends that
                    // activity.
                    ActivityHelper.openStorePage(((AppUpdateActivity)this.activity));
                    ((AppUpdateActivity)this.activity).finish();
                    return Unit.INSTANCE;
                }
            case 1:
                if (dialog == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                } else {
                    ((AppUpdateActivity)this.activity).finish();
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }

    public DialogDismissHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
