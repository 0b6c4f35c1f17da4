package app.ui.promo;

import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;

import app.ads.base.BindingAdapter;

import r.j;
import r.o.b.l;
import r.o.c.g;
import r.o.c.h;

public final class PromoAppsCallback extends h implements l<PromoAppsData, j> {
  public final PromotionalActivity activity;

  public PromoAppsCallback(PromotionalActivity promotionalActivity) {
    super(1);
    this.activity = promotionalActivity;
  }

  @Override
  public Object e(Object result) {
    PromoAppsData promoAppsData = (PromoAppsData) result;
    if (promoAppsData != null) {
      // A non-200 response changes nothing, neither the list nor the stored data.
      if (promoAppsData.getStatus() == 200) {
        // nothing stored yet, so show the fresh list right away
        if (SharedPref.instance.getStoredPromoAppsData() == null) {
          BindingAdapter adapter = this.activity.promotionAdapter;
          if (adapter != null) {
            adapter.setItems(promoAppsData.getSplash());
          } else {
            g.g("promotionAdapter");
            throw null;
          }
        }
        // The data is saved on every 200. When saved data already existed, the list is not
        // refreshed here.
        SharedPref.promoAppsDataPref.a(SharedPref.instance, SharedPref.delegatedProperties[2], promoAppsData);
      }
      return j.a;
    }
    g.f("it");
    throw null;
  }
}
