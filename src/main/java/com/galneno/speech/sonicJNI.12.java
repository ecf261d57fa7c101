package com.galneno.speech;

/**
 * Director callbacks: native code calls these static methods to dispatch virtual calls to
 * ListenSession, LoadModelSession, MultiTimerTask, NGramSession, OpenEndedSession,
 * OpenEndedSubwordsSession, PlaySoundSession and PlaySoundTask. Native pointers arrive as
 * longs and are wrapped without taking ownership; returned objects are passed back as
 * native pointers.
 */
public class sonicJNI {

  /**
   * Native code finds each method here by its exact name and JNI signature. Renaming one, or
   * changing a parameter or return type, breaks that dispatch even though the Java side still
   * compiles.
   */
  public static long SwigDirector_ListenSession_getAudioQuality(ListenSession self) {
    // Only the native address goes back. This method holds no reference to the returned wrapper,
    // so nothing here keeps it reachable after the call returns.
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_ListenSession_getHypothesis(ListenSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_ListenSession_getLastFrameEnergy(ListenSession self) {
    // Float results pass straight through, so NaN or infinity from the override reaches native
    // code unchanged.
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_ListenSession_getListenTask(ListenSession self) {
    // SWIGTYPE_p_ wrappers are opaque. Java can hold the pointer and hand it back, but it cannot
    // call methods on it.
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_ListenSession_getMeanFrameEnergy(ListenSession self) {
    return self.getMeanFrameEnergy();
  }
  /**
   * The String goes back as a Java string, and native code converts it. A null return from the
   * override reaches native code as a null reference.
   */
  public static String SwigDirector_ListenSession_getMetadata(ListenSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_ListenSession_getMicAccessDialogShowed(ListenSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_ListenSession_getMicAccessStatus(ListenSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_ListenSession_getStopReason(ListenSession self) {
    // If the override returns null, swigValue() throws NullPointerException here and no value
    // reaches native code. The int sent back comes from swigValue(), not from ordinal().
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_ListenSession_hasHypothesis(ListenSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_ListenSession_interrupt(ListenSession self) {
    // The int from interrupt() returns to native code as-is, and the override alone decides its
    // value.
    return self.interrupt();
  }
  public static void SwigDirector_ListenSession_onTaskComplete(ListenSession self) {
    self.onTaskComplete();
  }
  /**
   * The error code crosses as a plain int, with no mapping or range check on the Java side.
   */
  public static void SwigDirector_ListenSession_onTaskError(ListenSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_ListenSession_onTaskInterrupt(ListenSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_ListenSession_onTaskUpdate(ListenSession self, long jarg2) {
    // A zero native pointer reaches the override as null, not as a wrapper. Every onTaskUpdate
    // override must therefore accept a null Task.
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_ListenSession_setRecognitionMode(ListenSession self, long jarg2) {
    // As with onTaskUpdate, a zero pointer becomes null, so setRecognitionMode overrides must
    // handle a null Task.
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  /**
   * Hook callbacks take no arguments and return nothing, and native code decides when each one
   * fires. Any state a hook needs has to be read from self.
   */
  public static void SwigDirector_ListenSession_taskEndedHook(ListenSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_ListenSession_taskErroredHook(ListenSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_ListenSession_taskInterruptedHook(ListenSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_ListenSession_taskStartedHook(ListenSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_ListenSession_taskSucceededHook(ListenSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_ListenSession_taskUpdatedHook(ListenSession self) {
    self.taskUpdatedHook();
  }

  /**
   * LoadModelSession follows the same patterns: XML pointers are wrapped without a zero check, and
   * Task pointers of 0 arrive as null.
   */
  public static void SwigDirector_LoadModelSession_addSessionData(LoadModelSession self, long jarg2) {
    // This pointer is wrapped without the zero check the Task arguments get. The override always
    // receives a non-null SWIGTYPE_p_XMLNode, even when the native address is 0.
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_addTask(LoadModelSession self, long jarg2) {
    // A zero pointer is passed to addTask as null, so overrides must accept a null Task.
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_clearAudioBuffer(LoadModelSession self, long jarg2) {
    // clearAudioBuffer gets a null Task for a zero pointer, the same as addTask.
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_customRun(LoadModelSession self) {
    self.customRun();
  }
  public static int SwigDirector_LoadModelSession_interrupt(LoadModelSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_LoadModelSession_onTaskComplete(LoadModelSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_LoadModelSession_onTaskError(LoadModelSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_LoadModelSession_onTaskInterrupt(LoadModelSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_LoadModelSession_onTaskUpdate(LoadModelSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_taskEndedHook(LoadModelSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_LoadModelSession_taskErroredHook(LoadModelSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_LoadModelSession_taskInterruptedHook(LoadModelSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_LoadModelSession_taskStartedHook(LoadModelSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_LoadModelSession_taskSucceededHook(LoadModelSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_LoadModelSession_taskUpdatedHook(LoadModelSession self) {
    self.taskUpdatedHook();
  }

  /**
   * Timer callbacks on MultiTimerTask take no arguments and return nothing, so timing state lives
   * in self. The order of start, stop, reset and onTimer calls is set by native code.
   */
  public static void SwigDirector_MultiTimerTask_customRun(MultiTimerTask self) {
    self.customRun();
  }
  public static int SwigDirector_MultiTimerTask_interrupt(MultiTimerTask self) {
    return self.interrupt();
  }
  public static void SwigDirector_MultiTimerTask_onTimer(MultiTimerTask self) {
    self.onTimer();
  }
  public static void SwigDirector_MultiTimerTask_reset(MultiTimerTask self) {
    self.reset();
  }
  public static void SwigDirector_MultiTimerTask_startTimer(MultiTimerTask self) {
    self.startTimer();
  }
  public static void SwigDirector_MultiTimerTask_stopTimer(MultiTimerTask self) {
    self.stopTimer();
  }
  public static void SwigDirector_MultiTimerTask_taskEndedHook(MultiTimerTask self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_MultiTimerTask_taskErroredHook(MultiTimerTask self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_MultiTimerTask_taskInterruptedHook(MultiTimerTask self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_MultiTimerTask_taskStartedHook(MultiTimerTask self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_MultiTimerTask_taskSucceededHook(MultiTimerTask self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_MultiTimerTask_taskUpdatedHook(MultiTimerTask self) {
    self.taskUpdatedHook();
  }

  /**
   * addCustomSessionData wraps its pointer the same way as addSessionData. It does no zero check
   * and takes no ownership.
   */
  public static void SwigDirector_NGramSession_addCustomSessionData(NGramSession self, long jarg2) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_NGramSession_addSessionData(NGramSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_NGramSession_addTask(NGramSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_clearAudioBuffer(NGramSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_customRun(NGramSession self) {
    self.customRun();
  }
  /**
   * NGramSession repeats the ListenSession getters. The same rules apply to returned pointers,
   * null stop reasons and null Task arguments.
   */
  public static long SwigDirector_NGramSession_getAudioQuality(NGramSession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_NGramSession_getHypothesis(NGramSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_NGramSession_getLastFrameEnergy(NGramSession self) {
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_NGramSession_getListenTask(NGramSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_NGramSession_getMeanFrameEnergy(NGramSession self) {
    return self.getMeanFrameEnergy();
  }
  public static String SwigDirector_NGramSession_getMetadata(NGramSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_NGramSession_getMicAccessDialogShowed(NGramSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_NGramSession_getMicAccessStatus(NGramSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_NGramSession_getStopReason(NGramSession self) {
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_NGramSession_hasHypothesis(NGramSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_NGramSession_interrupt(NGramSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_NGramSession_onTaskComplete(NGramSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_NGramSession_onTaskError(NGramSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_NGramSession_onTaskInterrupt(NGramSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_NGramSession_onTaskUpdate(NGramSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_setRecognitionMode(NGramSession self, long jarg2) {
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_taskEndedHook(NGramSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_NGramSession_taskErroredHook(NGramSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_NGramSession_taskInterruptedHook(NGramSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_NGramSession_taskStartedHook(NGramSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_NGramSession_taskSucceededHook(NGramSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_NGramSession_taskUpdatedHook(NGramSession self) {
    self.taskUpdatedHook();
  }

  /**
   * OpenEndedSession combines the ListenSession getters with the LoadModelSession data and task
   * callbacks, each with the same null and ownership rules.
   */
  public static void SwigDirector_OpenEndedSession_addCustomSessionData(OpenEndedSession self, long jarg2) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_addSessionData(OpenEndedSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_addTask(OpenEndedSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_clearAudioBuffer(OpenEndedSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_customRun(OpenEndedSession self) {
    self.customRun();
  }
  public static long SwigDirector_OpenEndedSession_getAudioQuality(OpenEndedSession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_OpenEndedSession_getHypothesis(OpenEndedSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_OpenEndedSession_getLastFrameEnergy(OpenEndedSession self) {
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_OpenEndedSession_getListenTask(OpenEndedSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_OpenEndedSession_getMeanFrameEnergy(OpenEndedSession self) {
    return self.getMeanFrameEnergy();
  }
  public static String SwigDirector_OpenEndedSession_getMetadata(OpenEndedSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_OpenEndedSession_getMicAccessDialogShowed(OpenEndedSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_OpenEndedSession_getMicAccessStatus(OpenEndedSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_OpenEndedSession_getStopReason(OpenEndedSession self) {
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_OpenEndedSession_hasHypothesis(OpenEndedSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_OpenEndedSession_interrupt(OpenEndedSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_OpenEndedSession_onTaskComplete(OpenEndedSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_OpenEndedSession_onTaskError(OpenEndedSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_OpenEndedSession_onTaskInterrupt(OpenEndedSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_OpenEndedSession_onTaskUpdate(OpenEndedSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_setRecognitionMode(OpenEndedSession self, long jarg2) {
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_taskEndedHook(OpenEndedSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_OpenEndedSession_taskErroredHook(OpenEndedSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_OpenEndedSession_taskInterruptedHook(OpenEndedSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_OpenEndedSession_taskStartedHook(OpenEndedSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_OpenEndedSession_taskSucceededHook(OpenEndedSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_OpenEndedSession_taskUpdatedHook(OpenEndedSession self) {
    self.taskUpdatedHook();
  }

  /**
   * OpenEndedSubwordsSession follows OpenEndedSession method for method. A change to one list
   * usually has to be mirrored in the other.
   */
  public static void SwigDirector_OpenEndedSubwordsSession_addCustomSessionData(OpenEndedSubwordsSession self, long jarg2) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_addSessionData(OpenEndedSubwordsSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_addTask(OpenEndedSubwordsSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_clearAudioBuffer(OpenEndedSubwordsSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_customRun(OpenEndedSubwordsSession self) {
    self.customRun();
  }
  public static long SwigDirector_OpenEndedSubwordsSession_getAudioQuality(OpenEndedSubwordsSession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_OpenEndedSubwordsSession_getHypothesis(OpenEndedSubwordsSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_OpenEndedSubwordsSession_getLastFrameEnergy(OpenEndedSubwordsSession self) {
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_OpenEndedSubwordsSession_getListenTask(OpenEndedSubwordsSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_OpenEndedSubwordsSession_getMeanFrameEnergy(OpenEndedSubwordsSession self) {
    return self.getMeanFrameEnergy();
  }
  public static String SwigDirector_OpenEndedSubwordsSession_getMetadata(OpenEndedSubwordsSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_OpenEndedSubwordsSession_getMicAccessDialogShowed(OpenEndedSubwordsSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_OpenEndedSubwordsSession_getMicAccessStatus(OpenEndedSubwordsSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_OpenEndedSubwordsSession_getStopReason(OpenEndedSubwordsSession self) {
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_OpenEndedSubwordsSession_hasHypothesis(OpenEndedSubwordsSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_OpenEndedSubwordsSession_interrupt(OpenEndedSubwordsSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskComplete(OpenEndedSubwordsSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskError(OpenEndedSubwordsSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskInterrupt(OpenEndedSubwordsSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskUpdate(OpenEndedSubwordsSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_setRecognitionMode(OpenEndedSubwordsSession self, long jarg2) {
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskEndedHook(OpenEndedSubwordsSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskErroredHook(OpenEndedSubwordsSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskInterruptedHook(OpenEndedSubwordsSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskStartedHook(OpenEndedSubwordsSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskSucceededHook(OpenEndedSubwordsSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskUpdatedHook(OpenEndedSubwordsSession self) {
    self.taskUpdatedHook();
  }

  /**
   * PlaySoundSession has the data and task callbacks of the other sessions plus the millisecond
   * timing calls below.
   */
  public static void SwigDirector_PlaySoundSession_addSessionData(PlaySoundSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_addTask(PlaySoundSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_clearAudioBuffer(PlaySoundSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_customRun(PlaySoundSession self) {
    self.customRun();
  }
  /**
   * Times are int milliseconds. The largest value, 2,147,483,647 ms, is about 24.8 days, and int
   * arithmetic past that in an override wraps to a negative number before it reaches native code.
   */
  public static int SwigDirector_PlaySoundSession_getCurrentTimeMS(PlaySoundSession self) {
    return self.getCurrentTimeMS();
  }
  public static int SwigDirector_PlaySoundSession_getStartTimeMS(PlaySoundSession self) {
    return self.getStartTimeMS();
  }
  public static int SwigDirector_PlaySoundSession_getTotalTimeMS(PlaySoundSession self) {
    return self.getTotalTimeMS();
  }
  public static int SwigDirector_PlaySoundSession_interrupt(PlaySoundSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_PlaySoundSession_onTaskComplete(PlaySoundSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_PlaySoundSession_onTaskError(PlaySoundSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_PlaySoundSession_onTaskInterrupt(PlaySoundSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_PlaySoundSession_onTaskUpdate(PlaySoundSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_taskEndedHook(PlaySoundSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_PlaySoundSession_taskErroredHook(PlaySoundSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_PlaySoundSession_taskInterruptedHook(PlaySoundSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_PlaySoundSession_taskStartedHook(PlaySoundSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_PlaySoundSession_taskSucceededHook(PlaySoundSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_PlaySoundSession_taskUpdatedHook(PlaySoundSession self) {
    self.taskUpdatedHook();
  }
  /**
   * The start offset arrives as int milliseconds and is passed on unchecked, so negative or
   * out-of-range values reach the override as given.
   */
  public static void SwigDirector_PlaySoundSession_withStartTimeMS(PlaySoundSession self, int jarg2) {
    self.withStartTimeMS(jarg2);
  }

  /**
   * PlaySoundTask exposes the same millisecond getters and interrupt result as PlaySoundSession,
   * with the same int range and no conversion here.
   */
  public static void SwigDirector_PlaySoundTask_customRun(PlaySoundTask self) {
    self.customRun();
  }
  public static int SwigDirector_PlaySoundTask_getCurrentTimeMS(PlaySoundTask self) {
    return self.getCurrentTimeMS();
  }
  public static int SwigDirector_PlaySoundTask_getStartTimeMS(PlaySoundTask self) {
    return self.getStartTimeMS();
  }
  public static int SwigDirector_PlaySoundTask_getTotalTimeMS(PlaySoundTask self) {
    return self.getTotalTimeMS();
  }
  public static int SwigDirector_PlaySoundTask_interrupt(PlaySoundTask self) {
    return self.interrupt();
  }
}
