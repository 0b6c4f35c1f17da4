/*
 * Binds each recommended app to a list_item_recommended_apps row, filling the same three parts as
 * the new-apps rows through AppRatingBinding: the icon image, the name text and a rating bar
 * value. Taps are reported only for the row root.
 */
package app.ui.moreapps;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.Splash;

import app.ads.base.BindingAdapter;
import app.ui.binding.AppRatingBinding;

import kotlin.collections.CollectionsKt;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;

public final class RecommendedAppAdapter extends BindingAdapter {
   public RecommendedAppAdapter() {
      super(R.layout.list_item_recommended_apps);
   }

   @Override
   public void bindItem(ViewDataBinding binding, int position, Object item, List payloads) {
      AppRatingBinding appBinding = (AppRatingBinding)binding;
      Splash splash = (Splash)item;
      // A null binding or item fails the Intrinsics check, which throws an exception naming the
      // parameter.
      if (appBinding == null) {
         Intrinsics.checkParameterIsNotNull(null, "binding");
         throw null;
      } else if (splash == null) {
         Intrinsics.checkParameterIsNotNull(null, "item");
         throw null;
      } else {
         RoundedImageView iconView = appBinding.appIcon;
         Intrinsics.checkExpressionValueIsNotNull(iconView, "ivAppLogo");
         ActivityHelper.loadImage(iconView, splash.getIcon());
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
      return CollectionsKt.listOf(((AppRatingBinding)binding).getRoot());
   }
}
