// Stand-in for Fetch2 (Error): only the members this app calls.
package com.tonyodev.fetch2;

/** What went wrong with a request, NONE when nothing did. */
public enum Error {
    NONE,
    FETCH_INSTANCE_IS_CLOSED,
    REQUEST_NOT_SUCCESSFUL,
    UNKNOWN
}
