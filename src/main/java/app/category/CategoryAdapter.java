/*
 * Binds each category item to a row of list_item_category by loading the category image into the
 * rounded image view and setting the category name as text. The base BindingAdapter calls bindItem
 * for each row. It reads getClickableViews to learn which views report taps.
 */
package app.category;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.Cat;
import app.ads.base.BindingAdapter;
import app.ui.binding.CategoryItemBinding;

import kotlin.collections.CollectionsKt;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends BindingAdapter {

    @Override public void bindItem(ViewDataBinding binding, int position, Object dataItem,
        List payloads) {
        CategoryItemBinding categoryBinding = (CategoryItemBinding) binding;
        Cat cat = (Cat) dataItem;

        // A null binding or item fails the Intrinsics check, which throws an exception naming the
        // parameter before any view is touched.
        if (categoryBinding == null) {
            Intrinsics.checkParameterIsNotNull(null, "binding");
            throw null;
        }

        if (cat == null) {
            Intrinsics.checkParameterIsNotNull(null, "item");
            throw null;
        }

        RoundedImageView roundedImageView =categoryBinding.categoryImage;
        Intrinsics.checkExpressionValueIsNotNull(roundedImageView, "ivCategory");
        ActivityHelper.loadImage(roundedImageView, cat.getCatImage());

        TextView textView = categoryBinding.categoryName;
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvCategoryName");
        textView.setText(cat.getCatname());
    }

    @Override public List getClickableViews(ViewDataBinding binding) {
        // The row root is the only tappable view, so a tap anywhere on the row counts as a tap on
        // that category.
        return CollectionsKt.listOf(((CategoryItemBinding) binding).getRoot());
    }

    public CategoryAdapter() {
        super(R.layout.list_item_category);
    }
}
