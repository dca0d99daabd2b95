// Stand-in for Glide's MultiModelLoaderFactory: loader factories registered per (model class, data class).
package loaders;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MultiLoaderFactory {
    public final HashMap<List<Class>, LoaderFactory> factories = new HashMap<>();

    public DataLoader loaderFor(Class model, Class data) {
        // A missing pair fails here with NullPointerException; Glide throws
        // NoModelLoaderAvailableException.
        return factories.get(Arrays.asList(model, data)).buildLoader(this);
    }
}
