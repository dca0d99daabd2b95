// Stand-in for androidx.fragment.app.FragmentActivity: hosts fragments through a FragmentManager (q())
// that follows the activity's lifecycle, saves their state, and creates the fragments that layouts
// declare with <fragment android:name=...> or <androidx.fragment.app.FragmentContainerView android:name=...>.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.l_2;
import androidx.lifecycle.n_2;

public class a0_2 extends l_2 {
    static final String FRAGMENTS = "android:support:fragments";
    final FragmentManager fragments = new FragmentManager(this, null);

    /** getSupportFragmentManager */
    public FragmentManager q() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.saved = savedInstanceState == null ? null : savedInstanceState.getBundle(FRAGMENTS);
        fragments.dispatch(n_2.CREATED);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = fragments.inflate(parent, name, context, attrs);
        return view != null ? view : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(n_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments resume here, inside onResume. androidx's FragmentActivity resumes them later,
        // from onPostResume.
        fragments.dispatch(n_2.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(n_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(n_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(n_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle states = new Bundle();
        fragments.save(states);
        outState.putBundle(FRAGMENTS, states);
    }

    @Override
    public void onBackPressed() {
        if (!fragments.back()) {
            super.onBackPressed();
        }
    }
}
