package app.category;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.Cat;
import app.ads.base.BindingAdapter;
import app.ui.binding.CategoryItemBinding;

import com.garraTo.highvolume.helper.ActivityHelper;

import java.util.List;

import r.o.c.Intrinsics;

/**
 * Adapter for the category grid. Each list_item_category row shows the category image and name.
 */
public final class CategoryAdapter extends BindingAdapter {

    @Override public void bindItem(ViewDataBinding binding, int position, Object dataItem,
        List payloads) {
        CategoryItemBinding categoryBinding = (CategoryItemBinding) binding;
        Cat cat = (Cat) dataItem;

        // A null binding or item stops here with an exception, before any view is touched.
        if (categoryBinding == null) {
            Intrinsics.f("binding");
            throw null;
        }

        if (cat == null) {
            Intrinsics.f("item");
            throw null;
        }

        RoundedImageView roundedImageView =categoryBinding.categoryImage;
        Intrinsics.b(roundedImageView, "ivCategory");
        ActivityHelper.loadImage(roundedImageView, cat.getCatImage());

        TextView textView = categoryBinding.categoryName;
        Intrinsics.b(textView, "tvCategoryName");
        textView.setText(cat.getCatname());
    }

    @Override public List getClickableViews(ViewDataBinding binding) {
        // Clicks are reported only for the single view in this list.
        return ActivityHelper.listOf(((CategoryItemBinding) binding).d);
    }

    public CategoryAdapter() {
        super(R.layout.list_item_category);
    }
}
