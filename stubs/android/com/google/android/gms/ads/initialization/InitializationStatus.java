// Stand-in for Google Mobile Ads (InitializationStatus): a plain stand-in, only the members this app calls.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports when it is done; it carries nothing here. */
public interface InitializationStatus {
}
