/*
 * Sets up process-wide services once at app startup. It stores itself as a static singleton,
 * initializes Kotpref with a Gson instance, starts two ad SDKs, subscribes to process lifecycle
 * events and installs a default Fetch download configuration. getInstance reads the singleton, so
 * it only works after onCreate has run.
 */
package com.garraTo.highvolume.ringtone;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.chibatching.kotpref.Kotpref;
import com.chibatching.kotpref.gsonpref.GsonSupport;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.GsonBuilder;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends Application implements LifecycleObserver {
    public static MyApp mInstance;

    /**
     * If onCreate has not yet stored the instance, this throws an uninitialized-property exception
     * instead of returning null.
     */
    public static final MyApp getInstance() {
        MyApp instance = MyApp.mInstance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInstance");
            throw null;
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored first, so anything initialized below can already call
        // getInstance.
        mInstance = this;
        Kotpref.INSTANCE.init(getApplicationContext());
        GsonSupport.gson = new GsonBuilder().create();
        MobileAds.initialize(this, NoOpListener.instance);
        AudienceNetworkAds.initialize(this);
        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkExpressionValueIsNotNull(processOwner, "ProcessLifecycleOwner.get()");
        // This registration lets the annotated resume and pause handlers below receive
        // process-level foreground and background events.
        processOwner.getLifecycle().addObserver(this);
        Context appContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(appContext, "appContext");
        // The default Fetch configuration: the app's namespace and 3 downloads at a time.
        FetchConfiguration configuration = new FetchConfiguration.Builder(appContext)
                .setNamespace("LibGlobalFetchLib")
                .setDownloadConcurrentLimit(3)
                .build();
        // This must run before any code asks Fetch for its default instance, because that instance
        // is built from this configuration.
        Fetch.setDefaultInstanceConfiguration(configuration);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onMoveToForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onMoveToBackground() {
    }
}
