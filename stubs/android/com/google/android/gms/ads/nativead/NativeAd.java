// Stand-in for Google Mobile Ads (nativead.NativeAd): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads.nativead;

/** A loaded native ad. None ever loads here, so there is no implementation. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
