package app.network;

import kotlin.text.StringsKt;

public final class AppUrls {

    /**
     * The page path is appended to the base URL with its "App/" segment removed.
     */
    public static final String privacyPolicyUrl = StringsKt.replace("http://media-host.example/App/", "App/", "", false) + "Privacy/FreeTopringtone.html";
}
