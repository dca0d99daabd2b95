/*
 * Holds what an asset-file load needs: executor, callback, file name, target file and a byte array
 * chosen by API level. openAssetStream opens a named asset and reports compressed-asset failures
 * through the callback. notifyCallback passes a result to the callback on the executor rather than
 * on the calling thread.
 */
package app.support;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import sdk.SdkBytes;
import tasks.TaskExecutor;

public final class AssetFileLoader {
    public AssetEntry[] readers;
    public byte[] cachedBytes;
    public boolean closed = false;
    public final Executor executor;
    public final LoadCallback callback;
    public final String fileName;
    public final File file;
    public final byte[] desiredVersion;

    public AssetFileLoader(AssetManager assetManager, TaskExecutor executor, LoadCallback loadCallback, String fileName, File file) {
        this.executor = executor;
        this.callback = loadCallback;
        this.fileName = fileName;
        this.file = file;
        // The array index is sdkInt minus 24: API 29 gives index 5, api28; API 33 gives index 9,
        // api31; below 24 or above 33 the field is null.
        int sdkInt = Build.VERSION.SDK_INT;
        // Byte array chosen per API level 24..33; other levels get none
        this.desiredVersion = (sdkInt < Build.VERSION_CODES.N || sdkInt > Build.VERSION_CODES.TIRAMISU) ? null : new byte[][]{SdkBytes.api24, SdkBytes.api24, SdkBytes.api26, SdkBytes.api27, SdkBytes.api28, SdkBytes.api28, SdkBytes.api28, SdkBytes.api31, SdkBytes.api31, SdkBytes.api31}[sdkInt - Build.VERSION_CODES.N];
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String name) throws IOException {
        FileInputStream fileInputStream = null;
        try {
            return assetManager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Any other missing-asset error, or one without a message, just yields null, so
            // callers must check for it.
            if (message != null && message.contains("compressed")) {
                this.callback.onError();
            }
            return fileInputStream;
        }
    }

    public final void notifyCallback(int resultCode, Serializable data) {
        CallbackDispatcher dispatcher = new CallbackDispatcher(resultCode, 0, this, data);
        executor.execute(dispatcher);
    }
}
