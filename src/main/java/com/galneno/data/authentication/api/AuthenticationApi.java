package com.galneno.data.authentication.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

/**
 * A retrofit API client for Gaia authentication service.
 */
public interface AuthenticationApi {
    /**
     * Paths start with "/", so Retrofit resolves them against the host root and ignores any path
     * segment in the base URL.
     */
    @POST("/login")
    @Headers({
            "accept: application/json",
            "content-type: application/x-www-form-urlencoded",
    })
    Single<AuthenticationResponseData> authenticate(@Body GaiaAuthenticationRequestData gaiaAuthenticationRequestData);

    /**
     * The token travels in the URL path. Retrofit percent-encodes the value, so reserved
     * characters cannot split the path.
     */
    @GET("/refreshToken/{refreshToken}")
    @Headers("accept: application/json")
    Single<AuthenticationResponseData> refreshToken(@Path("refreshToken") String refreshToken);

    /**
     * Validates the current session
     * @param authToken which is contained the authorization header, ex: `Bearer {auth_token}`
     */
    @GET("/validateToken")
    @Headers("accept: application/json")
    Single<AuthenticationResponseData> validateToken(@Header("Authorization") String authToken);
}
