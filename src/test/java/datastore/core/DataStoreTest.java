/*
 * Tests DataStore and several small helper classes from plain JUnit by driving suspend calls by
 * hand. start hands a call a continuation that completes a CompletableFuture, get waits on that
 * future for up to five seconds, and update chains the two so a test reads updateData's result as
 * an ordinary return value. Each DataStore test works on files in the TemporaryFolder, while
 * DataStore.activeFiles is static and outlives a single store, so a test must end a store's Scope
 * before another store may open the same path.
 */
package datastore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.fragment.app.w_2;
import app.media.descriptor.Outcome;
import d9.IntRange;
import h1.BackStackEntry;
import h1.DeepLink;
import h1.Destination;
import h1.Navigator;
import h1.NavOptions;
import i9.Scope;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okio.Buffer;
import okio.g_2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import p8.Unit;
import q8.SelfCollection;
import r8.Continuation;
import r8.CoroutineContext;
import r8.Element;
import r8.EmptyContext;
import r8.Interceptor;
import t8.SuspendContinuation;
import y8.Fn1;
import y8.Fn2;

public class DataStoreTest {
    /**
     * A suspend call returns this marker when it will resume its continuation later instead of
     * returning a value now.
     */
    private static final Object SUSPENDED = SuspendContinuation.COROUTINE_SUSPENDED;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Stores an Integer as its decimal text.
    private static final Serializer INTS = new Serializer() {
        public Object getDefaultValue() {
            return 0;
        }

        public Object readFrom(InputStream input, Continuation continuation) throws IOException {
            return Integer.valueOf(new String(input.readAllBytes(), StandardCharsets.UTF_8));
        }

        public Object writeTo(Object value, OutputStream output, Continuation continuation) throws IOException {
            output.write(value.toString().getBytes(StandardCharsets.UTF_8));
            return Unit.UNIT;
        }
    };

    // Starts a suspend call; the future gets its result or failure.
    private static CompletableFuture<Object> start(Fn1 call) {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Continuation continuation = new Continuation() {
            public CoroutineContext getContext() {
                return EmptyContext.EMPTY;
            }

            public void resumeWith(Object result) {
                // A result that carries a failure completes the future exceptionally; any other
                // result becomes its value.
                Throwable failure = Outcome.exceptionOrNull(result);
                if (failure == null) {
                    done.complete(result);
                } else {
                    done.completeExceptionally(failure);
                }
            }
        };
        // A call that does not suspend returns its result directly, so that result is fed to
        // resumeWith here and the future completes either way; a suspended call completes it later
        // from whatever thread resumes it.
        Object result = call.invoke(continuation);
        if (result != SUSPENDED) {
            continuation.resumeWith(result);
        }
        return done;
    }

