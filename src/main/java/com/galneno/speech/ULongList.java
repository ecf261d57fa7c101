/*
 * Holds a native list of long values; indexed get and set, capacity, size and clear are forwarded
 * to sonicJNI, and the owning constructors free it through delete(). toArray and
 * createNewFromArray copy element by element between the native list and a boxed Java array.
 */
package com.galneno.speech;

public class ULongList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ULongList(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ULongList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(long value) {
    sonicJNI.ULongList_add(swigCPtr, this, value);
  }

  public long capacity() {
    return sonicJNI.ULongList_capacity(swigCPtr, this);
  }

  public void clear() {
    sonicJNI.ULongList_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ULongList(swigCPtr);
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

  public long get(int index) {
    return sonicJNI.ULongList_get(swigCPtr, this, index);
  }

  public boolean isEmpty() {
    return sonicJNI.ULongList_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    sonicJNI.ULongList_reserve(swigCPtr, this, n);
  }

  public void set(int index, long value) {
    sonicJNI.ULongList_set(swigCPtr, this, index, value);
  }

  public long size() {
    return sonicJNI.ULongList_size(swigCPtr, this);
  }

  public ULongList() {
    this(sonicJNI.new_ULongList__SWIG_0(), true);
  }

  public ULongList(long compatibleSizeType) {
    this(sonicJNI.new_ULongList__SWIG_1(compatibleSizeType), true);
  }

  // syntactic sugar to convert to a Java array
  public Long[] toArray()
  {
	// One native get per element: a list of size 3 yields a three-element array filled from
	// get(0), get(1) and get(2).
	Long [] r = new Long[(int)size()];
	for (int i = 0; i < r.length; i++)
	{
	    r[i] = get(i);
	}
	return r;
  }

  // syntactic sugar to convert from a Java array
  public static ULongList createNewFromArray(Long[] source)
  {
	ULongList r = new ULongList();
	for (int i = 0; i < source.length; i++)
	{
	    // Each Long is unboxed for add, so a null element throws NullPointerException.
	    r.add(source[i]);
	}
	return r;
  }

}
