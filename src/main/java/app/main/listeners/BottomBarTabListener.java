package app.main.listeners;

import app.ui.binding.MainBinding;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/** Listens to bottom bar tab selections and moves the view pager to the selected tab. */
public final class BottomBarTabListener implements AnimatedBottomBar.g {
    public final MainBinding binding;

    public BottomBarTabListener(MainBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a(int index, AnimatedBottomBar.h tab) {
    }

    @Override
    public void b(int lastIndex, AnimatedBottomBar.h lastTab, int newIndex, AnimatedBottomBar.h newTab) {
        // newIndex goes straight to the view pager, so tab order must match page order.
        binding.viewPager.setCurrentItem(newIndex);
    }
}
