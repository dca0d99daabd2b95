/*
 * Compares and writes while holding the NewsStore instance's lock, so two calls cannot both see
 * the old token and interleave their writes. commit() writes synchronously before the lock is
 * released.
 */
package app.store;

import app.view.NewsStore;

/**
 * Keeps the messaging token as fcm_token in NewsStore's prefs. A token that differs from the stored one clears
 * is_token_pushed, so HomeActivity pushes it once.
 */
public final class TokenStore {
    public static void saveToken(String token) {
        NewsStore store = NewsStore.getInstance();
        synchronized (store) {
            // A null token throws NullPointerException here. A missing stored value (null) always
            // counts as different.
            if (!token.equals(store.prefs.getString("fcm_token", null))) {
                store.prefs.edit().putString("fcm_token", token).putBoolean("is_token_pushed", false).commit();
            }
        }
    }
}
