/*
 * Reuses LatestViewModel's loading, so loadNews fills the very holder that mostRead names.
 */
package viewmodel;

import androidx.lifecycle.b0_2;

/** The home response for the most-read list: mostRead is latestNews under MostReadNewsFragment's name. */
public class MostReadViewModel extends LatestViewModel {
    public final b0_2 mostRead = latestNews;
}
