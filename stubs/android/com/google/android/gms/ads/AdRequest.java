// Stand-in for Google Mobile Ads (AdRequest): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads;

/** A request for an ad; it has no options here. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
