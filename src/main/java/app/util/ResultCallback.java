package app.util;

/**
 * Receives one result.
 */
public interface ResultCallback {
    void onResult(Object result);
}
