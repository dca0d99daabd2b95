// Stand-in for androidx.navigation.Navigator: navigate answers the destination reached (the given one here;
// subclasses may answer another, or null for none).
package h1;

import android.os.Bundle;

public class Navigator {
    private final NavigatorState state = new NavigatorState();

    public Destination navigate(Destination destination, Bundle arguments, NavOptions options) {
        return destination;
    }

    public NavigatorState getState() {
        return state;
    }
}
