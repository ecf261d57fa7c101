package app.auth;

import androidx.annotation.NonNull;
import androidx.work.Data;

import b1.d_2;
import b1.l_2;
import b1.t_2;

import com.galneno.gaia.support.DownloadWorker;

public final class WorkManagerDownloadScheduler implements CourseDownloadScheduler {
    private final t_2 workManager;
    private final ProgressRepository courseResourceProxy;

    public WorkManagerDownloadScheduler(@NonNull final t_2 workManager,
                                        @NonNull final ProgressRepository courseResourceProxy) {
        this.workManager = workManager;
        this.courseResourceProxy = courseResourceProxy;
    }

    @Override
    public void cancelDownload(@NonNull final String courseIdentifier, @NonNull final String sequenceIdentifier) {
        // The work name depends only on sequenceIdentifier. The same sequence under two courses
        // therefore maps to one name.
        workManager.b(DownloadWorker.Companion.uniqueWorkName(sequenceIdentifier));
        courseResourceProxy.saveProgress(courseIdentifier, sequenceIdentifier);
    }

    @Override
    public void enqueueDownload(@NonNull final String courseIdentifier, @NonNull final String sequenceIdentifier) {
        // The worker receives its input under the keys "courseId" and "sequenceId". Renaming them
        // changes what it reads.
        final l_2 workRequest = new l_2.a_2(DownloadWorker.class)
                .e(new Data.Builder()
                        .putString("courseId", courseIdentifier)
                        .putString("sequenceId", sequenceIdentifier)
                        .build())
                .b();

        workManager.e(
                DownloadWorker.Companion.uniqueWorkName(sequenceIdentifier),
                d_2.REPLACE, workRequest);
        // The work is handed to workManager before progress is touched. cancelDownload follows the
        // same order.
        courseResourceProxy.deleteProgress(courseIdentifier, sequenceIdentifier);
    }

    @Override
    public void clearDownloads() {
        workManager.a();
        courseResourceProxy.clear();
    }
}
