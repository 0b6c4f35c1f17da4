/*
 * Names API outcomes and ties each to an HTTP status number, which the constructor stores in the
 * final field code.
 */
package app.model.auth;

public enum ApiStatus {
    OK(200),
    BadRequest(400),
    Unauthenticated(401),
    Unauthorized(403),
    NotFound(404),
    RequestTimeOut(408),
    Conflict(409),
    InValidateData(422),
    Blocked(423),
    ForceUpdate(426),
    ServerError(500);

    public final int code;

    ApiStatus(int code) {
        this.code = code;
    }
}
