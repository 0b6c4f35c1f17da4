package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View references for the app rating layout: icon, rating bar and app name.
 */
public abstract class AppRatingBinding extends ViewDataBinding {
    public final RoundedImageView appIcon;
    public final RatingBar ratingBar;
    public final TextView appNameView;

    /**
     * The subclass must pass the views in this order.
     */
    public AppRatingBinding(Object obj, View view, int i, RoundedImageView roundedImageView, RatingBar ratingBar, TextView tv) {
        super(obj, view, i);
        this.appIcon = roundedImageView;
        this.ratingBar = ratingBar;
        this.appNameView = tv;
    }

}
