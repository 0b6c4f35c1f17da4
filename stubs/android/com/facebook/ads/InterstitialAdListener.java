// Stand-in for Facebook Audience Network (InterstitialAdListener): a plain stand-in, only the members this app calls.
package com.facebook.ads;

/** Events of a full-screen ad. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
