/*
 * Drives the app's screens under Robolectric and checks the branches they take. These cover where
 * the splash screen routes for each network state, stored settings and reply status, and how the
 * update screen acts when an update is forced or optional. They also cover which intent each
 * drawer item starts and how the main, category and promotional lists are filled. Each test first
 * stores preferences or routes a canned JSON reply, then launches an activity, runs the pending
 * request and the main looper, and reads the next started intent or the views.
 */
package com.garraTo.highvolume.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.data.model.Cat;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.main.MainActivity;
import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;
import com.garraTo.highvolume.ringtone.ui.noNetwork.NetworkNotAvailableActivity;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;
import com.garraTo.highvolume.ringtone.ui.splash.SplashActivity;
import com.garraTo.highvolume.ringtone.ui.updateAvailable.AppUpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.binding.IconBinding;
import ringtone.databinding.LayoutBinderMapper;

/** The branches the screens rest on: routing, choices, hand-overs, list rules, and their checks. */
public class ScreenRulesTest extends AppTest {
    /**
     * The package manager's launch intent for this app's own package, handed to the splash screen
     * so it starts from the intent the launcher would use.
     */
    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void splashWithoutNetworkOpensTheNoNetworkScreenAndAsksNothing() {
        // With the network off, the splash screen must route at once and never call the server, so
        // the request count checked below stays 0.
        setNetwork(false);
        SplashActivity splash = launch(SplashActivity.class, launcher());
        assertEquals(NetworkNotAvailableActivity.class.getName(), started(nextStarted()));
        assertTrue(splash.isFinishing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void splashWaitsThreeSecondsWhenSettingsWereStoredAndOpensTheUpdateScreenForANewerVersion() throws Exception {
        // The stored settings carry version "1" and the server replies with "2"; the newer version
        // is what sends the splash screen to the update screen.
        storeSettings("-1", "0", "false", "1");
        route(SETTINGS, settingsJson("-1", "0", "false", "2"));
        launch(SplashActivity.class, launcher());
        request();
        // At 2999 ms nothing has started, though the new version is already stored; one more
        // millisecond reaches 3000 ms and the update screen opens.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
        assertEquals("2", SharedPref.INSTANCE.getAppSettings().getVersion());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(AppUpdateActivity.class.getName(), started(nextStarted()));
    }

    @Test
    public void splashStoresNothingButGoesOnWhenTheReplyIsNot200() throws Exception {
        // Only the status field becomes 500, so nothing is stored and the splash screen still
        // moves on to the promotional screen and finishes.
        route(SETTINGS, settingsJson("-1", "0", "false", "1").replace("\"status\":200", "\"status\":500"));
        SplashActivity splash = launch(SplashActivity.class, launcher());
        request();
        idle();
        assertNull(SharedPref.INSTANCE.getAppSettings());
        assertEquals(PromotionalActivity.class.getName(), started(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void updateScreenOffersNoThanksWhenUpdateIsForcedElseRemindLater() {
        // A third settings value of "true" marks the update as forced. The secondary button then
        // reads "No thanks" and opens a dialog instead of leaving.
        storeSettings("-1", "0", "true", "5");
        AppUpdateActivity forced = launch(AppUpdateActivity.class, null);
        assertEquals("No thanks", forced.binding.updateSecondaryTextView.getText().toString());
        forced.binding.updateSecondaryTextView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The App is Outdated. Please update it to the latest version", shadowOf(dialog).getMessage().toString());
        // The dialog's negative button finishes the screen without starting anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(forced.isFinishing());
        assertNull(nextStarted());

        AppUpdateActivity forcedAgain = launch(AppUpdateActivity.class, null);
        forcedAgain.binding.updateSecondaryTextView.performClick();
        // A second forced screen shows that the positive button opens the store intent and also
        // finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE, started(nextStarted()));
        assertTrue(forcedAgain.isFinishing());

        // With "false" the update is optional. The button reads "Remind later" and goes straight
        // to the promotional screen with no dialog.
        storeSettings("-1", "0", "false", "5");
        AppUpdateActivity optional = launch(AppUpdateActivity.class, null);
        assertEquals("Remind later", optional.binding.updateSecondaryTextView.getText().toString());
        optional.binding.updateSecondaryTextView.performClick();
        assertEquals(PromotionalActivity.class.getName(), started(nextStarted()));
        assertTrue(optional.isFinishing());
    }

    @Test
    public void promotionalShowsStoredAppsAtOnceAndOnlyStoresTheRefreshedOnes() throws Exception {
        storeSettings("-1", "0", "false", "1");
        // One app is stored and the server returns three. The list still shows only the stored
        // "App 1", while all three refreshed apps go to preferences.
        storePromo(1);
        route(PROMO, promoJson(3));
        PromotionalActivity promo = launch(PromotionalActivity.class, null);
        request();
        idle();
        assertEquals(1, promo.binding.rvPromoApp.getAdapter().getItemCount());
        assertEquals("App 1", text(row(promo.binding.rvPromoApp, 0), R.id.tvAppName));
        assertEquals(3, SharedPref.INSTANCE.getPromotionAppData().getSplash().size());
    }

    @Test
    public void drawerItemsActThenCloseTheDrawer() {
        storeSettings("-1", "0", "false", "1");
        MainActivity main = launch(MainActivity.class, null);
        // The intents expected from the items below, in the same order: sponsor starts nothing
        // (null), share starts a chooser, rate-us opens the store and more-apps opens a market
        // search.
        String[] expected = {
                null,
                Intent.ACTION_CHOOSER + " null",
                STORE,
                "android.intent.action.VIEW market://search?q=pub:HighVolumeApps",
        };
        int[] items = {R.id.tvMenuSponsor, R.id.tvMenuShareApp, R.id.tvMenuRateUs, R.id.tvMenuMoreApp};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened again on each pass because every item closes it after acting.
            main.binding.menuIcon.performClick();
            assertFalse(main.getSlidingRootNav().isMenuClosed());
            main.findViewById(items[i]).performClick();
            assertEquals(expected[i], started(nextStarted()));
            assertTrue("item " + i, main.getSlidingRootNav().isMenuClosed());
        }
    }

    @Test
    public void withoutAMarketAppRateUsAndMoreAppsOpenTheWebStore() {
        storeSettings("-1", "0", "false", "1");
        String details = "https://play.google.com/store/apps/details?id=" + PKG;
        String developer = "https://play.google.com/store/apps/developer?id=HighVolumeApps";
        // Robolectric now refuses intents that no activity resolves. Only the two web URLs get a
        // resolver, so the market links fail and the web store addresses are expected instead.
        shadowOf(app).checkActivities(true);
        for (String url : new String[]{details, developer}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tvMenuRateUs).performClick();
        assertEquals("android.intent.action.VIEW " + details, started(nextStarted()));
        main.findViewById(R.id.tvMenuMoreApp).performClick();
        assertEquals("android.intent.action.VIEW " + developer, started(nextStarted()));
    }

    @Test
    public void categoryDataReachesThePagesOnlyWithStatus200() {
        storeSettings("-1", "0", "false", "1");
        // The category data is unchanged except for status 404, so both the category list and the
        // trending list stay empty.
        route(CATEGORIES, CATEGORY_DATA.replace("\"status\":200", "\"status\":404"));
        MainActivity main = launch(MainActivity.class, null);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvCategory)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvTrendingRingtoneList)).getAdapter().getItemCount());
    }

