package app.main.listeners;

import app.ui.binding.MainBinding;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/** Listens to bottom bar tab selections and moves the view pager to the selected tab. */
public final class BottomBarTabListener implements AnimatedBottomBar.OnTabSelectListener {
    public final MainBinding binding;

    public BottomBarTabListener(MainBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onTabReselected(int index, AnimatedBottomBar.Tab tab) {
    }

    @Override
    public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
        // newIndex goes straight to the view pager, so tab order must match page order.
        binding.viewPager.setCurrentItem(newIndex);
    }
}
