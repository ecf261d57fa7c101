/*
 * Keeps progress listeners in three multi-value maps, keyed by course id, sequence identifier and
 * activity identifier. It passes each rollup change on to the listeners stored under that change's
 * key. Every add, remove and notify call runs its body through the shared SynchronizedRunner's
 * runBlocking. Listeners are therefore invoked from inside that block, together with any registry
 * call they make from onUpdate. Each notification writes verbose lines through the injected
 * Logger.
 */
package app.progress4;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import app.util.SynchronizedRunner;

import app.progress6.ActivityIdentifier;
import app.progress6.SequenceIdentifierModel;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

import collections.MultiValueMap;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressNotifier implements ProgressListenerRegistry, RollupNotifier {
    private final Logger logger;
    /**
     * Listeners notified of every course rollup, whatever its course id, ahead of the listeners
     * registered for that course.
     */
    private final List<ProgressListener<CourseProgressRollupModel>> courseRollupListeners;
    public static final Companion Companion = new Companion(null);
    /**
     * Maps a course id to the group of listeners that getValues returns for it.
     */
    private final MultiValueMap<String, ProgressListener<CourseProgressRollupModel>> courseListenerMap;

    private final MultiValueMap<SequenceIdentifierModel, ProgressListener<SequenceProgressRollupModel>> sequenceListenerMap;
    private final MultiValueMap<ActivityIdentifier, ProgressListener<ActivityProgressRollupModel>> activityListenerMap;

    /**
     * Shared by every method, so all reads and writes of the maps go through the same runner.
     */
    private final SynchronizedRunner synchronizedRunner;

    public ProgressNotifier(SynchronizedRunner synchronizedRunner, Logger logger) {
        Intrinsics.checkNotNullParameter(synchronizedRunner, "synchronizedRunner");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.synchronizedRunner = synchronizedRunner;
        this.logger = logger;
        this.courseRollupListeners = new ArrayList();
        this.courseListenerMap = new MultiValueMap<>();
        this.sequenceListenerMap = new MultiValueMap<>();
        this.activityListenerMap = new MultiValueMap<>();
    }

    @Override
    public void addSequenceListener(final SequenceIdentifierModel sequenceIdentifierModel, final ProgressListener<SequenceProgressRollupModel> listener) {
        Intrinsics.checkNotNullParameter(sequenceIdentifierModel, "sequenceIdentifierModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Like every map access in this class, the add goes through the runner.
        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;
            SequenceIdentifierModel localSequenceIdentifierModel = sequenceIdentifierModel;
            ProgressListener<SequenceProgressRollupModel> localProgressListener = listener;

            notifier.sequenceListenerMap.add(localSequenceIdentifierModel, localProgressListener);
            return Unit.INSTANCE;
        });
    }

    /**
     * Notifies only the listeners registered under the rollup's own sequence identifier; listeners
     * for other sequences are not called.
     */
    @Override
    public void onSequenceRollupChange2(final SequenceProgressRollupModel sequenceProgressRollupModel) {
        Intrinsics.checkNotNullParameter(sequenceProgressRollupModel, "sequenceProgressRollupModel");

        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;
            Logger notifierLogger = notifier.logger;
            String innerTag = "ProgressNotifierImpl";
            String message = "onSequenceRollupChange() called";

            notifierLogger.verbose(innerTag, message);

            // A null result means there is nothing to notify, and the else branch returns null.
            Iterable listeners = notifier.sequenceListenerMap.getValues(sequenceProgressRollupModel.getSequenceIdentifier());
            Unit v;
            // The block's Unit-or-null result only records whether any listeners were found;
            // nothing here reads it.
            if (listeners != null) {
                var localLogger = notifierLogger;
                var progressModel = sequenceProgressRollupModel;

                for (Object element : listeners) {
                    // A raw cast is enough, because this map only receives sequence listeners, so
                    // onUpdate gets the model type it expects.
                    var item = (ProgressListener)element;
                    localLogger.verbose("ProgressNotifierImpl", "onSequenceRollupChange() calling onUpdate for sequence listener");
                    // Listeners run in the order getValues yields them; if one throws, the
                    // listeners after it are skipped.
                    item.onUpdate(progressModel);
                }
                v = Unit.INSTANCE;
            } else {
                v = null;
            }

            return v;
        });
    }

    @Override
    public void addActivityListener(final ActivityIdentifier activityIdentifierModel, final ProgressListener<ActivityProgressRollupModel> listener) {
        Intrinsics.checkNotNullParameter(activityIdentifierModel, "activityIdentifierModel");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;

            // The listener is found again only through an identifier that matches this key, the
            // one later passed to removeActivityListener or carried by a rollup model.
            notifier.activityListenerMap.add(activityIdentifierModel, listener);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActivityRollupChange2(final ActivityProgressRollupModel activityProgressRollupModel) {
        Intrinsics.checkNotNullParameter(activityProgressRollupModel, "activityProgressRollupModel");

        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;
            Logger notifierLogger = notifier.logger;
            String innerTag = "ProgressNotifierImpl";
            String message = "onActivityRollupChange() called";

            notifierLogger.verbose(innerTag, message);
            // The lookup uses the model's activity identifier, which must match the key given to
            // addActivityListener for a listener to be reached.
            Iterable listeners = notifier.activityListenerMap.getValues(activityProgressRollupModel.getActivityIdentifierModel());
            Unit v;

            if (listeners != null) {
                var localLogger = notifierLogger;
                var progressModel = activityProgressRollupModel;

                for (Object element : listeners) {
                     var item = (ProgressListener)element;
                     localLogger.verbose("ProgressNotifierImpl","onActivityRollupChange() calling onUpdate for activity listener");
                     // This is the same loop as for sequences: listeners run in order, and an
                     // exception from one skips the rest.
                     item.onUpdate(progressModel);
                }
                v = Unit.INSTANCE;
            } else {
                v = null;
            }

            return v;
        });
    }

    @Override
    public void removeCourseListener(final String courseId, final ProgressListener<CourseProgressRollupModel> listener) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;

            // Removes only under this course id. The same listener registered under another course
            // id stays.
            notifier.courseListenerMap.removeValue(courseId, listener);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void addCourseListener(final String courseId, final ProgressListener<CourseProgressRollupModel> listener) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;
            // Course listeners are stored by course id, so a rollup reaches them only when its
            // getCourseId matches this string.
            notifier.courseListenerMap.add(courseId, listener);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void removeActivityListener(final ActivityIdentifier activityIdentifierModel, final ProgressListener<ActivityProgressRollupModel> listener) {
        Intrinsics.checkNotNullParameter(activityIdentifierModel, "activityIdentifierModel");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;

            notifier.activityListenerMap.removeValue(activityIdentifierModel, listener);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCourseRollupChange2(final CourseProgressRollupModel courseProgressRollupModel) {
        Intrinsics.checkNotNullParameter(courseProgressRollupModel, "courseProgressRollupModel");

        this.synchronizedRunner.runBlocking(() -> {
           ProgressNotifier notifier = ProgressNotifier.this;
           Logger notifierLogger = notifier.logger;
           String innerTag = "ProgressNotifierImpl";
           String message = "onCourseRollupChange() called";

           notifierLogger.verbose(innerTag, message);

           // The catch-all listeners get the update first, with no per-listener verbose line. If
           // one of them throws, the per-course listeners below are not called.
           for (Object courseListener : notifier.courseRollupListeners) {
               var item = (ProgressListener)courseListener;
               item.onUpdate(courseProgressRollupModel);
           }

           // The per-course lookup uses the rollup's course id; a null group skips this second
           // loop.
           Iterable listeners = notifier.courseListenerMap.getValues(courseProgressRollupModel.getCourseId());

           Unit v;
           if (listeners != null) {
               var localLogger = notifierLogger;
               var progressModel = courseProgressRollupModel;

               for (final Object element : listeners) {
                   final var item = (ProgressListener)element;
                   localLogger.verbose("ProgressNotifierImpl","onCourseRollupChange() calling onUpdate for allCourse listener");
                   // The per-course listeners run after every catch-all listener has returned.
                   item.onUpdate(progressModel);
               }

               v = Unit.INSTANCE;
           }
           else {
               v = null;
           }

           return v;
        });
    }

    @Override
    public void removeSequenceListener(final SequenceIdentifierModel sequenceIdentifierModel, final ProgressListener<SequenceProgressRollupModel> listener) {
        Intrinsics.checkNotNullParameter(sequenceIdentifierModel, "sequenceIdentifierModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.synchronizedRunner.runBlocking(() -> {
            ProgressNotifier notifier = ProgressNotifier.this;
            // Removal goes through the runner, as adding does, so it follows the same path as a
            // notification reading this map.
            notifier.sequenceListenerMap.removeValue(sequenceIdentifierModel, listener);
            return Unit.INSTANCE;
        });
    }
    public static final class Companion {

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the static Companion field calls it with
         * null.
         */
        public Companion(DefaultConstructorMarker wd_DefaultConstructorMarker) {
            this();
        }
    }
}
