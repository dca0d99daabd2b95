package app.loader;

import androidx.activity.result.d_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.x0_2;

import app.sync.LoaderHelper;

import java.io.PrintWriter;

import k4.h_2;

import n.k_2;

/**
 * Concrete loader manager bound to a lifecycle owner.
 */
public final class LoaderManagerImpl extends h_2 {

    public final s_2 lifecycleOwner;
    public final LoaderViewModel viewModel;

    /**
     * Constructs a new manager instance for the lifecycleOwner and its view model store.
     *
     * @param lifecycleOwner  The lifecycleOwner instance associated with this LoaderManager
     * @param viewModelStoreOwner The source of the view model that holds the loaders
     */
    public LoaderManagerImpl(s_2 lifecycleOwner, x0_2 viewModelStoreOwner) {
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        d_2 factory = new d_2(viewModelStoreOwner, LoaderViewModel.FACTORY);
        this.viewModel = (LoaderViewModel) factory.u(LoaderViewModel.class);
    }

    /**
     * Print the LoaderManager's state into the given stream.
     *
     * @param prefix A prefix to put before the lines prepended to the output.
     * @param writer The PrintWriter to which you should dump your state.
     */

    public void dumpLoaders(String prefix, PrintWriter writer) {

        // Nothing is printed, not even the header, when g() reports no loaders.
        if (viewModel.loaders.g() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            final k_2 loaders = viewModel.loaders;
            for (int i = 0; i < loaders.g(); i++) {
                final Object info = loaders.h(i);
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.e(i));
                writer.print(": ");
                writer.println(info);
            }
        }
    }

    @Override
    public String toString() {
        // The text begins "LoaderManager{", then this object's identity hash in hex, then " in ".
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        s_2 lifecycleOwner = this.lifecycleOwner;
        // With a null lifecycleOwner the text passed on is "null", and no class name or opening
        // brace is added.
        String owner = "null";
        if (lifecycleOwner != null) {
            // Anonymous classes have an empty simple name, so fall back to the part of the full
            // name after its last dot. For example, a.b.Main$1 gives Main$1.
            String ownerName = lifecycleOwner.getClass().getSimpleName();
            if (ownerName.length() <= 0) {
                ownerName = lifecycleOwner.getClass().getName();
                int end = ownerName.lastIndexOf('.');
                // A class in the default package has no dot, so lastIndexOf returns -1 and the
                // full name is kept.
                if (end > 0) {
                    ownerName = ownerName.substring(end + 1);
                }
            }
            sb.append(ownerName);
            sb.append('{');
            // This uses the identity hash rather than hashCode(), so an overridden hashCode cannot
            // change the printed id.
            owner = Integer.toHexString(System.identityHashCode(lifecycleOwner));
        }
        return LoaderHelper.appendAndBuild(sb, owner, "}}");
    }


}
