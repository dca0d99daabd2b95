// Stand-in for androidx activity's ReportFullyDrawnExecutor: the last task given runs once, on the view's next
// animation frame (b_2 kind 1).
package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

public final class k_2 implements Executor {
    public final View view;
    public Runnable n;

    public k_2(View view) {
        this.view = view;
    }

    @Override
    public void execute(Runnable command) {
        n = command;
        view.postOnAnimation(new b_2(1, this));
    }
}
