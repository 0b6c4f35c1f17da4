// Stand-in for Google Mobile Ads (InterstitialAd): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. Every load fails with no fill, so there is never an ad to show. */
public final class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports onAdFailedToLoad (no fill) on the main thread to the listener set by then. */
    public void loadAd(AdRequest request) {
        LoadAdError.postNoFill(() -> adListener);
    }

    /** Shows the loaded ad; as none ever loads, nothing is shown. */
    public void show() {
    }
}
