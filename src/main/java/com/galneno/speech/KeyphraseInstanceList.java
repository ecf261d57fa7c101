/*
 * Wraps a native list of keyphrase instances, with the same owned-pointer lifecycle as the element
 * wrapper: owning instances register in SonicObjectCache and delete() frees them once. Elements
 * cross the boundary by native pointer. toArray and createNewFromArray convert between this list
 * and plain Java arrays one element at a time, using get and add.
 */
package com.galneno.speech;

public class KeyphraseInstanceList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected KeyphraseInstanceList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;

    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }

    swigCPtr = cPtr;
  }

  public static long getCPtr(KeyphraseInstanceList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_KeyphraseInstanceList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Deletes the existing JNI existing object associated with the java wrapper
   *
   * @see #delete()
   */
  public void destroy() {
    delete();
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void clear() {
    sonicJNI.KeyphraseInstanceList_clear(swigCPtr, this);
  }

  public void add(KeyphraseInstance value) {
    sonicJNI.KeyphraseInstanceList_add(swigCPtr, this, KeyphraseInstance.getCPtr(value), value);
  }

  public KeyphraseInstance get(int index) {
    // The returned wrapper is built with ownership false, so deleting it does not free the element
    // held in the list.
    return new KeyphraseInstance(sonicJNI.KeyphraseInstanceList_get(swigCPtr, this, index), false);
  }

  public void set(int index, KeyphraseInstance val) {
    sonicJNI.KeyphraseInstanceList_set(
        swigCPtr, this, index, KeyphraseInstance.getCPtr(val), val);
  }

  public long size() {
    return sonicJNI.KeyphraseInstanceList_size(swigCPtr, this);
  }

  public long capacity() {
    return sonicJNI.KeyphraseInstanceList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    sonicJNI.KeyphraseInstanceList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return sonicJNI.KeyphraseInstanceList_isEmpty(swigCPtr, this);
  }

  /** Create a new KeyphraseInstanceList object. */
  public KeyphraseInstanceList() {
    this(sonicJNI.new_KeyphraseInstanceList__SWIG_0(), true);
  }

  /** Create a new KeyphraseInstanceList object. */
  public KeyphraseInstanceList(long n) {
    this(sonicJNI.new_KeyphraseInstanceList__SWIG_1(n), true);
  }

  public KeyphraseInstance[] toArray() {
    // size() returns a long, which is narrowed to int to size the array. Each slot holds a
    // non-owning wrapper from get(i), and an empty list yields a zero-length array.
    int n = (int) size();
    KeyphraseInstance copyInstances[] = new KeyphraseInstance[n];
    for (int i = 0; i < n; ++i) {
      copyInstances[i] = get(i);
    }
    return copyInstances;
  }

  public static KeyphraseInstanceList createNewFromArray(KeyphraseInstance[] inputArray) {
    KeyphraseInstanceList newObject = new KeyphraseInstanceList();
    // A null array throws NullPointerException here. Each item is added by its native pointer, and
    // the new list is owned by the returned wrapper.
    for (KeyphraseInstance item : inputArray) {
      newObject.add(item);
    }
    return newObject;
  }
}
