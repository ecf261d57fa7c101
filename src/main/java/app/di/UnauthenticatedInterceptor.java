/*
 * Forwards each request as a copy with the same method and body and no added headers;
 * provideS3ResourceApi installs it after the logging interceptor.
 */
package app.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UnauthenticatedInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder().method(originalRequest.method(), originalRequest.body());

        return chain.proceed(builder.build());
    }

}
