package com.mivodex.bahiaurbana.ui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivodex.bahiaurbana.R;

import api.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Set up once from App.onCreate: keeps the application context and builds the API client.
 */
public class AppInitializer {

    private static Context context;
    private static ApiService api;

    /**
     * The client is built on the first call only; the base URL is the api_url string resource.
     * Scalars come first so HTML pages are read as strings, JSON goes to the shared mapper.
     */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_url))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(JacksonConverterFactory.create(UiHelper.getMapper()))
                    .build()
                    .create(ApiService.class);
        }
    }

    /**
     * Null until initialize has run.
     */
    public static ApiService getApi() {
        return api;
    }

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
