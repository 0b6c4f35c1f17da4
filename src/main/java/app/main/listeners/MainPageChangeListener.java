/*
 * Sets the header title from onPageScrolled rather than onPageSelected, so the title tracks the
 * pager's position while dragging; the other two callbacks are empty.
 */
package app.main.listeners;

import androidx.viewpager.widget.ViewPager;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.ui.main.MainActivity;

import app.ui.binding.MainBinding;

/** Listens to page scrolling and sets the header title according to the section. */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainBinding binding;
    public final MainActivity activity;

    public MainPageChangeListener(MainBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int titleRes;
        // position is the leftmost visible page, so during a swipe from page 1 to 2 the title
        // stays on the ringtone string until page 2 settles; positions above 3 leave the title
        // unchanged.
        switch (position) {
            case 0:
                titleRes = R.string.menu_category;
                break;
            case 1:
                titleRes = R.string.menu_ringtone;
                break;
            case 2:
                titleRes = R.string.menu_trending;
                break;
            case 3:
                titleRes = R.string.menu_our_apps;
                break;
            default:
                return;
        }
        binding.headerTitleView.setText(activity.getString(titleRes));
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
