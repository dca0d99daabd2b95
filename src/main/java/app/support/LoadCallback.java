package app.support;

/**
 * Receives load results by result code, plus onError for compressed assets.
 */
public interface LoadCallback {
    void onError();

    void onResult(int resultCode, Object result);
}
