// Stand-in for FragmentNavigator's view observer: once the entry's view is resumed or destroyed, its transition
// is complete.
package j1;

import androidx.lifecycle.m_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;
import h1.BackStackEntry;

public final class EntryObserver implements r_2 {
    private final FragmentNavigator navigator;
    private final BackStackEntry entry;

    public EntryObserver(FragmentNavigator navigator, BackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    public void onStateChanged(s_2 source, m_2 event) {
        if (event == m_2.ON_RESUME || event == m_2.ON_DESTROY) {
            navigator.getState().markTransitionComplete(entry);
        }
    }
}
