/*
 * Holds typed references to a category item's image and name views, set by the constructor after
 * the first three arguments go to ViewDataBinding; CategoryItemBindingImpl supplies them from the
 * inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final RoundedImageView categoryImage;
    public final TextView categoryName;

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView categoryImage, TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }

}
