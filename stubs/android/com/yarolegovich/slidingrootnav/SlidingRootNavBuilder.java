// Stand-in for SlidingRootNav (SlidingRootNavBuilder): only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/** Puts a menu view behind the activity's content and returns the navigation that slides it. */
public class SlidingRootNavBuilder {

    private static final String STATE_MENU_OPENED = "slidingrootnav.menu_opened";

    private final Activity activity;
    private boolean menuLocked;
    private boolean menuOpened;
    private Bundle savedState;
    private View menuView;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    /** A locked menu stays as it is when the content is touched; it still opens and closes on call. */
    public SlidingRootNavBuilder withMenuLocked(boolean locked) {
        this.menuLocked = locked;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    /** The activity's saved state: a menu that was open when it was saved opens again. */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        this.savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuView(View view) {
        this.menuView = view;
        return this;
    }

    public SlidingRootNav inject() {
        if (menuView == null) {
            throw new IllegalStateException("no menu view");
        }
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        if (content == null) {
            throw new IllegalStateException("the activity has no content view");
        }
        contentParent.removeView(content);
        SlideLayout layout = new SlideLayout(activity, menuView, content, menuLocked);
        contentParent.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        boolean open = savedState != null
                ? savedState.getBoolean(STATE_MENU_OPENED, menuOpened) : menuOpened;
        if (open) {
            layout.openMenu(false);
        }
        activity.registerActivityLifecycleCallbacks(new StateSaver(layout));
        return layout;
    }

    /** Writes whether the menu is open into the activity's saved state. */
    private static final class StateSaver implements Application.ActivityLifecycleCallbacks {
        private final SlideLayout layout;

        StateSaver(SlideLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            outState.putBoolean(STATE_MENU_OPENED, !layout.isMenuClosed());
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
