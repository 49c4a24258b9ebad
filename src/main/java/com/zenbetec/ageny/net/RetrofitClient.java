package com.zenbetec.ageny.net;

import android.text.TextUtils;

import com.zenbetec.ageny.App;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Every request carries, in the "token" header, the login
 * token stored when the app issued it (when it called getInstance().getApi()).
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final String url;
    private final String token;
    private final APIService api;

    /**
     * The server's address, ending in "/". The one setting of the app: the system property
     * "ageny.baseUrl" overrides the default.
     */
    public static String baseUrl() {
        return System.getProperty("ageny.baseUrl", "https://www.agency.example/");
    }

    /** The client for the current baseUrl() and stored token; rebuilt when either changes. */
    public static synchronized RetrofitClient getInstance() {
        String current = baseUrl();
        String token = App.context == null ? null
                : SharedPreferencesUtil.getInstance(App.context).getSP("token");
        if (instance == null || !instance.url.equals(current) || !TextUtils.equals(instance.token, token)) {
            instance = new RetrofitClient(current, token);
        }
        return instance;
    }

    private RetrofitClient(String url, String token) {
        this.url = url;
        this.token = token;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    if (token != null) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public APIService getApi() {
        return api;
    }
}
