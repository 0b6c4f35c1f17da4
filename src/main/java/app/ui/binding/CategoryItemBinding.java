package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View references for one category item: its rounded image and its name text.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
    public final RoundedImageView categoryImage;
    public final TextView categoryName;

    public CategoryItemBinding(Object obj, View view, int i, RoundedImageView roundedImageView, TextView tv) {
        super(obj, view, i);
        this.categoryImage = roundedImageView;
        this.categoryName = tv;
    }

}
