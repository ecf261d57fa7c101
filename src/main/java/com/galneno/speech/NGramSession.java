/*
 * Wraps a native n-gram listening session, built from a SpeechEngine and a LanguageModelReference,
 * behind sonicJNI calls keyed by swigCPtr. The constructor creates and owns the native object,
 * then connects it as a director so native calls to setRecognitionMode and getListenTask can reach
 * Java overrides. Those two methods pick the explicit base entry point whenever the runtime class
 * is a subclass. delete releases the native object once before ListenSession.delete runs.
 */
package com.galneno.speech;

public class NGramSession extends ListenSession {
  private transient long swigCPtr;

  protected NGramSession(long cPtr, boolean cMemoryOwn)
  {
    // The superclass gets the upcast address of the same native object and the same ownership
    // flag.
    super(sonicJNI.NGramSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NGramSession o) {
    return (o == null) ? 0 : o.swigCPtr;
  }

  public synchronized void delete() {

    if (swigCPtr != 0)
    {
        if (swigCMemOwn)
        {
            SonicObjectCache.clearInstance(swigCPtr);
            swigCMemOwn = false;
            sonicJNI.delete_NGramSession(swigCPtr);
        }
        swigCPtr = 0;
    }
    super.delete();
}

  public void destroy() {
    delete();
  }

  public NGramSession(SpeechEngine e, LanguageModelReference ref) {
    this(sonicJNI.new_NGramSession(SpeechEngine.getCPtr(e), e, LanguageModelReference.getCPtr(ref), ref), true);
    // Runs after this(...) so that swigCPtr and the ownership flag are already set when the
    // director is connected.
    sonicJNI.NGramSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setCustomDecoderSettings(DecoderSettings newCustomDecoderSettings) {
    // Passing null sends address 0 as the new settings pointer.
    sonicJNI.NGramSession_customDecoderSettings_set(swigCPtr, this, DecoderSettings.getCPtr(newCustomDecoderSettings), newCustomDecoderSettings);
  }

  public DecoderSettings getCustomDecoderSettings() {
    long cPtr = sonicJNI.NGramSession_customDecoderSettings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DecoderSettings(cPtr, false);
  }

  protected void setRecognitionMode(Task t) {
    // Subclasses use the explicit variant so that a call to super.setRecognitionMode runs the base
    // native code instead of looping back to the override.
    if (getClass() == NGramSession.class) sonicJNI.NGramSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(t), t); else sonicJNI.NGramSession_setRecognitionModeSwigExplicitNGramSession(swigCPtr, this, Task.getCPtr(t), t);
  }

  public SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == NGramSession.class) ? sonicJNI.NGramSession_getListenTask(swigCPtr, this) : sonicJNI.NGramSession_getListenTaskSwigExplicitNGramSession(swigCPtr, this);
    // A zero address gives null; otherwise the returned wrapper is non-owning and never frees the
    // task.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public SWIGTYPE_p_std__string getResponse() {
    // There is no zero check here, so the result is always a non-owning wrapper, even around
    // address 0.
    return new SWIGTYPE_p_std__string(sonicJNI.NGramSession_getResponse(swigCPtr, this), false);
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership before delete means only the pointers are cleared.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.NGramSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.NGramSession_change_ownership(this, swigCPtr, true);
  }

  protected void finalize() 
  {
      delete();
  }

}
