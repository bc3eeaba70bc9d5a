/*
 * Dagger module that builds the WebAPI implementation: an OkHttp client with a header interceptor
 * and long timeouts, wrapped in Retrofit for the server URL passed to the constructor.
 */
package group.eryu.yundao.controllers;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * retrofit 配置
 */
@dagger.Module
public class WebApiModule {
    /**
     * Base URL for every WebAPI path; Retrofit rejects a base URL with path segments unless it
     * ends with a slash.
     */
    private String serverUrl;

    public WebApiModule(String serverUrl){
        this.serverUrl = serverUrl;
    }

    @Provides
    WebAPI providesWebAPI(){
        // Each request is rebuilt with no-cache and no-store, so responses are neither served from
        // an HTTP cache nor written to one.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .cacheControl(new CacheControl.Builder()
                                    .noCache()
                                    .noStore()
                                    .build())
                            .addHeader("Content-Type", "application/json;charset=UTF-8")
                            .build();
                    return chain.proceed(request);
                });

        builder.readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .connectTimeout(180, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = builder.build();

        // Scalars is added first, so String bodies such as the login token are read as plain text,
        // and every other type falls through to fastjson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(WebAPI.class);
    }
}
