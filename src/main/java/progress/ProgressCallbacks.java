/*
 * Asynchronous callback contract for loading and updating progress data. Each method takes an
 * onError handler that receives a Throwable. loadContent, loadRequest and setEnabled report
 * success with a no-argument onHandled. The other methods pass the loaded model or object to
 * onHandled. Some methods take an identifier or string that selects what to load.
 */
package progress;

import kotlin.Unit;
import app.progress4.ProgressListenerRegistry;
import app.progress6.ActivityIdentifier;
import app.progress6.OfflineSyncResult;
import app.progress6.SequenceIdentifierModel;
import progress.tracker.RecordingListener;
import activity.progress.ActivityProgressRollupModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.RollupDeltaMapModel;
import activity.progress.SequenceProgressRollupModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ProgressCallbacks {

    /**
     * Success carries no value; the Function0 only signals completion.
     */
    public void loadContent(String rosettaContentId, Function0<Unit> onHandled, Function1<? super Throwable, Unit> onError);

    public void loadRequest(SequenceIdentifierModel sequenceIdentifier, Function0<Unit> onHandled, Function1<? super Throwable, Unit> onError);

    public void onAdsLoaded(Function1<? super RecordingListener, Unit> onHandled, Function1<? super Throwable, Unit> onError);

    public void onSessionLoaded(Function1<? super OfflineSyncResult, Unit> onHandled, Function1<? super Throwable, Unit> onError);

    public void onItemLoaded(Function1<? super ProgressListenerRegistry, Unit> onHandled, Function1<? super Throwable, Unit> onError);

    /**
     * Loads the activity rollup for the given activity identifier.
     */
    public void onResultLoaded(ActivityIdentifier activityIdentifier,
                               Function1<? super ActivityProgressRollupModel, Unit> onHandled, Function1<? super Throwable, Unit> onError);

    public void onProgressLoaded(Function1<? super RollupDeltaMapModel, Unit> onHandled, Function1<? super Throwable, Unit> onError);

    /**
     * Loads the sequence rollup for the given sequence identifier.
     */
    public void onDetailLoaded(SequenceIdentifierModel sequenceIdentifier, Function1<? super SequenceProgressRollupModel, Unit> onHandled, Function1<? super Throwable, Unit> onError);

    /**
     * Applies the enabled flag and signals completion without a value.
     */
    public void setEnabled(boolean enabled, Function0<Unit> onHandled, Function1<? super Throwable, Unit> onError);

    /**
     * The string argument selects what is loaded; the course rollup model is passed to onHandled.
     */
    public void loadStatus(String s, Function1<? super CourseProgressRollupModel, Unit> onHandled, Function1<? super Throwable, Unit> onError);

}
