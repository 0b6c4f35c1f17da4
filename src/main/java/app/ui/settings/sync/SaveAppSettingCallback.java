/*
 * Handles a fresh app settings response on NetworkNotAvailableActivity: with an OK status it saves
 * the settings in SharedPref, opens AppUpdateActivity or PromotionalActivity and closes the
 * activity; any other status leaves the activity open.
 */
package app.ui.settings.sync;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import com.garraTo.highvolume.ringtone.data.model.AppSettingResponse;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.noNetwork.NetworkNotAvailableActivity;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;
import com.garraTo.highvolume.ringtone.ui.updateAvailable.AppUpdateActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import app.model.auth.ApiStatus;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveAppSettingCallback extends Lambda<Unit> implements Function1<AppSettingResponse, Unit> {
  public final NetworkNotAvailableActivity activity;

  public SaveAppSettingCallback(NetworkNotAvailableActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(AppSettingResponse appSettingResponse) {
    // A null result ends in checkParameterIsNotNull naming it.
    if (appSettingResponse != null) {
      Integer status = appSettingResponse.getStatus();
      // A null status counts as 0 and is then compared with ApiStatus.OK.code like any other
      // value.
      if ((status != null ? status.intValue() : 0) == ApiStatus.OK.code) {
        // stores the settings through the preference's property delegate
        SharedPref.appSettingsPref.setValue(SharedPref.INSTANCE, SharedPref.delegatedProperties[1], appSettingResponse.getAppSettings());
        // Goes on as the splash does: the update screen when one is available, else the
        // promotional screen.
        AnkoInternals.internalStartActivity(activity, ActivityHelper.isUpdateAvailable() ? AppUpdateActivity.class : PromotionalActivity.class, new Pair[0]);
        // finish closes only this activity, unlike SplashNavigator, which calls finishAffinity.
        activity.finish();
      }
      return Unit.INSTANCE;
    }
    Intrinsics.checkParameterIsNotNull(null, "it");
    throw null;
  }
}
