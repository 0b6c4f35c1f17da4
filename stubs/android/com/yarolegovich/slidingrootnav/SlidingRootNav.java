// Stand-in for SlidingRootNav (SlidingRootNav): only the members this app calls.
package com.yarolegovich.slidingrootnav;

/** A menu behind the activity's content, shown by moving the content aside. */
public interface SlidingRootNav {

    void openMenu(boolean animated);

    void closeMenu(boolean animated);

    boolean isMenuClosed();
}
