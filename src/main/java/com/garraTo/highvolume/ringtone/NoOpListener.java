/*
 * Supplies a shared listener that is passed to MobileAds.initialize and ignores the initialization
 * status it receives.
 */
package com.garraTo.highvolume.ringtone;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpListener implements OnInitializationCompleteListener {
    /**
     * The listener holds no state, so one shared instance serves every caller.
     */
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
