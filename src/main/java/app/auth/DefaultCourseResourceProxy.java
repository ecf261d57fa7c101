/*
 * Tracks per-sequence download state and publishes it as SequenceDownloadStatusModel values on one
 * shared PublishSubject, which callers watch through observeAllProgress or observeProgress. A
 * sequence enters registeredIds once the registration check succeeds or its resources finish
 * downloading. It enters completedIds once its download status stream reports completion. Requests
 * flow from deleteProgress or resetProgress into checkRegistrationStatus, then into
 * handleRegistrationResult, which either reports stored status or fetches and downloads the
 * activity list, and subscribeToResource then watches the download. Every stream is added to one
 * CompositeSubscription and delivers its callbacks on uiScheduler.
 */
package app.auth;

import android.util.Log;

import activity.resource.ResourceModel;

import app.course.GetSequenceActivities;
import app.global.GlobalSession;
import app.progress.Downloader;
import app.progress.LocalStore;
import app.progress.DownloadStatusSource;
import app.progress.ProgressSummary;
import app.progress.RegistrationChecker;
import app.progress.ResourceRemover;
import app.sequence.model.SequenceDownloadStatusModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.domain.model.activity.SequenceActivities;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class DefaultCourseResourceProxy implements ProgressRepository {
    private static final String TAG = "w";

    /**
     * Holds every stream this class starts; clear() unsubscribes them all and leaves the container
     * usable for later additions.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Sequences known to be registered; emitStatus reports real stored status only for these and a
     * zeroed idle model for all others.
     */
    private final Set<String> registeredIds = new HashSet<>();
    /**
     * Sequences whose download stream reported completion; deleteProgress re-reads status for
     * these instead of watching the download again, and markCompleted removes an entry.
     */
    private final Set<String> completedIds = new HashSet<>();

    /**
     * Shared output for all sequences; a PublishSubject does not replay, so a subscriber sees only
     * values emitted after it subscribes.
     */
    private final PublishSubject<SequenceDownloadStatusModel> statusSubject = PublishSubject.create();

    private final GetSequenceActivities resourceRepository;
    private final DownloadStatusSource downloadStatusSource;
    private final LocalStore localStore;
    private final Downloader downloader;
    private final ProgressSummary statusProvider;
    private final RegistrationChecker registrationChecker;
    private final ResourceRemover resourceRemover;
    private final Scheduler backgroundScheduler;
    private final Scheduler uiScheduler;

    public DefaultCourseResourceProxy(
            GetSequenceActivities resourceRepository,
            DownloadStatusSource downloadStatusSource,
            LocalStore localStore,
            Downloader downloader,
            ProgressSummary statusProvider,
            RegistrationChecker registrationChecker,
            ResourceRemover resourceRemover,
            Scheduler backgroundScheduler,
            Scheduler uiScheduler) {

        this.resourceRepository = resourceRepository;
        this.downloadStatusSource = downloadStatusSource;
        this.localStore = localStore;
        this.downloader = downloader;
        this.statusProvider = statusProvider;
        this.registrationChecker = registrationChecker;
        this.resourceRemover = resourceRemover;
        this.backgroundScheduler = backgroundScheduler;
        this.uiScheduler = uiScheduler;
    }

    private static Boolean matchesResource(String sequenceId, SequenceDownloadStatusModel m) {
        return m.sequenceId.equals(sequenceId);
    }

    private void onDownloadComplete(String sequenceId, boolean shouldDownload) {
        // A download request goes on to fetch the files once the sequence is registered.
        if (shouldDownload) {
            subscribeToResource(sequenceId);
        }
    }

    /**
     * Loads the sequence's activities and keeps only their resource models, which is the input the
     * downloader takes.
     */
    private Single<List<ResourceModel>> fetchResourceList(String courseId, String sequenceId) {
        return resourceRepository.getSequenceActivities(courseId, sequenceId)
                .map(SequenceActivities::getActivityModels);
    }

    /**
     * Reports one status for the sequence: a zeroed idle model at once when it is not registered,
     * otherwise the value statusProvider yields, forwarded onto the subject when it arrives.
     */
    private void emitStatus(String sequenceId) {
        if (!registeredIds.contains(sequenceId)) {
            statusSubject.onNext(
                    new SequenceDownloadStatusModel(
                            sequenceId, SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_IDLE, false, 0, 0));
        } else {
            subscriptions.add(statusProvider
                    .status(sequenceId)
                    .subscribeOn(uiScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(statusSubject::onNext));
        }
    }

    /**
     * Registered sequences report their status straight away; unregistered ones are downloaded
     * first. In both branches shouldDownload decides whether subscribeToResource then watches the
     * download.
     */
    private void handleRegistrationResult(String courseId, String sequenceId, Boolean isRegistered, boolean shouldDownload) {
        if (isRegistered) {
            registeredIds.add(sequenceId);
            emitStatus(sequenceId);
            onDownloadComplete(sequenceId, shouldDownload);
        } else {
            // Idle is reported first. The activity list is then fetched and downloaded, and a
            // success registers the sequence through onResourceDownloaded. A failure is a download
            // error when the download was asked for; a check alone (resetProgress) only logs it.
            statusSubject.onNext(
                    new SequenceDownloadStatusModel(
                            sequenceId, SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_IDLE, false, 0, 0));
            // doOnCompleted in downloadResources runs onResourceDownloaded before this
            // subscriber's completion callback, so the sequence is registered and its status
            // emitted before onDownloadComplete runs.
            subscriptions.add(fetchResourceList(courseId, sequenceId)
                    .flatMapCompletable(resourceModels -> startResourceDownload(sequenceId, resourceModels))
                    .observeOn(uiScheduler)
                    .subscribeOn(uiScheduler)
                    .subscribe(
                            () -> onDownloadComplete(sequenceId, shouldDownload),
                            error -> {
                                if (shouldDownload) onRegistrationFailed(courseId, sequenceId, error);
                                else logRegistrationError(error);
                            }));
        }
    }

    private void logRegistrationError(Throwable error) {
        Log.e(TAG, "error checking registration " + error);
        error.printStackTrace();
    }

    private Completable startResourceDownload(
            String sequenceId, List<ResourceModel> resourceModels) {
        return downloadResources(sequenceId, resourceModels);
    }

    /**
     * Publishes a zeroed error status for the sequence when a requested download fails before the
     * status stream is being watched.
     */
    private void emitDownloadError(String courseId, String sequenceId, Throwable err) {
        statusSubject.onNext(
                new SequenceDownloadStatusModel(
                        sequenceId, SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_ERROR, false, 0, 0));
    }

    /**
     * Only completed statuses pass through, so intermediate progress values from the download
     * stream are dropped here. Completion marks the sequence in completedIds and restarts
     * GlobalSession, pairing with the stop in subscribeToResource.
     */
    private void onDownloadStateChanged(String sequenceId, SequenceDownloadStatusModel status) {
        if (status.isComplete()) {
            completedIds.add(sequenceId);
            statusSubject.onNext(status);
            GlobalSession.INSTANCE.start();
        }
    }

    /**
     * A failing status stream publishes a zeroed error model, records the throwable in Crashlytics
     * and logs it.
     */
    private void onDownloadFailed(String sequenceId, Throwable error) {
        statusSubject.onNext(
                new SequenceDownloadStatusModel(
                        sequenceId, SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_ERROR, false, 0, 0));
        FirebaseCrashlytics.getInstance().recordException(error);
        Log.e(TAG, "error downloading resource " + error);
        error.printStackTrace();
    }

    private void onRegistrationFailed(String courseId, String sequenceId, Throwable error) {
        emitDownloadError(courseId, sequenceId, error);
    }

    /**
     * GlobalSession stays stopped while the download is watched; it is started again when the
     * stream reports completion or by saveProgress.
     */
    private void subscribeToResource(String sequenceId) {
        GlobalSession.INSTANCE.stop();
        subscriptions.add(downloadStatusSource.observe(sequenceId)
                .onBackpressureLatest()
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        status -> onDownloadStateChanged(sequenceId, status),
                        error -> onDownloadFailed(sequenceId, error)));
        // The current status is emitted right after subscribing, so observers get the stored
        // status without waiting for the stream.
        emitStatus(sequenceId);
    }

    /**
     * Forgets completion so that a later deleteProgress watches the download again rather than
     * only re-reading status; registeredIds is left unchanged.
     */
    private void clearPending(String sequenceId) {
        completedIds.remove(sequenceId);
    }

    /**
     * Hands the sequence's resources to the downloader as one request; on success the sequence is
     * registered and its status emitted.
     */
    private Completable downloadResources(String sequenceId, List<ResourceModel> resourceModels) {
        return downloader
                .download(new Downloader.DownloadRequest(sequenceId, resourceModels))
                .doOnCompleted(() -> onResourceDownloaded(sequenceId));
    }

    private void onResourceDownloaded(String sequenceId) {
        registeredIds.add(sequenceId);
        emitStatus(sequenceId);
    }

    private void onRegistrationChecked(String courseId, String sequenceId, Boolean isRegistered, boolean shouldDownload) {
        handleRegistrationResult(courseId, sequenceId, isRegistered, shouldDownload);
    }

    private void onCancelled(String sequenceId) {
        emitStatus(sequenceId);
    }

    private void onRefreshRequested(String sequenceId) {
        emitStatus(sequenceId);
    }

    /**
     * Three cases decide the path. An unregistered sequence first reports downloading, then runs
     * the registration check with shouldDownload true. A registered, completed one only re-emits
     * its status. A registered but unfinished one starts watching its download. Example: a fresh
     * id goes DOWNLOADING, then the check, and on a false result idle, fetch, download, register,
     * then subscribeToResource.
     */
    @Override
    public void deleteProgress(String courseId, String sequenceId) {
        if (!registeredIds.contains(sequenceId)) {
            statusSubject.onNext(
                    new SequenceDownloadStatusModel(
                            sequenceId,
                            SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING,
                            false,
                            0,
                            0));
            checkRegistrationStatus(courseId, sequenceId, true);
        } else if (completedIds.contains(sequenceId)) {
            emitStatus(sequenceId);
        } else {
            subscribeToResource(sequenceId);
        }
    }

    /**
     * Asks registrationChecker about the sequence and passes the answer to
     * handleRegistrationResult; a failed check is only logged, whatever shouldDownload is.
     */
    public void checkRegistrationStatus(String courseId, String sequenceId, boolean shouldDownload) {
        subscriptions.add(registrationChecker
                .check(sequenceId)
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        isRegistered -> onRegistrationChecked(courseId, sequenceId, isRegistered, shouldDownload),
                        error -> logRegistrationError(error)));
    }

    @Override
    public void clear() {
        // Ends every running stream; the two id sets are kept, so registration and completion
        // knowledge survives a clear.
        subscriptions.clear();
    }

    @Override
    public Observable<SequenceDownloadStatusModel> observeAllProgress() {
        return statusSubject;
    }

    @Override
    public void markCompleted(String courseId, String sequenceId) {
        // On completion the sequence is dropped from completedIds before onCancelled re-emits its
        // status, since doOnCompleted runs ahead of the subscriber.
        subscriptions.add(resourceRemover.remove(sequenceId)
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .doOnCompleted(() -> clearPending(sequenceId))
                .subscribe(() -> onCancelled(sequenceId)));
    }

    @Override
    public void saveProgress(String courseId, String sequenceId) {
        // Deletes the stored data for the sequence and then re-emits its status.
        subscriptions.add(localStore
                .delete(sequenceId)
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(() -> onRefreshRequested(sequenceId)));
        // GlobalSession is restarted straight away, without waiting for the delete to finish.
        GlobalSession.INSTANCE.start();
    }

    @Override
    public Single<SequenceDownloadStatusModel> loadProgress(String courseId, String sequenceId) {
        // Reads status straight from statusProvider; nothing is published on the subject and the
        // id sets are not consulted.
        return statusProvider.status(sequenceId);
    }

    @Override
    public Observable<SequenceDownloadStatusModel> observeProgress(String sequenceId) {
        // Per-sequence view of the shared subject; values for other ids are filtered out.
        return statusSubject.filter(m -> matchesResource(sequenceId, m));
    }

    @Override
    public void resetProgress(String courseId, String sequenceId) {
        // An unregistered sequence still has its resources fetched and downloaded here, but
        // subscribeToResource is not called afterwards.
        checkRegistrationStatus(courseId, sequenceId, false);
    }
}
