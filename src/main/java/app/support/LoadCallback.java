package app.support;

/**
 * Receives load results by result code, plus onError for assets that cannot be opened by descriptor.
 */
public interface LoadCallback {
    void onError();

    void onResult(int resultCode, Object result);
}
