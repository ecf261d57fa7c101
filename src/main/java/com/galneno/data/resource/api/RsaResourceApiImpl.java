/*
 * Downloads media bytes over OkHttp for image, audio and video resource models, building a query
 * URL from the resource id and a quality number. downloadResource picks the URL pattern by
 * resource type and hands it to getDownloadSingle, which wraps a recursive download in a Single
 * and caches that Single per id. The recursive step treats any reply under 100 bytes as absent,
 * lowering the quality to a minimum and then switching once to a fallback path before failing. The
 * running OkHttp Call for each id is kept in a map while it runs, so cancelDownload can stop it.
 */
package com.galneno.data.resource.api;

import android.util.Log;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ResourceModel;
import activity.resource.VideoResourceModel;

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

public class RsaResourceApiImpl implements RemoteResourceApi {

    private static String TAG = RsaResourceApiImpl.class.getSimpleName();

    private final OkHttpClient okHttpClient;

    private final String baseUrl;

    /**
     * Keyed by resource id; holds the Call currently in flight for that id and is cleared in
     * downloadResource's finally block.
     */
    private final Map<String, Call> downloadCallMap = new HashMap<>();

    /**
     * Keyed by resource id; filled by getDownloadSingle and read by downloadResource, so a repeat
     * request for the same id gets the same Single instead of a new URL choice.
     */
    private final Map<String, Single<byte[]>> downloadSingleMap = new HashMap<>();

