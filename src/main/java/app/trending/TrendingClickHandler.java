package app.trending;

import android.view.View;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class TrendingClickHandler extends Lambda<Unit> implements Function3<View, Integer, RingtoneData, Unit> {
  public final TrendingFragment fragment;

  public TrendingClickHandler(TrendingFragment trendingFragment) {
    super(3);
    this.fragment = trendingFragment;
  }

  @Override
  public Unit invoke(View clickedView, Integer position, RingtoneData item) {
    // A null item ends in checkParameterIsNotNull naming the ringtone parameter. The view and the position are never
    // used.
    if (item != null) {
      // The player opens only through showInterstitialAd.
      this.fragment.showInterstitialAd(new OpenPlayerWithRingtone(this, item));
      return Unit.INSTANCE;
    }
    Intrinsics.checkParameterIsNotNull(null, "ringtone");
    throw null;
  }
}
