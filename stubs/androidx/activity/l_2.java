// Stand-in for androidx.activity.ComponentActivity: the activity's lifecycle (for LiveData) and its
// view model store, kept across configuration changes.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.x0_2;

import java.util.HashMap;
import java.util.Map;

public class l_2 extends Activity implements s_2, x0_2 {
    final u_2 lifecycle = new u_2(this);
    /**
     * The store is a plain map keyed by string, where androidx uses a ViewModelStore object.
     */
    HashMap<String, ViewModel> store;

    @Override
    public u_2 getLifecycle() {
        return lifecycle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, ViewModel> getViewModelStore() {
        if (store == null) {
            Object kept = getLastNonConfigurationInstance();
            store = kept instanceof HashMap ? (HashMap<String, ViewModel>) kept : new HashMap<>();
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getViewModelStore();
        super.onCreate(savedInstanceState);
        // Observers get ON_CREATE at the point where the subclass calls super.onCreate, not after
        // the subclass's whole onCreate returns as they do in androidx.
        lifecycle.N(m_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.N(m_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.N(m_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.N(m_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.N(m_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.N(m_2.ON_DESTROY);
        if (!isChangingConfigurations()) {
            for (ViewModel model : getViewModelStore().values()) {
                model.b();
            }
            store.clear();
        }
        super.onDestroy();
    }
}
