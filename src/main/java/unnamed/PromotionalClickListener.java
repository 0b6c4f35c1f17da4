/*
 * Click listener for PromotionalActivity with two actions: mode 0 shares the app and mode 1 opens
 * the store page, both through ActivityHelper with the activity as context. Unlike the main menu
 * listener, nothing is closed afterwards; other modes throw NullPointerException.
 */
package unnamed;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

public final class PromotionalClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                ActivityHelper.shareApp((PromotionalActivity)this.activity);
                return;
            case 1:
                ActivityHelper.openStorePage((PromotionalActivity)this.activity);
                return;
            default:
                throw null;
        }
    }

    public PromotionalClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
