// Stand-in for Firebase Messaging's SharedPreferencesQueue: entries read back from the stored string
// (each followed by the separator); b_2 kind 20 writes them.
package util;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.regex.Pattern;

public class PreferenceQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        for (String entry : preferences.getString(key, "").split(Pattern.quote(separator), -1)) {
            if (!entry.isEmpty()) {
                entries.add(entry);
            }
        }
    }
}
