package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for the category ringtone screen: back icon, banner container, ringtone
 * list, header title and noRingtoneView.
 */
public abstract class CategoryRingtonesBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llCategoryBannerContainer;
    public final RecyclerView ringtoneList;
    public final TextView categoryHeaderTitleView;
    public final TextView noRingtoneView;

    /**
     * Argument order must match the casts in CategoryRingtonesBindingImpl, which pass slots 1, 5,
     * 3, 2 and 4.
     */
    public CategoryRingtonesBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView tv, TextView tv2) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.llCategoryBannerContainer = linearLayout;
        this.ringtoneList = recyclerView;
        this.categoryHeaderTitleView = tv;
        this.noRingtoneView = tv2;
    }

}