    public RsaResourceApiImpl(String baseUrl, OkHttpClient okHttpClient) {
        this.baseUrl = baseUrl;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public void cancelDownload(String mediaUri) {
        // Strips the same prefix as downloadResource so the key matches; nothing happens if no
        // download for that id is running.
        final Call currentCall = downloadCallMap.get(getResourceId(mediaUri));
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public Single<byte[]> downloadResource(final ResourceModel resourceModel) {
        final String resourceId = getResourceId(resourceModel.mediaUri);
        // Because fromCallable defers its work, a cached Single runs the download again for each
        // subscriber; the cache reuses only the URL and quality choice.
        if (!downloadSingleMap.containsKey(resourceId)) {
            // Each case casts to the matching subclass, so a model whose resourceType disagrees
            // with its class throws ClassCastException here.
            switch (resourceModel.resourceType) {
                case RESOURCE_TYPE_IMAGE:
                    ImageResourceModel imageModel = (ImageResourceModel) resourceModel;
                    return getImageResource(resourceId, imageModel.imageType, imageModel.resolutionType);
                case RESOURCE_TYPE_AUDIO:
                    AudioResourceModel audioModel = (AudioResourceModel) resourceModel;
                    return getAudioResource(resourceId, audioModel.audioFormat);
                case RESOURCE_TYPE_VIDEO:
                    VideoResourceModel videoModel = (VideoResourceModel) resourceModel;
                    return getVideoResource(resourceId, videoModel.resolutionType);
                default:
                    Log.e(TAG, "Unsupported resource type " + resourceModel.resourceType);
                    break;
            }
            // Reached only from the default case; the Single emits null rather than an error.
            return Single.just(null);
        } else {
            return downloadSingleMap.get(resourceId);
        }

    }

    private Single<byte[]> getAudioResource(String resourceId, AudioResourceModel.AudioFormat audioFormat) {
        // all audio formats are requested as snf
        String filePath = baseUrl + "?extension=snf&id=" + resourceId + "&quality=";

        // Initial and minimum quality are both 5 with no fallback, so exactly one request is made
        // and a reply under 100 bytes fails with IOException.
        return getDownloadSingle(resourceId, filePath, null, 5, 5);
    }

    private Single<byte[]> getVideoResource(String resourceId, VideoResourceModel.VideoResolutionType resolutionType) {
        // every resolution is requested as mp4
        String filePath = baseUrl + "?extension=mp4&id=" + resourceId + "&quality=";

        // Same single-attempt pattern as audio, at quality 4.
        return getDownloadSingle(resourceId, filePath, null, 4, 4);
    }

    private Single<byte[]> getImageResource(String resourceId, ImageResourceModel.ImageType imageType, ImageResourceModel.ImageResolutionType resolutionType) {
        String filePath;
        String fallbackFilePath;

        int initialQuality, minQuality;
        String[] idParts = resourceId.split("-");
        int[] qualityValues = getQuality(resolutionType);
        // An id with exactly three dash-separated parts, such as "a-b-c", becomes page=a, layer=b,
        // id=c and is requested once at quality 1.
        boolean isPageFormat = idParts.length == 3;

        if (isPageFormat) {
            filePath = baseUrl + "?mediumSubtype=0&extension=png&zoom=100&page=" + idParts[0] + "&layer=" + idParts[1] + "&id=" + idParts[2] + "&quality=";
            fallbackFilePath = null;
            initialQuality = 1;
            minQuality = 1;
        } else {
            // For full resolution this tries jpg at qualities 5, 4, 3, 2, 1 and 0, then png over
            // the same range.
            initialQuality = qualityValues[0];
            minQuality = qualityValues[1];
            filePath = baseUrl + "?extension=jpg&id=" + resourceId + "&quality=";
            fallbackFilePath = baseUrl + "?extension=png&id=" + resourceId + "&quality=";

            // JPG and PNG pin the format and drop the fallback; any other type keeps jpg first and
            // png second.
            switch (imageType) {
                case IMAGE_TYPE_JPG:
                    fallbackFilePath = null;
                    break;
                case IMAGE_TYPE_PNG:
                    filePath = fallbackFilePath;
                    fallbackFilePath = null;
                    break;
                default:
                    // try jpg first, png as fallback
                    break;
            }
        }

        return getDownloadSingle(resourceId, filePath, fallbackFilePath, initialQuality, minQuality);
    }

    /**
     * Returns {initial, minimum}; the four listed sizes get {5, 0}, while thumbnail and any other
     * value get {0, 0}, which means one attempt per format.
     */
    private int[] getQuality(ImageResourceModel.ImageResolutionType resolutionType) {
        int[] quality = new int[2];
        switch (resolutionType) {
            case RESOLUTION_TYPE_FULL:
            case RESOLUTION_TYPE_1080w:
            case RESOLUTION_TYPE_640w:
            case RESOLUTION_TYPE_320w:
                quality[0] = 5;
                quality[1] = 0;
                break;
            case RESOLUTION_TYPE_THUMBNAIL:
            default:
                quality[0] = 0;
                quality[1] = 0;
                break;
        }
        return quality;
    }

    private Single<byte[]> getDownloadSingle(final String resourceId, final String filePath, final String fallbackFilePath, final int quality, final int minQuality) {
        // Quality is passed twice: the first copy is the value to restart from after switching to
        // the fallback path.
        final Single<byte[]> createdObs = Single.fromCallable(() -> downloadBestExistingQualityResource(resourceId, filePath, fallbackFilePath, quality, quality, minQuality));
        // Stored before anyone subscribes, so the entry exists even if the download later fails.
        downloadSingleMap.put(resourceId, createdObs);
        return createdObs.onErrorResumeNext(throwable -> {
            return Single.error(throwable);
        });
    }


    /**
     * Recursive, with one request per call. With quality 5, minimum 0 and a fallback, short
     * replies walk jpg 5→0, then reset to ogQuality on the png path and walk 5→0 again. A short
     * reply at the minimum with no fallback throws.
     */
    private byte[] downloadBestExistingQualityResource(final String resourceId, final String filePath, final String fallbackFilePath, final int ogQuality, final int quality, final int minQuality) throws IOException {
        byte[] data = downloadResource(resourceId, filePath + quality);
        // Fewer than 100 bytes, including the empty array returned for a non-2xx reply, counts as
        // no file at this quality.
        if (data.length < 100) {
            String newFilePath = filePath;
            String newFallbackFilePath = fallbackFilePath;
            int newQuality = ogQuality;
            int newMinQuality = minQuality;

            // At or below the minimum the quality is not lowered; newQuality still holds
            // ogQuality, so the fallback path starts over from the top.
            if (quality <= newMinQuality) {
                //do fall back here
                if (newFallbackFilePath == null) {
                    throw new IOException("Resource not found " + resourceId + ":" + filePath);
                }
                newFilePath = newFallbackFilePath;
                newFallbackFilePath = null;
            } else {
                newQuality = quality - 1;
            }

            return downloadBestExistingQualityResource(resourceId, newFilePath, newFallbackFilePath, ogQuality, newQuality, newMinQuality);
        } else {
            return data;
        }

    }

    /**
     * Returns an empty array on a non-2xx status instead of throwing, which the caller reads as a
     * missing quality level; only I/O failures and cancellation throw.
     */
    private byte[] downloadResource(String resourceId, String filePath) throws IOException {
        byte[] content;
        final Request request = new Request.Builder()
                .url(filePath)
                .build();

        Call call = okHttpClient.newCall(request);
        // Registered before executing so cancelDownload can reach the call while the body is being
        // read.
        downloadCallMap.put(resourceId, call);

        try (Response response = FirebasePerfOkHttpClient.execute(call); InputStream is = response.body().byteStream();
             BufferedInputStream input = new BufferedInputStream(is);
             ByteArrayOutputStream dataStream = new ByteArrayOutputStream()) {

            if (!response.isSuccessful()) {
                return new byte[0];
            }

            byte[] buffer = new byte[1024];
            int readBytes;

            // Checks for cancellation between 1024-byte reads, so a cancelDownload call stops the
            // copy early.
            while (!call.isCanceled() && (readBytes = input.read(buffer)) != -1) {
                dataStream.write(buffer, 0, readBytes);
            }

            if (call.isCanceled()) {
                throw new IOException("Download cancelled");
            }

            dataStream.flush();
            content = dataStream.toByteArray();

        } finally {
            // Runs on every exit path, including the early empty return and exceptions, so no
            // finished call is left for cancelDownload.
            downloadCallMap.remove(resourceId);
        }
        return content;
    }


    private String getResourceId(String mediaUri) {
        // Drops the first eight characters of the URI; a URI shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        return mediaUri.substring(8);
    }
}
