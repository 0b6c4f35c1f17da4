package app.model.auth;

/**
 * Which ads the settings' adsShow asks for. Each provider carries a string code: OFF is "-1" and
 * the others run from "0" to "2".
 */
public enum AdsProvider {
    OFF("-1"),
    GOOGLE("0"),
    FACEBOOK("1"),
    BOTH("2");

    public final String code;

    AdsProvider(String code) {
        this.code = code;
    }
}
