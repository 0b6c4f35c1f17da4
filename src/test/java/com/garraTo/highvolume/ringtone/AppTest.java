/*
 * Base for the Robolectric tests. setUpDevice gives each test a fresh MockWebServer that answers
 * from routes, a cleared preference store and ad log, and an io scheduler that runs work in line;
 * tearDownDevice undoes the scheduler and server parts. Helpers build the API's JSON, store
 * settings and promo data straight into SharedPref, drive the main looper, and read what the app
 * showed or started. The shadow classes at the end log each ad request into ads at the point the
 * ad object receives its id, so a test can compare ads with an expected list such as ROUTES.
 */
package com.garraTo.highvolume.ringtone;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.data.model.AppSetting;
import com.garraTo.highvolume.ringtone.data.model.Facebook;
import com.garraTo.highvolume.ringtone.data.model.Google;
import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;
import com.garraTo.highvolume.ringtone.data.model.Splash;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;
import com.garraTo.highvolume.ringtone.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.network.ApiService;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * What every test starts from: a device with an id and playable media, the API answered by a
 * MockWebServer (base URL through ringtone.api.baseUrl), requests made in line on the calling
 * thread (results still arrive through the main looper), no stored settings, and a log of the ads
 * the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.google.android.gms.ads", "com.facebook.ads"},
        shadows = {AppTest.GoogleInterstitial.class, AppTest.FacebookInterstitial.class,
                AppTest.GoogleNative.class, AppTest.FacebookNative.class,
                AppTest.GoogleBanner.class, AppTest.FacebookBanner.class})
public abstract class AppTest {
    // Path prefix of every route; the server URL handed to the app ends with it, so routes are
    // keyed by the full path the app requests.
    public static final String API = "/App/";
    public static final String SETTINGS = API + "sampleapp/api/appsdetail";
    public static final String PROMO = API + "sampleapp/api/data";
    public static final String CATEGORIES = API + "Allringtone/ringtone/cat";
    public static final String PKG = "com.garraTo.highvolume.ringtone";
    // What started() returns for the intent that opens this app's page in the market app.
    public static final String STORE = "android.intent.action.VIEW market://details?id=" + PKG;

    /** The ads asked for, in order, as "network kind:id". */
    public static final List<String> ads = new ArrayList<>();

    // Maps a path to its canned response; filled per test through route and read by the
    // dispatcher.
    protected final Map<String, MockResponse> routes = new HashMap<>();
    protected MockWebServer server;
    protected Application app;

