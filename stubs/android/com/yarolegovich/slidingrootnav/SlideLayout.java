// Stand-in for SlidingRootNav (the layout that holds menu and content): only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The menu fills the layout underneath; the content lies on top and moves right by 70% of the
 * width to show the menu. Touching the moved content closes the menu unless it is locked.
 */
class SlideLayout extends FrameLayout implements SlidingRootNav {

    /**
     * The library moves the content by a fixed drag distance (180dp by default); this stub uses
     * 70% of the width instead.
     */
    private static final float OPEN_FRACTION = 0.7f;
    private static final long ANIMATION_MILLIS = 250;

    private final View menu;
    private final View content;
    private final boolean locked;
    private boolean opened;
    private boolean closingTouch;
    private ObjectAnimator animator;

    SlideLayout(Context context, View menu, View content, boolean locked) {
        super(context);
        this.menu = menu;
        this.content = content;
        this.locked = locked;
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menu.setVisibility(INVISIBLE);
    }

    @Override
    public void openMenu(boolean animated) {
        opened = true;
        menu.setVisibility(VISIBLE);
        moveContent(animated);
    }

    @Override
    public void closeMenu(boolean animated) {
        opened = false;
        moveContent(animated);
    }

    @Override
    public boolean isMenuClosed() {
        return !opened;
    }

    private float targetOffset() {
        return opened ? getWidth() * OPEN_FRACTION : 0f;
    }

    private void moveContent(boolean animated) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = targetOffset();
        if (!animated || getWidth() == 0) {
            content.setTranslationX(target);
            updateMenuVisibility();
            return;
        }
        animator = ObjectAnimator.ofFloat(content, View.TRANSLATION_X, content.getTranslationX(), target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateMenuVisibility();
            }
        });
        animator.start();
    }

    /** The menu is hidden once the content covers it again. */
    private void updateMenuVisibility() {
        if (!opened && content.getTranslationX() == 0f) {
            menu.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (animator == null || !animator.isRunning()) {
            content.setTranslationX(targetOffset());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The library lets the content be dragged open and closed; this stub opens the menu
            // only through openMenu, and a touch closes it only when the finger lifts over the
            // moved content.
            closingTouch = opened && !locked && event.getX() >= content.getX();
        }
        return closingTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!closingTouch) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            closingTouch = false;
            if (action == MotionEvent.ACTION_UP) {
                closeMenu(true);
            }
        }
        return true;
    }
}
