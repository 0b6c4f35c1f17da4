/*
 * Handles clicks for two views of NetworkNotAvailableActivity, using the action code fixed at
 * construction to decide what a click does.
 */
package com.garraTo.highvolume.ringtone.ui.noNetwork;

import android.view.View;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import com.garraTo.highvolume.ringtone.common.utils.NetworkUtils;

public final class NetworkNotAvailableClickListener implements View.OnClickListener
{
    // 0 goes back, 1 retries once the network is available.
    public final int action;
    public final NetworkNotAvailableActivity activity;

    @Override
    public final void onClick(View v)
    {
        switch (this.action)
        {
            default:
                // Any code other than 0 or 1 throws a NullPointerException, because throwing null
                // does that.
                throw null;
            case 1:
                // The retry action checks connectivity first, and without a network it only shows
                // a toast and leaves the screen open.
                if (NetworkUtils.isNetworkAvailable(this.activity))
                {
                    NetworkNotAvailableActivity.requestAppSettings(this.activity);
                    return;
                }
                ActivityHelper.showToast(this.activity.getString(R.string.pls_turn_on_network));
                return;
            case 0:
                // Code 0 breaks out of the switch and reaches the back-press dispatch below.
                break;
        }
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public NetworkNotAvailableClickListener(int action, NetworkNotAvailableActivity activity)
    {
        this.action = action;
        this.activity = activity;
    }
}
