// Stand-in for Facebook Audience Network (AudienceNetworkAds): a plain stand-in, only the members this app calls.
package com.facebook.ads;

import android.content.Context;

/** Nothing to set up: every load of this stand-in fails with no fill. */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