    @Test
    public void pagesOfAClosedMainScreenNoLongerTakeTheListsOfTheNextOne() {
        storeSettings("-1", "0", "false", "1");
        // A first main screen is set up and then destroyed, and its two adapters are kept. The
        // next screen gets a reply with one category and one trending ringtone.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView.Adapter<?> categories = ((RecyclerView) closed.get().findViewById(R.id.rvCategory)).getAdapter();
        RecyclerView.Adapter<?> trending = ((RecyclerView) closed.get().findViewById(R.id.rvTrendingRingtoneList)).getAdapter();
        closed.pause().stop().destroy();
        route(CATEGORIES, "{\"cat\":[{\"catImage\":\"\",\"catname\":\"love\",\"id\":\"7\"}],\"trendingRing\":"
                + ringtonesJson("bell") + ",\"status\":200}");
        MainActivity next = launch(MainActivity.class, null);
        assertEquals(1, ((RecyclerView) next.findViewById(R.id.rvCategory)).getAdapter().getItemCount());
        // The old adapters keep the 2 items they held before, so the closed screen's pages took
        // nothing from the new reply.
        assertEquals(2, categories.getItemCount());
        assertEquals(2, trending.getItemCount());
    }

    @Test
    public void moreAppsRecommendsAllOfSixAndHasNoNewOnes() {
        storeSettings("-1", "0", "false", "1");
        // With six promotional apps stored, all six go to "recommended to you" and none to "new
        // apps".
        storePromo(6);
        MainActivity main = launch(MainActivity.class, null);
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.rvRecommendedToYou)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvNewApps)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListShowsItsEmptyViewInstead() {
        storeSettings("-1", "0", "false", "1");
        // An empty data array with status 200 must show the no-ringtone view and hide the list.
        route(CATEGORIES + "/7", "{\"data\":[],\"status\":200}");
        CategoryRingtoneActivity screen = launch(CategoryRingtoneActivity.class,
                new Intent().putExtra("extras_ringtone_cat", new Cat("", "love", "7")));
        idle();
        assertEquals(View.VISIBLE, screen.binding.noRingtoneView.getVisibility());
        assertEquals(View.GONE, screen.binding.ringtoneList.getVisibility());
    }

    @Test
    public void ringtoneRowsGetDoubleSpaceAtTheEndsOfTheList() {
        storeSettings("-1", "0", "false", "1");
        route(CATEGORIES + "/7", "{\"data\":" + ringtonesJson("bell", "horn", "siren") + ",\"status\":200}");
        CategoryRingtoneActivity screen = launch(CategoryRingtoneActivity.class,
                new Intent().putExtra("extras_ringtone_cat", new Cat("", "love", "7")));
        RecyclerView list = screen.binding.ringtoneList;
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // Expected top and bottom decoration per row. The first row gets 20 on top and the last 20
        // at the bottom, while every inner edge gets 10. For example, row 0's bottom 10 plus row
        // 1's top 10 makes a 20 gap, the same as at the ends.
        int[][] topBottom = {{20, 10}, {10, 10}, {10, 20}};
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertEquals("top of " + i, topBottom[i][0], layout.getTopDecorationHeight(row));
            assertEquals("bottom of " + i, topBottom[i][1], layout.getBottomDecorationHeight(row));
        }
    }

    @Test
    public void bindingMapperAcceptsOnlyTheLayoutsOwnTag() {
        // A view inflated from activity_splash carries its own layout tag, so asking for
        // activity_splash yields an IconBinding.
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        View splash = LayoutInflater.from(app).inflate(R.layout.activity_splash, null);
        assertTrue(mapper.getDataBinder(null, splash, R.layout.activity_splash) instanceof IconBinding);

        // The same splash view, asked for as activity_main, is refused, and the message names the
        // tag it actually carries.
        View wrong = LayoutInflater.from(app).inflate(R.layout.activity_splash, null);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.activity_main));
        assertEquals("The tag for activity_main is invalid. Received: layout/activity_splash_0", e.getMessage());
        // A view with no tag fails for a known layout id. An id that is not a layout at all, here
        // a string resource, returns null without any tag check.
        View untagged = new View(app);
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.toast_layout)).getMessage());
        assertNull(mapper.getDataBinder(null, untagged, R.string.app_name));
    }

    @Test
    public void aBaseUrlWithoutTrailingSlashIsRefused() {
        // The base URL ends in "/App" with no trailing slash, so launching the splash screen
        // throws an IllegalArgumentException whose message starts "baseUrl must end in /".
        System.setProperty("ringtone.api.baseUrl", server.url("/App").toString());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> launch(SplashActivity.class, launcher()));
        assertTrue(e.getMessage(), e.getMessage().startsWith("baseUrl must end in /"));
    }
}
