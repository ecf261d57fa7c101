/*
 * Schedules sequence downloads with WorkManager and keeps a ProgressRepository in step: each
 * operation first changes the work queue and then tells the repository. Work is keyed by a unique
 * name derived from the sequence id, so requests for the same sequence share one unique work slot.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.work.Data;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galneno.gaia.support.DownloadWorker;

public final class WorkManagerDownloadScheduler implements CourseDownloadScheduler {
    private final WorkManager workManager;
    private final ProgressRepository courseResourceProxy;

    public WorkManagerDownloadScheduler(@NonNull final WorkManager workManager,
                                        @NonNull final ProgressRepository courseResourceProxy) {
        this.workManager = workManager;
        this.courseResourceProxy = courseResourceProxy;
    }

    @Override
    public void cancelDownload(@NonNull final String courseIdentifier, @NonNull final String sequenceIdentifier) {
        // Uses the same unique name as enqueueDownload, so only that sequence's work stops.
        workManager.cancelUniqueWork(DownloadWorker.Companion.uniqueWorkName(sequenceIdentifier));
        courseResourceProxy.saveProgress(courseIdentifier, sequenceIdentifier);
    }

    @Override
    public void enqueueDownload(@NonNull final String courseIdentifier, @NonNull final String sequenceIdentifier) {
        // The worker receives its course and sequence ids only through this input data.
        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .setInputData(new Data.Builder()
                        .putString("courseId", courseIdentifier)
                        .putString("sequenceId", sequenceIdentifier)
                        .build())
                .build();

        // REPLACE cancels any unfinished work with the same name before queuing this one, so
        // re-requesting a sequence restarts its download instead of adding a second.
        workManager.enqueueUniqueWork(
                DownloadWorker.Companion.uniqueWorkName(sequenceIdentifier),
                ExistingWorkPolicy.REPLACE, workRequest);
        // The repository is told only after the work is queued.
        courseResourceProxy.deleteProgress(courseIdentifier, sequenceIdentifier);
    }

    @Override
    public void clearDownloads() {
        // cancelAllWork stops every unfinished WorkManager request, not only the ones queued here,
        // before the repository is cleared.
        workManager.cancelAllWork();
        courseResourceProxy.clear();
    }
}
