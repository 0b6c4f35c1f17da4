/*
 * Holds typed references to the main screen's bottom bar, menu icon, banner container, header
 * title and view pager. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and keeps each view. MainBindingImpl builds it from the inflated layout with
 * a field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.widget.CustomViewPager;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public abstract class MainBinding extends ViewDataBinding {
    public final AnimatedBottomBar bottomBar;
    public final ImageView menuIcon;
    public final LinearLayout mainBannerContainer;
    public final TextView headerTitleView;
    public final CustomViewPager viewPager;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedBottomBar bottomBar, ImageView menuIcon, LinearLayout mainBannerContainer, TextView headerTitleView, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.menuIcon = menuIcon;
        this.mainBannerContainer = mainBannerContainer;
        this.headerTitleView = headerTitleView;
        this.viewPager = viewPager;
    }

}
