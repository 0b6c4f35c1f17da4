package app.network;

import r.u.e_2;

public final class AppUrls {

    /**
     * The page path is appended to the string that e_2.t returns for the base URL.
     */
    public static final String privacyPolicyUrl = e_2.t("http://media-host.example/App/", "App/", "", false, 4) + "Privacy/FreeTopringtone.html";
}
