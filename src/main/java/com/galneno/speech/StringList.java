package com.galneno.speech;

public class StringList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringList(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public StringList() {
    this(sonicJNI.new_StringList__SWIG_0(), true);
  }

  public StringList(long capacity) {
    this(sonicJNI.new_StringList__SWIG_1(capacity),true);
  }

  /**
   * Elements are appended in array order, and an empty array gives an empty list. A null array
   * throws NullPointerException.
   */
  public static StringList createNewFromArray(String[] newFromArray) {
    StringList list = new StringList();
    for (String newFromArrayElement : newFromArray) {
      list.add(newFromArrayElement);
    }
    return list;
  }

  /**
   * A null list maps to native 0.
   */
  public static long getCPtr(StringList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

/// Get the current number of elements.
  public long size() {
    return sonicJNI.StringList_size(swigCPtr, this);
  }

/// Get the maximum number of elements.
  public long capacity() {
    return sonicJNI.StringList_capacity(swigCPtr, this);
  }

/// Increase the capacity of the StringList (the total number of
/// elements the StringList can hold without needing to allocate more memory).
  public void reserve(long n) {
    sonicJNI.StringList_reserve(swigCPtr, this, n);
  }

/// True if empty.
  public boolean isEmpty() {
    return sonicJNI.StringList_isEmpty(swigCPtr, this);
  }

/// Clear the StringList
  public void clear() {
    sonicJNI.StringList_clear(swigCPtr, this);
  }

/// Append an item to the array.
  public void add(String x) {
    sonicJNI.StringList_add(swigCPtr, this, x);
  }

/// Get element.
  public String get(int i) {
    // The index is an int while size() returns a long. Range handling is left to the native side.
    return sonicJNI.StringList_get(swigCPtr, this, i);
  }

/// Set element by reference.
  public void set(int i, String x) {
    sonicJNI.StringList_set(swigCPtr, this, i, x);
  }

  /**
   * The ownership flag is cleared before the native delete, and the pointer is zeroed. A second
   * call or finalize() is then a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_StringList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public String[] toArray() {
    // The size is read once and narrowed to int. Each element is then fetched by its own native
    // call.
    String[] middlewareLocalVar = new String[(int)size()];
    for (int i = 0; i < middlewareLocalVar.length; i++) {
      middlewareLocalVar[i] = this.get(i);
    }
    return middlewareLocalVar;
  }

}
