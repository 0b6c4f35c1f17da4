// Stand-in for Fetch2 core (Reason): only the members this app calls.
package com.tonyodev.fetch2core;

/** Why a FetchObserver is being told about a download. */
public enum Reason {
    DOWNLOAD_ADDED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_ERROR
}
