package app.ui.listeners;

import com.miladex.pratidin.model.SelectionState;
import com.miladex.pratidin.view.fragment.HomeFragment;

/** The home list's listener under the name HomeFragment builds: the work is HomeNewsListener's. */
public final class NewsItemListener implements app.callbacks.NewsItemListener {
    private final HomeNewsListener listener;

    public NewsItemListener(HomeFragment fragment) {
        listener = new HomeNewsListener(fragment);
    }

    @Override
    public void toggleSaved(int position, SelectionState state) {
        listener.toggleSaved(position, state);
    }

    @Override
    public void refreshNews() {
        listener.refreshNews();
    }
}
