// Stand-in for Fetch2 core (Func): only the members this app calls.
package com.tonyodev.fetch2core;

/** A callback that receives one result. */
public interface Func<R> {
    void call(R result);
}
