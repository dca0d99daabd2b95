// Stand-in for androidx.navigation.NavDestination (its default arguments).
package h1;

import android.os.Bundle;

public class Destination {
    public final Bundle defaultArguments = new Bundle();

    // The defaults overlaid with args; null when both are empty.
    public Bundle addDefaultArguments(Bundle args) {
        if (args == null && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
