/*
 * Builds the Retrofit AuthenticationApi client for the current service environment. Requests are
 * logged through the injected interceptor, and the RxJava adapter and Gson converter let endpoints
 * return Single of the Gson-mapped response classes.
 */
package com.galneno.data.authentication.api;

import app.service.ServiceEnvironmentManager;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public final class AuthenticationApiProviderImpl implements AuthenticationApiProvider {

    private final ServiceEnvironmentManager serviceEnvironmentProvider;
    private final HttpLoggingInterceptor loggingInterceptor;

    public AuthenticationApiProviderImpl(ServiceEnvironmentManager serviceEnvironmentProvider,
                                         HttpLoggingInterceptor loggingInterceptor) {
        this.serviceEnvironmentProvider = serviceEnvironmentProvider;
        this.loggingInterceptor = loggingInterceptor;
    }

    @Override
    public AuthenticationApi getAuthenticationApi() {
        // Every call builds a new OkHttp client and Retrofit instance and reads the base URL anew.
        // An environment change therefore applies to the next call. Reads time out after 90
        // seconds and connects after 30.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(serviceEnvironmentProvider.getServiceEnvironment().gaiaServerUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AuthenticationApi.class);
    }
}
