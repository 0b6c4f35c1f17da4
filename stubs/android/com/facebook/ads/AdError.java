// Stand-in for Facebook Audience Network (AdError): a plain stand-in, only the members this app calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Why an ad did not load. */
public class AdError {

    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "AdError(" + errorCode + ", " + errorMessage + ")";
    }

    /** Reports NO_FILL for ad to listener on the main thread. */
    static void postNoFill(Ad ad, AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
    }
}