    @Before
    public void setUpDevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test sees the same Android id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Every media source reports a length of 30000 ms and prepares with no delay, so players
        // can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // Kotpref keeps the preferences of the first test's application for the whole run.
        SharedPref.INSTANCE.clear();
        // The log is static, so it is emptied before each test.
        ads.clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched on the whole path, query included; anything not routed, the settings
                // request included, gets a 404.
                MockResponse response = routes.get(request.getPath());
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set after start, since the URL carries the port the server picked.
        System.setProperty("ringtone.api.baseUrl", server.url(API).toString());
        // Dropped so that any service held from an earlier test is not reused.
        ApiService.ApiServiceHolder.service = null;
        // Trampoline runs io work on the subscribing thread at once; results still wait on the
        // main looper, so tests call idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Default answers are two promo apps and the category data; a test may route other answers
        // over them.
        route(PROMO, promoJson(2));
        route(CATEGORIES, CATEGORY_DATA);
    }

    @After
    public void tearDownDevice() throws Exception {
        // Undoes the trampoline so it does not carry into other test classes.
        RxJavaPlugins.reset();
        server.shutdown();
        ApiService.ApiServiceHolder.service = null;
    }

    // ---- server ----

    protected void route(String path, String json) {
        // A later call for the same path replaces the earlier answer, and the same response object
        // serves every request to that path.
        routes.put(path, new MockResponse().setBody(json));
    }

    protected RecordedRequest request() throws InterruptedException {
        // Takes requests in the order they arrived, waiting up to 5 s for the next one.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) fail("no request reached the server");
        return request;
    }

    protected static String settingsJson(String adsShow, String adsCount, String isUpdate, String version) {
        // Ids are fixed (Facebook fb, fi, fn; Google gb, gi, gn) and match storeSettings, so the
        // ad log reads the same whichever source supplied the settings.
        return "{\"data\":{\"adsCount\":\"" + adsCount + "\",\"adsShow\":\"" + adsShow
                + "\",\"facebook\":{\"adsBanner\":\"fb\",\"adsInterstitial\":\"fi\",\"adsNative\":\"fn\"},"
                + "\"google\":{\"adsBanner\":\"gb\",\"adsInterstitial\":\"gi\",\"adsNative\":\"gn\"},"
                + "\"id\":\"1\",\"isUpdate\":\"" + isUpdate + "\",\"version\":\"" + version + "\"},\"status\":200}";
    }

    protected static String promoJson(int count) {
        StringBuilder apps = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // App i gets link number i, the name "App " plus i and the package "p" plus i; a count
            // of 0 gives an empty splash list.
            apps.append(i > 1 ? "," : "").append("{\"appLink\":\"https://apps.example/").append(i)
                    .append("\",\"icon\":\"\",\"name\":\"App ").append(i).append("\",\"packageName\":\"p").append(i).append("\"}");
        }
        return "{\"ad_exit\":0,\"ad_interstitial\":0,\"ad_splash\":0,\"msg\":\"ok\",\"splash\":[" + apps + "],\"status\":200}";
    }

    protected static String ringtonesJson(String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // All ringtones are in category 7, numbered from 1, with sizes from 100kb up:
            // ringtonesJson("bell", "horn") gives ids 1 and 2 with 100kb and 101kb.
            list.append(i > 0 ? "," : "").append("{\"cat\":\"7\",\"id\":\"").append(i + 1).append("\",\"ringpath\":\"http://files.example/")
                    .append(names[i]).append(".mp3\",\"ringtonename\":\"").append(names[i]).append("\",\"size\":\"").append(100 + i).append("kb\"}");
        }
        return "[" + list + "]";
    }

    /** The category request's answer: categories love (7) and sad (8), trending bell and horn. */
    protected static final String CATEGORY_DATA = "{\"cat\":[{\"catImage\":\"\",\"catname\":\"love\",\"id\":\"7\"},"
            + "{\"catImage\":\"\",\"catname\":\"sad\",\"id\":\"8\"}],\"trendingRing\":" + ringtonesJson("bell", "horn") + ",\"status\":200}";

    // ---- stored settings ----

    protected static void storeSettings(String adsShow, String adsCount, String isUpdate, String version) {
        // Arguments follow settingsJson's fields: counter, adsShow, the two networks' ids, id "1",
        // update flag and version.
        AppSetting setting = new AppSetting(adsCount, adsShow, new Facebook("fb", "fi", "fn"),
                new Google("gb", "gi", "gn", null), "1", isUpdate, version);
        // Writes through the appSettings preference delegate with SharedPref's matching property
        // entry, so SharedPref.INSTANCE.appSettings then returns this object.
        SharedPref.appSettingsPref.setValue(SharedPref.INSTANCE, SharedPref.delegatedProperties[1], setting);
    }

    protected static void storePromo(int count) {
        List<Splash> apps = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Same apps as promoJson(count): link i, name "App " plus i and package "p" plus i,
            // with the other fields empty.
            apps.add(new Splash("", "", "", "", "https://apps.example/" + i, "", "", "" + i, "App " + i, "p" + i, "", ""));
        }
        SharedPref.promotionAppDataPref.setValue(SharedPref.INSTANCE, SharedPref.delegatedProperties[2],
                new PromoAppsData(0, 0, 0, "ok", apps, 200));
    }

    // ---- device ----

    protected static void idle() {
        // Runs everything due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds; background work gets up to 10 s. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        // One deadline covers the whole wait; fail throws and so ends the loop.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            if (System.nanoTime() > end) fail("timed out waiting for " + what);
            try {
                // A short sleep lets background threads make progress between looper passes.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected gives a connected Wi-Fi network; disconnected gives no active network, which
        // NetworkUtils.isNetworkAvailable reports as offline.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets animations and scrolls run their course. */
    protected static void settle() {
        // Moves the main looper's clock on by one second and runs what falls due.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected Intent nextStarted() {
        // Pops the next started intent; it is null when none is left, and each call consumes one.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String toastText() {
        // Reads the message from the custom view that showToast sets; with no toast shown this
        // throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToastMsg)).getText().toString();
    }

    /** The view of a list's row as the user sees it. */
    protected static View row(RecyclerView list, int position) {
        // Idles first so that pending layout places the rows; a row that was not laid out has no
        // holder and fails the test.
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the bottom bar's tab and lets the pager scroll there. */
    protected static void tab(MainActivity main, int index) {
        ((ViewGroup) main.binding.bottomBar.getChildAt(0)).getChildAt(index).performClick();
        // frame lets the pager's scroll run and draws the result.
        frame(main);
    }

    /** A second passes and the screen is drawn, as a device draws its frames (scrolls advance). */
    protected static void frame(Activity activity) {
        settle();
        // A draw on a throwaway Canvas runs whatever the views do while drawing.
        activity.getWindow().getDecorView().draw(new Canvas());
        idle();
    }

    /** Whether the app's loader (the one plain dialog it shows) is up. */
    protected static boolean loaderShowing() {
        // AlertDialogs are left out so that an error alert is not taken for the loader.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> !(d instanceof AlertDialog) && d.isShowing());
    }

    /** The ringtone plays and the cover turns. */
    protected static boolean playing(DrareRiaActivity player) {
        try {
            // Before the player is ready these calls may throw, which counts as not playing.
            return player.getMediaPlayer().isPlaying() && player.binding.mCoverView.isRunning();
        } catch (RuntimeException notYetPrepared) {
            return false;
        }
    }

    protected static String started(Intent intent) {
        // Explicit intents give the target class name, and implicit ones give the action and data
        // joined by a space, as STORE expects.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    // ---- ad log: which ads the app asks for (the stand-ins still never fill) ----

    @Implements(com.google.android.gms.ads.InterstitialAd.class)
    public static class GoogleInterstitial {
        /**
         * Logs at setAdUnitId, the point where the Google interstitial learns its id.
         */
        @Implementation
        protected void setAdUnitId(String id) {
            ads.add("google interstitial:" + id);
        }
    }

    @Implements(com.facebook.ads.InterstitialAd.class)
    public static class FacebookInterstitial {
        @Implementation
        protected void __constructor__(Context context, String id) {
            ads.add("facebook interstitial:" + id);
        }
    }

    @Implements(com.google.android.gms.ads.AdLoader.Builder.class)
    public static class GoogleNative {
        @Implementation
        protected void __constructor__(Context context, String id) {
            // The native loader's builder takes its id in the constructor, so the request is
            // logged there.
            ads.add("google native:" + id);
        }
    }

    @Implements(com.facebook.ads.NativeAd.class)
    public static class FacebookNative {
        @Implementation
        protected void __constructor__(Context context, String id) {
            ads.add("facebook native:" + id);
        }
    }

    // Extends ShadowViewGroup to match AdView being a ViewGroup, so the banner keeps its view
    // behaviour.
    @Implements(com.google.android.gms.ads.AdView.class)
    public static class GoogleBanner extends org.robolectric.shadows.ShadowViewGroup {
        @Implementation
        protected void setAdUnitId(String id) {
            ads.add("google banner:" + id);
        }
    }

    @Implements(com.facebook.ads.AdView.class)
    public static class FacebookBanner extends org.robolectric.shadows.ShadowViewGroup {
        /**
         * Logged when the banner is constructed, before its load is asked for.
         */
        @Implementation
        protected void __constructor__(Context context, String id, com.facebook.ads.AdSize size) {
            ads.add("facebook banner:" + id);
        }
    }
}
