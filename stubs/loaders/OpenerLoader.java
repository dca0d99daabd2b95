// Stand-in for Glide's FileLoader: a File model opened through its FileOpener (kind: the class kind).
package loaders;

import java.io.File;
import java.io.IOException;

public final class OpenerLoader implements DataLoader {
    public final int kind;
    public final FileOpener opener;

    public OpenerLoader(int kind, FileOpener opener) {
        this.kind = kind;
        this.opener = opener;
    }

    @Override
    public Object load(Object model) throws IOException {
        return opener.open((File) model);
    }
}
