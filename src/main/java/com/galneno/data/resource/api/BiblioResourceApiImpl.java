/*
 * Downloads a resource's bytes over HTTP with OkHttp, timed through Firebase Performance, and lets
 * a running download be cancelled by its media URI. downloadResource turns the URI into an id and
 * builds a lazy Single. When subscribed, that Single sends a GET to baseUrl plus the id and copies
 * the body into memory. The Single is kept in a map so later requests for the same id get the same
 * instance. The running Call is kept under the same id, which is how cancelDownload reaches it,
 * and both entries are dropped when the callable ends.
 */
package com.galneno.data.resource.api;

import activity.resource.ResourceModel;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Single;

public class BiblioResourceApiImpl implements RemoteResourceApi
{
    private final String baseUrl;
    private final OkHttpClient okHttpClient;

    /**
     * Holds only the Calls whose callable is running at this moment, keyed by resource id.
     */
    private final Map<String, Call> downloadCallMap = new HashMap<>();

    private final Map<String, Single<byte[]>> downloadSingleMap = new HashMap<>();

    public BiblioResourceApiImpl(String baseUrl, OkHttpClient okHttpClient)
    {
        this.baseUrl = baseUrl;
        this.okHttpClient = okHttpClient;
    }

    private String getResourceId(String uri)
    {
        // Drops a fixed prefix of 18 characters; a URI shorter than that throws
        // StringIndexOutOfBoundsException.
        return uri.substring(18);
    }

    @Override
    public void cancelDownload(String mediaUri)
    {
        final Call call = downloadCallMap.get(getResourceId(mediaUri));
        // With no Call registered, nothing is running for that id, so cancelling does nothing.
        if (null != call)
        {
            call.cancel();
        }

    }

    @Override
    public Single<byte[]> downloadResource(ResourceModel resource)
    {
        final String resourceId = getResourceId(resource.mediaUri);

        // A Single already registered for this id is returned as is, instead of building a second
        // one.
        if (downloadSingleMap.containsKey(resourceId))
        {
            return downloadSingleMap.get(resourceId);
        }

        final Single<byte[]> single = Single.fromCallable(
            () ->
        {
            final Call call = okHttpClient.newCall(
                new Request.Builder()
                    .url(baseUrl + resourceId)
                    .build());

            downloadCallMap.put(resourceId, call);

            try (
                final Response response = FirebasePerfOkHttpClient.execute(call);
                final InputStream bodyStream = response.body().byteStream();
                final BufferedInputStream dataStream = new BufferedInputStream(bodyStream);
                final ByteArrayOutputStream decryptedContentOutput = new ByteArrayOutputStream())
            {
                final byte[] sourceBuffer = new byte[1024];
                int count;
                // Cancellation is checked again before each 1024-byte read, so cancelDownload
                // stops the copy at the next chunk.
                while (!call.isCanceled() && (count = dataStream.read(sourceBuffer)) != -1)
                {
                    decryptedContentOutput.write(sourceBuffer, 0, count);
                }

                // Cancellation is checked before the status, so a cancelled transfer reports
                // "Download cancelled" even if the server also answered with an error.
                if (call.isCanceled())
                {
                    throw new IOException("Download cancelled");
                }
                else if (!response.isSuccessful())
                {
                    throw new IOException("Download Error");
                }
                else
                {
                    decryptedContentOutput.flush();
                    return decryptedContentOutput.toByteArray();
                }
            }
            finally
            {
                    // Runs on success, on error and on cancellation, so a later request for the
                    // same id builds a new Single and Call.
                    downloadCallMap.remove(resourceId);
                    downloadSingleMap.remove(resourceId);
            }
        });

        downloadSingleMap.put(resourceId, single);

        return single.onErrorResumeNext(Single::error);
    }
}
