// Stand-in for androidx.navigation.NavigatorState: creates entries; a new entry is in transition until completed.
package h1;

import android.os.Bundle;
import java.util.LinkedHashSet;
import java.util.Set;

public final class NavigatorState {
    public final Set<BackStackEntry> transitionsInProgress = new LinkedHashSet<>();

    public BackStackEntry createEntry(Destination destination, Bundle arguments) {
        BackStackEntry entry = new BackStackEntry(destination, arguments);
        // Unlike androidx createEntry, this also puts the entry in transition.
        transitionsInProgress.add(entry);
        return entry;
    }

    public void markTransitionComplete(BackStackEntry entry) {
        transitionsInProgress.remove(entry);
    }
}
