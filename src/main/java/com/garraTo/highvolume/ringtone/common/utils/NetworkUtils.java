/*
 * Reports whether the device is online, judged from the active network; a missing connectivity
 * service or no active network counts as offline.
 */
package com.garraTo.highvolume.ringtone.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /**
     * True while the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // A network that is still connecting counts as offline.
        return info != null && info.isConnected();
    }
}
