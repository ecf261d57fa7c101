package com.galneno.speech;

/**
 * Native bridge class. Declares the JNI entry points for speech model descriptors, providers,
 * models, sessions, string lists and loggers, and the director callbacks that forward native
 * calls to Java audio devices, enumerators and sessions.
 */
public class sonicJNI {

  /**
   * Each instance call takes the native address in jarg1 and the Java object in jarg1_. Passing
   * the object keeps it reachable for the whole native call, so its native memory cannot be
   * released while the call is running.
   */
  public final static native boolean SpeechModelDescriptor_isValid(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native String SpeechModelDescriptor_language_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_language_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_name(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native String SpeechModelDescriptor_task_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_task_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_toString(long jarg1, SpeechModelDescriptor jarg1_);
  /**
   * Takes and returns raw native addresses. The result is not wrapped here, so the caller decides
   * who owns it.
   */
  public final static native long SpeechModelDescriptor_toXML(long jarg1, SpeechModelDescriptor jarg1_, long jarg2);
  public final static native String SpeechModelDescriptor_url_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_url_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_version_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_version_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_voiceType_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_voiceType_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  /**
   * The boolean moves responsibility for deleting the native object between the Java and native
   * sides. A wrong setting either leaks the object or frees one that the other side still uses.
   */
  public final static native void SpeechModelProvider_change_ownership(SpeechModelProvider jarg1_, long jarg1, boolean jarg2);
  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  /**
   * The SwigExplicit variants run the native base implementation directly instead of dispatching
   * back into Java. An override in a Java subclass can use them to reach its base version without
   * looping through the director again.
   */
  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  /**
   * Binds a Java subclass to its native counterpart so that native virtual calls reach the
   * SwigDirector_ methods below. mem_own says whether the Java side frees the native object.
   * weak_global says whether the native side holds the Java object weakly, which lets the Java
   * object be collected.
   */
  public final static native void SpeechModelProvider_director_connect(SpeechModelProvider obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String SpeechModelProvider_getConfigDir(long jarg1, SpeechModelProvider jarg1_);
  /**
   * Base-implementation counterpart of getConfigDir. It does not dispatch to a Java override.
   */
  public final static native String SpeechModelProvider_getConfigDirSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);
  public final static native String SpeechModelProvider_getIdentifier(long jarg1, SpeechModelProvider jarg1_);
  public final static native String SpeechModelProvider_getIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);
  public final static native void SpeechModelProvider_setIdentifier(long jarg1, SpeechModelProvider jarg1_, String jarg2);
  public final static native void SpeechModelProvider_setIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, String jarg2);
  public final static native String SpeechModel_getConfigDirectory(long jarg1, SpeechModel jarg1_);
  public final static native long SpeechModel_getDescriptor(long jarg1, SpeechModel jarg1_);
  /**
   * The model type crosses as an int. setType takes the same encoding.
   */
  public final static native int SpeechModel_getType(long jarg1, SpeechModel jarg1_);
  public final static native String SpeechModel_getZippedData(long jarg1, SpeechModel jarg1_);
  public final static native void SpeechModel_setConfigDirectory(long jarg1, SpeechModel jarg1_, String jarg2);
  public final static native void SpeechModel_setType(long jarg1, SpeechModel jarg1_, int jarg2);
  /**
   * Converts a session address to the address of its native base type. The two values can differ,
   * so a raw session address must not be used as a base pointer without this call.
   */
  public final static native long SpeechSession_SWIGUpcast(long jarg1);
  public final static native void SpeechSession_addSessionData(long jarg1, SpeechSession jarg1_, long jarg2);
  /**
   * Base-implementation counterpart of addSessionData. A Java override that calls this does not
   * re-enter itself.
   */
  public final static native void SpeechSession_addSessionDataSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_, long jarg2);
  public final static native void SpeechSession_change_ownership(SpeechSession jarg1_, long jarg1, boolean jarg2);
  public final static native void SpeechSession_clearAudioBuffer(long jarg1, SpeechSession jarg1_, long jarg2, Task jarg2_);
  public final static native void SpeechSession_clearAudioBufferSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_, long jarg2, Task jarg2_);
  public final static native long SpeechSession_createSessionDataNode(long jarg1, SpeechSession jarg1_);
  public final static native void SpeechSession_director_connect(SpeechSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String SpeechSession_getSaveSoundLogID(long jarg1, SpeechSession jarg1_);
  public final static native long SpeechSession_getSoundLog(long jarg1, SpeechSession jarg1_);
  public final static native void SpeechSession_setEnableSetLastTeardownTime(long jarg1, SpeechSession jarg1_, boolean jarg2);
  public final static native void SpeechSession_withClientData(long jarg1, SpeechSession jarg1_, String jarg2);
  public final static native void StringList_add(long jarg1, StringList jarg1_, String jarg2);
  public final static native long StringList_capacity(long jarg1, StringList jarg1_);
  public final static native void StringList_clear(long jarg1, StringList jarg1_);
  /**
   * The index is an int, while size and capacity come back as long. An element beyond int range
   * cannot be reached through get or set.
   */
  public final static native String StringList_get(long jarg1, StringList jarg1_, int jarg2);
  public final static native boolean StringList_isEmpty(long jarg1, StringList jarg1_);
  public final static native void StringList_reserve(long jarg1, StringList jarg1_, long jarg2);
  public final static native void StringList_set(long jarg1, StringList jarg1_, int jarg2, String jarg3);
  public final static native long StringList_size(long jarg1, StringList jarg1_);
  /**
   * Same conversion as SpeechSession_SWIGUpcast, for loggers.
   */
  public final static native long StringLogger_SWIGUpcast(long jarg1);
  public final static native void StringLogger_change_ownership(StringLogger jarg1_, long jarg1, boolean jarg2);
  public final static native void StringLogger_director_connect(StringLogger obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringLogger_processLogMessage(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);
  /**
   * Base-implementation counterpart of processLogMessage. It is meant for a Java override that
   * wants the native logging behaviour as well.
   */
  public final static native void StringLogger_processLogMessageSwigExplicitStringLogger(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);

  /**
   * Methods from here on are called from native code with the Java object bound by
   * director_connect. Each forwards to the override on self and converts Java results back into
   * primitive values or native addresses.
   */
  public static void SwigDirector_AudioDevicePlaySoundTask_customRun(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.customRun();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getCurrentTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.getCurrentTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getStartTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.getStartTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getTotalTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.getTotalTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_interrupt(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_setStartTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self, int startTimeMS) {
    self.setStartTimeMS(startTimeMS);
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_startPlaying(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.startPlaying();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskEndedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskErroredHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskInterruptedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskStartedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskSucceededHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskUpdatedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskUpdatedHook();
  }

  public static boolean SwigDirector_AudioDevice_available(com.galneno.speech.AudioDevice self) {
    return self.available();
  }

  public static void SwigDirector_AudioDevice_clear(com.galneno.speech.AudioDevice self) {
    self.clear();
  }

  /**
   * Variant with a listener. __SWIG_1 calls the overload that has no listener.
   */
  public static long SwigDirector_AudioDevice_createCheckAccessTask__SWIG_0(com.galneno.speech.AudioDevice self, long taskListener) {
    // A zero listener address becomes null, so createCheckAccessTask must accept a null listener.
    // With the false flag the wrapper does not own the listener, so it must not be used after the
    // native listener is gone.
    return CheckAccessTask.getCPtr(self.createCheckAccessTask((taskListener == 0) ? null : new IRunOnThreadUtil(taskListener, false)));
  }

  public static long SwigDirector_AudioDevice_createCheckAccessTask__SWIG_1(com.galneno.speech.AudioDevice self) {
    return CheckAccessTask.getCPtr(self.createCheckAccessTask());
  }

  public static String SwigDirector_AudioDevice_getAccessStatus(com.galneno.speech.AudioDevice self) {
    return self.getAccessStatus();
  }

  public static long SwigDirector_AudioDevice_getFormat(com.galneno.speech.AudioDevice self) {
    // Only the format's address crosses back. setFormat wraps the incoming address without taking
    // ownership.
    return SoundFormat.getCPtr(self.getFormat());
  }

  /**
   * Handler time is carried as a double, while processed time is an int in milliseconds.
   */
  public static double SwigDirector_AudioDevice_getHandlerTimeMS(com.galneno.speech.AudioDevice self) {
    return self.getHandlerTimeMS();
  }

  public static boolean SwigDirector_AudioDevice_getMute(com.galneno.speech.AudioDevice self) {
    return self.getMute();
  }

  public static String SwigDirector_AudioDevice_getName(com.galneno.speech.AudioDevice self) {
    return self.getName();
  }

  public static int SwigDirector_AudioDevice_getProcessedMS(com.galneno.speech.AudioDevice self) {
    return self.getProcessedMS();
  }

  public static int SwigDirector_AudioDevice_getSampleRate(com.galneno.speech.AudioDevice self) {
    return self.getSampleRate();
  }

  public static float SwigDirector_AudioDevice_getVolume(com.galneno.speech.AudioDevice self) {
    return self.getVolume();
  }

  public static boolean SwigDirector_AudioDevice_isProcessing(com.galneno.speech.AudioDevice self) {
    return self.isProcessing();
  }

  public static boolean SwigDirector_AudioDevice_isRunning(com.galneno.speech.AudioDevice self) {
    return self.isRunning();
  }

  public static boolean SwigDirector_AudioDevice_isUsable(com.galneno.speech.AudioDevice self) {
    return self.isUsable();
  }

  public static long SwigDirector_AudioDevice_peek(com.galneno.speech.AudioDevice self) {
    // Only the fragment's address reaches native code. Its lifetime depends on whoever owns the
    // fragment, not on this call.
    return SoundFragment.getCPtr(self.peek());
  }

  public static long SwigDirector_AudioDevice_pop(com.galneno.speech.AudioDevice self) {
    return SoundFragment.getCPtr(self.pop());
  }

  public static long SwigDirector_AudioDevice_popAll(com.galneno.speech.AudioDevice self) {
    // Only the address of the returned vector crosses back. Nothing here keeps the Java object
    // that holds it reachable once this method returns.
    return SWIGTYPE_p_std__vectorT_SoundFragment_p_t.getCPtr(self.popAll());
  }

  public static void SwigDirector_AudioDevice_prestart(com.galneno.speech.AudioDevice self) {
    self.prestart();
  }

  public static long SwigDirector_AudioDevice_readFrom__SWIG_0(com.galneno.speech.AudioDevice self, long fragmend) {
    // Both readFrom overloads wrap the incoming address without ownership and without a zero
    // check. A zero address still produces a wrapper object rather than null.
    return SoundStream.getCPtr(self.readFrom(new SoundFragment(fragmend, false)));
  }

  public static long SwigDirector_AudioDevice_readFrom__SWIG_1(com.galneno.speech.AudioDevice self, long stream2) {
    return SoundStream.getCPtr(self.readFrom(new SoundStream(stream2, false)));
  }

  public static void SwigDirector_AudioDevice_setFormat(com.galneno.speech.AudioDevice self, long format) {
    self.setFormat(new SoundFormat(format, false));
  }

  public static void SwigDirector_AudioDevice_setHandlerTimeMS(com.galneno.speech.AudioDevice self, double playheadTime) {
    self.setHandlerTimeMS(playheadTime);
  }

  public static void SwigDirector_AudioDevice_setIsProcessing(com.galneno.speech.AudioDevice self, boolean isProcessing) {
    self.setIsProcessing(isProcessing);
  }

  public static void SwigDirector_AudioDevice_setIsRunning(com.galneno.speech.AudioDevice self, boolean isRunning) {
    self.setIsRunning(isRunning);
  }

  /**
   * setMute and setVolume return a value from the override, which is passed back to native code
   * unchanged.
   */
  public static boolean SwigDirector_AudioDevice_setMute(com.galneno.speech.AudioDevice self, boolean mute) {
    return self.setMute(mute);
  }

  public static void SwigDirector_AudioDevice_setProcessedMS(com.galneno.speech.AudioDevice self, int processedMS) {
    self.setProcessedMS(processedMS);
  }

  public static void SwigDirector_AudioDevice_setSampleRate(com.galneno.speech.AudioDevice self, int sampleRate) {
    self.setSampleRate(sampleRate);
  }

  public static float SwigDirector_AudioDevice_setVolume(com.galneno.speech.AudioDevice self, float volume) {
    return self.setVolume(volume);
  }

  public static void SwigDirector_AudioDevice_start(com.galneno.speech.AudioDevice self) {
    self.start();
  }

  public static void SwigDirector_AudioDevice_stop(com.galneno.speech.AudioDevice self) {
    self.stop();
  }

  public static int SwigDirector_AudioEnumerator_getDefaultDeviceID(com.galneno.speech.AudioEnumerator self, boolean input) {
    return self.getDefaultDeviceID(input);
  }

  public static int SwigDirector_AudioEnumerator_getDefaultInputDeviceID(com.galneno.speech.AudioEnumerator self) {
    return self.getDefaultInputDeviceID();
  }

  public static int SwigDirector_AudioEnumerator_getDefaultOutputDeviceID(com.galneno.speech.AudioEnumerator self) {
    return self.getDefaultOutputDeviceID();
  }

  public static int SwigDirector_AudioEnumerator_getDeviceID(com.galneno.speech.AudioEnumerator self, String devicename, boolean input) {
    return self.getDeviceID(devicename, input);
  }

  public static long SwigDirector_AudioEnumerator_getDevices(com.galneno.speech.AudioEnumerator self, boolean input) {
    // The returned list crosses as an address only. The Java StringList must stay reachable for as
    // long as native code reads from it.
    return StringList.getCPtr(self.getDevices(input));
  }

  public static String SwigDirector_AudioEnumerator_getErrorString(com.galneno.speech.AudioEnumerator self) {
    return self.getErrorString();
  }

  public static long SwigDirector_AudioEnumerator_getInputDevices(com.galneno.speech.AudioEnumerator self) {
    return StringList.getCPtr(self.getInputDevices());
  }

  public static long SwigDirector_AudioEnumerator_getOutputDevices(com.galneno.speech.AudioEnumerator self) {
    return StringList.getCPtr(self.getOutputDevices());
  }

  public static boolean SwigDirector_AudioEnumerator_isValid(com.galneno.speech.AudioEnumerator self) {
    return self.isValid();
  }

  /**
   * The overload suffix does not follow the argument type. openDevice__SWIG_0 takes a name, but
   * openInputDevice__SWIG_0 and openOutputDevice__SWIG_0 take an ID. Native code picks the
   * overload by suffix.
   */
  public static long SwigDirector_AudioEnumerator_openDevice__SWIG_0(com.galneno.speech.AudioEnumerator self, String devicename, boolean input) {
    return AudioDevice.getCPtr(self.openDevice(devicename, input));
  }

  public static long SwigDirector_AudioEnumerator_openDevice__SWIG_1(com.galneno.speech.AudioEnumerator self, int deviceID, boolean input) {
    return AudioDevice.getCPtr(self.openDevice(deviceID, input));
  }

  /**
   * __SWIG_0 takes a device ID here. The name variant is __SWIG_1.
   */
  public static long SwigDirector_AudioEnumerator_openInputDevice__SWIG_0(com.galneno.speech.AudioEnumerator self, int deviceID) {
    return AudioDevice.getCPtr(self.openInputDevice(deviceID));
  }

  public static long SwigDirector_AudioEnumerator_openInputDevice__SWIG_1(com.galneno.speech.AudioEnumerator self, String deviceName) {
    return AudioDevice.getCPtr(self.openInputDevice(deviceName));
  }

  public static long SwigDirector_AudioEnumerator_openOutputDevice__SWIG_0(com.galneno.speech.AudioEnumerator self, int deviceID) {
    return AudioDevice.getCPtr(self.openOutputDevice(deviceID));
  }

  public static long SwigDirector_AudioEnumerator_openOutputDevice__SWIG_1(com.galneno.speech.AudioEnumerator self, String deviceName) {
    return AudioDevice.getCPtr(self.openOutputDevice(deviceName));
  }

  public static void SwigDirector_CalibrateSession_addCustomSessionData(com.galneno.speech.CalibrateSession self, long sessionData) {
    // Unlike the task callbacks, address 0 is not mapped to null here: the node wrapper is built
    // around it as is. The false flag leaves the node owned by native code.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_CalibrateSession_addSessionData(com.galneno.speech.CalibrateSession self, long sessionData) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_CalibrateSession_addTask(com.galneno.speech.CalibrateSession self, long task) {
    // Zero becomes null, so the Java override sees no task rather than a wrapper around address 0.
    // The wrapper does not own the task, so it must not be kept past the native task's lifetime.
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CalibrateSession_clearAudioBuffer(com.galneno.speech.CalibrateSession self, long task) {
    self.clearAudioBuffer((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CalibrateSession_customRun(com.galneno.speech.CalibrateSession self) {
    self.customRun();
  }

  public static long SwigDirector_CalibrateSession_getAudioQuality(com.galneno.speech.CalibrateSession self) {
    // Structures such as the audio quality and the hypothesis cross back by address only. A null
    // result from the override cannot be told apart here from a real object without checking for a
    // zero address on the native side.
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }

  public static long SwigDirector_CalibrateSession_getHypothesis(com.galneno.speech.CalibrateSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static float SwigDirector_CalibrateSession_getLastFrameEnergy(com.galneno.speech.CalibrateSession self) {
    return self.getLastFrameEnergy();
  }

  public static long SwigDirector_CalibrateSession_getListenTask(com.galneno.speech.CalibrateSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static float SwigDirector_CalibrateSession_getMeanFrameEnergy(com.galneno.speech.CalibrateSession self) {
    return self.getMeanFrameEnergy();
  }

  public static String SwigDirector_CalibrateSession_getMetadata(com.galneno.speech.CalibrateSession self) {
    return self.getMetadata();
  }

  public static String SwigDirector_CalibrateSession_getMicAccessDialogShowed(com.galneno.speech.CalibrateSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_CalibrateSession_getMicAccessStatus(com.galneno.speech.CalibrateSession self) {
    return self.getMicAccessStatus();
  }

  public static int SwigDirector_CalibrateSession_getStopReason(com.galneno.speech.CalibrateSession self) {
    // The enum crosses as its integer value. A null stop reason throws NullPointerException here,
    // inside a call made from native code.
    return self.getStopReason().swigValue();
  }

  public static boolean SwigDirector_CalibrateSession_hasHypothesis(com.galneno.speech.CalibrateSession self) {
    return self.hasHypothesis();
  }

  public static int SwigDirector_CalibrateSession_interrupt(com.galneno.speech.CalibrateSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_CalibrateSession_onTaskComplete(com.galneno.speech.CalibrateSession self) {
    self.onTaskComplete();
  }

  /**
   * The error code is passed through unchanged as an int; no translation happens on this side.
   */
  public static void SwigDirector_CalibrateSession_onTaskError(com.galneno.speech.CalibrateSession self, int errCode) {
    self.onTaskError(errCode);
  }

  public static void SwigDirector_CalibrateSession_onTaskInterrupt(com.galneno.speech.CalibrateSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_CalibrateSession_onTaskUpdate(com.galneno.speech.CalibrateSession self, long task) {
    self.onTaskUpdate((task == 0) ? null : new Task(task, false));
  }

  /**
   * Same null mapping as addTask. setRecognitionMode receives null when native code passes no
   * task.
   */
  public static void SwigDirector_CalibrateSession_setRecognitionMode(com.galneno.speech.CalibrateSession self, long task) {
    self.setRecognitionMode((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CalibrateSession_taskEndedHook(com.galneno.speech.CalibrateSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_CalibrateSession_taskErroredHook(com.galneno.speech.CalibrateSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_CalibrateSession_taskInterruptedHook(com.galneno.speech.CalibrateSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_CalibrateSession_taskStartedHook(com.galneno.speech.CalibrateSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_CalibrateSession_taskSucceededHook(com.galneno.speech.CalibrateSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_CalibrateSession_taskUpdatedHook(com.galneno.speech.CalibrateSession self) {
    self.taskUpdatedHook();
  }

  /**
   * CheckMicAccessSession has no addCustomSessionData callback, unlike the calibrate and energy
   * sessions. Session data follows the same no-zero-check rule as above.
   */
  public static void SwigDirector_CheckMicAccessSession_addSessionData(com.galneno.speech.CheckMicAccessSession self, long sessionData) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_CheckMicAccessSession_addTask(com.galneno.speech.CheckMicAccessSession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CheckMicAccessSession_clearAudioBuffer(com.galneno.speech.CheckMicAccessSession self, long task) {
    self.clearAudioBuffer((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CheckMicAccessSession_customRun(com.galneno.speech.CheckMicAccessSession self) {
    self.customRun();
  }

  public static String SwigDirector_CheckMicAccessSession_getAccessStatus(com.galneno.speech.CheckMicAccessSession self) {
    return self.getAccessStatus();
  }

  public static String SwigDirector_CheckMicAccessSession_getDialogShowed(com.galneno.speech.CheckMicAccessSession self) {
    return self.getDialogShowed();
  }

  public static int SwigDirector_CheckMicAccessSession_interrupt(com.galneno.speech.CheckMicAccessSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskComplete(com.galneno.speech.CheckMicAccessSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskError(com.galneno.speech.CheckMicAccessSession self, int errCode) {
    self.onTaskError(errCode);
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskInterrupt(com.galneno.speech.CheckMicAccessSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskUpdate(com.galneno.speech.CheckMicAccessSession self, long task) {
    self.onTaskUpdate((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CheckMicAccessSession_taskEndedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskErroredHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskInterruptedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskStartedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskSucceededHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskUpdatedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskUpdatedHook();
  }

  /**
   * Energy session callbacks mirror the calibrate session ones, with the same ownership and null
   * rules.
   */
  public static void SwigDirector_EnergySession_addCustomSessionData(com.galneno.speech.EnergySession self, long sessionData) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_EnergySession_addSessionData(com.galneno.speech.EnergySession self, long sessionData) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_EnergySession_addTask(com.galneno.speech.EnergySession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_EnergySession_clearAudioBuffer(com.galneno.speech.EnergySession self, long task) {
    self.clearAudioBuffer((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_EnergySession_customRun(com.galneno.speech.EnergySession self) {
    self.customRun();
  }

  public static long SwigDirector_EnergySession_getAudioQuality(com.galneno.speech.EnergySession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }

  public static long SwigDirector_EnergySession_getHypothesis(com.galneno.speech.EnergySession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static float SwigDirector_EnergySession_getLastFrameEnergy(com.galneno.speech.EnergySession self) {
    return self.getLastFrameEnergy();
  }

}
