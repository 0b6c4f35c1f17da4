// Stand-in for Google Mobile Ads (AdListener): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads;

/** Ad events; override the ones of interest. */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
