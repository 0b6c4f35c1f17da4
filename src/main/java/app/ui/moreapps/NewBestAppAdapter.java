package app.ui.moreapps;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.Splash;

import app.ads.base.BindingAdapter;
import app.ui.binding.AppItemBinding;

import com.garraTo.highvolume.helper.ActivityHelper;

import java.util.List;

import r.o.c.Intrinsics;
import r.q.Random;
import r.r.IntRange;
import r.r.d;

/**
 * Adapter for the new-apps list. Each list_item_new_apps row shows a promoted app's icon, name and
 * a rating.
 */
public final class NewBestAppAdapter extends BindingAdapter {
   public NewBestAppAdapter() {
      super(R.layout.list_item_new_apps);
   }

   @Override
   public void bindItem(ViewDataBinding binding, int position, Object item, List payloads) {
      AppItemBinding appBinding = (AppItemBinding)binding;
      Splash splash = (Splash)item;
      if (appBinding == null) {
         Intrinsics.f("binding");
         throw null;
      } else if (splash == null) {
         Intrinsics.f("item");
         throw null;
      } else {
         RoundedImageView logoView = appBinding.appLogo;
         Intrinsics.b(logoView, "ivAppLogo");
         ActivityHelper.loadImage(logoView, splash.getIcon());
         TextView nameView = appBinding.appNameView;
         Intrinsics.b(nameView, "tvAppName");
         nameView.setText(splash.getName());
         // The rating is not taken from splash. It can differ each time a row is rebound, and two
         // rows for the same app can show different values.
         RatingBar ratingView = appBinding.ratingBar;
         Intrinsics.b(ratingView, "rbAppRating");
         // shown rating is a random value between 2 and 5
         ratingView.setRating(d.d(new IntRange(2, 5), Random.b_3));
      }
   }

   @Override
   public List getClickableViews(ViewDataBinding binding) {
      // Clicks are reported only for the single view in this list.
      return ActivityHelper.listOf(((AppItemBinding)binding).d);
   }
}
