package com.garraTo.highvolume.ringtone.ui.noNetwork;

import android.view.View;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import com.garraTo.highvolume.ringtone.common.utils.NetworkUtils;

/**
 * One listener class serves both buttons, and the action code picks the branch on each click.
 */
public final class NetworkNotAvailableClickListener implements View.OnClickListener
{
    // 0 goes back, 1 retries once the network is available.
    public final int action;
    /**
     * Held as Object and cast to NetworkNotAvailableActivity in every branch. Any other type fails
     * with ClassCastException on click.
     */
    public final Object activity;

    @Override
    public final void onClick(View paramView)
    {
        switch (this.action)
        {
            default:
                // Any code other than 0 or 1 throws a NullPointerException when clicked.
                throw null;
            case 1:
                // With no connection, the request is skipped and a toast asks the user to turn the
                // network on.
                if (NetworkUtils.isNetworkAvailable((NetworkNotAvailableActivity)this.activity))
                {
                    NetworkNotAvailableActivity.sendPackageRequest((NetworkNotAvailableActivity)this.activity);
                    return;
                }
                NetworkNotAvailableActivity localObject = (NetworkNotAvailableActivity)this.activity;
                String str = localObject.getString(R.string.pls_turn_on_network);
                ActivityHelper.showToast(str);
                return;
            // Action 0 leaves the switch and falls through to the back dispatch after it.
            case 0:
                break;
        }
        ((NetworkNotAvailableActivity)this.activity).getOnBackPressedDispatcher().onBackPressed();
    }

    public NetworkNotAvailableClickListener(int action, Object activity)
    {
        this.action = action;
        this.activity = activity;
    }
}
