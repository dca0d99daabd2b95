/*
 * Turns the API service's calls into blocking fetches and callback fetches. home and categories go
 * through fetch, which turns any failure into null, and they read or fill the NewsStore cache
 * under fixed keys. home runs on the single IO thread and hands its result to the given target.
 * pushToken is queued through Retrofit with a LiveDataCallback of kind 2. service() builds a new
 * proxy from the shared client on every call, so a changed base URL applies to the next request.
 */
package api;

import androidx.lifecycle.b0_2;

import app.data.NewsRepository;
import app.view.NewsStore;

import com.miladex.pratidin.model.CategoryResponse;
import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.model.Trending;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

/** The app's calls to the news API. */
public final class ApiRepository {
    /** Runs the blocking fetches, one after another. */
    public static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        // The thread is a daemon, so a pending fetch never keeps the JVM alive; with one thread,
        // the requests of repeated home() calls never overlap.
        Thread thread = new Thread(r, "news-io");
        thread.setDaemon(true);
        return thread;
    });

    public static ApiService service() {
        return ApiClient.getClient().create(ApiService.class);
    }

    /** Sends the FCM token; a 2xx answer sets is_token_pushed. */
    public static void pushToken(String token) {
        service().pushToken(token).enqueue(new LiveDataCallback(new b0_2(), 2));
    }

    /** Blocking: the body of the call's answer, or null on failure or a non-2xx answer. */
    public static <T> T fetch(Call<T> call) {
        try {
            Response<T> response = call.execute();
            // A 2xx answer with an empty body also yields null, so callers cannot tell it apart
            // from a failure.
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Posts the home response to target, its latest and most-read news marked from the
     * favourites, after caching the trending entry. When the server fails, force posts null and
     * no force posts the cached home_news.
     */
    public static void home(b0_2 target, boolean force) {
        IO.execute(() -> {
            // Trending is fetched and cached first; if it fails, the failure is ignored and the
            // home fetch still runs.
            Trending trending = fetch(service().trending());
            if (trending != null) {
                NewsStore.getInstance().putObject("trending", trending);
            }
            HomeResponse response = fetch(service().home());
            if (response == null && !force) {
                response = NewsStore.getInstance().get(HomeResponse.class, "home_news");
            }
            if (response != null) {
                NewsRepository.markFavourites(response.getLatestNews(), response.getMostRead());
            }
            target.h(response);
        });
    }

    /** Blocking: the cached category_response, else the server's (then cached), else null. */
    public static CategoryResponse categories() {
        CategoryResponse response = NewsStore.getInstance().get(CategoryResponse.class, "category_response");
        // The assignment in the condition runs only on a cache miss; a failed fetch leaves
        // response null and caches nothing.
        if (response == null && (response = fetch(service().categories())) != null) {
            NewsStore.getInstance().putObject("category_response", response);
        }
        return response;
    }
}
