// Stand-in for Google Mobile Ads (OnInitializationCompleteListener): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads.initialization;

/** Told on the main thread once MobileAds.initialize is done. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
