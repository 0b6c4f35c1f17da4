/*
 * Handles a promo apps response for PromotionalActivity: with an OK status the response is saved
 * in SharedPref, and only on the first save is its splash list also shown in promotionAdapter; any
 * other status is dropped.
 */
package app.ui.promo;

import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;

import app.ads.base.BindingAdapter;
import app.model.auth.ApiStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PromoAppsCallback extends Lambda<Unit> implements Function1<PromoAppsData, Unit> {
  public final PromotionalActivity activity;

  public PromoAppsCallback(PromotionalActivity promotionalActivity) {
    super(1);
    this.activity = promotionalActivity;
  }

  @Override
  public Unit invoke(PromoAppsData promoAppsData) {
    if (promoAppsData != null) {
      if (promoAppsData.getStatus() == ApiStatus.OK.code) {
        // nothing stored yet, so show the fresh list right away
        if (SharedPref.INSTANCE.getPromotionAppData() == null) {
          BindingAdapter adapter = this.activity.promotionAdapter;
          if (adapter != null) {
            adapter.setItems(promoAppsData.getSplash());
          } else {
            // promotionAdapter was never assigned on the activity, so an
            // UninitializedPropertyAccessException naming it is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("promotionAdapter");
            throw null;
          }
        }
        // Saved after the null check, so that check sees the earlier stored value; when one
        // existed, the new data is only stored and the shown list is left as it was.
        SharedPref.promotionAppDataPref.setValue(SharedPref.INSTANCE, SharedPref.delegatedProperties[2], promoAppsData);
      }
      return Unit.INSTANCE;
    }
    Intrinsics.checkParameterIsNotNull(null, "it");
    throw null;
  }
}
