/*
 * Stores app data in SharedPreferences, with Gson turning objects into JSON strings: a favourites
 * list under the key favourite_news, any object under a caller's key, and plain booleans.
 * getInstance shares one NewsStore over the default preferences. The Context constructor instead
 * opens a named preferences file and, when it first creates a marker file, clears that file if it
 * already holds entries. clear commits at once, while the writers use apply.
 */
package app.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.utils.MyApp;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NewsStore {
    public static NewsStore instance;
    public final SharedPreferences prefs;

    public NewsStore() {
        prefs = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext());
    }

    public synchronized void clear() {
        prefs.edit().clear().commit();
    }

    public ArrayList<NewsItem> getFavourites() {
        // When no list is saved, the method returns a new empty list, so callers can add to it and
        // pass it to saveFavourites.
        String favouriteJson = prefs.getString("favourite_news", null);
        if (favouriteJson != null) {
            NewsItem[] favourites = new Gson().fromJson(favouriteJson, NewsItem[].class);
            return new ArrayList<>(Arrays.asList(favourites));
        }
        return new ArrayList<>();
    }

    public void saveFavourites(List<NewsItem> favouriteList) {
        String favouritesJson = new Gson().toJson(favouriteList);
        // The whole list is replaced on each save.
        prefs.edit().putString("favourite_news", favouritesJson).apply();
    }

    public static NewsStore getInstance() {
        // Created on the first call with the default-preferences constructor and reused after
        // that.
        if (instance == null) {
            instance = new NewsStore();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Class<T> cls, String key) {
        final SharedPreferences sharedPreferences = prefs;
        // An absent key gives null; a key written by putBoolean holds no string, so getString
        // would throw ClassCastException.
        if (sharedPreferences.contains(key)) {
            return new Gson().fromJson(sharedPreferences.getString(key, null), cls);
        }
        return null;
    }

    public void putObject(String key, Object value) {
        String json = new Gson().toJson(value);
        prefs.edit().putString(key, json).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public NewsStore(Context context) {
        prefs = context.getSharedPreferences(
                "com.google.android.gms.appid", Context.MODE_PRIVATE);
        File backupFlag = new File(a0.b_2.c(context),
                "com.google.android.gms.appid-no-backup");
        if (!backupFlag.exists()) {
            try {
                // createNewFile returns true only when this call made the file, so the check below
                // runs once while the marker exists.
                if (backupFlag.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = prefs.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clear();
                    }
                }
            } catch (IOException e) {
                // A failure is only logged, and the prefs stay as they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d(
                            "FirebaseMessaging",
                            "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }
}
