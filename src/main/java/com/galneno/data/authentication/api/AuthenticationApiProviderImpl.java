package com.galneno.data.authentication.api;

import app.service.ServiceEnvironmentManager;

import ef.a_2;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import se.x_2;

public final class AuthenticationApiProviderImpl implements AuthenticationApiProvider {

    private final ServiceEnvironmentManager serviceEnvironmentProvider;
    private final a_2 loggingInterceptor;

    public AuthenticationApiProviderImpl(ServiceEnvironmentManager serviceEnvironmentProvider,
                                         a_2 loggingInterceptor) {
        this.serviceEnvironmentProvider = serviceEnvironmentProvider;
        this.loggingInterceptor = loggingInterceptor;
    }

    /**
     * A new HTTP client and Retrofit instance are built on every call, and the base URL is read
     * each time. An environment switch therefore applies to the next API obtained.
     */
    @Override
    public AuthenticationApi getAuthenticationApi() {
        x_2 okHttpClient = new x_2.a_2()
                .a(loggingInterceptor)
                .H(90, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .b();

        // Retrofit.Builder throws if the base URL does not end with "/".
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(serviceEnvironmentProvider.getServiceEnvironment().authenticationBaseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AuthenticationApi.class);
    }
}
