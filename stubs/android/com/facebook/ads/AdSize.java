// Stand-in for Facebook Audience Network (AdSize): a plain stand-in, only the members this app calls.
package com.facebook.ads;

/** A banner's size in dp; a width of -1 fills the parent. */
public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
