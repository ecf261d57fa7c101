/*
 * Declares how one course sequence's download is queued or cancelled, and how every pending
 * download is cleared at once.
 */
package app.auth;

import androidx.annotation.NonNull;

public interface CourseDownloadScheduler {

    void cancelDownload(@NonNull String courseIdentifier, @NonNull String sequenceIdentifier);

    void enqueueDownload(@NonNull String courseIdentifier, @NonNull String sequenceIdentifier);

    void clearDownloads();
}
