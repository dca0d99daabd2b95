// Stand-in for androidx.navigation.NavBackStackEntry: a destination with its arguments.
package h1;

import android.os.Bundle;

public class BackStackEntry {
    public final Destination destination;
    private final Bundle arguments;

    public BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
