/*
 * Declares the Retrofit endpoints, each relative to the client's base URL. Every method returns an
 * unexecuted Call, which callers either execute and block on through ApiRepository.fetch or
 * enqueue. Query values are plain strings, and Retrofit leaves a null query argument out of the
 * URL.
 */
package api;

import com.miladex.pratidin.model.CategoryNewsResponse;
import com.miladex.pratidin.model.CategoryResponse;
import com.miladex.pratidin.model.DetailsResponse;
import com.miladex.pratidin.model.FcmTokenResponse;
import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.model.OwnNewsResponse;
import com.miladex.pratidin.model.Trending;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The news site's API. A page "" or "0" is the first page. */
public interface ApiService {
    @GET("info")
    Call<HomeResponse> getInfo();

    @GET("home")
    Call<HomeResponse> home();

    @GET("trending")
    Call<Trending> trending();

    @GET("categories")
    Call<CategoryResponse> categories();

    @GET("category-news")
    Call<CategoryNewsResponse> categoryNews(@Query("category_id") String categoryId, @Query("page") String page);

    /**
     * newsId fills the {id} path segment, and Retrofit URL-encodes it.
     */
    @GET("news/{id}")
    Call<DetailsResponse> details(@Path("id") String newsId);

    /** categoryIds: the followed category ids, comma-separated. */
    @GET("own-news")
    Call<OwnNewsResponse> ownNews(@Query("page") String page, @Query("categories") String categoryIds);

    /**
     * The request is form-encoded, so the token travels in the POST body as a token field rather
     * than in the URL.
     */
    @FormUrlEncoded
    @POST("token")
    Call<FcmTokenResponse> pushToken(@Field("token") String token);
}
