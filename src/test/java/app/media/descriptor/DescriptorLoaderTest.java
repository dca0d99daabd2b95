/*
 * Exercises DescriptorLoader's static helpers and loaders. It covers navigator name lookup with
 * its cache and errors, following start destinations through nested graphs, copying GIF bytes out
 * of a decoder buffer, choosing a model loader by mode, and rebuilding state from saved key and
 * value lists.
 */
package app.media.descriptor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Bundle;

import gif.AnimatedDrawable;
import gifdecoder.FrameDecoder;
import loaders.MultiLoaderFactory;
import loaders.OpenerLoader;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.NavigatorName;
import navigation.NavigatorProvider;
import transcode.BytesResource;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DescriptorLoaderTest {
    /**
     * One stub carries a real name. The other carries an empty name, which must count as no name.
     */
    @NavigatorName("dialog")
    static class DialogNavigator {
    }

    @NavigatorName("")
    static class Unnamed {
    }

    @Test
    public void navigatorNamesAreReadCachedAndValidated() {
        assertEquals("dialog", DescriptorLoader.getNavigatorName(DialogNavigator.class));
        // A successful lookup is stored in NavigatorProvider.nameCache, and the failures below
        // must not be.
        assertEquals("dialog", NavigatorProvider.nameCache.get(DialogNavigator.class));
        // Both an empty name and a class with no annotation (String) must throw, with the simple
        // class name in the message.
        for (Class<?> c : new Class<?>[]{Unnamed.class, String.class}) {
            try {
                DescriptorLoader.getNavigatorName(c);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("No @Navigator.Name annotation found for " + c.getSimpleName(), e.getMessage());
            }
        }
        assertFalse(NavigatorProvider.nameCache.containsKey(Unnamed.class));
    }

    @Test
    public void findLastFollowsNestedStartDestinations() {
        // Graph 1 starts at graph 2, which starts at leaf 3, and findLast must follow each start
        // id down to the leaf. Pointing root at 9, which it does not hold, must throw
        // NoSuchElementException.
        DestinationGraph root = new DestinationGraph(1);
        DestinationGraph nested = new DestinationGraph(2);
        Destination leaf = new Destination(3);
        root.nodes.put(2, nested);
        nested.parent = root;
        nested.nodes.put(3, leaf);
        root.startId = 2;
        nested.startId = 3;
        assertSame(leaf, DescriptorLoader.findLast(root));
        root.startId = 9;
        try {
            DescriptorLoader.findLast(root);
            fail();
        } catch (java.util.NoSuchElementException expected) {
        }
    }

    @Test
    public void gifBytesAreCopiedFromTheDecoderBuffer() {
        // The buffer position is set to 5 first. The result must still hold all 8 bytes from index
        // 0, be a new array, and leave the position at 5.
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 2};
        ByteBuffer raw = ByteBuffer.wrap(gif);
        raw.position(5);
        BytesResource out = (BytesResource) new DescriptorLoader().transcode(
                () -> new AnimatedDrawable(new FrameDecoder(raw)), new options.LoadOptions());
        assertArrayEquals(gif, out.bytes);
        assertNotSame(gif, out.bytes);
        assertEquals(5, raw.position());
    }

    @Test
    public void loadersAreBuiltPerMode() throws Exception {
        // Registers two factories keyed by model class and data class: UrlModel to InputStream,
        // and Uri to AssetFileDescriptor.
        MultiLoaderFactory factory = new MultiLoaderFactory();
        factory.factories.put(Arrays.asList(loaders.UrlModel.class, InputStream.class), f -> model -> "url " + model);
        factory.factories.put(Arrays.asList(Uri.class, android.content.res.AssetFileDescriptor.class), f -> model -> "res " + model);
        // Mode 23 yields an OpenerLoader. Mode 25 routes android.resource Uris through the Uri
        // factory and returns null for a file Uri. Mode 27 sends an https Uri through the url
        // factory.
        assertTrue(new DescriptorLoader(23).buildLoader(factory) instanceof OpenerLoader);
        assertEquals("res android.resource://app/raw/clip", new DescriptorLoader(25).buildLoader(factory).load(Uri.parse("android.resource://app/raw/clip")));
        assertEquals(null, new DescriptorLoader(25).buildLoader(factory).load(Uri.parse("file:///clip")));
        assertEquals("url https://x.test/a.mp4", new DescriptorLoader(27).buildLoader(factory).load(Uri.parse("https://x.test/a.mp4")));
    }

    @Test
    public void stateIsRestoredFromBundles() {
        Bundle defaults = new Bundle();
        defaults.putInt("a", 1);
        // With no saved bundle, the defaults come back.
        assertEquals(1, DescriptorLoader.restoreState(null, defaults).get("a"));
        Bundle saved = new Bundle();
        // Saved state is two parallel lists, pairing k with "v" and j with null. The saved state
        // replaces the defaults entirely, so "a" is absent. Two keys with zero values must throw.
        saved.putParcelableArrayList("keys", (ArrayList) new ArrayList<>(Arrays.asList("k", "j")));
        saved.putParcelableArrayList("values", (ArrayList) new ArrayList<>(Arrays.asList("v", null)));
        assertEquals("v", DescriptorLoader.restoreState(saved, defaults).get("k"));
        assertEquals(null, DescriptorLoader.restoreState(saved, defaults).get("a"));
        saved.putParcelableArrayList("values", new ArrayList<>());
        try {
            DescriptorLoader.restoreState(saved, null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Invalid bundle passed as restored state", e.getMessage());
        }
    }
}
