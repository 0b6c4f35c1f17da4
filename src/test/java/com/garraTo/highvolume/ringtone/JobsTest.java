/*
 * Drives each screen of the app the way a user reaches it, under Robolectric and the helpers
 * inherited from AppTest. A canned HTTP reply is registered with route or routes before a screen
 * starts. The request the screen sends is read back with request(), and idle() lets the reply
 * reach the UI. When a test begins mid-flow instead of at the splash, settings and promotional
 * data are seeded with storeSettings and storePromo. Where the screen moves on, the next started
 * intent is checked by its component or action, and most tests finish by checking whether the
 * screen is finishing.
 */
package com.garraTo.highvolume.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.data.model.Cat;
import com.garraTo.highvolume.ringtone.data.model.RingtoneData;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;
import com.garraTo.highvolume.ringtone.ui.main.MainActivity;
import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;
import com.garraTo.highvolume.ringtone.ui.noNetwork.NetworkNotAvailableActivity;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;
import com.garraTo.highvolume.ringtone.ui.splash.SplashActivity;
import com.garraTo.highvolume.ringtone.ui.updateAvailable.AppUpdateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** One test per job of the app, each started the way a user starts it. */
public class JobsTest extends AppTest {

    @Test
    public void launcherFetchesAndStoresSettingsThenOpensPromotionalAtOnce() throws Exception {
        // The second settings argument is the value read back as adsCount below, and the first is
        // the value read back as adsShow in the no-network test.
        route(SETTINGS, settingsJson("-1", "3", "false", "1"));
        // Resolving the launcher entry through the package manager starts the test where a tap on
        // the app icon would, and proves the splash is that entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(PKG);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        SplashActivity splash = launch(SplashActivity.class, launcher);
        // The settings call is a POST whose form body carries only the package name.
        RecordedRequest request = request();
        assertEquals("POST " + SETTINGS, request.getMethod() + " " + request.getPath());
        assertEquals("packageName=" + PKG, request.getBody().readUtf8());
        // The reply is handled only once idle runs, so the stored settings and the next activity
        // are checked after it.
        idle();

        assertEquals("3", SharedPref.INSTANCE.getAppSettings().getAdsCount());
        assertEquals(PromotionalActivity.class.getName(), started(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noNetworkScreenRetriesUntilTheNetworkIsBackAndCloses() throws Exception {
        // With the network off, retry only shows a toast, and the request count of zero proves
        // nothing reached the server.
        setNetwork(false);
        NetworkNotAvailableActivity screen = launch(NetworkNotAvailableActivity.class, null);
        screen.binding.retryView.performClick();
        assertEquals(app.getString(R.string.pls_turn_on_network), toastText());
        assertEquals(0, server.getRequestCount());

        // The route is registered after the network returns, so the request from the second retry
        // is the first one the server records.
        setNetwork(true);
        route(SETTINGS, settingsJson("-1", "0", "false", "1"));
        screen.binding.retryView.performClick();
        assertEquals(SETTINGS, request().getPath());
        idle();
        assertEquals("-1", SharedPref.INSTANCE.getAppSettings().getAdsShow());
        assertEquals(PromotionalActivity.class.getName(), started(nextStarted()));
        assertTrue(screen.isFinishing());

        // A fresh screen tests the close icon on its own, apart from the retry path.
        NetworkNotAvailableActivity other = launch(NetworkNotAvailableActivity.class, null);
        other.binding.closeIcon.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void updateNowOpensTheStorePageAndFinishes() {
        storeSettings("-1", "0", "true", "5");
        AppUpdateActivity update = launch(AppUpdateActivity.class, null);
        update.binding.updateNowView.performClick();
        // STORE is the store-page intent that rate-us also opens further down.
        assertEquals(STORE, started(nextStarted()));
        assertTrue(update.isFinishing());
    }

    @Test
    public void promotionalShowsFetchedAppsSharesRatesAndStarts() throws Exception {
        storeSettings("-1", "0", "false", "1");
        route(PROMO, promoJson(2));
        PromotionalActivity promo = launch(PromotionalActivity.class, null);
        RecordedRequest request = request();
        assertEquals(PROMO, request.getPath());
        // The order of the form fields is not fixed, so sortedForm sorts them before the compare:
        // "packageName=x&deviceId=device-1" becomes "deviceId=device-1&packageName=x".
        assertEquals("deviceId=device-1&packageName=" + PKG, sortedForm(request.getBody().readUtf8()));
        idle();
        // promoJson(2) gives two apps, so the second row reads "App 2", and the splash list saved
        // in SharedPref holds both.
        assertEquals("App 2", text(row(promo.binding.rvPromoApp, 1), R.id.tvAppName));
        assertEquals(2, SharedPref.INSTANCE.getPromotionAppData().getSplash().size());

        promo.binding.ivShare.performClick();
        // Share goes through a chooser, with the real ACTION_SEND intent nested in EXTRA_INTENT;
        // its text ends with the details link for this package.
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PKG));
        promo.binding.ivRateUs.performClick();
        assertEquals(STORE, started(nextStarted()));
        promo.binding.ivStart.performClick();
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertTrue(promo.isFinishing());
    }

    @Test
    public void mainSwitchesPagesWithTitlesGoesBackToRingtonesAndOpensTheDrawer() throws Exception {
        storeSettings("-1", "0", "false", "1");
        MainActivity main = launch(MainActivity.class, null);
        RecordedRequest request = request();
        // MainActivity asks for the categories with a GET as soon as it opens, and starts on page
        // 1.
        assertEquals("GET " + CATEGORIES, request.getMethod() + " " + request.getPath());
        assertEquals(1, main.binding.viewPager.getCurrentItem());

        // The titles are indexed by pager page. Page 1 is left out of the loop because it is the
        // start page.
        String[] titles = {"Category", "Ringtone", "Trending", "Our Apps"};
        for (int page : new int[]{0, 2, 3}) {
            tab(main, page);
            assertEquals(page, main.binding.viewPager.getCurrentItem());
            assertEquals(titles[page], main.binding.headerTitleView.getText().toString());
        }
        // Back from another page returns to page 1, the Ringtone page, and does not close the
        // activity; the page is checked after frame(main).
        main.onBackPressed();
        frame(main);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals("Ringtone", main.binding.headerTitleView.getText().toString());
        assertFalse(main.isFinishing());

        // The menu icon opens the sliding drawer. Choosing privacy policy starts a VIEW intent and
        // also closes the drawer.
        main.findViewById(R.id.ivMenu).performClick();
        assertFalse(main.getSlidingRootNav().isMenuClosed());
        main.findViewById(R.id.tvMenuPrivacyPolicy).performClick();
        assertEquals("android.intent.action.VIEW http://media-host.example/Privacy/FreeTopringtone.html", started(nextStarted()));
        assertTrue(main.getSlidingRootNav().isMenuClosed());

        // Back on page 1 with the drawer closed finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryGridShowsCategoriesAndOpensTheTappedOne() {
        storeSettings("-1", "0", "false", "1");
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 0);
        RecyclerView grid = main.findViewById(R.id.rvCategory);
        // The second category row is "sad", and its Cat carries id "8".
        View sad = row(grid, 1);
        assertEquals("sad", text(sad, R.id.tvCategoryName));
        // Row 1 starting further right than row 0 shows the rows sit side by side, so the grid has
        // more than one column.
        assertTrue("two columns", sad.getLeft() > row(grid, 0).getLeft());

        sad.performClick();
        Intent intent = nextStarted();
        assertEquals(CategoryRingtoneActivity.class.getName(), started(intent));
        // The tapped Cat travels whole in the "extras_ringtone_cat" extra.
        assertEquals("8", ((Cat) intent.getSerializableExtra("extras_ringtone_cat")).getId());
    }

    @Test
    public void categoryScreenListsItsRingtonesOpensOneAndGoesBack() throws Exception {
        storeSettings("-1", "0", "false", "1");
        // The category id "7" becomes the last path segment of the request. The reply wraps three
        // ringtones in "data" with status 200.
        route(CATEGORIES + "/7", "{\"data\":" + ringtonesJson("bell", "horn", "siren") + ",\"status\":200}");
        CategoryRingtoneActivity screen = launch(CategoryRingtoneActivity.class,
                new Intent().putExtra("extras_ringtone_cat", new Cat("", "love songs", "7")));
        assertEquals(CATEGORIES + "/7", request().getPath());
        idle();
        // "love songs" shows as "Love songs", and "horn" shows as "Horn", so only the first letter
        // is capitalised.
        assertEquals("Love songs", screen.binding.categoryHeaderTitleView.getText().toString());
        View horn = row(screen.binding.ringtoneList, 1);
        assertEquals("Horn", text(horn, R.id.tvRingtoneName));
        assertEquals("101kb", text(horn, R.id.tvFileSize));
        // The pattern accepts 00:20 to 00:35, so the duration is checked within a range, not
        // against one exact value.
        assertTrue(text(horn, R.id.tvFileDuration).matches("00:(2\\d|3[0-5])"));
        // Once rows are present, the empty-list view stays GONE.
        assertEquals(View.GONE, screen.binding.noRingtoneView.getVisibility());

        horn.performClick();
        Intent intent = nextStarted();
        assertEquals(DrareRiaActivity.class.getName(), started(intent));
        // A remote ringtone passes its whole RingtoneData to the player, while a local one passes
        // a position.
        assertEquals("horn", ((RingtoneData) intent.getSerializableExtra("extras_ringtone_data")).getRingtonename());
        screen.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void localRingtonesAreListedAndOpenThePlayerByPosition() {
        storeSettings("-1", "0", "false", "1");
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.rvRingtoneList);
        assertEquals(3, list.getAdapter().getItemCount());
        View third = row(list, 2);
        assertEquals("Ringtone 3", text(third, R.id.tvRingtoneName));

        third.performClick();
        Intent intent = nextStarted();
        assertEquals(DrareRiaActivity.class.getName(), started(intent));
        // A local row sends its zero-based index as "position", with is_local set to true and no
        // RingtoneData.
        assertEquals(2, intent.getIntExtra("position", -1));
        assertTrue(intent.getBooleanExtra("is_local", false));
    }

    @Test
    public void trendingListsTheCategoryRequestsRingtonesAndOpensOne() {
        storeSettings("-1", "0", "false", "1");
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 2);
        // The Trending page lists the same bell, horn, siren style entries, and row 1 is horn.
        View horn = row(main.findViewById(R.id.rvTrendingRingtoneList), 1);
        assertEquals("Horn", text(horn, R.id.tvRingtoneName));

        horn.performClick();
        Intent intent = nextStarted();
        assertEquals(DrareRiaActivity.class.getName(), started(intent));
        assertEquals("horn", ((RingtoneData) intent.getSerializableExtra("extras_ringtone_data")).getRingtonename());
    }

