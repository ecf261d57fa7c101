/*
 * Downloads resources and, when both a decrypter and a key-fetching Single were supplied, decrypts
 * each one after download. Only one key fetch runs at a time: the first download runs the key
 * Single, and any download arriving meanwhile waits on a PublishSubject that receives the result.
 * A failed fetch resets this state, so the next download tries again. The HTTP part works like a
 * plain fetch, but the file path adds two folder levels taken from the id. Running Calls and
 * pending Singles are kept by id so cancelDownload can stop a transfer.
 */
package com.galneno.data.resource.api;

import activity.resource.ResourceModel;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galneno.data.resource.ResourceDecrypter;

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

import rx.Completable;
import rx.Single;
import rx.subjects.PublishSubject;

public class PuddleResourceApiImpl implements RemoteResourceApi
{
    private static final String TAG = "PuddleResourceApiImpl";

    private final String baseUrl;
    private final OkHttpClient okHttpClient;
    /**
     * Replaced with a new subject after a failed key fetch, because a subject that has sent an
     * error cannot deliver a later result.
     */
    private PublishSubject<Map<String, String>> decryptionKeysResult;
    private final ResourceDecrypter resourceDecrypter;
    private final Single<Map<String, String>> fetchDecryptionKeysSingle;

    private final Map<String, Call> downloadCallMap = new HashMap<>();

    private final Map<String, Single<byte[]>> downloadSingleMap = new HashMap<>();

    /**
     * Null until a key fetch succeeds; once it is set, downloads skip fetching altogether.
     */
    private Map<String, String> decryptionKeys;
    /**
     * Set when a fetch starts and cleared only on failure; after a success the non-null
     * decryptionKeys makes this flag irrelevant.
     */
    private boolean fetchingKeys = false;

    public PuddleResourceApiImpl(
        String baseUrl,
        OkHttpClient okHttpClient,
        ResourceDecrypter resourceDecrypter,
        Single<Map<String, String>> fetchDecryptionKeysSingle)
    {
        this.baseUrl = baseUrl;
        this.okHttpClient = okHttpClient;
        this.resourceDecrypter = resourceDecrypter;
        this.fetchDecryptionKeysSingle = fetchDecryptionKeysSingle;
        decryptionKeysResult = PublishSubject.create();
    }

    private Single<byte[]> downloadEncryptedResource(ResourceModel resource)
    {
        // downloadResourceInternal runs here when the chain is built, so its Single is registered
        // at once, yet the HTTP request waits until the keys Completable finishes. The map step
        // reads the decryptionKeys field, which doOnSuccess has already set on either path.
        return ensureDecryptionKeysReady()
            .andThen(downloadResourceInternal(resource))
            .map(resources -> resourceDecrypter.decrypt(resources, getResourceId(resource.mediaUri), decryptionKeys));
    }

    private Single<byte[]> downloadResourceInternal(ResourceModel resource)
    {
        final String resourceId = getResourceId(resource.mediaUri);

        if (downloadSingleMap.containsKey(resourceId))
        {
            return downloadSingleMap.get(resourceId);
        }

        final Single<byte[]> single = Single.fromCallable(
            () ->
        {
            // The first two characters and the third character become folder levels, e.g. id
            // "ab9f01" gives baseUrl + "ab/9/ab9f01"; an id shorter than three characters throws
            // here.
            final String folder1 = resourceId.substring(0, 2);
            final String folder2 = resourceId.substring(2, 3);
            final String path = folder1 + "/" + folder2 + "/" + resourceId;
            final String url = baseUrl + path;
            final Call call = okHttpClient.newCall(
                new Request.Builder()
                    .url(url)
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
                // Cancellation is checked before each 1024-byte read, and it takes priority over
                // the status check below.
                while (!call.isCanceled() && (count = dataStream.read(sourceBuffer)) != -1)
                {
                    decryptedContentOutput.write(sourceBuffer, 0, count);
                }

                if (call.isCanceled())
                {
                    throw new IOException("Download cancelled");
                }
                else if (!response.isSuccessful())
                {
                    throw new IOException("Download Error " + response.code() + ":" + resource.mediaUri + ":" + url);
                }
                else
                {
                    decryptedContentOutput.flush();
                    return decryptedContentOutput.toByteArray();
                }
            }
            finally
            {
                    // Clears both maps whatever the outcome, so a later request builds a new
                    // Single and Call.
                    downloadCallMap.remove(resourceId);
                    downloadSingleMap.remove(resourceId);
            }
        });

        downloadSingleMap.put(resourceId, single);

        return single.onErrorResumeNext(Single::error);
    }

    private Completable ensureDecryptionKeysReady()
    {
        // Deferred so the key state is read when each download subscribes, not when the chain is
        // assembled.
        return Completable.defer(() ->
        {
        if (null != decryptionKeys)
        {
            return Completable.complete();
        }

        final Single<Map<String, String>> observable;
        // Only the first caller starts a fetch; a caller arriving while it is pending takes the
        // else branch and waits on the subject.
        if (!fetchingKeys)
        {
            fetchingKeys = true;
            observable = fetchDecryptionKeysSingle
                .doOnSuccess(keys ->
            {
                decryptionKeys = keys;
                // Keys are stored before the subject emits, so waiting downloads find
                // decryptionKeys set when they continue.
                decryptionKeysResult.onNext(keys);
                decryptionKeysResult.onCompleted();
            })
                .doOnError(error ->
            {
                fetchingKeys = false;
                // The subject is swapped before the error is sent, so a retry started from an
                // error handler subscribes to the new subject, not the failed one.
                final PublishSubject<Map<String, String>> failedResult = decryptionKeysResult;
                decryptionKeysResult = PublishSubject.create();
                failedResult.onError(error);
            });
        }
        else
        {
            observable = decryptionKeysResult.toSingle();
        }

        return observable.toCompletable();
        });
    }

    private String getResourceId(String encryptedUri)
    {
        int startIndex;
        // With decryption on, a fixed 11 characters are dropped. Otherwise a "urn:unencrypted:"
        // prefix of 16 characters is stripped, e.g. "urn:unencrypted:x7" gives "x7", and any other
        // URI loses 23 characters.
        if (requiresDecryption())
        {
            startIndex = 11;
        }
        else
        {
            if (encryptedUri.startsWith("urn:unencrypted:"))
            {
                startIndex = 16;
            }
            else
            {
                startIndex = 23;
            }
        }

        return encryptedUri.substring(startIndex);
    }

    private boolean requiresDecryption()
    {
        // Passing null for the decrypter or for the key Single turns decryption off for every
        // download.
        return null != resourceDecrypter && null != fetchDecryptionKeysSingle;
    }

    @Override
    public void cancelDownload(String mediaUri)
    {
        final Call call = downloadCallMap.get(getResourceId(mediaUri));
        if (null != call)
        {
            call.cancel();
        }
    }

    @Override
    public Single<byte[]> downloadResource(ResourceModel resource)
    {
        if (requiresDecryption())
        {
            return downloadEncryptedResource(resource);
        }

        return downloadResourceInternal(resource);
    }
}
