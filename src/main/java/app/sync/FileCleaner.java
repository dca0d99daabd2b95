/*
 * Deletes one named file from a context's private storage. The method is synchronized per
 * instance, and the static registry is shared by every instance.
 */
package app.sync;

import android.content.Context;

import java.util.HashMap;

public final class FileCleaner {
    public static final HashMap registry = new HashMap();
    public final Context context;
    public final String fileName;

    public FileCleaner(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public final synchronized void deleteFile() {
        this.context.deleteFile(this.fileName);
    }
}
