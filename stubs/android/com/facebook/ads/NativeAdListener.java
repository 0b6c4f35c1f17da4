// Stand-in for Facebook Audience Network (NativeAdListener): a plain stand-in, only the members this app calls.
package com.facebook.ads;

/** Events of a native ad. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
