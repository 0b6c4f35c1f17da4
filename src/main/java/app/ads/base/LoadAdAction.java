/*
 * The ad id is read from setting each time invoke runs, not when the action is built, and
 * loadFacebookNativeAd receives the bannerView and layout given to the constructor.
 */
package app.ads.base;

import android.view.View;

import com.facebook.ads.NativeAdLayout;
import com.garraTo.highvolume.ringtone.common.googleAdmob.TemplateView;
import com.garraTo.highvolume.ringtone.data.model.AppSetting;
import com.garraTo.highvolume.ringtone.data.model.Facebook;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action that hands the Facebook native ad id from the settings to loadFacebookNativeAd,
 * together with view and layout.
 */
public final class LoadAdAction extends Lambda<Unit> implements Function0<Unit> {
  public final BaseAdActivity host;
  public final NativeAdLayout layout;
  public final AppSetting setting;
  public final TemplateView templateView;
  public final View bannerView;

  public LoadAdAction(AppSetting appSetting, BaseAdActivity baseAdActivity, View bannerView, TemplateView templateView, NativeAdLayout nativeAdLayout) {
    super(0);
    this.setting = appSetting;
    this.host = baseAdActivity;
    this.bannerView = bannerView;
    this.templateView = templateView;
    this.layout = nativeAdLayout;
  }

  @Override
  public Unit invoke() {
    String adId;
    Facebook facebook = this.setting.getFacebook();
    if (facebook != null) {
      adId = facebook.getAdsNative();
    } else {
      adId = null;
    }
    // A missing Facebook block and a missing id both become an empty string, so
    // loadFacebookNativeAd is never passed null from here.
    if (adId == null) {
      adId = "";
    }
    this.host.loadFacebookNativeAd(adId, this.bannerView, this.layout);
    return Unit.INSTANCE;
  }
}
