/*
 * Snapshot of one sequence's download progress: its status, whether its resources are registered,
 * and the counts of total and downloaded assets.
 */
package app.sequence.model;

public final class SequenceDownloadStatusModel {
  /**
   * EMPTY has idle status and zero counts, but isComplete returns false for it because
   * resourcesRegistered is false.
   */
  public static final SequenceDownloadStatusModel EMPTY = new SequenceDownloadStatusModel("", DownloadStatus.DOWNLOAD_STATUS_IDLE, false, 0, 0);
  public final int assetCount;
  public final int assetsDownloaded;
  public final DownloadStatus downloadStatus;
  public final boolean resourcesRegistered;
  public final String sequenceId;

  public enum DownloadStatus {
    DOWNLOAD_STATUS_IDLE,
    DOWNLOAD_STATUS_DOWNLOADING,
    DOWNLOAD_STATUS_FINISHED,
    DOWNLOAD_STATUS_ERROR
  }

  public SequenceDownloadStatusModel(String sequenceId, DownloadStatus downloadStatus, boolean resourcesRegistered,
      int assetCount, int assetsDownloaded) {
    this.sequenceId = sequenceId;
    this.downloadStatus = downloadStatus;
    this.resourcesRegistered = resourcesRegistered;
    this.assetCount = assetCount;
    this.assetsDownloaded = assetsDownloaded;
  }

  public boolean isComplete() {
    // Ignores downloadStatus. For example, 5 of 5 assets with registration counts as complete even
    // when the status is ERROR, while 3 of 5 does not.
    return resourcesRegistered && assetCount == assetsDownloaded;
  }

  @Override public String toString() {
    return "SequenceDownloadStatusModel{" + "sequenceId='" + sequenceId + '\'' + ", downloadStatus=" + downloadStatus + ", resourcesRegistered=" + resourcesRegistered + ", assetCount=" +
        assetCount + ", assetsDownloaded=" + assetsDownloaded + '}';
  }
}
