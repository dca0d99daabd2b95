// Stand-in for Glide's ResourceUriLoader: android.resource uris go to the uri loader, other uris are not handled.
package loaders;

import android.net.Uri;

import java.io.IOException;

public final class ResourceUriLoader implements DataLoader {
    public final DataLoader uriLoader;
    public final int kind;

    public ResourceUriLoader(DataLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    @Override
    public Object load(Object model) throws IOException {
        return "android.resource".equals(((Uri) model).getScheme()) ? uriLoader.load(model) : null;
    }
}
