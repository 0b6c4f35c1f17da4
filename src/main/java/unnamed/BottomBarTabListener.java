/*
 * Tab callback for an AnimatedBottomBar, shared as two instances built with mode 0 and mode 1. In
 * both modes it only rejects a null tab through the Kotlin null check and otherwise returns Unit,
 * doing nothing with the tab.
 */
package unnamed;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomBarTabListener extends Lambda<Unit> implements Function1<AnimatedBottomBar.Tab, Unit> {
    public static final BottomBarTabListener SELECTED_LISTENER;
    public static final BottomBarTabListener RESELECTED_LISTENER;
    /**
     * Chooses the switch branch in invoke; any value other than 0 or 1 makes invoke throw
     * NullPointerException through throw null.
     */
    public final int mode;

    @Override
    public final Unit invoke(AnimatedBottomBar.Tab it) {
        switch(this.mode) {
            case 0:
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }

                return Unit.INSTANCE;
            case 1:
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }

                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public BottomBarTabListener(int mode) {
        super(1);
        this.mode = mode;
    }

    static {
        SELECTED_LISTENER = new BottomBarTabListener(0);
        RESELECTED_LISTENER = new BottomBarTabListener(1);
    }
}
