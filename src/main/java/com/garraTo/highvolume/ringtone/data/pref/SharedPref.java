package com.garraTo.highvolume.ringtone.data.pref;

import com.google.gson.reflect.TypeToken;
import com.garraTo.highvolume.ringtone.data.model.AppSetting;
import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;

import e.f.a.d;
import e.f.a.i.c;

import java.lang.reflect.Type;

import r.o.c.j;
import r.o.c.q_2;
import r.s.b;
import r.s.f;

public final class SharedPref extends d
{
    // Property references handed to the preference delegates.
    public static final f[] delegatedProperties;

    public static final SharedPref INSTANCE;

    public static final r.p.a appSettingsPref;

    public static final r.p.a promotionAppDataPref;

    public static final r.p.a adsCurrentCountPref;

    static {
        // Slot order is fixed. The getters and setter below read index 1 for appSettings, 2 for
        // promotionAppData and 3 for adsCurrentCount, so reordering these slots breaks them.
        f[] properties = new f[4];
        b linkOwner = q_2.a(SharedPref.class);
        j linkProperty = new j(linkOwner, "link", "getLink()Ljava/lang/String;");
        q_2.b(linkProperty);
        properties[0] = linkProperty;
        b appSettingsOwner = q_2.a(SharedPref.class);
        j appSettingsProperty = new j(appSettingsOwner, "appSettings", "getAppSettings()Lcom/garraTo/highvolume/ringtone/data/model/AppSetting;");
        q_2.b(appSettingsProperty);
        properties[1] = appSettingsProperty;
        b promotionOwner = q_2.a(SharedPref.class);
        j promotionProperty = new j(promotionOwner, "promotionAppData",
                "getPromotionAppData()Lcom/garraTo/highvolume/ringtone/data/model/PromoAppsData;");
        q_2.b(promotionProperty);
        properties[2] = promotionProperty;
        b adsCountOwner = q_2.a(SharedPref.class);
        j adsCountProperty = new j(adsCountOwner, "adsCurrentCount", "getAdsCurrentCount()I");
        q_2.b(adsCountProperty);
        properties[3] = adsCountProperty;
        delegatedProperties = properties;
        // INSTANCE must exist before any delegate is bound, because every binding call below
        // receives it.
        INSTANCE = new SharedPref();
        new c("", null, false).f(INSTANCE, delegatedProperties[0]);
        AppSetting setting = new AppSetting(null, null, null, null, null, null, null, 127, null);
        // The anonymous TypeToken subclass keeps AppSetting as a runtime Type, which a plain class
        // literal cannot do for generic types.
        Type appSettingType = new TypeToken<AppSetting>() {}.getType();
        e.f.a.i.a appSettingDelegate = new e.f.a.h.a<>(appSettingType, setting, null, false);
        appSettingDelegate.f(INSTANCE, delegatedProperties[1]);
        appSettingsPref = appSettingDelegate;
        PromoAppsData promoAppsData = new PromoAppsData(0, 0, 0, null, null, 0, 63, null);
        // Same pattern as the settings delegate, with PromoAppsData as the captured type.
        Type promoAppsType = new TypeToken<PromoAppsData>() {}.getType();
        e.f.a.i.a promoAppsDelegate = new e.f.a.h.a<>(promoAppsType, promoAppsData, null, false);
        promoAppsDelegate.f(INSTANCE, delegatedProperties[2]);
        promotionAppDataPref = promoAppsDelegate;
        // The ad counter starts from 0.
        e.f.a.i.a<Integer> adsCountDelegate = new e.f.a.i.b(0, null, false);
        adsCountDelegate.f(INSTANCE, delegatedProperties[3]);
        adsCurrentCountPref = adsCountDelegate;
    }

    public SharedPref() {
        super(null, null, 3);
    }

    /**
     * The delegate returns a boxed value, so it is cast to Number and unboxed with intValue().
     */
    public final int getAdsCurrentCount() {
        return ((Number) adsCurrentCountPref.b(this, delegatedProperties[3])).intValue();
    }

    public final AppSetting getAppSettings() {
        return (AppSetting) appSettingsPref.b(this, delegatedProperties[1]);
    }

    public final PromoAppsData getPromotionAppData() {
        return (PromoAppsData) promotionAppDataPref.b(this, delegatedProperties[2]);
    }

    /**
     * Writes go through the same index-3 slot the getter reads.
     */
    public final void setAdsCurrentCount(int count) {
        adsCurrentCountPref.a(this, delegatedProperties[3], count);
    }
}
