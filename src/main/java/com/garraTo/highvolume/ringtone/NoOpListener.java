package com.garraTo.highvolume.ringtone;

import e.g.b.b.a.x.b;
import e.g.b.b.a.x.c;

/**
 * One shared instance whose callback ignores the status.
 */
public final class NoOpListener implements c {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void a(b status) {
    }
}
