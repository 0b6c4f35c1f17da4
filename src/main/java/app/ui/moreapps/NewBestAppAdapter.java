/*
 * Binds each promoted app to a list_item_new_apps row. The icon is loaded into the rounded logo
 * view, the name goes into the text view, and the rating bar is given a number. The row root is
 * the one tappable view given to BindingAdapter.
 */
package app.ui.moreapps;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.Splash;

import app.ads.base.BindingAdapter;
import app.ui.binding.AppItemBinding;

import kotlin.collections.CollectionsKt;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;

public final class NewBestAppAdapter extends BindingAdapter {
   public NewBestAppAdapter() {
      super(R.layout.list_item_new_apps);
   }

   @Override
   public void bindItem(ViewDataBinding binding, int position, Object item, List payloads) {
      AppItemBinding appBinding = (AppItemBinding)binding;
      Splash splash = (Splash)item;
      // A null binding or item fails the Intrinsics check, which throws with the parameter name.
      if (appBinding == null) {
         Intrinsics.checkParameterIsNotNull(null, "binding");
         throw null;
      } else if (splash == null) {
         Intrinsics.checkParameterIsNotNull(null, "item");
         throw null;
      } else {
         RoundedImageView logoView = appBinding.appLogo;
         Intrinsics.checkExpressionValueIsNotNull(logoView, "ivAppLogo");
         ActivityHelper.loadImage(logoView, splash.getIcon());
         TextView nameView = appBinding.appNameView;
         Intrinsics.checkExpressionValueIsNotNull(nameView, "tvAppName");
         nameView.setText(splash.getName());
         RatingBar ratingView = appBinding.ratingBar;
         Intrinsics.checkExpressionValueIsNotNull(ratingView, "rbAppRating");
         // shown rating is a random value between 2 and 5
         ratingView.setRating(RangesKt.random(new IntRange(2, 5), Random.Default));
      }
   }

   @Override
   public List getClickableViews(ViewDataBinding binding) {
      return CollectionsKt.listOf(((AppItemBinding)binding).getRoot());
   }
}
