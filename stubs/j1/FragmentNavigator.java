// Stand-in for androidx.navigation.fragment.FragmentNavigator: the tags of entries being popped, and the
// factory of each entry's view-lifecycle observer.
package j1;

import datastore.core.CacheCleanup;
import h1.Navigator;
import java.util.LinkedHashSet;
import java.util.Set;
import y8.Fn1;

public class FragmentNavigator extends Navigator {
    private final Set<String> tags = new LinkedHashSet<>();
    public final Fn1 observerFactory = new CacheCleanup(3, this);

    public Set getTags() {
        return tags;
    }
}
