/*
 * Shows a promotional screen with a native ad, a list of recommended apps, and start, share and
 * rate buttons. The ad network is chosen from the adsShow code in the AppSetting cached in
 * SharedPref. The list is first filled from the promo data cached there. A request for fresh promo
 * apps is then sent with the device id and package name, and its response goes to
 * PromoAppsCallback.
 */
package com.garraTo.highvolume.ringtone.ui.promotional;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import app.ads.base.BaseAdActivity;
import app.ads.base.LoadAdAction;
import app.ads.base.NoOpAction;
import app.model.auth.AdsProvider;
import app.ui.binding.AbstractPromoAdBinding;
import app.ui.promo.GoToMainClickListener;
import app.ui.promo.PromoAppsCallback;
import app.ui.promo.RecommendedAppsAdapter;
import unnamed.PromotionalClickListener;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.common.googleAdmob.TemplateView;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import com.garraTo.highvolume.ringtone.data.model.AppSetting;
import com.garraTo.highvolume.ringtone.data.model.Facebook;
import com.garraTo.highvolume.ringtone.data.model.Google;
import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;

import java.util.HashMap;

public final class PromotionalActivity extends BaseAdActivity<AbstractPromoAdBinding>
{
    /**
     * Stays null until onCreate creates it, before the promo request is sent.
     */
    public RecommendedAppsAdapter promotionAdapter;

    public PromotionalActivity()
    {
        super(R.layout.activity_promotional);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ImageView bannerView = getBinding().ivPromoAppBanner;
        TemplateView admobContainer = getBinding().admobPromoNativeAdContainer;
        NativeAdLayout fbContainer = getBinding().fbPromoNativeAdContainer;
        AppSetting appSetting = SharedPref.INSTANCE.getAppSettings();
        // The saved settings decide which native ad network is shown.
        if (appSetting != null)
        {
            String adsShow = appSetting.getAdsShow();
            // A missing adsShow becomes an empty string, so the equals checks below can run
            // without a null check.
            if (adsShow == null) {
                adsShow = "";
            }
            if (adsShow.equals(AdsProvider.GOOGLE.code)) {
                Google google = appSetting.getGoogle();
                String adsNative;
                if (google != null) {
                    adsNative = google.getAdsNative();
                } else {
                    adsNative = null;
                }
                // A missing Google config or unit id gives an empty id, and NoOpAction is passed
                // as the action argument.
                loadGoogleNativeAd(adsNative != null ? adsNative : "", bannerView, admobContainer, NoOpAction.INSTANCE);
            } else if (adsShow.equals(AdsProvider.FACEBOOK.code)) {
                Facebook facebook = appSetting.getFacebook();
                String adsNative;
                if (facebook != null) {
                    adsNative = facebook.getAdsNative();
                } else {
                    adsNative = null;
                }
                loadFacebookNativeAd(adsNative != null ? adsNative : "", bannerView, fbContainer);
            } else if (adsShow.equals(AdsProvider.BOTH.code)) {
                Google google = appSetting.getGoogle();
                String adsNative;
                if (google != null) {
                    adsNative = google.getAdsNative();
                } else {
                    adsNative = null;
                }
                // For the BOTH code the Google ad is loaded first, and LoadAdAction gets the
                // settings together with all three views, including the Facebook container.
                loadGoogleNativeAd(adsNative != null ? adsNative : "", bannerView, admobContainer, new LoadAdAction(appSetting, this, bannerView, admobContainer, fbContainer));
            } else if (adsShow.equals(AdsProvider.OFF.code)) {
                // The OFF code only hides the banner image, and a code matching no provider leaves
                // all ad views untouched.
                ActivityHelper.hide(bannerView);
            }
        }
        this.promotionAdapter = new RecommendedAppsAdapter();
        RecyclerView rvPromoApp = getBinding().rvPromoApp;
        ActivityHelper.attachAdapter(rvPromoApp, this.promotionAdapter, getBinding().tvNoDataFound);
        PromoAppsData promoAppsData = SharedPref.INSTANCE.getPromotionAppData();
        // Cached promo data fills the list at once from its splash entries, and setItems is
        // skipped when nothing is cached.
        if (promoAppsData != null)
        {
            this.promotionAdapter.setItems(promoAppsData.getSplash());
        }
        // The ANDROID_ID value becomes the deviceId entry of the promo request body.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID).toString();
        HashMap<String, Object> body = new HashMap<>();
        body.put("deviceId", deviceId);
        body.put("packageName", "com.garraTo.highvolume.ringtone");
        // The response goes to PromoAppsCallback, with the loader shown.
        subscribeWith(getRepository().getPromoApps(body), new PromoAppsCallback(this));
        getBinding().ivStart.setOnClickListener(new GoToMainClickListener(this));
        // Codes 0 and 1 pick the listener's branch for the share view and the rate-us view.
        getBinding().ivShare.setOnClickListener(new PromotionalClickListener(0, this));
        getBinding().ivRateUs.setOnClickListener(new PromotionalClickListener(1, this));
    }
}
