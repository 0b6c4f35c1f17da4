// Stand-in for Kotpref's gson support module (the Gson holder): only the members this app calls.
package com.chibatching.kotpref.gsonpref;

import com.google.gson.Gson;

/** The Gson that Gson prefs use; the application sets it at start. */
public final class GsonSupport {

    public static Gson gson;

    private GsonSupport() {
    }
}
