/*
 * Binds each ringtone to a list_item_ringtone row by filling its name, size and duration text
 * views. The row root is the one tappable view reported to BindingAdapter.
 */
package app.ui.categoryringtone;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.RingtoneData;

import app.ads.base.BindingAdapter;
import app.ui.binding.AbstractRingtoneItemBinding;

import kotlin.collections.CollectionsKt;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;

public final class RingtoneAdapter extends BindingAdapter {
   public RingtoneAdapter() {
      super(R.layout.list_item_ringtone);
   }

   @Override
   public void bindItem(ViewDataBinding binding, int position, Object item, List payloads) {
      AbstractRingtoneItemBinding ringtoneBinding = (AbstractRingtoneItemBinding)binding;
      RingtoneData ringtoneData = (RingtoneData)item;
      // A null binding or item fails the Intrinsics check, which throws with the parameter name
      // before any view is filled.
      if (ringtoneBinding == null) {
         Intrinsics.checkParameterIsNotNull(null, "binding");
         throw null;
      } else if (ringtoneData == null) {
         Intrinsics.checkParameterIsNotNull(null, "item");
         throw null;
      } else {
         TextView nameView = ringtoneBinding.tvRingtoneName;
         Intrinsics.checkExpressionValueIsNotNull(nameView, "tvRingtoneName");
         // The name passes through formatTitle, while the size text is shown as received.
         nameView.setText(ActivityHelper.formatTitle(ringtoneData.getRingtonename()));
         TextView sizeView = ringtoneBinding.tvFileSize;
         Intrinsics.checkExpressionValueIsNotNull(sizeView, "tvFileSize");
         sizeView.setText(ringtoneData.getSize());
         TextView durationView = ringtoneBinding.tvFileDuration;
         Intrinsics.checkExpressionValueIsNotNull(durationView, "tvFileDuration");
         // shown duration is a random value between 20 and 35
         durationView.setText(ActivityHelper.formatDuration(RangesKt.random(new IntRange(20, 35), Random.Default)));
      }
   }

   @Override
   public List getClickableViews(ViewDataBinding binding) {
      // The cast assumes this layout's binding is an AbstractRingtoneItemBinding; any other
      // binding type throws ClassCastException.
      return CollectionsKt.listOf(((AbstractRingtoneItemBinding)binding).getRoot());
   }
}
