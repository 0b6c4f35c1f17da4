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
  public final View view;

  public LoadAdAction(AppSetting appSetting, BaseAdActivity baseAdActivity, View view, TemplateView templateView, NativeAdLayout nativeAdLayout) {
    super(0);
    this.setting = appSetting;
    this.host = baseAdActivity;
    this.view = view;
    this.templateView = templateView;
    this.layout = nativeAdLayout;
  }

  @Override
  public Unit invoke() {
    String str;
    BaseAdActivity baseAdActivity = this.host;
    // A missing Facebook section and a missing ad id both become an empty string.
    Facebook facebook = this.setting.getFacebook();
    if (facebook != null) {
      str = facebook.getAdsNative();
    } else {
      str = null;
    }
    if (str == null) {
      str = "";
    }
    // So the id passed on here is never null.
    baseAdActivity.loadFacebookNativeAd(str, this.view, this.layout);
    return Unit.INSTANCE;
  }
}
