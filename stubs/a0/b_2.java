// Stand-in for androidx ContextCompat's API-21 helper (c = getNoBackupFilesDir).
package a0;

import android.content.Context;

import java.io.File;

public class b_2 {
    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
