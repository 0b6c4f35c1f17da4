/*
 * Checks which ads the promotional and main screens ask for under each adsShow code, reading the
 * ad log that AppTest fills. ROUTES pairs each code with the native, interstitial and banner
 * requests it should produce, Google before Facebook. Each loop stores settings, clears the log,
 * launches a screen and compares the log. It then taps on and checks that the next screen starts
 * with no loader left up.
 */
package com.garraTo.highvolume.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;
import com.garraTo.highvolume.ringtone.ui.main.MainActivity;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;

import org.junit.Test;

/** The interstitial rule and the network that adsShow picks, on screens and on pages. */
public class AdRulesTest extends AppTest {
    /** adsShow code, then the native ads, interstitials and banners that code asks for. */
    private static final String[][] ROUTES = {
            {"-1", "[]", "[]", "[]"},
            {"0", "[google native:gn]", "[google interstitial:gi]", "[google banner:gb]"},
            {"1", "[facebook native:fn]", "[facebook interstitial:fi]", "[facebook banner:fb]"},
            {"2", "[google native:gn, facebook native:fn]", "[google interstitial:gi, facebook interstitial:fi]",
                    "[google banner:gb, facebook banner:fb]"},
    };

    @Test
    public void withoutStoredSettingsOrWithAnUnknownAdsShowNoInterstitialIsAskedAndTheTapGoesOn() {
        // No settings are stored at this point, because setUp clears them.
        PromotionalActivity promo = launch(PromotionalActivity.class, null);
        promo.binding.ivStart.performClick();
        // Runs the posted work so the started activity is recorded before it is read.
        idle();
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        MainActivity main = launch(MainActivity.class, null);
        row(main.findViewById(R.id.rvRingtoneList), 0).performClick();
        assertEquals(DrareRiaActivity.class.getName(), started(nextStarted()));
        assertEquals("[]", ads.toString());
        // The stored ad counter is still 0 after both taps.
        assertEquals(0, SharedPref.INSTANCE.getAdsCurrentCount());

        // Code "9" matches no provider, so no ad is asked for and both taps go on unchanged.
        storeSettings("9", "0", "false", "1");
        launch(PromotionalActivity.class, null).binding.ivStart.performClick();
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        row(launch(MainActivity.class, null).findViewById(R.id.rvRingtoneList), 0).performClick();
        assertEquals(DrareRiaActivity.class.getName(), started(nextStarted()));
        assertEquals("[]", ads.toString());
    }

    @Test
    public void screensAskForTheNativeAdAndInterstitialOfAdsShowGoogleFirstThenFacebook() {
        for (String[] route : ROUTES) {
            // adsCount "0", no update and version "1" stay the same for every code.
            storeSettings(route[0], "0", "false", "1");
            ads.clear();
            PromotionalActivity promo = launch(PromotionalActivity.class, null);
            assertEquals(route[0], route[1], ads.toString());
            // The promo banner image is hidden only for OFF; every other code keeps it visible.
            assertEquals(route[0], route[0].equals("-1") ? View.GONE : View.VISIBLE, promo.binding.ivPromoAppBanner.getVisibility());

            ads.clear();
            promo.binding.ivStart.performClick();
            idle();
            assertEquals(route[0], route[2], ads.toString());
            assertEquals(route[0], MainActivity.class.getName(), started(nextStarted()));
            // Whatever the interstitial path did, the loader must be down once the next screen has
            // started.
            assertFalse(route[0], loaderShowing());
        }
    }

    @Test
    public void pagesAskForTheInterstitialOfAdsShowGoogleFirstThenFacebookAndMainItsBanner() {
        for (String[] route : ROUTES) {
            storeSettings(route[0], "0", "false", "1");
            ads.clear();
            MainActivity main = launch(MainActivity.class, null);
            // Launching MainActivity on its own asks for the banner of the code.
            assertEquals(route[0], route[3], ads.toString());

            ads.clear();
            row(main.findViewById(R.id.rvRingtoneList), 0).performClick();
            idle();
            assertEquals(route[0], route[2], ads.toString());
            assertEquals(route[0], DrareRiaActivity.class.getName(), started(nextStarted()));
            assertFalse(route[0], loaderShowing());
        }
    }
}
