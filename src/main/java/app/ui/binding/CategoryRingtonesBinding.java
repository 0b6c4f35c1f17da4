/*
 * Holds typed references to the category ringtone screen's views: back icon, banner container,
 * ringtone list, header title and the no-ringtone text. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view.
 * CategoryRingtonesBindingImpl supplies the views and passes 0 as the field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryRingtonesBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llCategoryBannerContainer;
    public final RecyclerView ringtoneList;
    public final TextView categoryHeaderTitleView;
    public final TextView noRingtoneView;

    public CategoryRingtonesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llCategoryBannerContainer, RecyclerView ringtoneList, TextView categoryHeaderTitleView, TextView noRingtoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llCategoryBannerContainer = llCategoryBannerContainer;
        this.ringtoneList = ringtoneList;
        this.categoryHeaderTitleView = categoryHeaderTitleView;
        this.noRingtoneView = noRingtoneView;
    }

}
