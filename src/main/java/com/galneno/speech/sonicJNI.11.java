package com.galneno.speech;

/**
 * Static entry points that the native side calls through SWIG directors. Each one takes the Java
 * object as its first argument and forwards to that object's method, so a Java subclass override
 * runs in place of the native default. Native code finds these methods by exact name and
 * signature, so renaming one or changing its parameter or return types breaks that callback.
 */
public class sonicJNI {

  /**
   * Hooks with no arguments only forward the call. An exception thrown by the override propagates
   * back across the native boundary from here.
   */
  public static void SwigDirector_ListenForOnePhraseSession_taskStartedHook(ListenForOnePhraseSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskSucceededHook(ListenForOnePhraseSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskUpdatedHook(ListenForOnePhraseSession obj) {
    obj.taskUpdatedHook();
  }

  /**
   * The false flag means this wrapper does not own the native XMLNode and never frees it; the
   * native caller keeps ownership. The pointer is wrapped without a zero check, so a zero address
   * arrives as a non-null wrapper around a zero pointer, not as null.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_addCustomSessionData(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_addSessionData(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * A zero address becomes null rather than a wrapper, so an override must accept a null Task. Any
   * other address is wrapped with the false flag: the Task stays owned by native code and must not
   * be held past this call.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_addTask(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_clearAudioBuffer(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_customRun(ListenForPhrasesDNNSession obj) {
    obj.customRun();
  }

  /**
   * Native code receives the raw address held by the wrapper that getAudioQuality() returns. Only
   * that address goes back, so the object behind it must still be valid when native code reads it.
   */
  public static long SwigDirector_ListenForPhrasesDNNSession_getAudioQuality(ListenForPhrasesDNNSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  /**
   * As with getAudioQuality, native code receives the address of the returned Hypothesis, not a
   * Java object.
   */
  public static long SwigDirector_ListenForPhrasesDNNSession_getHypothesis(ListenForPhrasesDNNSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  /**
   * The float passes through as is. The native side sees exactly the value the override returns,
   * including NaN.
   */
  public static float SwigDirector_ListenForPhrasesDNNSession_getLastFrameEnergy(ListenForPhrasesDNNSession obj) {
    return obj.getLastFrameEnergy();
  }

  /**
   * Native code receives the address inside the returned ListenTask wrapper.
   */
  public static long SwigDirector_ListenForPhrasesDNNSession_getListenTask(ListenForPhrasesDNNSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForPhrasesDNNSession_getMeanFrameEnergy(ListenForPhrasesDNNSession obj) {
    return obj.getMeanFrameEnergy();
  }

  /**
   * The returned String is handed to native code as is. Whatever the override returns, including
   * null, reaches the caller unchanged.
   */
  public static String SwigDirector_ListenForPhrasesDNNSession_getMetadata(ListenForPhrasesDNNSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForPhrasesDNNSession_getMicAccessDialogShowed(ListenForPhrasesDNNSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForPhrasesDNNSession_getMicAccessStatus(ListenForPhrasesDNNSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForPhrasesDNNSession_getPassed(ListenForPhrasesDNNSession obj) {
    return obj.getPassed();
  }

  /**
   * The enum crosses back to native code as its int value from swigValue(). If an override returns
   * null, this line throws NullPointerException before anything is returned.
   */
  public static int SwigDirector_ListenForPhrasesDNNSession_getStopReason(ListenForPhrasesDNNSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForPhrasesDNNSession_hasHypothesis(ListenForPhrasesDNNSession obj) {
    return obj.hasHypothesis();
  }

  /**
   * The int result of interrupt() goes back to native code unchanged.
   */
  public static int SwigDirector_ListenForPhrasesDNNSession_interrupt(ListenForPhrasesDNNSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForPhrasesDNNSession_isResultAvailable(ListenForPhrasesDNNSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskComplete(ListenForPhrasesDNNSession obj) {
    obj.onTaskComplete();
  }

  /**
   * The error code is passed through unchanged as a plain int, with no conversion to an enum.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskError(ListenForPhrasesDNNSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskInterrupt(ListenForPhrasesDNNSession obj) {
    obj.onTaskInterrupt();
  }

  /**
   * Same null mapping as addTask: a zero address reaches onTaskUpdate as null, and a non-zero one
   * as a Task that this side does not own.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskUpdate(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  /**
   * The argument is a Task pointer, and zero becomes null, as in addTask.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_setRecognitionMode(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskEndedHook(ListenForPhrasesDNNSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskErroredHook(ListenForPhrasesDNNSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskInterruptedHook(ListenForPhrasesDNNSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskStartedHook(ListenForPhrasesDNNSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskSucceededHook(ListenForPhrasesDNNSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskUpdatedHook(ListenForPhrasesDNNSession obj) {
    obj.taskUpdatedHook();
  }

  /**
   * The boolean passes through unchanged.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_withAutoStopEnabled(ListenForPhrasesDNNSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  /**
   * The threshold is forwarded as a plain int, with no range check on this side.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_withScoreThreshold(ListenForPhrasesDNNSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * Same rule as the ListenForPhrasesDNNSession version: not owned, and zero is not mapped to
   * null.
   */
  public static void SwigDirector_ListenForPhrasesGMMSession_addCustomSessionData(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_addSessionData(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenForPhrasesGMMSession_addTask(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_clearAudioBuffer(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_customRun(ListenForPhrasesGMMSession obj) {
    obj.customRun();
  }

  public static long SwigDirector_ListenForPhrasesGMMSession_getAudioQuality(ListenForPhrasesGMMSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  public static long SwigDirector_ListenForPhrasesGMMSession_getHypothesis(ListenForPhrasesGMMSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  public static float SwigDirector_ListenForPhrasesGMMSession_getLastFrameEnergy(ListenForPhrasesGMMSession obj) {
    return obj.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForPhrasesGMMSession_getListenTask(ListenForPhrasesGMMSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForPhrasesGMMSession_getMeanFrameEnergy(ListenForPhrasesGMMSession obj) {
    return obj.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForPhrasesGMMSession_getMetadata(ListenForPhrasesGMMSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForPhrasesGMMSession_getMicAccessDialogShowed(ListenForPhrasesGMMSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForPhrasesGMMSession_getMicAccessStatus(ListenForPhrasesGMMSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForPhrasesGMMSession_getPassed(ListenForPhrasesGMMSession obj) {
    return obj.getPassed();
  }

  /**
   * Throws NullPointerException if getStopReason() returns null.
   */
  public static int SwigDirector_ListenForPhrasesGMMSession_getStopReason(ListenForPhrasesGMMSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForPhrasesGMMSession_hasHypothesis(ListenForPhrasesGMMSession obj) {
    return obj.hasHypothesis();
  }

  public static int SwigDirector_ListenForPhrasesGMMSession_interrupt(ListenForPhrasesGMMSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForPhrasesGMMSession_isResultAvailable(ListenForPhrasesGMMSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskComplete(ListenForPhrasesGMMSession obj) {
    obj.onTaskComplete();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskError(ListenForPhrasesGMMSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskInterrupt(ListenForPhrasesGMMSession obj) {
    obj.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskUpdate(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_setRecognitionMode(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskEndedHook(ListenForPhrasesGMMSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskErroredHook(ListenForPhrasesGMMSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskInterruptedHook(ListenForPhrasesGMMSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskStartedHook(ListenForPhrasesGMMSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskSucceededHook(ListenForPhrasesGMMSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskUpdatedHook(ListenForPhrasesGMMSession obj) {
    obj.taskUpdatedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_withAutoStopEnabled(ListenForPhrasesGMMSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_withScoreThreshold(ListenForPhrasesGMMSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * XMLNode wrapper without ownership. A zero address is still wrapped.
   */
  public static void SwigDirector_ListenForPhrasesSession_addCustomSessionData(ListenForPhrasesSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_addSessionData(ListenForPhrasesSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenForPhrasesSession_addTask(ListenForPhrasesSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_clearAudioBuffer(ListenForPhrasesSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_customRun(ListenForPhrasesSession obj) {
    obj.customRun();
  }

  public static long SwigDirector_ListenForPhrasesSession_getAudioQuality(ListenForPhrasesSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  public static long SwigDirector_ListenForPhrasesSession_getHypothesis(ListenForPhrasesSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  public static float SwigDirector_ListenForPhrasesSession_getLastFrameEnergy(ListenForPhrasesSession obj) {
    return obj.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForPhrasesSession_getListenTask(ListenForPhrasesSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForPhrasesSession_getMeanFrameEnergy(ListenForPhrasesSession obj) {
    return obj.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForPhrasesSession_getMetadata(ListenForPhrasesSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForPhrasesSession_getMicAccessDialogShowed(ListenForPhrasesSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForPhrasesSession_getMicAccessStatus(ListenForPhrasesSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForPhrasesSession_getPassed(ListenForPhrasesSession obj) {
    return obj.getPassed();
  }

  /**
   * Throws NullPointerException if getStopReason() returns null.
   */
  public static int SwigDirector_ListenForPhrasesSession_getStopReason(ListenForPhrasesSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForPhrasesSession_hasHypothesis(ListenForPhrasesSession obj) {
    return obj.hasHypothesis();
  }

  public static int SwigDirector_ListenForPhrasesSession_interrupt(ListenForPhrasesSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForPhrasesSession_isResultAvailable(ListenForPhrasesSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskComplete(ListenForPhrasesSession obj) {
    obj.onTaskComplete();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskError(ListenForPhrasesSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskInterrupt(ListenForPhrasesSession obj) {
    obj.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskUpdate(ListenForPhrasesSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_setRecognitionMode(ListenForPhrasesSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_taskEndedHook(ListenForPhrasesSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskErroredHook(ListenForPhrasesSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskInterruptedHook(ListenForPhrasesSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskStartedHook(ListenForPhrasesSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskSucceededHook(ListenForPhrasesSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskUpdatedHook(ListenForPhrasesSession obj) {
    obj.taskUpdatedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_withAutoStopEnabled(ListenForPhrasesSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesSession_withScoreThreshold(ListenForPhrasesSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * XMLNode wrapper without ownership. A zero address is still wrapped.
   */
  public static void SwigDirector_ListenForSyllableSession_addCustomSessionData(ListenForSyllableSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_addSessionData(ListenForSyllableSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenForSyllableSession_addTask(ListenForSyllableSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_clearAudioBuffer(ListenForSyllableSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_customRun(ListenForSyllableSession obj) {
    obj.customRun();
  }

  public static long SwigDirector_ListenForSyllableSession_getAudioQuality(ListenForSyllableSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  public static long SwigDirector_ListenForSyllableSession_getHypothesis(ListenForSyllableSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  public static float SwigDirector_ListenForSyllableSession_getLastFrameEnergy(ListenForSyllableSession obj) {
    return obj.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForSyllableSession_getListenTask(ListenForSyllableSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForSyllableSession_getMeanFrameEnergy(ListenForSyllableSession obj) {
    return obj.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForSyllableSession_getMetadata(ListenForSyllableSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForSyllableSession_getMicAccessDialogShowed(ListenForSyllableSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForSyllableSession_getMicAccessStatus(ListenForSyllableSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForSyllableSession_getPassed(ListenForSyllableSession obj) {
    return obj.getPassed();
  }

  /**
   * Throws NullPointerException if getStopReason() returns null.
   */
  public static int SwigDirector_ListenForSyllableSession_getStopReason(ListenForSyllableSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForSyllableSession_hasHypothesis(ListenForSyllableSession obj) {
    return obj.hasHypothesis();
  }

  public static int SwigDirector_ListenForSyllableSession_interrupt(ListenForSyllableSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForSyllableSession_isResultAvailable(ListenForSyllableSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskComplete(ListenForSyllableSession obj) {
    obj.onTaskComplete();
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskError(ListenForSyllableSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskInterrupt(ListenForSyllableSession obj) {
    obj.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskUpdate(ListenForSyllableSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_setRecognitionMode(ListenForSyllableSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_taskEndedHook(ListenForSyllableSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskErroredHook(ListenForSyllableSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskInterruptedHook(ListenForSyllableSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskStartedHook(ListenForSyllableSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskSucceededHook(ListenForSyllableSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskUpdatedHook(ListenForSyllableSession obj) {
    obj.taskUpdatedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_withAutoStopEnabled(ListenForSyllableSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  public static void SwigDirector_ListenForSyllableSession_withScoreThreshold(ListenForSyllableSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * XMLNode wrapper without ownership. A zero address is still wrapped.
   */
  public static void SwigDirector_ListenSession_addCustomSessionData(ListenSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenSession_addSessionData(ListenSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenSession_addTask(ListenSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenSession_clearAudioBuffer(ListenSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenSession_customRun(ListenSession obj) {
    obj.customRun();
  }

}
