/*
 * Declares callbacks for events around an activity step's recording, most of which take the
 * ActivityStepIdentifier the event concerns; a few take no step, a status string, or an
 * activity-level or sequence-level identifier instead.
 */
package progress.tracker;

import kotlin.Unit;

import app.progress6.AudioSignalStatus;

import kotlin.jvm.functions.Function1;

import app.progress6.ActivityStepIdentifier;

import app.progress6.ActivityIdentifier;

import app.progress6.SequenceIdentifierModel;

import answerformat.AnswerFormat;

import kotlin.jvm.functions.Function0;

public interface RecordingListener {

    void onRecordingStarted(ActivityStepIdentifier asid);

    void onRecordingStopped(ActivityStepIdentifier asid);

    /**
     * Takes seconds and milliseconds as two separate ints.
     */
    void onProgress(ActivityStepIdentifier asid, int seconds, int milliseconds);

    void onPause(ActivityStepIdentifier asid);

    void onResume(ActivityStepIdentifier asid);

    void onBufferChanged(ActivityStepIdentifier asid, int percent);

    void onPrepared(ActivityStepIdentifier asid);

    void onCompleted(ActivityStepIdentifier asid);

    void onRelease(ActivityStepIdentifier asid);

    void onStatus(String s);

    void onAttach(ActivityStepIdentifier asid, AnswerFormat format);

    void onBind(ActivityStepIdentifier asid, AudioSignalStatus status);

    void onDetach();

    void onSeek(ActivityStepIdentifier asid);

    void onSave(ActivityStepIdentifier asid);

    /**
     * Takes a URL string, a no-argument callback and a callback that receives a Throwable, both as
     * Kotlin function types returning Unit.
     */
    void requestAsync(String localPlayerUrl, Function0<Unit> function0, Function1<? super Throwable, Unit> function1);

    void cancel();

    /**
     * Unlike most methods here, it takes an ActivityIdentifier rather than an
     * ActivityStepIdentifier.
     */
    void onSetListener(ActivityIdentifier asid);

    void onFlush(ActivityStepIdentifier asid);

    /**
     * The only method taking a SequenceIdentifierModel.
     */
    void onCallbackRegistered(SequenceIdentifierModel sid);
}
