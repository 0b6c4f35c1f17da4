package app.ui.settings.sync;

import com.garraTo.highvolume.ringtone.data.model.AppSettingResponse;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;

import r.j;
import r.o.b.l;
import r.o.c.g;
import r.o.c.h;

public final class SaveAppSettingCallback extends h implements l<AppSettingResponse, j> {
  public static final SaveAppSettingCallback INSTANCE = new SaveAppSettingCallback();

  public SaveAppSettingCallback() {
    super(1);
  }

  @Override
  public Object e(Object result) {
    AppSettingResponse appSettingResponse = (AppSettingResponse) result;
    // A null result ends in g.f naming it.
    if (appSettingResponse != null) {
      Integer status = appSettingResponse.getStatus();
      // A null status counts as 0, so only an explicit 200 stores settings. Any other response
      // leaves the stored settings as they were.
      if ((status != null ? status.intValue() : 0) == 200) {
        // stores the settings through the preference's property delegate
        SharedPref.appSettingsPref.a(SharedPref.instance, SharedPref.delegatedProperties[1], appSettingResponse.getAppSettings());
        // The result of p0 is discarded here.
        e.j.b.h.p0();
      }
      return j.a;
    }
    g.f("it");
    throw null;
  }
}
