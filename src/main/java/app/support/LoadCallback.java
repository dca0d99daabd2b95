package app.support;

/**
 * Receives load results by index, plus onError for assets that cannot be opened by descriptor.
 */
public interface LoadCallback {
    void onError();

    void onResult(int index, Object result);
}
