// Stand-in for Google Mobile Ads (AdSize): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads;

/** A banner's size in dp. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