    /**
     * The five-second wait turns a call that never resumes into a TimeoutException instead of a
     * hung test, and unwrapping ExecutionException lets assertThrows see the store's own exception
     * type.
     */
    private static Object get(CompletableFuture<Object> call) throws Throwable {
        try {
            return call.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private static Object update(DataStore store, Fn2 transform) throws Throwable {
        return get(start(c -> store.updateData(transform, (Continuation)c)));
    }

    @Test
    public void updateWritesTheFileAndTheFlowYieldsTheValue() throws Throwable {
        // The settings folder does not exist yet, so the store has to create the parent directory
        // before it can write the file.
        File file = new File(folder.getRoot(), "settings/count");
        List<Object> cleanedUp = new ArrayList<>();
        DataMigration fromZeroToTen = new DataMigration() {
            public Object shouldMigrate(Object currentData, Continuation continuation) {
                return currentData.equals(0);
            }

            public Object migrate(Object currentData, Continuation continuation) {
                return 10;
            }

            public Object cleanUp(Continuation continuation) {
                cleanedUp.add("done");
                return Unit.UNIT;
            }
        };
        // With no file the value starts at the default 0, shouldMigrate accepts it, migrate gives
        // 10 and the transform adds 1, so the traced result is 0 → 10 → 11, with cleanUp called
        // exactly once.
        DataStore store = new DataStore(file, INTS, Collections.singletonList(fromZeroToTen), null, new Scope());

        assertEquals(11, update(store, (value, c) -> (Integer)value + 1));
        assertEquals("11", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // No leftover count.tmp may remain beside the target after the write.
        assertFalse(new File(file.getPath() + ".tmp").exists());
        assertEquals(Collections.singletonList("done"), cleanedUp);

        BlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        // The collector stays subscribed, so it first receives the current value 11 and then 12
        // after the next update. LinkedBlockingQueue.add always returns true, so every emitted
        // value is stored and Unit is returned.
        start(c -> store.getData().collect((value, k) -> seen.add(value) ? Unit.UNIT : null, (Continuation)c));
        assertEquals(11, seen.poll(5, TimeUnit.SECONDS));
        assertEquals(12, update(store, (value, c) -> (Integer)value + 1));
        assertEquals(12, seen.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void secondStoreOnTheSameFileIsRefused() throws Throwable {
        File file = folder.newFile("shared");
        Files.write(file.toPath(), "5".getBytes(StandardCharsets.UTF_8));
        DataStore first = new DataStore(file, INTS, Collections.emptyList(), null, new Scope());
        assertEquals(6, update(first, (value, c) -> (Integer)value + 1));

        // The first store's scope never ends, so its path is still listed in activeFiles and the
        // second store is refused before it writes; the file keeps "6".
        DataStore second = new DataStore(file, INTS, Collections.emptyList(), null, new Scope());
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> update(second, (value, c) -> 0));
        assertTrue(refused.getMessage().contains("multiple DataStores active for the same file"));
        assertEquals("6", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void endingTheScopeReleasesTheFileAndFailsPendingUpdates() throws Throwable {
        File file = new File(folder.getRoot(), "count");
        Scope scope = new Scope();
        DataStore store = new DataStore(file, INTS, Collections.emptyList(), null, scope);
        assertEquals(1, update(store, (value, c) -> 1));
        // The path is registered in its absolute form.
        assertTrue(DataStore.activeFiles.contains(file.getAbsolutePath()));

        CountDownLatch parked = new CountDownLatch(1);
        // This transform parks forever by returning the suspend marker, so the update started next
        // is still pending when the scope ends.
        start(c -> store.updateData((value, k) -> {
            parked.countDown();
            return SUSPENDED;
        }, (Continuation)c));
        assertTrue(parked.await(5, TimeUnit.SECONDS));
        CompletableFuture<Object> pending = start(c -> store.updateData((value, k) -> 2, (Continuation)c));
        // Ending the scope fails the pending update with a CancellationException and removes the
        // path from activeFiles.
        scope.end();

        CancellationException failure = assertThrows(CancellationException.class, () -> get(pending));
        assertEquals("DataStore scope was cancelled before updateData could complete", failure.getMessage());
        assertFalse(DataStore.activeFiles.contains(file.getAbsolutePath()));
        DataStore next = new DataStore(file, INTS, Collections.emptyList(), null, new Scope());
        // The parked update never wrote anything, so the new store reads 1 and adds 2 to reach 3.
        assertEquals(3, update(next, (value, c) -> (Integer)value + 2));
    }

    @Test
    public void byteSinkStreamWritesThrough() throws IOException {
        Buffer buffer = new Buffer();
        ByteSinkStream stream = new ByteSinkStream(new g_2(buffer));
        stream.write("hi".getBytes(StandardCharsets.UTF_8));
        stream.write('!');
        // Offset 1 and length 2 of "xyz" write only "yz".
        stream.write("xyz".getBytes(StandardCharsets.UTF_8), 1, 2);
        assertEquals("hi!yz", buffer.readUtf8());

        File file = folder.newFile("out");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ByteSinkStream fileStream = new ByteSinkStream(out);
            fileStream.write("ab".getBytes(StandardCharsets.UTF_8));
            // Closing this stream leaves the FileOutputStream open, which is why the later 'c'
            // still lands in the file; the try block closes out itself.
            fileStream.close();
            fileStream.write('c');
        }
        assertEquals("abc", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void cacheCleanupKinds() {
        // Kind 2 over a deep link answers true only for names that are not among the link's
        // placeholders: id, page and section are placeholders, while lang is not.
        Fn1 missing = new CacheCleanup(2, new DeepLink("app://news/{id}?page={page}&sort=date#{section}"));
        assertEquals(Arrays.asList(false, false, false, true),
                Arrays.asList(missing.invoke("id"), missing.invoke("page"), missing.invoke("section"), missing.invoke("lang")));
        // The collection contains itself, so toString prints "(this Collection)" in that place
        // instead of recursing without end.
        SelfCollection self = new SelfCollection() {
            public Iterator iterator() {
                return Arrays.asList("a", this).iterator();
            }

            public int size() {
                return 2;
            }
        };
        assertEquals("[a, (this Collection)]", self.toString());
        // Kind 5 over a string takes the inclusive range 2..4 of "abcdef", which gives "cde".
        assertEquals("cde", new CacheCleanup(5, "abcdef").invoke(new IntRange(2, 4)));
    }

    /**
     * The element's key is its name, so two elements built with the same name replace one another
     * in a context.
     */
    private static Element element(String name) {
        return new Element() {
            public Object getKey() {
                return name;
            }

            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void contextFoldKinds() {
        Interceptor interceptor = new Interceptor() {
            public String toString() {
                return "I";
            }
        };
        Element b = element("B");
        // The interceptor was added second but prints last, because a context keeps its
        // interceptor at the end.
        CoroutineContext context = element("A").plus(interceptor).plus(b);
        assertEquals("[A, B, I]", context.toString());
        assertSame(interceptor, context.get(FlowOps.KEY));
        assertEquals("[A, B]", context.minusKey(FlowOps.KEY).toString());
        // Adding a second "A" drops the old A and appends the new one ahead of the interceptor,
        // which gives [B, A, I].
        assertEquals("[B, A, I]", context.plus(element("A")).toString());
        // INC_INT adds one for each element, starting from 0, so three elements give 3.
        assertEquals(3, context.fold(0, ContextFold.INC_INT));
    }

    @Test
    public void scopedTransformKinds() {
        Destination article = new Destination();
        Destination reached = new Destination();
        reached.defaultArguments.putString("tab", "top");
        Navigator navigator = new Navigator() {
            public Destination navigate(Destination destination, Bundle arguments, NavOptions options) {
                return destination == article ? reached : null;
            }
        };
        Bundle arguments = new Bundle();
        arguments.putInt("id", 7);
        // Kind 1 sends the entry's destination to the navigator. The new entry carries the
        // destination that was reached, plus arguments merged from that destination's defaults
        // (tab=top) and the old entry (id=7).
        BackStackEntry entry = (BackStackEntry)new ScopedTransform(navigator, null, null, 1).invoke(new BackStackEntry(article, arguments));
        assertSame(reached, entry.destination);
        assertEquals("top", entry.getArguments().getString("tab"));
        assertEquals(7, entry.getArguments().getInt("id"));
        // When the navigator returns null, the transform gives null too.
        assertNull(new ScopedTransform(navigator, null, null, 1).invoke(new BackStackEntry(reached, arguments)));

        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        // Kind 3 reports the function's failure to the current thread's uncaught-exception handler
        // rather than throwing it, so the handler is swapped here and restored in the finally
        // block.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            Fn1 failing = element -> {
                throw new IllegalArgumentException("bad");
            };
            new ScopedTransform(failing, "message", EmptyContext.EMPTY, 3).invoke((Object)null);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        assertEquals(1, uncaught.size());
        assertTrue(uncaught.get(0) instanceof w_2);
        assertEquals("Exception in undelivered element handler for message", uncaught.get(0).getMessage());
    }
}
