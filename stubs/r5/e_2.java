// Stand-in for the androidx ViewModelProvider.Factory that makes the loader view model (kind 0).
package r5;

import androidx.lifecycle.s0_2;

import app.loader.LoaderViewModel;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public s0_2 create(Class cls) {
        return new LoaderViewModel();
    }
}
