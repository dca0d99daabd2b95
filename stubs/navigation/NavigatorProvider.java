// Stand-in for androidx navigation's NavigatorProvider: its cache of navigator names per class.
package navigation;

import java.util.HashMap;
import java.util.Map;

public class NavigatorProvider {
    public static final Map<Class<?>, String> nameCache = new HashMap<>();
}
