/*
 * Stores the app settings, the promotional app data and an ad counter as preferences through
 * Kotpref delegates, reached through the single INSTANCE. The static block first builds one Kotlin
 * property reference per stored value. It then creates INSTANCE and binds each delegate to it with
 * the matching reference. The getters and the setter pass that same reference back, so each value
 * is read and written as its own property. Both data objects are held as JSON through Gson, while
 * the counter is held as an int that starts at 0.
 */
package com.garraTo.highvolume.ringtone.data.pref;

import com.google.gson.reflect.TypeToken;
import com.garraTo.highvolume.ringtone.data.model.AppSetting;
import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.gsonpref.GsonNullablePref;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.IntPref;
import com.chibatching.kotpref.pref.StringPref;

import java.lang.reflect.Type;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class SharedPref extends KotprefModel
{
    // Property references handed to the preference delegates.
    public static final KProperty[] delegatedProperties;

    public static final SharedPref INSTANCE;

    public static final ReadWriteProperty appSettingsPref;

    public static final ReadWriteProperty promotionAppDataPref;

    public static final ReadWriteProperty adsCurrentCountPref;

    static {
        // Slot order matters: indices 0 to 3 hold link, appSettings, promotionAppData and
        // adsCurrentCount, and every accessor below indexes this array with the same number.
        KProperty[] properties = new KProperty[4];
        KClass linkOwner = Reflection.getOrCreateKotlinClass(SharedPref.class);
        MutablePropertyReference1Impl linkProperty = new MutablePropertyReference1Impl(linkOwner, "link", "getLink()Ljava/lang/String;");
        Reflection.mutableProperty1(linkProperty);
        properties[0] = linkProperty;
        KClass appSettingsOwner = Reflection.getOrCreateKotlinClass(SharedPref.class);
        MutablePropertyReference1Impl appSettingsProperty = new MutablePropertyReference1Impl(appSettingsOwner, "appSettings", "getAppSettings()Lcom/garraTo/highvolume/ringtone/data/model/AppSetting;");
        Reflection.mutableProperty1(appSettingsProperty);
        properties[1] = appSettingsProperty;
        KClass promotionOwner = Reflection.getOrCreateKotlinClass(SharedPref.class);
        MutablePropertyReference1Impl promotionProperty = new MutablePropertyReference1Impl(promotionOwner, "promotionAppData",
                "getPromotionAppData()Lcom/garraTo/highvolume/ringtone/data/model/PromoAppsData;");
        Reflection.mutableProperty1(promotionProperty);
        properties[2] = promotionProperty;
        KClass adsCountOwner = Reflection.getOrCreateKotlinClass(SharedPref.class);
        MutablePropertyReference1Impl adsCountProperty = new MutablePropertyReference1Impl(adsCountOwner, "adsCurrentCount", "getAdsCurrentCount()I");
        Reflection.mutableProperty1(adsCountProperty);
        properties[3] = adsCountProperty;
        delegatedProperties = properties;
        // INSTANCE has to exist before the provideDelegate calls below, because each delegate is
        // bound to it as its owner.
        INSTANCE = new SharedPref();
        new StringPref("", null, false).provideDelegate(INSTANCE, delegatedProperties[0]);
        // A fresh AppSetting is the default value the delegate falls back to, and the TypeToken
        // gives Gson the target type to deserialize into.
        AppSetting setting = new AppSetting();
        Type appSettingType = new TypeToken<AppSetting>() {}.getType();
        AbstractPref appSettingDelegate = new GsonNullablePref<>(appSettingType, setting, null, false);
        appSettingDelegate.provideDelegate(INSTANCE, delegatedProperties[1]);
        appSettingsPref = appSettingDelegate;
        PromoAppsData promoAppsData = new PromoAppsData();
        Type promoAppsType = new TypeToken<PromoAppsData>() {}.getType();
        AbstractPref promoAppsDelegate = new GsonNullablePref<>(promoAppsType, promoAppsData, null, false);
        promoAppsDelegate.provideDelegate(INSTANCE, delegatedProperties[2]);
        promotionAppDataPref = promoAppsDelegate;
        // The counter reads as 0 until a value has been saved.
        AbstractPref<Integer> adsCountDelegate = new IntPref(0, null, false);
        adsCountDelegate.provideDelegate(INSTANCE, delegatedProperties[3]);
        adsCurrentCountPref = adsCountDelegate;
    }

    public SharedPref() {
        super();
    }

    public final int getAdsCurrentCount() {
        // The delegate hands back a boxed value, so it is cast to Number and unboxed to an int.
        return ((Number) adsCurrentCountPref.getValue(this, delegatedProperties[3])).intValue();
    }

    public final AppSetting getAppSettings() {
        // The pref is nullable, so this can return null, and PromotionalActivity checks for that
        // before using it.
        return (AppSetting) appSettingsPref.getValue(this, delegatedProperties[1]);
    }

    public final PromoAppsData getPromotionAppData() {
        return (PromoAppsData) promotionAppDataPref.getValue(this, delegatedProperties[2]);
    }

    /**
     * Writes through the same delegate and property reference that the getter reads, so the next
     * getAdsCurrentCount call returns count.
     */
    public final void setAdsCurrentCount(int count) {
        adsCurrentCountPref.setValue(this, delegatedProperties[3], count);
    }
}
