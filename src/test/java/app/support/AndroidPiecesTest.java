/*
 * Runs small Android-facing classes under Robolectric. It covers the startup task's background
 * install, the profile asset loader's version choice and callback, file deletion, feeding and
 * closing file descriptors for media decoders, the executor's error logging, and inset bounds.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;

import app.media.descriptor.DescriptorLoader;
import app.sync.FileCleaner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import sdk.SdkBytes;
import startup.StartupInstaller;
import tasks.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test object is built, so a callback can compare its own thread with it.
     */
    private final Thread testThread = Thread.currentThread();

    @Test
    public void startupTaskInstallsOnABackgroundThread() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        String[] result = new String[1];
        // Set before the task runs so the result arrives here. The latch waits up to 5 seconds for
        // it.
        StartupInstaller.defaultCallback = new LoadCallback() {
            public void onError() {
            }

            public void onResult(int code, Object data) {
                result[0] = code + " " + data + " " + (Thread.currentThread() != testThread);
                done.countDown();
            }
        };
        new StartupTask(ctx, 0).run();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Expects code 3, the running SDK_INT as data, and a thread other than the test's.
        assertEquals("3 " + Build.VERSION.SDK_INT + " true", result[0]);
    }

    @Test
    public void assetLoaderPicksTheProfileVersionAndReportsOnTheExecutor() throws Exception {
        String[] seen = new String[2];
        LoadCallback callback = new LoadCallback() {
            public void onError() {
                seen[0] = "error";
            }

            public void onResult(int index, Object result) {
                seen[1] = index + ":" + result;
            }
        };
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 only while the loader is built, then restored. The expected
        // SdkBytes.api28 therefore shows the version is chosen at construction.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        AssetFileLoader loader = new AssetFileLoader(ctx.getAssets(), new TaskExecutor(5), callback, "base.apk", null);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        assertSame(SdkBytes.api28, loader.desiredVersion);
        // A missing asset yields null rather than an exception.
        assertNull(loader.openAssetStream(ctx.getAssets(), "dexopt/missing.prof"));
        loader.notifyCallback(6, null);
        // onResult must get index 6, and onError must not run.
        assertEquals("[null, 6:null]", java.util.Arrays.toString(seen));
    }

    @Test
    public void fileCleanerDeletesItsFile() throws Exception {
        // Mode 0 is Context.MODE_PRIVATE. One byte is enough for the file to exist.
        try (FileOutputStream out = ctx.openFileOutput("frc_activate.json", 0)) {
            out.write('x');
        }
        new FileCleaner(ctx, "frc_activate.json").deleteFile();
        assertFalse(ctx.getFileStreamPath("frc_activate.json").exists());
    }

    @Test
    public void descriptorsOpenCloseAndFeedMediaDecoders() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[64]);
        DescriptorLoader files = new DescriptorLoader(23);
        // Mode 23 opens a plain File as a ParcelFileDescriptor, even with an empty factory.
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) files.buildLoader(new loaders.MultiLoaderFactory()).load(clip);
        assertEquals(ParcelFileDescriptor.class, files.getDataClass());
        // Offset 8 and length 32 within the 64-byte file. The retriever shadow answers only for
        // that exact range, so reading "1500" back shows initializeRetriever passed the offset and
        // length.
        AssetFileDescriptor asset = new AssetFileDescriptor(pfd, 8, 32);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.getFileDescriptor(), 8, 32),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        new DescriptorLoader().initializeRetriever(retriever, asset);
        assertEquals("1500", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // This shadow track is keyed by the whole descriptor, so one track read back shows
        // initializeExtractor used it without a range.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(pfd.getFileDescriptor()), new MediaFormat(), new byte[4]);
        MediaExtractor extractor = new MediaExtractor();
        files.initializeExtractor(extractor, pfd);
        assertEquals(1, extractor.getTrackCount());
        // close must invalidate the descriptor.
        files.close(pfd);
        assertFalse(pfd.getFileDescriptor().valid());
        // handle must log the throwable under the GlideExecutor tag.
        new DescriptorLoader().handle(new IllegalStateException("boom"));
        assertEquals("boom", org.robolectric.shadows.ShadowLog.getLogsForTag("GlideExecutor").get(0).throwable.getMessage());
    }

    @Test
    public void insetsBounds() {
        // With NONE as the lower bound, the upper bound 1, 2, 3, 4 must come back unchanged.
        assertEquals(android.graphics.Insets.of(1, 2, 3, 4), app.compat.insets.WindowInsetsHelper
                .createBounds(android.graphics.Insets.NONE, android.graphics.Insets.of(1, 2, 3, 4)).getUpperBound());
    }
}
