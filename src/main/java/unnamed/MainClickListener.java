/*
 * Click listener for MainActivity's menu actions, with the mode picking one of four: 0 shares the
 * app, 1 opens the store page, 2 opens the developer's page on the store, and 3 opens the privacy
 * policy URL. The activity is held as Object and cast to MainActivity on every use, and any other
 * mode throws NullPointerException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.ui.main.MainActivity;

import app.network.AppUrls;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                ActivityHelper.shareApp((MainActivity)this.activity);
                // Every branch ends with the same closeMenu(true) call on the sliding root nav,
                // after its own action has run.
                ((MainActivity)this.activity).getSlidingRootNav().closeMenu(true);
                return;
            case 1:
                ActivityHelper.openStorePage((MainActivity)this.activity);
                ((MainActivity)this.activity).getSlidingRootNav().closeMenu(true);
                return;
            case 2:
                // The null check reports the name $this$moreApp; it can only fail when the
                // activity field itself is null.
                Context context = (MainActivity)this.activity;
                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(null, "$this$moreApp");
                    throw null;
                } else {
                    // Fall back to the web store page when no market app is installed
                    try {
                        // The query is the publisher name from the Acc_Name string resource,
                        // appended as is. Only ActivityNotFoundException from this call leads to
                        // the web fallback, and any other exception skips closeMenu.
                        ActivityHelper.openUrl(context, "market://search?q=pub:" + context.getResources().getString(R.string.Acc_Name));
                    } catch (ActivityNotFoundException notFoundException) {
                        // The web page uses the same resource value as its id parameter.
                        ActivityHelper.openUrl(context, "https://play.google.com/store/apps/developer?id=" + context.getResources().getString(R.string.Acc_Name));
                    }

                    ((MainActivity)this.activity).getSlidingRootNav().closeMenu(true);
                    return;
                }
            case 3:
                ActivityHelper.openUrl((MainActivity)this.activity, AppUrls.privacyPolicyUrl);
                ((MainActivity)this.activity).getSlidingRootNav().closeMenu(true);
                return;
            default:
                throw null;
        }
    }

    public MainClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
