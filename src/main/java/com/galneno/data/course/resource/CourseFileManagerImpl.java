/*
 * Tracks, downloads and saves the media resources that belong to each sequence, and reports
 * download progress as Rx status streams. A caller first registers a sequence's resource list.
 * `getSequenceDownloadObservble` then fetches only the resources whose files are missing on disk,
 * through `ResourceStore`, and writes each result via `ResourceFileManager`. Progress is always
 * recomputed by counting files on disk against the registered list, combined with two in-memory
 * flag sets for "downloading" and "error". While a download runs, one shared observable per
 * sequence is kept so that later callers join it instead of starting a second download.
 */
package com.galneno.data.course.resource;

import android.util.Base64;
import android.util.Log;

import activity.resource.ResourceModel;

import com.galneno.data.resource.fs.ResourceFileManager;

import app.sequence.model.SequenceDownloadStatusModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

import com.annimon.stream.Stream;

import app.service.SequenceDownloadService;
import app.service.ResourceStore;

public class CourseFileManagerImpl implements SequenceDownloadService {
    private static String TAG = CourseFileManagerImpl.class.getSimpleName();

    /**
     * Upper bound on how many resource fetches of one sequence `flatMap` runs at the same time.
     */
    private static final int MAX_CONCURRENT_DOWNLOAD = 10;

    private final ResourceFileManager resourceFileManager;
    private final ResourceStore resourceRepository;

    /**
     * Registered resource lists keyed by sequence id; an entry is kept until it is overwritten by
     * `registerSequenceResources`, even across cancel and delete.
     */
    private final Map<String, List<ResourceModel>> resourceListCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Holds the shared download stream of each running sequence, so repeat calls return the same
     * one; it is removed in `cancelSequenceDownloads`.
     */
    private final Map<String, Observable<SequenceDownloadStatusModel>> resourceObservableMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * A sequence is added here when its download stream is built, not when it is subscribed, and
     * removed on cancel or unsubscribe.
     */
    private final Set<String> downloadingSequences = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> errorSequences = Collections.synchronizedSet(new HashSet<>());

    public CourseFileManagerImpl(
            ResourceFileManager resourceFileManager,
            ResourceStore resourceRepository
    ) {
        this.resourceFileManager = resourceFileManager;
        this.resourceRepository = resourceRepository;
    }

