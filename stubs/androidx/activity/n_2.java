// Stand-in for androidx activity's FullyDrawnReporter: a(n_2) (b_2 kind 2) reports fully drawn once.
package androidx.activity;

import callback.Callback;

public final class n_2 {
    public final Callback report;
    public boolean reported;

    public n_2(Callback report) {
        this.report = report;
    }

    /**
     * This reports on its first call without tracking pending reporters; in androidx, fully drawn
     * is reported only once the count of added reporters has dropped back to zero.
     */
    public static void a(n_2 reporter) {
        synchronized (reporter) {
            if (!reporter.reported) {
                reporter.reported = true;
                reporter.report.a();
            }
        }
    }
}
