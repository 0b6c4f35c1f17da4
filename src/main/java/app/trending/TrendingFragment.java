/*
 * Fragment for the trending list: it builds a RingtoneAdapter, lets ActivityHelper.attachAdapter
 * join it to the RecyclerView and the tvEmpty view, and routes row clicks through
 * TrendingClickHandler. It never sets list items itself; instead it subscribes
 * TrendingRingtoneListener to Bundle events from RxBus.
 */
package app.trending;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.base.AdFragment;
import app.ui.RxBus;
import app.ui.SpaceItemDecoration;
import app.ui.binding.AbstractListBinding;
import app.ui.categoryringtone.RingtoneAdapter;
import com.garraTo.highvolume.ringtone.R;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingFragment extends AdFragment<AbstractListBinding> {
  public RingtoneAdapter adapter;

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    // A null view makes checkParameterIsNotNull throw naming it before anything is built.
    if (view != null) {
      AbstractListBinding binding = getBinding();
      this.adapter = new RingtoneAdapter();
      RecyclerView recyclerView = binding.rvItems;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvTrendingRingtoneList");
      ActivityHelper.attachAdapter(recyclerView, this.adapter, binding.tvEmpty);
      binding.rvItems.addItemDecoration(new SpaceItemDecoration(0, 1));
      if (this.adapter != null) {
        // A click passes an action to showInterstitialAd that opens the player with the clicked
        // RingtoneData.
        this.adapter.itemClickListener = new TrendingClickHandler(this);
      }
      // Bundle events from RxBus go to TrendingRingtoneListener until the view is destroyed.
      // Errors are only printed, by ErrorLogger.
      disposables.add(RxBus.eventsOfType(Bundle.class).subscribe(new TrendingRingtoneListener(this), ErrorLogger.INSTANCE));
      return;
    }
    Intrinsics.checkParameterIsNotNull(null, "view");
    throw null;
  }

  public TrendingFragment() {
    super(R.layout.fragment_trending);
  }
}
