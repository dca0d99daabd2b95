// Stand-in for androidx.lifecycle.SavedStateHandle (real name): a key-value map of saved state.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    final Map<String, Object> values;

    public SavedStateHandle() {
        values = new LinkedHashMap<>();
    }

    public SavedStateHandle(Map<String, Object> initial) {
        values = new LinkedHashMap<>(initial);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
