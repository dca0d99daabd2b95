// Stand-in for Glide's ModelLoader, reduced to loading the data of one model.
package loaders;

import java.io.IOException;

public interface DataLoader {
    Object load(Object model) throws IOException;
}
