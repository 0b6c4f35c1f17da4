package app.ui.promo;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.Splash;

import app.ads.base.BindingAdapter;
import app.ui.binding.AppRatingBinding;

import e.j.b.h;

import java.util.List;

import r.o.c.g;
import r.r.d;

/**
 * Each row shows a Splash entry: its icon, its name and a rating.
 */
public final class RecommendedAppsAdapter extends BindingAdapter {
  @Override
  public List getClickableViews(ViewDataBinding binding) {
    // Every row gets the same fixed r.k.h.e_4 as its clickable views.
    return r.k.h.e_4;
  }

  @Override
  public void bindItem(ViewDataBinding binding, int i, Object item, List list) {
    AppRatingBinding appRatingBinding = (AppRatingBinding) binding;
    Splash splash = (Splash) item;
    // A null binding or a null item ends in g.f naming that parameter. The payload list is
    // ignored.
    if (appRatingBinding == null) {
      g.f("binding");
      throw null;
    } else if (splash != null) {
      RoundedImageView roundedImageView = appRatingBinding.appIcon;
      g.b(roundedImageView, "ivAppLogo");
      h.v0(roundedImageView, splash.getIcon());
      TextView textView = appRatingBinding.appNameView;
      g.b(textView, "tvAppName");
      textView.setText(splash.getName());
      RatingBar ratingBar = appRatingBinding.ratingBar;
      g.b(ratingBar, "rbAppRating");
      // random rating between 2 and 5
      ratingBar.setRating((float) d.d(new r.r.c(2, 5), r.q.c.b_3));
    } else {
      g.f("item");
      throw null;
    }
  }

  public RecommendedAppsAdapter() {
    super(R.layout.list_item_recommended_apps);
  }
}
