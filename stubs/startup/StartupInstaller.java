// Stand-in for androidx profileinstaller's ProfileInstaller.writeProfile: copies the APK's baseline profile
// (assets/dexopt/baseline.prof) into the app's current ART profile when its format version is the device's,
// and reports a result code to the callback (1 written, 2 already written, 3 unsupported API level,
// 4 not writable, 5 format needs transcoding, 6 no baseline profile, 7 I/O error, 8 not a profile).
package startup;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.support.AssetFileLoader;
import app.support.LoadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import tasks.TaskExecutor;

public final class StartupInstaller {
    public static LoadCallback defaultCallback = new LoadCallback() {
        @Override
        public void onError() {
            Log.d("ProfileInstaller", "baseline profile is stored compressed");
        }

        @Override
        public void onResult(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code + (data == null ? "" : " " + data));
        }
    };

    public static void install(Context context, TaskExecutor executor, LoadCallback callback, boolean force) {
        File target = new File(new File("/data/misc/profiles/cur/0", context.getPackageName()), "primary.prof");
        AssetFileLoader loader = new AssetFileLoader(context.getAssets(), executor, callback, "dexopt/baseline.prof", target);
        if (loader.desiredVersion == null) {
            loader.notifyCallback(3, Build.VERSION.SDK_INT);
            return;
        }
        File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try {
            String stamp = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
            if (!force && marker.exists() && stamp.equals(new String(Files.readAllBytes(marker.toPath()), StandardCharsets.UTF_8))) {
                loader.notifyCallback(2, null);
                return;
            }
            if (!target.canWrite()) {
                loader.notifyCallback(4, null);
                return;
            }
            FileInputStream in = loader.openAssetStream(context.getAssets(), loader.fileName);
            if (in == null) {
                loader.notifyCallback(6, null);
                return;
            }
            byte[] profile;
            try {
                profile = in.readAllBytes();
            } finally {
                in.close();
            }
            // Only the magic and the length are checked here and the body is written unparsed,
            // whereas ProfileInstaller parses the profile and reports 8 on bad data.
            if (profile.length < 8 || !Arrays.equals(Arrays.copyOf(profile, 4), new byte[]{'p', 'r', 'o', 0})) {
                loader.notifyCallback(8, null);
                return;
            }
            // A version other than the device's stops here with 5, whereas androidx's
            // ProfileInstaller transcodes the profile to the device's version before writing it.
            if (!Arrays.equals(Arrays.copyOfRange(profile, 4, 8), loader.desiredVersion)) {
                loader.notifyCallback(5, null);
                return;
            }
            loader.cachedBytes = profile;
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(profile);
            }
            Files.write(marker.toPath(), stamp.getBytes(StandardCharsets.UTF_8));
            loader.notifyCallback(1, null);
        } catch (Exception e) {
            loader.notifyCallback(7, e);
        }
    }
}
