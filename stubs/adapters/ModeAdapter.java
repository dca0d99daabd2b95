// Stand-in for Glide's FileLoader.FileDescriptorFactory opener (merged lambda: kind + the opener it wraps).
package adapters;

import loaders.FileOpener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ModeAdapter implements FileOpener {
    public final int kind;
    public final FileOpener opener;

    public ModeAdapter(int kind, FileOpener opener) {
        this.kind = kind;
        this.opener = opener;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return opener.open(file);
    }

    @Override
    public void close(Object data) throws IOException {
        opener.close(data);
    }

    @Override
    public Class getDataClass() {
        return opener.getDataClass();
    }
}
