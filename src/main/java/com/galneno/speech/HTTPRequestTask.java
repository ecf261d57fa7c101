/*
 * Java handle for a native HTTP request task. Callers set the URL, method, headers, body and
 * attached data, then read back the response, progress and headers through sonicJNI. The public
 * constructors create an owned native task and connect this object, so Java code can override
 * customRun and sendRequest; each of those picks the normal or the explicit base native entry by
 * runtime class. HTTPRequestMethod maps the method to the int the native side takes.
 */
package com.galneno.speech;

public class HTTPRequestTask extends Task {
  private transient long swigCPtr;

  public HTTPRequestTask() {
    this(sonicJNI.new_HTTPRequestTask__SWIG_2(), true);
    // Connecting comes after the delegated constructor, so swigCPtr and swigCMemOwn are already
    // set when the object is linked for callbacks.
    sonicJNI.HTTPRequestTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected HTTPRequestTask(long cPtr, boolean memoryOwn) {
    super(sonicJNI.HTTPRequestTask_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public HTTPRequestTask(Logger logger) {
    this(sonicJNI.new_HTTPRequestTask__SWIG_1(Logger.getCPtr(logger), logger), true);
    sonicJNI.HTTPRequestTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public HTTPRequestTask(Logger logger, String class_name) {
    this(sonicJNI.new_HTTPRequestTask__SWIG_0(Logger.getCPtr(logger), logger, class_name), true);
    sonicJNI.HTTPRequestTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(HTTPRequestTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addHeader(String headerName, String value) {
    sonicJNI.HTTPRequestTask_addHeader(swigCPtr, this, headerName, value);
  }

  public void attachDataBuffer(int size, String data) {
    sonicJNI.HTTPRequestTask_attachDataBuffer(swigCPtr, this, size, data);
  }

  public void attachString(String str) {
    sonicJNI.HTTPRequestTask_attachString(swigCPtr, this, str);
  }

  public void clearHeaders() {
    sonicJNI.HTTPRequestTask_clearHeaders(swigCPtr, this);
  }

  public void customRun() {
    // With a Java subclass, the explicit variant runs the base native implementation, so an
    // override that calls super does not recurse through the callback.
    if (getClass() == HTTPRequestTask.class) sonicJNI.HTTPRequestTask_customRun(swigCPtr, this); else sonicJNI.HTTPRequestTask_customRunSwigExplicitHTTPRequestTask(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        sonicJNI.delete_HTTPRequestTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public String detachDataBuffer(SWIGTYPE_p_int size) {
    return sonicJNI.HTTPRequestTask_detachDataBuffer(swigCPtr, this, SWIGTYPE_p_int.getCPtr(size));
  }

  protected void finalize() {
    delete();
  }

  /**
   * Walks headers by position alongside getNumHeaders, so a task with two headers is read at index
   * 0 and index 1.
   */
  public String getHeaderName(int index) {
    return sonicJNI.HTTPRequestTask_getHeaderName(swigCPtr, this, index);
  }

  public String getHeaderValue(int index) {
    return sonicJNI.HTTPRequestTask_getHeaderValue(swigCPtr, this, index);
  }

  public SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t getHeaders() {
    // Unlike the other getters, this returns a wrapper that owns the header list, so deleting or
    // finalizing it frees the native list.
    return new SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t(sonicJNI.HTTPRequestTask_getHeaders(swigCPtr, this), true);
  }

  public HTTPRequestMethod getMethod() {
    return HTTPRequestMethod.swigToEnum(sonicJNI.HTTPRequestTask_getMethod(swigCPtr, this));
  }

  public int getNumHeaders() {
    return sonicJNI.HTTPRequestTask_getNumHeaders(swigCPtr, this);
  }

  public String getPostBody() {
    return sonicJNI.HTTPRequestTask_getPostBody(swigCPtr, this);
  }

  public String getPostResponse() {
    return sonicJNI.HTTPRequestTask_getPostResponse(swigCPtr, this);
  }

  public float getProgress() {
    return sonicJNI.HTTPRequestTask_getProgress(swigCPtr, this);
  }

  public String getString() {
    return sonicJNI.HTTPRequestTask_getString(swigCPtr, this);
  }

  public String getURL() {
    return sonicJNI.HTTPRequestTask_getURL(swigCPtr, this);
  }

  protected void sendRequest() {
    if (getClass() == HTTPRequestTask.class) sonicJNI.HTTPRequestTask_sendRequest(swigCPtr, this); else sonicJNI.HTTPRequestTask_sendRequestSwigExplicitHTTPRequestTask(swigCPtr, this);
  }

  public void setForceHTTPS(boolean force) {
    sonicJNI.HTTPRequestTask_setForceHTTPS(swigCPtr, this, force);
  }

  public void setMethod(HTTPRequestMethod method) {
    // The method crosses to native code as its int value: POST is 0 and GET is 1.
    sonicJNI.HTTPRequestTask_setMethod(swigCPtr, this, method.swigValue());
  }

  public void setPostBody(String postBody) {
    sonicJNI.HTTPRequestTask_setPostBody(swigCPtr, this, postBody);
  }

  public void setPostResponse(String postResponse) {
    sonicJNI.HTTPRequestTask_setPostResponse(swigCPtr, this, postResponse);
  }

  public void setProgress(float progress) {
    sonicJNI.HTTPRequestTask_setProgress(swigCPtr, this, progress);
  }

  public void setURL(String url) {
    sonicJNI.HTTPRequestTask_setURL(swigCPtr, this, url);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete zeroes the handle without freeing the native task.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.HTTPRequestTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.HTTPRequestTask_change_ownership(this, swigCPtr, true);
  }

  /**
   * Int-backed enum in which each constant carries a name and a native value; swigToEnum maps a
   * native value back to its constant.
   */
  public final static class HTTPRequestMethod {
    public final static HTTPRequestMethod POST = new HTTPRequestMethod("POST");
    public final static HTTPRequestMethod GET = new HTTPRequestMethod("GET");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static HTTPRequestMethod swigToEnum(int swigValue) {
      // Fast path for when values equal array positions: swigToEnum(1) checks swigValues[1], finds
      // GET with value 1, and returns it at once.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear scan for values that do not match their index; an unknown value such as 5 falls
      // through to the exception.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + HTTPRequestMethod.class + " with value " + swigValue);
    }

    private HTTPRequestMethod(String swigName) {
      this.swigName = swigName;
      // Constants built with this constructor number themselves in declaration order. POST takes 0
      // and GET takes 1, because swigNext still holds its default 0 while they are created.
      this.swigValue = swigNext++;
    }

    private HTTPRequestMethod(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Any later constant numbered implicitly continues from this explicit value.
      swigNext = swigValue+1;
    }

    private HTTPRequestMethod(String swigName, HTTPRequestMethod swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Array order must match the numbering, or swigToEnum misses its index fast path.
     */
    private static HTTPRequestMethod[] swigValues = { POST, GET };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
