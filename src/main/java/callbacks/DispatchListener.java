/*
 * Routes several unrelated callbacks through one class. target is cast to whatever type each role
 * needs, so a listener must be built with the kind and target that match where it is registered.
 * Only onRefresh reads kind; every other callback acts the same whatever the kind.
 */
package callbacks;

import android.speech.tts.TextToSpeech;
import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miladex.pratidin.view.activity.HomeActivity;
import com.miladex.pratidin.view.activity.ReadActivity;
import com.miladex.pratidin.view.fragment.FavNewsFragment;
import com.miladex.pratidin.view.fragment.LatestNewsFragment;
import com.miladex.pratidin.view.fragment.MostReadNewsFragment;

import compat.BookmarkTask;

import nav.RouteController;

import navview.NavBarView;

import tasks.OnSuccessListener;

/**
 * One listener object for several roles, picked by kind: 0 remote config fetched (activate it),
 * 2 bottom-bar item selected (go to its screen), 4 ReadActivity's engine ready, 5/6/7 pull-to-refresh
 * of the favourites, latest and most-read lists.
 */
public final class DispatchListener implements OnSuccessListener, NavBarView.OnItemSelectedListener,
        TextToSpeech.OnInitListener, SwipeRefreshLayout.OnRefreshListener {
    private final int kind;
    private final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The fetched result is ignored; only the home activity's remote config is activated.
     */
    @Override
    public void onSuccess(Object result) {
        ((HomeActivity) target).remoteConfig.activate();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Passes the menu item's id through and returns the controller's answer unchanged.
        return ((RouteController) target).navigate(item.getItemId());
    }

    @Override
    public void onInit(int status) {
        ((ReadActivity) target).onInit(status);
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            // The favourites reload goes on BookmarkTask.QUEUE behind any pending bookmark
            // changes, and the spinner is stopped at once, not when the reload ends.
            case 5: {
                FavNewsFragment fragment = (FavNewsFragment) target;
                BookmarkTask.QUEUE.submit(new androidx.activity.b_2(10, fragment.viewModel));
                fragment.binding.swipeLayout.setRefreshing(false);
                return;
            }
            case 6:
                ((LatestNewsFragment) target).viewModel.loadNews(true);
                return;
            // Any kind other than 5 or 6, including 7, casts target to MostReadNewsFragment.
            default:
                ((MostReadNewsFragment) target).viewModel.loadNews(true);
        }
    }
}
