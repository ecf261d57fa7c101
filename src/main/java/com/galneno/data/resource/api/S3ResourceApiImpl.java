/*
 * Downloads the bytes at a model's mediaUri with OkHttp, using the URI as the full request URL
 * with no caching, quality steps or fallback. The work runs when the returned Single is subscribed
 * to, and a failed status or a cancelled call surfaces as an IOException error.
 */
package com.galneno.data.resource.api;

import activity.resource.ResourceModel;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Single;

public class S3ResourceApiImpl implements RemoteResourceApi {

    private static String TAG = S3ResourceApiImpl.class.getSimpleName();

    private final OkHttpClient okHttpClient;

    public S3ResourceApiImpl(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @Override
    public void cancelDownload(String resourceId) {

    }

    @Override
    public Single<byte[]> downloadResource(final ResourceModel resourceModel) {
        // Deferred through fromCallable, so each subscription makes a fresh request.
        final Single<byte[]> createdObs = Single.fromCallable(() -> {
            byte[] content;
            final Request request = new Request.Builder()
                    .url(resourceModel.mediaUri)
                    .build();

            Call call = okHttpClient.newCall(request);

            try (Response response = FirebasePerfOkHttpClient.execute(call); InputStream is = response.body().byteStream();
                 BufferedInputStream input = new BufferedInputStream(is);
                 ByteArrayOutputStream dataStream = new ByteArrayOutputStream()) {

                byte[] buffer = new byte[1024];
                int readBytes;

                // Reads in 1024-byte chunks and stops early if the call is cancelled.
                while (!call.isCanceled() && (readBytes = input.read(buffer)) != -1) {
                    dataStream.write(buffer, 0, readBytes);
                }

                if (call.isCanceled()) {
                    throw new IOException("Download cancelled");
                }

                // A non-2xx status is an error here rather than an empty result, checked only
                // after the whole body has been read.
                if (!response.isSuccessful()) {
                    throw new IOException("Download Error");
                }

                dataStream.flush();
                content = dataStream.toByteArray();
            }
            return content;
        });

        return createdObs.onErrorResumeNext(throwable -> {
            return Single.error(throwable);
        });
    }
}
