/*
 * Builds a Retrofit client for the directions endpoint. The base address comes from a string
 * resource read through a static context that BaseActivity sets, so getApiInterface needs that
 * context in place first.
 */
package app.digital.compass.navigation.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.mapModel.DirectModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ApiLinkData {
    /**
     * The application context, set by BaseActivity, for the server address setting.
     */
    static Context context;

    /**
     * The directions service at R.string.server_url. Answers are handed back on the main thread.
     */
    public static ApiInterface getApiInterface() {
        // Retrofit hands enqueue callbacks to this executor, which posts them onto the main looper
        // so that they can touch views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each call builds a new Retrofit instance and service, and nothing is cached. Retrofit
        // rejects a base URL that does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiInterface.class);
    }

    public interface ApiInterface {
        /**
         * The relative path is joined to the base URL, and each argument is sent as a query
         * parameter under the name shown.
         */
        @GET("directions/json")
        Call<DirectModel> getDirectAll(@Query("origin") String origin, @Query("destination") String destination,
                                       @Query("key") String key, @Query("sensor") boolean sensor);
    }
}
