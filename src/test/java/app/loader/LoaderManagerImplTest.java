/*
 * Tests LoaderManagerImpl with a fake owner whose view model store is a plain map. Managers built
 * on one store must share a view model. toString must name the manager and its owner by identity
 * hash. dumpLoaders must print one line per loader until the view model is cleared.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.x0_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LoaderManagerImplTest {
    /**
     * Acts as both lifecycle owner and view model store owner. getLifecycle returns null, and
     * these tests never need a lifecycle.
     */
    static class Owner implements s_2, x0_2 {
        final Map<String, ViewModel> store = new HashMap<>();

        public u_2 getLifecycle() {
            return null;
        }

        public Map<String, ViewModel> getViewModelStore() {
            return store;
        }
    }

    private static String dump(LoaderManagerImpl manager) {
        StringWriter out = new StringWriter();
        manager.dumpLoaders("  ", new PrintWriter(out, true));
        return out.toString();
    }

    @Test
    public void managersOfOneOwnerShareTheViewModelAndPrintTheirOwner() {
        Owner owner = new Owner();
        LoaderManagerImpl manager = new LoaderManagerImpl(owner, owner);
        assertSame(manager.viewModel, new LoaderManagerImpl(owner, owner).viewModel);
        // The expected form is LoaderManager{<hex> in Owner{<hex>}}. With a null owner the text
        // reads "in null}}", keeping both closing braces.
        assertEquals("LoaderManager{" + Integer.toHexString(System.identityHashCode(manager)) + " in Owner{"
                + Integer.toHexString(System.identityHashCode(owner)) + "}}", manager.toString());
        assertEquals("", dump(manager));
    }

    @Test
    public void dumpListsEveryLoaderAndClearingDropsThem() {
        Owner owner = new Owner();
        LoaderManagerImpl manager = new LoaderManagerImpl(null, owner);
        assertEquals("LoaderManager{" + Integer.toHexString(System.identityHashCode(manager)) + " in null}}", manager.toString());
        n.k_2 loaders = manager.viewModel.loaders;
        // With entries 3 and 7 placed directly in loaders, the dump prints "Loaders:" after the
        // given prefix. Each entry follows on its own line, indented two more spaces, as "#key:
        // value".
        loaders.n[0] = 3;
        loaders.o[0] = "LoaderInfo{a}";
        loaders.n[1] = 7;
        loaders.o[1] = "LoaderInfo{b}";
        loaders.p = 2;
        String nl = System.lineSeparator();
        assertEquals("  Loaders:" + nl + "    #3: LoaderInfo{a}" + nl + "    #7: LoaderInfo{b}" + nl, dump(manager));
        // After b() the loaders are empty: g() reports 0, the second value is nulled, and the dump
        // prints nothing, not even the header.
        manager.viewModel.b();
        assertEquals(0, loaders.g());
        assertNull(loaders.o[1]);
        assertEquals("", dump(manager));
    }
}
