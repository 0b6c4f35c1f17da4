/*
 * Holds typed references to an app rating view's icon, rating bar and name text; the constructor
 * stores the views it is given and passes the first three arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AppRatingBinding extends ViewDataBinding {
    public final RoundedImageView appIcon;
    public final RatingBar ratingBar;
    public final TextView appNameView;

    public AppRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView appIcon, RatingBar ratingBar, TextView appNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.ratingBar = ratingBar;
        this.appNameView = appNameView;
    }

}