    /**
     * Checks if all resources that has been registered are downloaded
     *
     * @param sequenceId sequence id
     * @return true if downloaded, false otherwise
     */
    private boolean areResourcesDownloaded(String sequenceId) {
        // An unregistered sequence counts as not downloaded, while a registered empty list gives 0
        // == 0 and counts as downloaded.
        if (resourceListCache.containsKey(sequenceId)) {
            List<ResourceModel> resourceList = resourceListCache.get(sequenceId);

            int size = resourceList.size();

            // Counts resources whose file exists on disk; for example, 3 registered with 2 files
            // present gives 2, so the method returns false.
            int countResourcesDownloaded = (int) Stream.of(resourceList)
                    .filter(mediaResource -> resourceFileManager.resourceExists(sequenceId, resourceRepository.fileNameForResource(mediaResource)))
                    .count();

            if (size == countResourcesDownloaded) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if the sequence is being downloaded
     *
     * @param sequenceId sequence id
     * @return true if the sequence is being downloaded
     */
    private boolean isDownloading(String sequenceId) {
        return downloadingSequences.contains(sequenceId);
    }

    private void onResourceDownloadFailed(String sequenceId, Throwable throwable) {
        errorSequences.add(sequenceId);
    }


    /**
     * Fires when a resource downloaded
     *
     * @param sequenceId    sequence id
     * @param mediaResource resource being downloaded
     * @param bytes         resource data
     * @return byte array of downloaded data
     */
    private byte[] onResourceDownloaded(String sequenceId, ResourceModel mediaResource, byte[] bytes) {
        // Saving happens inside the download chain, so by the time the status is mapped in
        // `getSequenceDownloadObservble`, the new file is already counted.
        saveResource(sequenceId, mediaResource, bytes);
        return bytes;
    }

    /**
     * Fires when a review resource downloaded. Review resource data is expected to be base64 encoded
     *
     * @param sequenceId    sequence id
     * @param mediaResource resource being downloaded
     * @param bytes         resource data
     * @return byte array of downloaded data
     */
    private byte[] onReviewResourceDownloaded(String sequenceId, ResourceModel mediaResource, byte[] bytes) {
        byte[] decodedBytes;
        try {
            // Decoded data is what gets written to disk, while the method returns the bytes as
            // received.
            decodedBytes = Base64.decode(bytes, Base64.DEFAULT);
        } catch (IllegalArgumentException illegalArgumentException) {
            // Thrown when content is not base64 encoded. Save as raw data
            decodedBytes = bytes;
        }
        saveResource(sequenceId, mediaResource, decodedBytes);
        return bytes;
    }

    @Override
    public void cancelSequenceDownloads(String sequenceId) {
        if (resourceListCache.containsKey(sequenceId)) {
            // Each registered resource is cancelled by its `mediaUri`, whether or not it was still
            // downloading; files already saved stay on disk.
            Stream.of(resourceListCache.get(sequenceId)).forEach(toCancel -> resourceRepository.cancelResourceDownload(toCancel.mediaUri));
        }
        downloadingSequences.remove(sequenceId);
        errorSequences.remove(sequenceId);
        // With the stored stream gone, the next call to `getSequenceDownloadObservble` builds a
        // fresh download.
        resourceObservableMap.remove(sequenceId);
    }

    @Override
    public void deleteSequenceResources(String sequenceId) {
        // Only the files are removed; the registration and the download flags are left as they
        // were.
        resourceFileManager.deleteDirectory(sequenceId);
    }

    @Override
    public Observable<SequenceDownloadStatusModel> getSequenceDownloadObservble(String sequenceId) {

        // When every file is already present, a single FINISHED status with equal expected and
        // done counts is emitted and no stream is stored.
        if (areResourcesDownloaded(sequenceId)) {
            int resourceCount = resourceListCache.get(sequenceId).size();
            return Observable.just(new SequenceDownloadStatusModel(
                    sequenceId,
                    SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_FINISHED,
                    true,
                    resourceCount,
                    resourceCount));
        }

        // Returns the shared stream that is already running, so a second caller does not start
        // duplicate fetches.
        if (isDownloading(sequenceId)) {
            return resourceObservableMap.get(sequenceId);
        }

        // A previous failure is cleared before retrying, so the status reads DOWNLOADING rather
        // than ERROR during the new attempt.
        errorSequences.remove(sequenceId);

        List<ResourceModel> resourceList = resourceListCache.get(sequenceId);

        if (resourceList == null) {
            return Observable.error(new RuntimeException("Resources not registered with course file manager for " + sequenceId));
        } else {
            // Only missing files are fetched; each fetch runs on the io scheduler, is saved, and
            // then emits a freshly computed sequence status, so one status is emitted per
            // completed resource.
            Observable<SequenceDownloadStatusModel> downloadObservable = Observable.from(resourceList)
                    .filter(mediaResource -> !resourceFileManager.resourceExists(sequenceId, resourceRepository.fileNameForResource(mediaResource)))
                    .flatMap(mediaResource -> resourceRepository.getResource(mediaResource, sequenceId).toObservable()
                                    .subscribeOn(Schedulers.io())
                                    .map(bytes -> onResourceDownloaded(sequenceId, mediaResource, bytes))
                                    .map(resource -> getSequenceDownloadStatus(sequenceId)),
                            MAX_CONCURRENT_DOWNLOAD)
                    .doOnError(throwable -> onResourceDownloadFailed(sequenceId, throwable))
                    .doOnUnsubscribe(() -> {
                        // `cancelSequenceDownloads` clears the error flag, so it is read first and
                        // restored afterwards; this way a failed download still reports ERROR once
                        // it is torn down.
                        boolean failed = errorSequences.contains(sequenceId);
                        cancelSequenceDownloads(sequenceId);
                        if (failed) {
                            errorSequences.add(sequenceId);
                        }
                    })
                    .share();

            resourceObservableMap.put(sequenceId, downloadObservable);
            downloadingSequences.add(sequenceId);

            return downloadObservable;
        }
    }

    @Override
    public SequenceDownloadStatusModel getSequenceDownloadStatus(String sequenceId) {
        List<ResourceModel> resourceList = resourceListCache.get(sequenceId);

        // An unregistered sequence reports IDLE with the flag false and counts 0/0, instead of
        // failing.
        if (resourceList == null) {
            Log.e(TAG, "Resource list not available for sequence " + sequenceId);
            return new SequenceDownloadStatusModel(sequenceId, SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_IDLE, false, 0, 0);
        } else {
            final int expectedResourceCount = resourceList.size();

            int downloadedResourceCount = (int) Stream.of(resourceList)
                    .filter(mediaResource -> resourceFileManager.resourceExists(sequenceId, resourceRepository.fileNameForResource(mediaResource)))
                    .count();

            SequenceDownloadStatusModel.DownloadStatus resourceState;
            // The checks run in order: files complete gives FINISHED, then DOWNLOADING, then
            // ERROR, else IDLE; for example, 5 expected, 3 on disk, sequence flagged downloading
            // gives DOWNLOADING 5/3.
            if (expectedResourceCount == downloadedResourceCount) {
                resourceState = SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_FINISHED;
            } else if (downloadingSequences.contains(sequenceId)) {
                resourceState = SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING;
            } else if (errorSequences.contains(sequenceId)) {
                resourceState = SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_ERROR;
            } else {
                resourceState = SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_IDLE;
            }
            return new SequenceDownloadStatusModel(sequenceId, resourceState, true, expectedResourceCount, downloadedResourceCount);
        }
    }

    @Override
    public Single<String> getSubmissionDownloadObservble(ResourceModel mediaResource, String courseId) {

        // Downloads one submission resource keyed by course id, saves it (decoded if it is
        // base64), and emits the resource's path from `ResourceStore` instead of its data.
        return resourceRepository.getResource(mediaResource, courseId)
                .map(bytes -> onReviewResourceDownloaded(courseId, mediaResource, bytes))
                .map(fileName -> resourceRepository.getResourcePath(mediaResource, courseId));
    }

    @Override
    public boolean isSequenceResourcesRegistered(String sequenceId) {
        return resourceListCache.containsKey(sequenceId);
    }

    @Override
    public void registerSequenceResources(String sequenceId, List<ResourceModel> resourceList) {
        resourceListCache.put(sequenceId, resourceList);
    }

    @Override
    public void saveResource(String courseId, ResourceModel mediaResource, byte[] bytes) {
        // Empty payloads are never written, so such a resource stays missing and is fetched again
        // on the next download attempt.
        if (bytes.length == 0) {
            return;
        }

        resourceFileManager.saveResource(courseId, resourceRepository.fileNameForResource(mediaResource), bytes);
    }
}
