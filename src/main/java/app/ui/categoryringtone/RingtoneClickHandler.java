/*
 * Handles a tap on a ringtone row by passing an OpenRingtoneAction for that ringtone to the
 * activity's showInterstitialAd. The action keeps this handler so it can reach the activity when
 * it runs.
 */
package app.ui.categoryringtone;

import android.view.View;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;
import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class RingtoneClickHandler extends Lambda<Unit> implements Function3<View, Integer, RingtoneData, Unit> {
   public final CategoryRingtoneActivity activity;
   public RingtoneClickHandler(CategoryRingtoneActivity categoryRingtoneActivity) {
      super(3);
      this.activity = categoryRingtoneActivity;
   }

   @Override
   public Unit invoke(View view, Integer position, RingtoneData ringtoneData) {
      // Unboxing makes a null position throw before the ringtone is checked.
      position.intValue();
      if (ringtoneData == null) {
         Intrinsics.checkParameterIsNotNull(null, "ringtoneData");
         throw null;
      } else {
         activity.showInterstitialAd(new OpenRingtoneAction(this, ringtoneData));
         return Unit.INSTANCE;
      }
   }
}
