/*
 * Runnable that carries a result code and payload to a LoadCallback, so the call happens on
 * whatever executor runs it; AssetFileLoader.notifyCallback builds it in mode 0.
 */
package app.support;

import java.io.Serializable;

public final class CallbackDispatcher implements Runnable {
    public final int mode;
    public final Object item;
    public final int resultCode;
    public final Object result;

    public CallbackDispatcher(int resultCode, int mode, Object item, Serializable result) {
        this.mode = mode;
        this.item = item;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public final void run() {
        // mode 0: item is an AssetFileLoader; otherwise item is the callback itself
        switch (mode) {
            case 0:
                ((AssetFileLoader) item).callback.onResult(resultCode, result);
                return;
            default:
                ((LoadCallback) item).onResult(resultCode, result);
                return;
        }
    }
}
