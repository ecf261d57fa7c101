/*
 * Wraps a native record that holds a WordState and a word index. Unlike the subclass wrappers it
 * has no superclass to share state with, so it keeps its own ownership flag. Owning instances are
 * registered in SonicObjectCache when they are built and removed in delete before the native free.
 */
package com.galneno.speech;

public class OpenEndedResponse {
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object; delete sets it to
   * false.
   */
  protected transient boolean swigCMemOwn;

  protected OpenEndedResponse(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn)
    {
      // Only owning wrappers are cached, which matches delete, which clears the cache entry only
      // for owning wrappers.
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCPtr = cPtr;
  }

  public static long getCPtr(OpenEndedResponse o) {
    return (o == null) ? 0 : o.swigCPtr;
  }

  public synchronized void delete() {

    // Sets swigCPtr to zero after freeing, so delete and finalize can both run without freeing
    // twice.
    if (swigCPtr != 0)
    {
        if (swigCMemOwn)
        {
            SonicObjectCache.clearInstance(swigCPtr);
            swigCMemOwn = false;
            sonicJNI.delete_OpenEndedResponse(swigCPtr);
        }
        swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  public void setState(WordState newState) {
    // The enum is passed as its swigValue integer, so a null newState throws NullPointerException
    // before any native call.
    sonicJNI.OpenEndedResponse_state_set(swigCPtr, this, newState.swigValue());
  }

  public WordState getState() {
    // Converts the native integer back through WordState.swigToEnum.
    return WordState.swigToEnum(sonicJNI.OpenEndedResponse_state_get(swigCPtr, this));
  }

  public void setWordIdx(int newWordIdx) {
    sonicJNI.OpenEndedResponse_wordIdx_set(swigCPtr, this, newWordIdx);
  }

  public int getWordIdx() {
    return sonicJNI.OpenEndedResponse_wordIdx_get(swigCPtr, this);
  }

  public OpenEndedResponse() {
    this(sonicJNI.new_OpenEndedResponse(), true);
  }

  protected void finalize() 
  {
      delete();
  }

}
