/*
 * Shows the no-network screen, where a close icon goes back. A retry view, through
 * NetworkNotAvailableClickListener, asks the repository for app settings once a network is
 * available.
 */
package com.garraTo.highvolume.ringtone.ui.noNetwork;

import android.os.Bundle;

import app.ads.base.BaseAdActivity;
import app.ui.binding.NoInternetBinding;
import app.ui.settings.sync.SaveAppSettingCallback;
import com.garraTo.highvolume.ringtone.R;

import java.util.HashMap;

public final class NetworkNotAvailableActivity extends BaseAdActivity<NoInternetBinding> {
    /**
     * Sends this app's package name through the repository's settings call.
     */
    public static final void requestAppSettings(final NetworkNotAvailableActivity activity) {
        // The request body holds a single entry, the package name under the key packageName.
        HashMap<String, Object> body = new HashMap<>();
        body.put("packageName", "com.garraTo.highvolume.ringtone");
        // The result is handed to SaveAppSettingCallback, with the loader shown.
        activity.subscribeWith(activity.getRepository().getAppSettings(body), new SaveAppSettingCallback(activity));
    }

    public NetworkNotAvailableActivity()
    {
        super(R.layout.activity_network_not_available);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        NoInternetBinding binding = getBinding();

        // Action codes 0 and 1 pick the listener's branch: 0 makes the close icon go back, and 1
        // makes the retry view request settings.
        binding.closeIcon.setOnClickListener(new NetworkNotAvailableClickListener(0, this));
        binding.retryView.setOnClickListener(new NetworkNotAvailableClickListener(1, this));
    }
}
