/*
 * BindingAdapter for list_item_recommended_apps rows bound to Splash items: each bind loads the
 * icon through ActivityHelper.loadImage, sets the name and puts a rating on the RatingBar. With no
 * clickable views, itemClickListener is never called from these rows.
 */
package app.ui.promo;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.Splash;

import app.ads.base.BindingAdapter;
import app.ui.binding.AppRatingBinding;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;

public final class RecommendedAppsAdapter extends BindingAdapter {
  @Override
  public List getClickableViews(ViewDataBinding binding) {
    // Every row gets the same empty list as its clickable views.
    return CollectionsKt.emptyList();
  }

  @Override
  public void bindItem(ViewDataBinding binding, int position, Object item, List payloads) {
    // Every row is inflated from list_item_recommended_apps, and bindItem expects its binding to
    // be an AppRatingBinding; any other binding type fails this cast.
    AppRatingBinding appRatingBinding = (AppRatingBinding) binding;
    // Items are cast to Splash, so setItems must be given Splash objects.
    Splash splash = (Splash) item;
    // A null binding or a null item ends in checkParameterIsNotNull naming that parameter. The payload list is
    // ignored.
    if (appRatingBinding == null) {
      Intrinsics.checkParameterIsNotNull(null, "binding");
      throw null;
    } else if (splash != null) {
      RoundedImageView roundedImageView = appRatingBinding.appIcon;
      Intrinsics.checkExpressionValueIsNotNull(roundedImageView, "ivAppLogo");
      ActivityHelper.loadImage(roundedImageView, splash.getIcon());
      TextView textView = appRatingBinding.appNameView;
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvAppName");
      textView.setText(splash.getName());
      RatingBar ratingBar = appRatingBinding.ratingBar;
      Intrinsics.checkExpressionValueIsNotNull(ratingBar, "rbAppRating");
      // random rating between 2 and 5
      ratingBar.setRating(RangesKt.random(new IntRange(2, 5), Random.Default));
    } else {
      Intrinsics.checkParameterIsNotNull(null, "item");
      throw null;
    }
  }

  public RecommendedAppsAdapter() {
    super(R.layout.list_item_recommended_apps);
  }
}
