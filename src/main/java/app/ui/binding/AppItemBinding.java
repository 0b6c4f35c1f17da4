/*
 * Holds typed references to one app list item's views (logo, rating bar, name and install text),
 * so callers use fields instead of id lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AppItemBinding extends ViewDataBinding {
    public final RoundedImageView appLogo;
    public final RatingBar ratingBar;
    public final TextView appNameView;
    public final TextView installView;

    /**
     * Subclasses pass views already found in the layout; the three leading arguments go unchanged
     * to ViewDataBinding.
     */
    public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView appLogo, RatingBar ratingBar, TextView appNameView, TextView installView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.ratingBar = ratingBar;
        this.appNameView = appNameView;
        this.installView = installView;
    }

}
