/*
 * Exposes one holder, latestNews, and a loadNews call that leaves the home request and its cache
 * rule to ApiRepository.home.
 */
package viewmodel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import api.ApiRepository;

/** The home response for the latest-news list (latestNews; null on failure). */
public class LatestViewModel extends s0_2 {
    public final b0_2 latestNews = new b0_2();

    /** force: the server's answer only; otherwise the cached home_news when the server fails. */
    public void loadNews(boolean force) {
        ApiRepository.home(latestNews, force);
    }
}
