package app.loader;

import app.sync.LoaderHelper;

import androidx.lifecycle.s0_2;

import n.k_2;

import r5.e_2;

// View model that keeps the loaders of a loader manager
public final class LoaderViewModel extends s0_2 {

    public final k_2 loaders = new k_2();

    public static final e_2 FACTORY = new e_2(0);

    @Override
    public final void b() {
        // Release the stored loaders and reset the size
        int size = loaders.p;
        Object[] values = loaders.o;
        // Only the first p slots are nulled; the array itself is kept and its length does not
        // change.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        loaders.p = 0;
        loaders.m = false;
    }
}
