package com.galneno.speech;

/**
 * Static entry points that native code calls to reach Java overrides of session, task and runnable
 * methods. Native code finds each one by its exact name and parameter types, so renaming a method
 * or changing its signature breaks that callback. Each method only forwards to the given object
 * and converts values at the boundary.
 */
public class sonicJNI {

  /**
   * A null listen task comes back to native code as a zero pointer, since SWIG's getCPtr maps null
   * to 0.
   */
  public static long SwigDirector_EnergySession_getListenTask(EnergySession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  /**
   * The float goes back to native code unchanged, with no range check or rounding here.
   */
  public static float SwigDirector_EnergySession_getMeanFrameEnergy(EnergySession session) {
    return session.getMeanFrameEnergy();
  }

  /**
   * The string goes back as returned, and a null result reaches native code as a null string.
   */
  public static String SwigDirector_EnergySession_getMetadata(EnergySession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_EnergySession_getMicAccessDialogShowed(EnergySession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_EnergySession_getMicAccessStatus(EnergySession session) {
    return session.getMicAccessStatus();
  }

  /**
   * The enum is passed as its SWIG integer value. If getStopReason returns null, this call throws
   * NullPointerException.
   */
  public static int SwigDirector_EnergySession_getStopReason(EnergySession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_EnergySession_hasHypothesis(EnergySession session) {
    return session.hasHypothesis();
  }

  /**
   * The int result of interrupt goes back to native code unchanged.
   */
  public static int SwigDirector_EnergySession_interrupt(EnergySession session) {
    return session.interrupt();
  }

  public static void SwigDirector_EnergySession_onTaskComplete(EnergySession session) {
    session.onTaskComplete();
  }

  /**
   * The native error code reaches onTaskError as a plain int, without mapping to an enum.
   */
  public static void SwigDirector_EnergySession_onTaskError(EnergySession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_EnergySession_onTaskInterrupt(EnergySession session) {
    session.onTaskInterrupt();
  }

  // A zero native pointer is passed on as null.
  public static void SwigDirector_EnergySession_onTaskUpdate(EnergySession session, long taskPtr) {
    // The false flag follows the SWIG wrapper convention, so this Task does not take ownership of
    // the native object. It also should not be kept for use after the call returns.
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * Same rule as onTaskUpdate: a zero pointer becomes null, and any other value becomes a
   * non-owning Task.
   */
  public static void SwigDirector_EnergySession_setRecognitionMode(EnergySession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * Each task lifecycle hook has its own upcall with no arguments. Any state the hook needs must
   * already be held by the session.
   */
  public static void SwigDirector_EnergySession_taskEndedHook(EnergySession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_EnergySession_taskErroredHook(EnergySession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_EnergySession_taskInterruptedHook(EnergySession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_EnergySession_taskStartedHook(EnergySession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_EnergySession_taskSucceededHook(EnergySession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_EnergySession_taskUpdatedHook(EnergySession session) {
    session.taskUpdatedHook();
  }

  /**
   * GetSpeechModelTask uses the same forwarding pattern as the sessions: customRun, progress,
   * interrupt and the six lifecycle hooks.
   */
  public static void SwigDirector_GetSpeechModelTask_customRun(GetSpeechModelTask task) {
    task.customRun();
  }

  /**
   * Progress goes back as a raw float. Nothing here limits it to any range.
   */
  public static float SwigDirector_GetSpeechModelTask_getProgress(GetSpeechModelTask task) {
    return task.getProgress();
  }

  public static int SwigDirector_GetSpeechModelTask_interrupt(GetSpeechModelTask task) {
    return task.interrupt();
  }

  public static void SwigDirector_GetSpeechModelTask_taskEndedHook(GetSpeechModelTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskErroredHook(GetSpeechModelTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskInterruptedHook(GetSpeechModelTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskStartedHook(GetSpeechModelTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskSucceededHook(GetSpeechModelTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskUpdatedHook(GetSpeechModelTask task) {
    task.taskUpdatedHook();
  }

  /**
   * Unlike the Task arguments, the XMLNode pointer is not checked for zero. A zero pointer
   * therefore reaches the session as a non-null wrapper holding address zero, not as null.
   */
  public static void SwigDirector_GrammarSession_addCustomSessionData(GrammarSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_GrammarSession_addSessionData(GrammarSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  /**
   * A zero task pointer reaches addTask as null, so overrides must accept a null argument.
   */
  public static void SwigDirector_GrammarSession_addTask(GrammarSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * The task argument uses the same zero-to-null rule as addTask.
   */
  public static void SwigDirector_GrammarSession_clearAudioBuffer(GrammarSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_GrammarSession_customRun(GrammarSession session) {
    session.customRun();
  }

  /**
   * A null audio quality result is returned to native code as a zero pointer.
   */
  public static long SwigDirector_GrammarSession_getAudioQuality(GrammarSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  /**
   * A null hypothesis is returned as a zero pointer. Native code may see zero here even when
   * hasHypothesis returned true, because the two calls are independent.
   */
  public static long SwigDirector_GrammarSession_getHypothesis(GrammarSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_GrammarSession_getLastFrameEnergy(GrammarSession session) {
    return session.getLastFrameEnergy();
  }

  /**
   * A null listen task is returned as a zero pointer, as in EnergySession.
   */
  public static long SwigDirector_GrammarSession_getListenTask(GrammarSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_GrammarSession_getMeanFrameEnergy(GrammarSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_GrammarSession_getMetadata(GrammarSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_GrammarSession_getMicAccessDialogShowed(GrammarSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_GrammarSession_getMicAccessStatus(GrammarSession session) {
    return session.getMicAccessStatus();
  }

  /**
   * The stop reason must not be null here, or the call throws NullPointerException.
   */
  public static int SwigDirector_GrammarSession_getStopReason(GrammarSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_GrammarSession_hasHypothesis(GrammarSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_GrammarSession_interrupt(GrammarSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_GrammarSession_onTaskComplete(GrammarSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_GrammarSession_onTaskError(GrammarSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_GrammarSession_onTaskInterrupt(GrammarSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_GrammarSession_onTaskUpdate(GrammarSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_GrammarSession_setRecognitionMode(GrammarSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_GrammarSession_taskEndedHook(GrammarSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_GrammarSession_taskErroredHook(GrammarSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_GrammarSession_taskInterruptedHook(GrammarSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_GrammarSession_taskStartedHook(GrammarSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_GrammarSession_taskSucceededHook(GrammarSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_GrammarSession_taskUpdatedHook(GrammarSession session) {
    session.taskUpdatedHook();
  }

  /**
   * HTTPRequestTask adds sendRequest to the common task upcalls. None of its upcalls take any
   * arguments.
   */
  public static void SwigDirector_HTTPRequestTask_customRun(HTTPRequestTask task) {
    task.customRun();
  }

  /**
   * The int from interrupt is returned unchanged.
   */
  public static int SwigDirector_HTTPRequestTask_interrupt(HTTPRequestTask task) {
    return task.interrupt();
  }

  public static void SwigDirector_HTTPRequestTask_sendRequest(HTTPRequestTask task) {
    task.sendRequest();
  }

  public static void SwigDirector_HTTPRequestTask_taskEndedHook(HTTPRequestTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskErroredHook(HTTPRequestTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskInterruptedHook(HTTPRequestTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskStartedHook(HTTPRequestTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskSucceededHook(HTTPRequestTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskUpdatedHook(HTTPRequestTask task) {
    task.taskUpdatedHook();
  }

  /**
   * cleanup takes no arguments and returns nothing, so any result must be kept on the util object.
   */
  public static void SwigDirector_IRunOnThreadUtil_cleanup(IRunOnThreadUtil util) {
    util.cleanup();
  }

  /**
   * The runnable is wrapped without ownership. A zero pointer reaches run as null, so
   * implementations must handle a null runnable.
   */
  public static void SwigDirector_IRunOnThreadUtil_run(IRunOnThreadUtil util, long runnablePtr) {
    util.run(runnablePtr == 0L ? null : new IRunnable(runnablePtr, false));
  }

  /**
   * Native code calls this to run the Java override of IRunnable.run on whatever thread makes the
   * call. This class does no thread switching.
   */
  public static void SwigDirector_IRunnable_run(IRunnable runnable) {
    runnable.run();
  }

  /**
   * LanguageFrameSession has the same upcall set as GrammarSession. XMLNode pointers are again
   * wrapped without a zero check.
   */
  public static void SwigDirector_LanguageFrameSession_addCustomSessionData(LanguageFrameSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_addSessionData(LanguageFrameSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_addTask(LanguageFrameSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_clearAudioBuffer(LanguageFrameSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_customRun(LanguageFrameSession session) {
    session.customRun();
  }

  public static long SwigDirector_LanguageFrameSession_getAudioQuality(LanguageFrameSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_LanguageFrameSession_getHypothesis(LanguageFrameSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_LanguageFrameSession_getLastFrameEnergy(LanguageFrameSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_LanguageFrameSession_getListenTask(LanguageFrameSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_LanguageFrameSession_getMeanFrameEnergy(LanguageFrameSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_LanguageFrameSession_getMetadata(LanguageFrameSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_LanguageFrameSession_getMicAccessDialogShowed(LanguageFrameSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_LanguageFrameSession_getMicAccessStatus(LanguageFrameSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_LanguageFrameSession_getStopReason(LanguageFrameSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_LanguageFrameSession_hasHypothesis(LanguageFrameSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_LanguageFrameSession_interrupt(LanguageFrameSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_LanguageFrameSession_onTaskComplete(LanguageFrameSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_LanguageFrameSession_onTaskError(LanguageFrameSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_LanguageFrameSession_onTaskInterrupt(LanguageFrameSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_LanguageFrameSession_onTaskUpdate(LanguageFrameSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_setRecognitionMode(LanguageFrameSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_taskEndedHook(LanguageFrameSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskErroredHook(LanguageFrameSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskInterruptedHook(LanguageFrameSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskStartedHook(LanguageFrameSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskSucceededHook(LanguageFrameSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskUpdatedHook(LanguageFrameSession session) {
    session.taskUpdatedHook();
  }

  /**
   * ListenForKeyphrasesSession has the GrammarSession upcalls plus reportError.
   */
  public static void SwigDirector_ListenForKeyphrasesSession_addCustomSessionData(ListenForKeyphrasesSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_addSessionData(ListenForKeyphrasesSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_addTask(ListenForKeyphrasesSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_clearAudioBuffer(ListenForKeyphrasesSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_customRun(ListenForKeyphrasesSession session) {
    session.customRun();
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getAudioQuality(ListenForKeyphrasesSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getHypothesis(ListenForKeyphrasesSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ListenForKeyphrasesSession_getLastFrameEnergy(ListenForKeyphrasesSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getListenTask(ListenForKeyphrasesSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ListenForKeyphrasesSession_getMeanFrameEnergy(ListenForKeyphrasesSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMetadata(ListenForKeyphrasesSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMicAccessDialogShowed(ListenForKeyphrasesSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMicAccessStatus(ListenForKeyphrasesSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_ListenForKeyphrasesSession_getStopReason(ListenForKeyphrasesSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForKeyphrasesSession_hasHypothesis(ListenForKeyphrasesSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ListenForKeyphrasesSession_interrupt(ListenForKeyphrasesSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskComplete(ListenForKeyphrasesSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskError(ListenForKeyphrasesSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskInterrupt(ListenForKeyphrasesSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskUpdate(ListenForKeyphrasesSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * This is the only upcall here that passes both a task and an error code and returns a value. A
   * zero task pointer arrives as null, and the int result goes back to native code unchanged.
   */
  public static int SwigDirector_ListenForKeyphrasesSession_reportError(ListenForKeyphrasesSession session, long taskPtr, int error) {
    return session.reportError(taskPtr == 0L ? null : new Task(taskPtr, false), error);
  }

  public static void SwigDirector_ListenForKeyphrasesSession_setRecognitionMode(ListenForKeyphrasesSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskEndedHook(ListenForKeyphrasesSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskErroredHook(ListenForKeyphrasesSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskInterruptedHook(ListenForKeyphrasesSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskStartedHook(ListenForKeyphrasesSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskSucceededHook(ListenForKeyphrasesSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskUpdatedHook(ListenForKeyphrasesSession session) {
    session.taskUpdatedHook();
  }

  /**
   * ListenForOnePhraseSession follows the same pattern. XMLNode arguments are not checked for
   * zero, while Task arguments are turned into null.
   */
  public static void SwigDirector_ListenForOnePhraseSession_addCustomSessionData(ListenForOnePhraseSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_addSessionData(ListenForOnePhraseSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_addTask(ListenForOnePhraseSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_clearAudioBuffer(ListenForOnePhraseSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_customRun(ListenForOnePhraseSession session) {
    session.customRun();
  }

  /**
   * A null audio quality result becomes a zero pointer for native code.
   */
  public static long SwigDirector_ListenForOnePhraseSession_getAudioQuality(ListenForOnePhraseSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ListenForOnePhraseSession_getHypothesis(ListenForOnePhraseSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ListenForOnePhraseSession_getLastFrameEnergy(ListenForOnePhraseSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForOnePhraseSession_getListenTask(ListenForOnePhraseSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ListenForOnePhraseSession_getMeanFrameEnergy(ListenForOnePhraseSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForOnePhraseSession_getMetadata(ListenForOnePhraseSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ListenForOnePhraseSession_getMicAccessDialogShowed(ListenForOnePhraseSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForOnePhraseSession_getMicAccessStatus(ListenForOnePhraseSession session) {
    return session.getMicAccessStatus();
  }

  /**
   * A null stop reason makes this call throw NullPointerException instead of returning a value.
   */
  public static int SwigDirector_ListenForOnePhraseSession_getStopReason(ListenForOnePhraseSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForOnePhraseSession_hasHypothesis(ListenForOnePhraseSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ListenForOnePhraseSession_interrupt(ListenForOnePhraseSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskComplete(ListenForOnePhraseSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskError(ListenForOnePhraseSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskInterrupt(ListenForOnePhraseSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskUpdate(ListenForOnePhraseSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_setRecognitionMode(ListenForOnePhraseSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskEndedHook(ListenForOnePhraseSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskErroredHook(ListenForOnePhraseSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskInterruptedHook(ListenForOnePhraseSession session) {
    session.taskInterruptedHook();
  }
}
