// Stand-in for Fetch2 core (FetchObserver): only the members this app calls.
package com.tonyodev.fetch2core;

/** Told on the main thread when something happens to the data it watches. */
public interface FetchObserver<T> {
    void onChanged(T data, Reason reason);
}
