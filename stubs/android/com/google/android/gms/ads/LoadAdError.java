// Stand-in for Google Mobile Ads (LoadAdError): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Why an ad did not load. */
public class LoadAdError {

    /** The code every load of this stand-in fails with: the ad server had no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ", " + domain + ")";
    }

    /** Reports a no-fill failure to whatever listener holder gives when the main thread gets to it. */
    static void postNoFill(ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = source.listener();
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.",
                        "com.google.android.gms.ads"));
            }
        });
    }

    /** Gives the listener current at delivery time (it may be set after loadAd). */
    interface ListenerSource {
        AdListener listener();
    }
}
