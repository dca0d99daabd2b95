/*
 * Static helpers that forward to Android notification builders and to CompletableFuture, letting
 * callers complete or fail a future with a value, any Throwable, or a Retrofit HttpException.
 */
package app.support;

import android.app.Notification;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class CompatUtils {
    public static void setGeneratedRepliesAllowed(android.app.Notification.Action.Builder builder, boolean allowed) {
        builder.setAllowGeneratedReplies(allowed);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // Sets the remote-input history to null rather than to an empty array.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static void completeFuture(CompletableFuture completableFuture, Object value) {
        completableFuture.complete(value);
    }

    public static void failFuture(CompletableFuture completableFuture, Throwable throwable) {
        completableFuture.completeExceptionally(throwable);
    }

    public static void failFutureWithHttpError(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
