/*
 * Splash screen that, on each resume, checks connectivity and then posts the package name to the
 * settings endpoint. When the reply arrives, the handler stores the settings if the status is OK
 * and schedules a SplashNavigator for this activity. Whether settings were already cached decides
 * the delay before navigation. With cached settings the navigator runs after 3000 ms; with none it
 * runs at once. Without a network it opens NetworkNotAvailableActivity and finishes instead.
 */
package com.garraTo.highvolume.ringtone.ui.splash;

import android.os.Bundle;

import com.garraTo.highvolume.ringtone.R;
import app.model.auth.ApiStatus;
import com.garraTo.highvolume.ringtone.data.model.AppSettingResponse;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.noNetwork.NetworkNotAvailableActivity;

import com.garraTo.highvolume.ringtone.common.utils.NetworkUtils;
import app.ui.binding.AbstractIconBinding;
import app.ui.splash.SplashNavigator;
import app.ads.base.BaseAdActivity;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SplashActivity extends BaseAdActivity<AbstractIconBinding> {
    /**
     * The flag only picks the delay: true waits 3000 ms, false passes 0, and the same
     * SplashNavigator is handed this activity in both cases.
     */
    public static final void scheduleNavigation(SplashActivity activity, boolean withDelay) {
        ActivityHelper.runDelayed(withDelay ? 3000L : 0L, new SplashNavigator(activity));
    }

    /**
     * startHome is inverted into the delay flag, so true navigates immediately and false after
     * 3000 ms. The request body holds only the package name.
     */
    public final void loadAppSettings(boolean startHome) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("packageName", "com.garraTo.highvolume.ringtone");
        final class SettingsResponseHandler extends Lambda<Unit> implements Function1<AppSettingResponse, Unit> {
            @Override
            public Unit invoke(AppSettingResponse response) {
                Integer status = response.getStatus();
                // A missing status counts as 0, so any reply other than 200 stores nothing; the
                // navigation is scheduled either way.
                if ((status != null ? status.intValue() : 0) == ApiStatus.OK.code) {
                    // Store the fetched settings in the preferences
                    SharedPref.appSettingsPref.setValue(SharedPref.INSTANCE, SharedPref.delegatedProperties[1], response.getAppSettings());
                }
                SplashActivity.scheduleNavigation(SplashActivity.this, !startHome);
                return Unit.INSTANCE;
            }

            public SettingsResponseHandler() {
                super(1);
            }
        }
        // The only call to scheduleNavigation is inside the handler, so nothing leaves the splash
        // until subscribeWith invokes it with a response.
        this.subscribeWith(this.getRepository().getAppSettings(body), false, new SettingsResponseHandler());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
    }

    @Override
    public void onResume() {
        // This runs on every resume, so coming back to the splash repeats both the check and the
        // request.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Example: cached settings lead to loadAppSettings(false), then
            // scheduleNavigation(this, true), which waits 3000 ms; no cached settings lead to a 0
            // ms delay.
            if (SharedPref.INSTANCE.getAppSettings() != null) {
                this.loadAppSettings(false);
            } else {
                this.loadAppSettings(true);
            }
        } else {
            // Offline, the settings request is never made; the splash is replaced and finished.
            AnkoInternals.internalStartActivity(this, NetworkNotAvailableActivity.class, new Pair[0]);
            this.finish();
        }

        // super.onResume runs after either branch, including after finish() in the offline case.
        super.onResume();
    }

    /**
     * The mapper turns this layout into IconBinding.
     */
    public SplashActivity() {
        super(R.layout.activity_splash);
    }
}
