/*
 * Adapts a Retrofit callback to the holder passed in, with the kind field choosing which cache
 * side effect goes with the answer. Both onResponse and onFailure end in post, so the kind 1 cache
 * fallback covers network errors and non-2xx answers alike.
 */
package api;

import androidx.lifecycle.b0_2;

import app.view.NewsStore;

import com.miladex.pratidin.model.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts an answer's body to a LiveData, or null on failure or a non-2xx answer. Kind 1 (categories)
 * caches the body as category_response and falls back to that cache on failure; kind 2 (push
 * token) marks is_token_pushed on success.
 */
public final class LiveDataCallback implements Callback {
    public final b0_2 liveData;
    public final int kind;

    public LiveDataCallback(b0_2 liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.isSuccessful() ? response.body() : null;
        // Any kind other than 1 or 2 posts the body without touching the cache.
        if (body != null && kind == 1) {
            NewsStore.getInstance().putObject("category_response", body);
        } else if (body != null && kind == 2) {
            NewsStore.getInstance().putBoolean("is_token_pushed", true);
        }
        post(body);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        post(null);
    }

    private void post(Object body) {
        // The cache is read only when there is no fresh body, so a fresh answer always wins; if
        // the cache is also empty, null is posted.
        if (body == null && kind == 1) {
            body = NewsStore.getInstance().get(CategoryResponse.class, "category_response");
        }
        liveData.h(body);
    }
}
