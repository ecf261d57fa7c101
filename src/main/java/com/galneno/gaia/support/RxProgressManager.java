/*
 * Adapts the callback-based ProgressCallbacks API to RxJava 1 types: each one-shot call becomes a
 * Single or Completable that starts the callback request on subscribe and passes its success or
 * error to the emitter. registerListeners asks progressManager for a ProgressListenerRegistry and
 * a RecordingListener, which arrive later through setProgressListener and setProgressNotifier.
 * Each observe subscription builds a ProgressListener, records it in a per-type map under a fresh
 * key, and registers it with the registry at once or queues it in pendingListeners until the
 * registry arrives. Unsubscribing drops the queued add and removes the registered listener. As a
 * process lifecycle observer the class forwards background and foreground events to the
 * RecordingListener.
 */
package com.galneno.gaia.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.progress4.ProgressListener;
import app.progress4.ProgressListenerRegistry;

import progress.ProgressCallbacks;

import progress.tracker.RecordingListener;

import rx.Completable;
import rx.CompletableEmitter;
import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.SingleEmitter;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

import kotlin.jvm.functions.Function1;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

import app.progress6.ActivityIdentifier;
import app.progress6.OfflineSyncResult;
import app.progress6.SequenceIdentifierModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RxProgressManager implements LifecycleObserver {
    public static final Companion Companion = new Companion(null);

    /**
     * Every method delegates here. The reference is set once in the constructor.
     */
    private final ProgressCallbacks progressManager;
    /**
     * Stays null until onItemLoaded delivers a registry. The unsubscribe actions read it without
     * taking the lock.
     */
    private ProgressListenerRegistry progressListener;
    /**
     * Stays null until onAdsLoaded succeeds. Both lifecycle handlers do nothing while it is null.
     */
    private RecordingListener progressNotifier;
    /**
     * Each of the three maps holds, by subscription key, the listener that was registered, so the
     * unsubscribe action can remove that same instance from the registry.
     */
    private final Map<Integer, ProgressListener<CourseProgressRollupModel>> courseEmitters;
    private final Map<Integer, ProgressListener<SequenceProgressRollupModel>> sequenceEmitters;
    private final Map<Integer, ProgressListener<ActivityProgressRollupModel>> activityEmitters;
    // Adds asked for before the registry arrived, by request key; setProgressListener makes them.
    private final Map<Integer, Action1<ProgressListenerRegistry>> pendingListeners = new LinkedHashMap<>();
    // Gives every subscription its own key for the listener it registers.
    private int requestCounter;

    /**
     * Holds no members. The marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Only stores the callback API and creates empty maps. Nothing is requested until
     * registerListeners runs.
     */
    public RxProgressManager(ProgressCallbacks progressManager) {
        Intrinsics.checkNotNullParameter(progressManager, "progressManager");
        this.progressManager = progressManager;
        courseEmitters = new LinkedHashMap();
        sequenceEmitters = new LinkedHashMap();
        activityEmitters = new LinkedHashMap();
    }

    /**
     * Nothing happens until subscription. Each subscriber starts its own loadStatus call, which
     * emits that one course model or fails with the callback's error.
     */
    public final Single<CourseProgressRollupModel> getCourseProgress(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");

        Single<CourseProgressRollupModel> single = Single.fromEmitter(new Action1<SingleEmitter<CourseProgressRollupModel>>() {
            @Override
            public void call(SingleEmitter<CourseProgressRollupModel> emitter) {
                RxProgressManager.this.progressManager.loadStatus(
                        courseId,
                        loadingStatus -> {
                            emitter.onSuccess(loadingStatus);
                            return Unit.INSTANCE;
                        },
                        error -> {
                            emitter.onError(error);
                            return Unit.INSTANCE;
                        }
                );
            }
        });
        // This throws only if the returned value is null. The string is nothing more than the
        // message text.
        Intrinsics.checkNotNullExpressionValue(single, "fromEmitter { emitter ->\u2026\n            })\n        }");
        return single;
    }

    /**
     * Returns null until onAdsLoaded has delivered a notifier through setProgressNotifier.
     */
    public final RecordingListener getProgressNotifier() {
        return progressNotifier;
    }

    /**
     * Works like getCourseProgress, except that each subscription starts onDetailLoaded for the
     * given sequence.
     */
    public final Single<SequenceProgressRollupModel> getSequenceProgress(SequenceIdentifierModel sequenceId) {
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");

        Single<SequenceProgressRollupModel> single = Single.fromEmitter(new Action1<SingleEmitter<SequenceProgressRollupModel>>() {
            @Override
            public void call(SingleEmitter<SequenceProgressRollupModel> emitter) {
                RxProgressManager.this.progressManager.onDetailLoaded(
                        sequenceId,
                        sequenceProgressRollupModel -> {
                            emitter.onSuccess(sequenceProgressRollupModel);
                            return Unit.INSTANCE;
                        },
                        error -> {
                            emitter.onError(error);
                            return Unit.INSTANCE;
                        }
                );
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "fromEmitter { emitter ->\u2026\n            })\n        }");
        return single;
    }

    /**
     * Completes when loadContent calls its no-argument success callback and fails with its error
     * otherwise. A new request starts on every subscribe.
     */
    public final Completable completeCourse(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");

        Completable completable = Completable.fromEmitter(new Action1<CompletableEmitter>() {
            @Override
            public void call(CompletableEmitter emitter) {
                RxProgressManager.this.progressManager.loadContent(
                        courseId,
                        () -> {
                            emitter.onCompleted();
                            return Unit.INSTANCE;
                        },
                        error -> {
                            emitter.onError(error);
                            return Unit.INSTANCE;
                        }
                );
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromEmitter { emitter ->\u2026\n            }\n\n        }");
        return completable;
    }

    /**
     * Requests both the registry and the notifier. Their results arrive later through callbacks,
     * so code cannot assume either is set when this returns.
     */
    public final void registerListeners() {
        // lifecycle 2.3 takes observers on the main thread only; this is called from the sync's worker thread
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(this));
        // On success the registry goes to setProgressListener, which also runs every queued
        // listener add.
        progressManager.onItemLoaded(
                new Function1<ProgressListenerRegistry, Unit>() {
                    @Override
                    public Unit invoke(ProgressListenerRegistry registry) {
                        Intrinsics.checkNotNullParameter(registry, "it");
                        RxProgressManager.this.setProgressListener(registry);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        // On failure the error is only logged. The registry stays null, so observe
                        // subscriptions remain queued and emit nothing.
                        ProgressNotifierSubscribeErrorLogger.INSTANCE.invoke(throwable);
                        return Unit.INSTANCE;
                    }
                }
        );
        // The notifier delivered here is the object the ON_STOP and ON_START handlers act on.
        progressManager.onAdsLoaded(
                new Function1<RecordingListener, Unit>() {
                    @Override
                    public Unit invoke(RecordingListener notifier) {
                        Intrinsics.checkNotNullParameter(notifier, "it");
                        RxProgressManager.this.setProgressNotifier(notifier);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        // On failure the error is only logged and progressNotifier stays null.
                        ProgressNotifierListenerErrorLogger.INSTANCE.invoke(throwable);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Passes the flag to setEnabled when subscribed and completes or fails with that call's
     * callbacks.
     */
    public final Completable updateSyncEnabled(boolean isSyncEnabled) {
        Completable completable = Completable.fromEmitter(new Action1<CompletableEmitter>() {
            @Override
            public void call(CompletableEmitter emitter) {
                RxProgressManager.this.progressManager.setEnabled(
                        isSyncEnabled,
                        () -> {
                            emitter.onCompleted();
                            return Unit.INSTANCE;
                        },
                        error -> {
                            emitter.onError(error);
                            return Unit.INSTANCE;
                        }
                );
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromEmitter { emitter ->\u2026\n            }\n\n        }");
        return completable;
    }

    /**
     * Same bridging as completeCourse, but through loadRequest for a sequence identifier.
     */
    public final Completable completeSequence(SequenceIdentifierModel sequenceIdentifier) {
        Intrinsics.checkNotNullParameter(sequenceIdentifier, "sequenceIdentifier");

        Completable completable = Completable.fromEmitter(new Action1<CompletableEmitter>() {
            @Override
            public void call(CompletableEmitter emitter) {
                RxProgressManager.this.progressManager.loadRequest(
                        sequenceIdentifier,
                        () -> {
                            emitter.onCompleted();
                            return Unit.INSTANCE;
                        },
                        error -> {
                            emitter.onError(error);
                            return Unit.INSTANCE;
                        }
                );
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromEmitter { emitter ->\u2026)\n            }\n        }");
        return completable;
    }

    /**
     * Shares its lock with addListener, so any add either sees the new registry or is already
     * queued when the flush runs. It can never be lost in between. The field is set before the
     * flush so that later adds go straight to the registry.
     */
    public final synchronized void setProgressListener(ProgressListenerRegistry progressListener) {
        this.progressListener = progressListener;
        // Queued adds run in the order their subscriptions were made, because pendingListeners is
        // a LinkedHashMap.
        for (Action1<ProgressListenerRegistry> add : pendingListeners.values()) {
            add.call(progressListener);
        }
        // Clearing after the flush keeps a later call from registering the same listeners a second
        // time.
        pendingListeners.clear();
    }

    /**
     * With a registry the add runs at once on the caller's thread. Otherwise it is queued under
     * the subscription key, and a put with an existing key replaces the earlier add.
     */
    private synchronized void addListener(int key, Action1<ProgressListenerRegistry> add) {
        if (progressListener != null) {
            add.call(progressListener);
        } else {
            pendingListeners.put(key, add);
        }
    }

    /**
     * Lets a subscription that ends before the registry arrives never be registered. Removing a
     * key that is absent or already flushed does nothing.
     */
    private synchronized void removePendingListener(int key) {
        pendingListeners.remove(key);
    }

    /**
     * Not synchronized. It replaces the notifier that the lifecycle handlers read.
     */
    public final void setProgressNotifier(RecordingListener recordingListener) {
        this.progressNotifier = recordingListener;
    }

    /**
     * Emits every update the registry pushes for one activity. The stream never completes or
     * errors by itself and ends only when unsubscribed.
     */
    public final Observable<ActivityProgressRollupModel> observeActivityProgress(ActivityIdentifier activityId) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        // The key is taken at subscribe time, so every subscription to the returned Observable
        // gets its own map entry. The counter wraps to negative after
        // Integer.MAX_VALUE calls and stays distinct for 2^32 calls.

        Observable<ActivityProgressRollupModel> observable = Observable.defer(() -> {
        // A pre-increment, so the first subscription gets key 1.
        int key = ++requestCounter;
        // With LATEST backpressure, if the subscriber falls behind only the newest update waits
        // for it and older ones are dropped.
        return Observable.create(
                new Action1<Emitter<ActivityProgressRollupModel>>() {
                    @Override
                    public void call(Emitter<ActivityProgressRollupModel> emitter) {
                        // Each update is forwarded straight to this subscription's emitter.
                        ProgressListener listener = new ProgressListener<ActivityProgressRollupModel>() {
                            @Override
                            public void onUpdate(ActivityProgressRollupModel data) {
                                Intrinsics.checkNotNullParameter(data, "data");
                                emitter.onNext(data);
                            }
                        };

                        // The listener is stored before it is registered so the unsubscribe action
                        // can find it. If setProgressListener has not run yet, the listener is
                        // added when the registry arrives.
                        activityEmitters.put(key, (ProgressListener) listener);
                        // The lambda captures activityId and this exact listener, so a deferred
                        // add registers the instance stored in the map.
                        addListener(key, registry -> registry.addActivityListener(activityId, listener));
                    }
                },
                Emitter.BackpressureMode.LATEST
        ).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                // The pending add is dropped first, so a registry that arrives later does not
                // register a listener whose subscriber is gone.
                removePendingListener(key);
                // The field is read once into a local, so the null check and the remove use the
                // same registry.
                ProgressListenerRegistry registry = progressListener;
                if (registry != null) {
                    // The listener is looked up by this subscription's key. Other subscriptions to
                    // the same activity keep theirs.
                    ProgressListener listener = (ProgressListener) activityEmitters.get(key);
                    if (listener != null) {
                        registry.removeActivityListener(activityId, listener);
                    }
                }
                // The entry is removed even when no registry exists yet, so the map does not keep
                // ended subscriptions.
                activityEmitters.remove(key);
            }
        });
        });
        Intrinsics.checkNotNullExpressionValue(observable, "create<ActivityProgressR\u2026remove(key)\n            }");
        return observable;
    }

    /**
     * Same protocol as observeActivityProgress, applied to course updates through courseEmitters
     * and the course add and remove calls of the registry.
     */
    public final Observable<CourseProgressRollupModel> observeCourseProgress(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Observable<CourseProgressRollupModel> observable = Observable.defer(() -> {
        // Takes its key from the same counter as the other observe methods, so keys are distinct
        // across all three pending-add paths that share pendingListeners.
        int key = ++requestCounter;
        return Observable.create(
                new Action1<Emitter<CourseProgressRollupModel>>() {
                    @Override
                    public void call(Emitter<CourseProgressRollupModel> emitter) {
                        ProgressListener listener = new ProgressListener<CourseProgressRollupModel>() {
                            @Override
                            public void onUpdate(CourseProgressRollupModel data) {
                                Intrinsics.checkNotNullParameter(data, "data");
                                emitter.onNext(data);
                            }
                        };

                        courseEmitters.put(key, (ProgressListener) listener);
                        // Either runs at once or waits in pendingListeners under this key until
                        // setProgressListener runs.
                        addListener(key, registry -> registry.addCourseListener(courseId, listener));
                    }
                },
                Emitter.BackpressureMode.LATEST
        ).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                // A course subscription that ends before the registry arrives is removed here, so
                // its add never runs.
                removePendingListener(key);
                ProgressListenerRegistry registry = progressListener;
                if (registry != null) {
                    ProgressListener listener = (ProgressListener) courseEmitters.get(key);
                    if (listener != null) {
                        registry.removeCourseListener(courseId, listener);
                    }
                }
                // The map entry goes in every case, whether or not a registry was available.
                courseEmitters.remove(key);
            }
        });
        });
        Intrinsics.checkNotNullExpressionValue(observable, "create<CourseProgressRol\u2026remove(key)\n            }");
        return observable;
    }

    /**
     * Same protocol as observeActivityProgress, applied to sequence updates through
     * sequenceEmitters and the sequence add and remove calls of the registry.
     */
    public final Observable<SequenceProgressRollupModel> observeSequenceProgress(SequenceIdentifierModel sequenceId) {
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
        Observable<SequenceProgressRollupModel> observable = Observable.defer(() -> {
        // The key shares the counter with the other observe methods, because all of them queue
        // adds in the one pendingListeners map.
        int key = ++requestCounter;
        return Observable.create(
                new Action1<Emitter<SequenceProgressRollupModel>>() {
                    @Override
                    public void call(Emitter<SequenceProgressRollupModel> emitter) {
                        ProgressListener listener = new ProgressListener<SequenceProgressRollupModel>() {
                            @Override
                            public void onUpdate(SequenceProgressRollupModel data) {
                                Intrinsics.checkNotNullParameter(data, "data");
                                emitter.onNext(data);
                            }
                        };

                        sequenceEmitters.put(key, (ProgressListener) listener);
                        addListener(key, registry -> registry.addSequenceListener(sequenceId, listener));
                    }
                },
                Emitter.BackpressureMode.LATEST
        ).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                // Drops any queued sequence add before checking the registry, in the same order as
                // the other unsubscribe actions.
                removePendingListener(key);
                ProgressListenerRegistry registry = progressListener;
                if (registry != null) {
                    ProgressListener listener = (ProgressListener) sequenceEmitters.get(key);
                    if (listener != null) {
                        registry.removeSequenceListener(sequenceId, listener);
                    }
                }
                sequenceEmitters.remove(key);
            }
        });
        });
        Intrinsics.checkNotNullExpressionValue(observable, "create<SequenceProgressR\u2026remove(key)\n            }");
        return observable;
    }

    /**
     * Takes no argument. Each subscription starts onSessionLoaded and emits its one result or
     * error.
     */
    public final Single<OfflineSyncResult> getProgressSnapshot() {
        Single<OfflineSyncResult> single = Single.fromEmitter(new Action1<SingleEmitter<OfflineSyncResult>>() {
            @Override
            public void call(SingleEmitter<OfflineSyncResult> emitter) {
                RxProgressManager.this.progressManager.onSessionLoaded(
                        result -> {
                            emitter.onSuccess(result);
                            return Unit.INSTANCE;
                        },
                        error -> {
                            emitter.onError(error);
                            return Unit.INSTANCE;
                        }
                );
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "fromEmitter { emitter ->\u2026\n            })\n        }");
        return single;
    }

    /**
     * Runs when the process lifecycle moves to ON_STOP, that is once none of the app's activities
     * is started. It calls onDetach on the notifier, if one has arrived.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        RecordingListener recordingListener = progressNotifier;
        if (recordingListener != null) {
            recordingListener.onDetach();
        }
    }

    /**
     * Runs on the process ON_START event and calls cancel on the notifier, if one has arrived.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
        RecordingListener recordingListener = progressNotifier;
        if (recordingListener != null) {
            recordingListener.cancel();
        }
    }

    /**
     * Bridges onResultLoaded for a single activity in the same way as the other Single getters.
     */
    public final Single<ActivityProgressRollupModel> getActivityProgress(ActivityIdentifier activityIdentifierModel) {
        Intrinsics.checkNotNullParameter(activityIdentifierModel, "activityIdentifierModel");

        Single<ActivityProgressRollupModel> single = Single.fromEmitter(new Action1<SingleEmitter<ActivityProgressRollupModel>>() {
            @Override
            public void call(SingleEmitter<ActivityProgressRollupModel> emitter) {
                RxProgressManager.this.progressManager.onResultLoaded(
                        activityIdentifierModel,
                        result -> {
                            emitter.onSuccess(result);
                            return Unit.INSTANCE;
                        },
                        error -> {
                            emitter.onError(error);
                            return Unit.INSTANCE;
                        }
                );
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "fromEmitter { emitter ->\u2026\n            })\n        }");
        return single;
    }

    /**
     * Builds one map of course models. For ["a", "b"] it subscribes to two getCourseProgress
     * requests and emits {"a": model, "b": model} once both succeed. An empty list gives an empty
     * map, and any single failure fails the whole result.
     */
    public final Single<Map<String, CourseProgressRollupModel>> getCoursesProgress(List<String> courseIds) {
        Intrinsics.checkNotNullParameter(courseIds, "courseIds");

        // flatMap subscribes to every per-course Single without waiting for the previous one, so
        // results are collected in arrival order.
        Single<Map<String, CourseProgressRollupModel>> single = Observable.from(courseIds).flatMap(new Func1<String, Observable<CourseProgressRollupModel>>() {
            @Override
            public Observable<CourseProgressRollupModel> call(String courseId) {
                Intrinsics.checkNotNullExpressionValue(courseId, "it");
                return getCourseProgress(courseId).toObservable();
            }
        }).toMap(
                new Func1<CourseProgressRollupModel, String>() {
                    @Override
                    public String call(CourseProgressRollupModel courseProgress) {
                        // The key comes from the returned model, not the requested id. If an id
                        // appears twice, two requests run and the later result overwrites the
                        // earlier one under that key.
                        return courseProgress.getCourseId();
                    }
                },
                new Func1<CourseProgressRollupModel, CourseProgressRollupModel>() {
                    @Override
                    public CourseProgressRollupModel call(CourseProgressRollupModel it) {
                        // The model itself is stored as the value.
                        return it;
                    }
                }
        ).toSingle();
        Intrinsics.checkNotNullExpressionValue(single, "from(courseIds)\n        \u2026it })\n        .toSingle()");
        return single;
    }
}
