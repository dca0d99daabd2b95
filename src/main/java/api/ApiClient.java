/*
 * Builds one Retrofit instance with a Gson converter and keeps it, building a new one whenever the
 * configured base URL no longer matches the kept one's.
 */
package api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one Retrofit of the app, on the news site's API (system property api.base.url overrides it). */
public final class ApiClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String url = System.getProperty("api.base.url", "https://www.dailynews.example/api/");
        // Retrofit rejects a base URL whose path does not end in a slash, and the comparison below
        // needs the same string form that baseUrl() reports.
        if (!url.endsWith("/")) {
            url += "/";
        }
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
