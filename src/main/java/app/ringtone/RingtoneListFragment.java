/*
 * Fragment whose list shows the fixed LocalRingtones.ringtones data through a RingtoneListAdapter;
 * a row click goes through RingtoneClickHandler to showInterstitialAd, together with an action
 * that opens the player screen.
 */
package app.ringtone;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.base.AdFragment;
import app.ads.base.BindingAdapter;
import com.garraTo.highvolume.app.ui.LocalRingtones;
import app.ui.SpaceItemDecoration;
import app.ui.binding.AbstractRingtoneListBinding;
import com.garraTo.highvolume.ringtone.R;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneListFragment extends AdFragment<AbstractRingtoneListBinding> {
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    // A null view ends in checkParameterIsNotNull naming the parameter, before anything is bound.
    if (view != null) {
      BindingAdapter ringtoneListAdapter = new RingtoneListAdapter();
      RecyclerView recyclerView = getBinding().rvRingtoneList;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvRingtoneList");
      // Setting the adapter attaches it, so setItems below already sees a RecyclerView; emptyView
      // is not set in this method, so the empty-state update changes nothing.
      recyclerView.setAdapter(ringtoneListAdapter);
      getBinding().rvRingtoneList.addItemDecoration(new SpaceItemDecoration(0, 1));
      ringtoneListAdapter.setItems(LocalRingtones.ringtones);
      // Assigning the listener after setItems still works, because holders read itemClickListener
      // only when a row is clicked.
      ringtoneListAdapter.itemClickListener = new RingtoneClickHandler(this);
      return;
    }
    Intrinsics.checkParameterIsNotNull(null, "view");
    throw null;
  }

  public RingtoneListFragment() {
    super(R.layout.fragment_ringtone);
  }
}
