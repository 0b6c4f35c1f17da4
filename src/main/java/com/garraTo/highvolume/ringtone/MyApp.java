package com.garraTo.highvolume.ringtone;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;

import e.f.a.h.b;
import e.g.b.b.a.p_2;
import e.g.b.b.b.l.d;
import e.g.b.b.e.a.ap2;
import e.g.b.b.e.a.bp2;
import e.g.b.b.e.a.dp2;
import e.g.b.b.e.a.fb;
import e.g.b.b.e.a.fl;
import e.g.b.b.e.a.im2;
import e.g.b.b.e.a.l0;
import e.g.b.b.e.a.m_2;
import e.g.b.b.e.a.tn2;
import e.g.b.b.e.a.y_2;
import e.g.b.b.e.a.ya;
import e.g.b.b.e.a.yo2;
import e.g.d.c;
import e.g.d.c0.o_2;
import e.g.d.j;
import e.g.d.x_2;
import e.j.a.l;
import e.j.b.e_2;
import e.j.b.h;
import e.j.b.k;
import e.j.b.r_2;

import java.util.Collections;

import p.p.i;
import p.p.s_2;

import r.o.c.g;

public final class MyApp extends Application implements i {
    public static MyApp mInstance;

    /**
     * Throws if called before onCreate has set mInstance.
     */
    public static final MyApp getInstance() {
        MyApp instance = MyApp.mInstance;
        if (instance == null) {
            g.g("mInstance");
            throw null;
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything onCreate triggers can already reach getInstance.
        mInstance = this;
        g.b(getApplicationContext(), "context.applicationContext");
        e.f.a.g.a = getApplicationContext().getApplicationContext();
        b.a = new j(o_2.j, c.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false, false, x_2.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        NoOpListener listener = NoOpListener.instance;
        yo2 e2 = yo2.e();
        // A start already under way only queues the listener, a set e_4 hands it the status at
        // once, and otherwise this call starts it.
        synchronized (e2.b) {
            if (e2.d_3) {
                yo2.e().a_4.add(listener);
            } else if (e2.e_4) {
                listener.a(e2.a());
            } else {
                // Marked before any call that can throw, so a failed start is not repeated here.
                e2.d_3 = true;
                yo2.e().a_4.add(listener);
                try {
                    if (ya.b == null) {
                        ya.b = new ya();
                    }
                    ya.b.a(this, null);
                    e2.d(this);
                    e2.c.U0(e2.new a(null));
                    e2.c.F5(new fb());
                    e2.c.initialize();
                    tn2 client = e2.c;
                    bp2 bp2 = new bp2(e2, this);
                    client.H7(null, new e.g.b.b.c.b<>(bp2));
                    // Both fields at -1 means nothing to send, so the configuration is skipped.
                    if (!(e2.g.a == -1 && e2.g.b == -1)) {
                        p_2 requestConfiguration = e2.g;
                        try {
                            e2.c.z4(new m_2(requestConfiguration));
                        } catch (RemoteException e3) {
                            d.f2("Unable to set request configuration parcel.", e3);
                        }
                    }
                    l0.a(this);
                    y_2<Boolean> flag = l0.R2;
                    // With the flag off and a version not ending in "0", the listener is posted
                    // through fl.b instead of awaiting the SDK.
                    if (!im2.j.f.a(flag).booleanValue() && !e2.b().endsWith("0")) {
                        d.u2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        e2.h = new dp2(e2);
                        fl.b.post(new ap2(e2, listener));
                    }
                } catch (RemoteException e3) {
                    d.j2("MobileAdsSettingManager initialization failed", e3);
                }
            }
        }
        AudienceNetworkAds.initialize(this);
        s_2 processOwner = s_2.m;
        g.b(processOwner, "ProcessLifecycleOwner.get()");
        // Registers this object so the ON_RESUME and ON_PAUSE handlers below are reached.
        processOwner.j.a(this);
        Context appContext = getApplicationContext();
        e_2<?, ?> fetchHandler = e.j.a.z.b.h;
        e.j.a.m_2 networkType = e.j.a.m_2.GLOBAL_OFF;
        r_2 logger = e.j.a.z.b.j;
        k serverDownloader = e.j.a.z.b.i;
        g.b(appContext, "appContext");
        g.b(appContext, "appContext");
        String tempDir = h.O(appContext);
        e.j.b.b storage = new e.j.b.b(appContext, tempDir);
        g.b(appContext, "appContext");
        e.j.a.o_2 priority = e.j.a.z.b.f;
        e_2.a mode = e_2.a.PARALLEL;
        l downloader = new l(null, mode);
        boolean hasTag = logger instanceof e.j.b.i;
        logger.setEnabled(false);
        // Replace the default tag with the app's namespace
        if (hasTag) {
            e.j.b.i taggedLogger = (e.j.b.i) logger;
            // Only the default "fetch2" tag is renamed; any other tag is kept.
            if (g.a(taggedLogger.b, "fetch2")) {
                taggedLogger.b = "LibGlobalFetchLib";
            }
        }
        // Uses the same namespace that was just given to the logger.
        e.j.a.e_2 configuration = new e.j.a.e_2(appContext, "LibGlobalFetchLib", 3, 2000L, false, downloader, networkType, logger, true, true, serverDownloader, false, true, storage, null, null, null, priority, null, 300000L, true, -1, true, null, null);
        if (e.j.a.d.a_4 == null) {
            throw null;
        }
        // Stored under the lock so readers never see a half-set configuration.
        synchronized (e.j.a.d.a.a) {
            e.j.a.d.a.b = configuration;
        }
    }

    @p.p.r_2(p.p.e_2.a.ON_RESUME)
    public final void onMoveToForeground() {
    }

    @p.p.r_2(p.p.e_2.a.ON_PAUSE)
    public final void onMoveToBackground() {
    }
}
