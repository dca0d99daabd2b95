// Stand-in for Glide's UrlUriLoader: http(s) uris are loaded as URL models, other uris are not handled.
package loaders;

import android.net.Uri;

import java.io.IOException;

public final class UriUrlLoader implements DataLoader {
    public final DataLoader urlLoader;

    public UriUrlLoader(DataLoader urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public Object load(Object model) throws IOException {
        String scheme = ((Uri) model).getScheme();
        return "http".equals(scheme) || "https".equals(scheme) ? urlLoader.load(new UrlModel(model.toString())) : null;
    }
}