    @Test
    public void moreAppsRecommendsTheFirstSixAndOpensAppLinks() {
        storeSettings("-1", "0", "false", "1");
        // With eight apps stored, the Our Apps page puts the first six under recommended and the
        // remaining two, apps 7 and 8, under new apps.
        storePromo(8);
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 3);
        RecyclerView recommended = main.findViewById(R.id.rvRecommendedToYou);
        RecyclerView fresh = main.findViewById(R.id.rvNewApps);
        assertEquals(6, recommended.getAdapter().getItemCount());
        assertEquals("App 6", text(row(recommended, 5), R.id.tvAppName));
        assertEquals(2, fresh.getAdapter().getItemCount());
        View app8 = row(fresh, 1);
        assertEquals("App 8", text(app8, R.id.tvAppName));

        app8.performClick();
        // Tapping an app opens its link with ACTION_VIEW.
        assertEquals("android.intent.action.VIEW https://apps.example/8", started(nextStarted()));
    }

    @Test
    public void playerPreparesOffTheMainThreadThenPlaysPausesSharesAndGoesBack() {
        storeSettings("-1", "0", "false", "1");
        // Position 1 of the local list is "Ringtone 2", because positions start at zero.
        DrareRiaActivity player = launch(DrareRiaActivity.class, new Intent().putExtra("position", 1).putExtra("is_local", true));
        assertEquals("Ringtone 2", player.binding.tvRingtoneTitle.getText().toString());
        // Preparation runs off the main thread, so waitFor polls until the player reports playing.
        waitFor("playback", () -> playing(player));
        // The loader is any shown dialog that is not an AlertDialog. It must have appeared during
        // preparation and be gone once playback starts.
        assertTrue("loader shown while preparing", ShadowDialog.getShownDialogs().stream().anyMatch(d -> !(d instanceof AlertDialog)));
        assertFalse(loaderShowing());
        // While playing, the button shows the pause icon, and while paused, the play icon.
        assertEquals(R.drawable.ic_pause, icon(player));

        player.binding.fabPlayPause.performClick();
        assertFalse(player.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_play, icon(player));
        player.binding.fabPlayPause.performClick();
        assertTrue(player.getMediaPlayer().isPlaying());

        player.binding.fabShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        player.binding.ivBack.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void interstitialIsTriedOnEveryOtherCallWithAdsCountOne() {
        // Here adsShow is "0" and adsCount is "1", which makes the ad counter alternate between
        // Start clicks.
        storeSettings("0", "1", "false", "1");
        PromotionalActivity promo = launch(PromotionalActivity.class, null);
        // Clearing after launch drops whatever the screen asked for on its own, so ads records
        // only what the Start click tried.
        ads.clear();

        promo.binding.ivStart.performClick();
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        // The first click tries no ad, moves on at once and leaves the counter at 1.
        assertTrue(ads.isEmpty());
        assertEquals(1, SharedPref.INSTANCE.getAdsCurrentCount());

        PromotionalActivity again = launch(PromotionalActivity.class, null);
        ads.clear();
        again.binding.ivStart.performClick();
        // The second click tries the Google interstitial "gi", shows the loader and holds back the
        // MainActivity start, and the counter drops to 0.
        assertEquals("[google interstitial:gi]", ads.toString());
        assertTrue(loaderShowing());
        assertNull("continuation waits for the ad", nextStarted());
        assertEquals(0, SharedPref.INSTANCE.getAdsCurrentCount());
        // Only after idle does the held continuation start MainActivity and close the loader.
        idle();
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertFalse(loaderShowing());
    }

    @Test
    public void failedRequestClosesTheLoaderAndShowsAnAlertWithOk() {
        storeSettings("-1", "0", "false", "1");
        // A 500 reply makes the category request fail.
        routes.put(CATEGORIES + "/7", new MockResponse().setResponseCode(500));
        launch(CategoryRingtoneActivity.class, new Intent().putExtra("extras_ringtone_cat", new Cat("", "love", "7")));
        idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The loader is closed before the alert shows. The alert's title is the app name and its
        // message includes the status code.
        assertTrue(alert.isShowing());
        assertFalse(loaderShowing());
        assertEquals("High Volume Ringtones", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("500"));

        android.widget.Button ok = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText().toString());
        // The OK button dismisses the alert once the looper runs.
        ok.performClick();
        idle();
        assertFalse(alert.isShowing());
    }

    /**
     * Returns the resource id the play/pause drawable was created from, so icons are compared by
     * resource and not by image.
     */
    private static int icon(DrareRiaActivity player) {
        return shadowOf(player.binding.fabPlayPause.getDrawable()).getCreatedFromResId();
    }

    /**
     * Splits the form body on "&", sorts the fields as strings and joins them back, so field order
     * no longer matters.
     */
    private static String sortedForm(String body) {
        String[] fields = body.split("&");
        java.util.Arrays.sort(fields);
        return String.join("&", fields);
    }
}
