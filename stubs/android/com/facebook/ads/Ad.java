// Stand-in for Facebook Audience Network (Ad): a plain stand-in, only the members this app calls.
package com.facebook.ads;

/** An ad handed back to listeners. */
public interface Ad {
}
