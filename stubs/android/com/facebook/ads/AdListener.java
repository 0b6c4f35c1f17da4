// Stand-in for Facebook Audience Network (AdListener): a plain stand-in, only the members this app calls.
package com.facebook.ads;

/** Events of one ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
