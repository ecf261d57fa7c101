/*
 * Background work that waits for a sequence's resource download to reach a final status and
 * reports it to WorkManager. createWork prepends the sequence's current status to its live status
 * stream, keeps the first status that is neither downloading nor idle, maps it to success or
 * failure and pushes that into a BehaviorSubject; the returned Single reads the subject and then
 * saves the sequence's progress. The course and sequence ids come lazily from the worker's input
 * data, and gaiaApplicationHelper must be set before createWork runs.
 */
package com.galneno.gaia.support;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.auth.ProgressRepository;
import app.di3.AppRoot;
import app.sequence.model.SequenceDownloadStatusModel;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

public final class DownloadWorker extends RxWorker {
    public static final Companion Companion = new Companion(null);
    /**
     * Must be assigned before createWork or the repository lazy is read; getAppComponent throws an
     * uninitialized-property exception while it is null.
     */
    public AppRoot gaiaApplicationHelper;

    /**
     * Each lazy is evaluated on first access and then reused, so the repository and ids are read
     * once per worker.
     */
    private final Lazy<ProgressRepository> resourceProxy = LazyKt.lazy(new Function0<ProgressRepository>() {
        @Override
        public final ProgressRepository invoke() {
            return DownloadWorker.this.getAppComponent().getUserSession().progressRepository();
        }
    });
    private final Lazy<String> courseId = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return DownloadWorker.this.getInputData().getString("courseId");
        }
    });
    private final Lazy<String> sequenceId = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return DownloadWorker.this.getInputData().getString("sequenceId");
        }
    });
    /**
     * Holds the single result the subscription produces, success or failure, for the Single that
     * createWork returns.
     */
    private final BehaviorSubject<ListenableWorker.Result> resultSubject;
    private Subscription subscription;

    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "parameters");
        BehaviorSubject<ListenableWorker.Result> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.resultSubject = create;
        // Starts as an already-unsubscribed subscription so onStopped has something to unsubscribe
        // even if createWork never ran.
        this.subscription = Subscriptions.unsubscribed();
    }

    public final AppRoot getAppComponent() {
        AppRoot appRoot = this.gaiaApplicationHelper;
        if (appRoot != null) {
            return appRoot;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gaiaApplicationHelper");
        return null;
    }

    private final ProgressRepository getResourceProxy() {
        return this.resourceProxy.getValue();
    }

    private final String getCourseId() {
        return this.courseId.getValue();
    }

    private final String getSequenceId() {
        return this.sequenceId.getValue();
    }

    private final Single<ListenableWorker.Result> mapToResult(Single<SequenceDownloadStatusModel> single) {
        return single.map(model -> toWorkResult(model));
    }

    private final Observable<SequenceDownloadStatusModel> filterFinished(Observable<SequenceDownloadStatusModel> observable) {
        return observable.filter(model -> isNotInProgress(model));
    }

    @Override
    public void onStopped() {
        super.onStopped();
        this.subscription.unsubscribe();
    }

    @Override
    public io.reactivex.Single<ListenableWorker.Result> createWork() {
        BehaviorSubject<ListenableWorker.Result> publishSubject = this.resultSubject;
        // The status the sequence has now comes first: a download that ended before the worker
        // started sends no further status.
        Observable<SequenceDownloadStatusModel> observeProgress = getResourceProxy().observeProgress(getSequenceId())
                .startWith(getResourceProxy().loadProgress(getCourseId(), getSequenceId()).toObservable());
        Intrinsics.checkNotNullExpressionValue(observeProgress, "courseResourceProxy\n    …tatusObserver(sequenceId)");
        // Traced: statuses IDLE, DOWNLOADING, FINISHED give FINISHED as the first match; if the
        // stream completes with no match, first() signals an error and the error path posts
        // failure.
        Single<SequenceDownloadStatusModel> single = filterFinished(observeProgress).first().toSingle();
        Intrinsics.checkNotNullExpressionValue(single, "courseResourceProxy\n    …)\n            .toSingle()");
        // Both observing and subscribing use the session scheduler, and the subscription is kept
        // so onStopped can cancel it.
        this.subscription = mapToResult(single).observeOn(getAppComponent().getUserSession().scheduler()).subscribeOn(getAppComponent().getUserSession().scheduler()).subscribe(new Action1<ListenableWorker.Result>() {
            @Override
            public final void call(ListenableWorker.Result result) {
                publishSubject.onNext(result);
            }
        }, new Action1<Throwable>() {
            @Override
            public final void call(Throwable error) {
                onResourceError(DownloadWorker.this, error);
            }
        });
        // The subject keeps its result for the work's subscriber, which subscribes on the
        // background scheduler and may come after it. The default failure applies only if the
        // subject completes empty.
        io.reactivex.Single<ListenableWorker.Result> work = publishSubject.first(ListenableWorker.Result.failure()).doOnSuccess(new Consumer<ListenableWorker.Result>() {
            @Override
            public final void accept(ListenableWorker.Result result) {
                // Progress is saved for whatever result arrives, failure included.
                markResourcesDownloaded(DownloadWorker.this, result);
            }
        });
        Intrinsics.checkNotNullExpressionValue(work, "publisher\n            .f…sequenceId)\n            }");
        return work;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the name for unique work per sequence, e.g. sequence id "s1" gives
         * "DOWNLOAD_SEQUENCE_RESOURCES:s1".
         */
        public final String uniqueWorkName(String str) {
            Intrinsics.checkNotNullParameter(str, "sequenceId");
            return Intrinsics.stringPlus("DOWNLOAD_SEQUENCE_RESOURCES:", str);
        }
    }

    /**
     * True for every status except downloading and idle, so any final status, successful or not,
     * passes the filter.
     */
    private static final Boolean isNotInProgress(SequenceDownloadStatusModel response) {
        SequenceDownloadStatusModel.DownloadStatus status = response.downloadStatus;
        return Boolean.valueOf(status != SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING && status != SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_IDLE);
    }

    /**
     * Only FINISHED maps to success; any other status that got through the filter maps to failure.
     */
    private static final ListenableWorker.Result toWorkResult(SequenceDownloadStatusModel response) {
        return response.downloadStatus == SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_FINISHED ? ListenableWorker.Result.success() : ListenableWorker.Result.failure();
    }

    private static final void onResourceError(DownloadWorker this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An error in the status stream ends the work as failure instead of leaving the subject
        // empty.
        this$0.resultSubject.onNext(ListenableWorker.Result.failure());
    }

    private static final void markResourcesDownloaded(DownloadWorker this$0, ListenableWorker.Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getResourceProxy().saveProgress(this$0.getCourseId(), this$0.getSequenceId());
    }
}
