package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.widget.CustomViewPager;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * View references for the main screen: bottom bar, menu icon, banner container, header title and
 * view pager.
 */
public abstract class MainBinding extends ViewDataBinding {
    public final AnimatedBottomBar bottomBar;
    public final ImageView menuIcon;
    public final LinearLayout mainBannerContainer;
    public final TextView headerTitleView;
    public final CustomViewPager viewPager;

    /**
     * The bottom bar comes first here, although its slot in MainBindingImpl is 4.
     */
    public MainBinding(Object obj, View view, int i, AnimatedBottomBar animatedBottomBar, ImageView imageView, LinearLayout linearLayout, TextView tv, CustomViewPager customViewPager) {
        super(obj, view, i);
        this.bottomBar = animatedBottomBar;
        this.menuIcon = imageView;
        this.mainBannerContainer = linearLayout;
        this.headerTitleView = tv;
        this.viewPager = customViewPager;
    }

}
