// Stand-in for androidx.navigation.NavBackStackEntry.
package nav;

import android.os.Bundle;

public class BackStackEntry {
    public final Destination destination;
    final Bundle arguments;

    public BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
