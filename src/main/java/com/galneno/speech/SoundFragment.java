/*
 * Wraps a native sound buffer and its format, forwarding every operation to sonicJNI with the
 * address held in swigCPtr. Public constructors build owning fragments from nothing, a format, raw
 * bytes, another fragment or an InputStream. The stream form first creates an empty fragment of
 * the given format and then grows it through append. Returned native sub-objects come back without
 * ownership, except subsound results, which own their address.
 */
package com.galneno.speech;

import java.io.IOException;
import java.io.InputStream;

public class SoundFragment {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Only wrappers built with cMemoryOwn true are registered with SonicObjectCache; views returned
   * by append pass false and skip registration.
   */
  protected SoundFragment(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SoundFragment() {
    this(sonicJNI.new_SoundFragment__SWIG_0(), true);
  }

  public SoundFragment(SoundFormat format) {
    this(sonicJNI.new_SoundFragment__SWIG_1(SoundFormat.getCPtr(format), format), true);
  }

  public SoundFragment(SoundFormat format, SWIGTYPE_p_std__basic_stringT_unsigned_char_t _data) {
    this(sonicJNI.new_SoundFragment__SWIG_3(SoundFormat.getCPtr(format), format, SWIGTYPE_p_std__basic_stringT_unsigned_char_t.getCPtr(_data)), true);
  }

  public SoundFragment(SoundFormat format, InputStream istream) throws IOException {
      this(sonicJNI.new_SoundFragment__SWIG_1(SoundFormat.getCPtr(format), format), true);

      // read the stream in 1024-byte chunks
      byte[] buffer = new byte[ 1024 ];
      int read;
      // Each chunk appends only the count that read returns, so a 2500-byte stream is added as
      // 1024, 1024 and 452 bytes. The loop ends at -1, and the stream is left open for the caller.
      while( ( read = istream.read( buffer ) ) != -1 ) {
          append(buffer, read);
      }
  }

  /**
   * sizeinbytes travels with _data into the native call; nothing on the Java side compares it with
   * _data.length.
   */
  public SoundFragment(SoundFormat format, byte[] _data, long sizeinbytes) {
    this(sonicJNI.new_SoundFragment__SWIG_2(SoundFormat.getCPtr(format), format, _data, sizeinbytes), true);
  }

  public SoundFragment(SoundFragment fragment) {
      this(sonicJNI.new_SoundFragment__SWIG_4(SoundFragment.getCPtr(fragment), fragment), true);
  }

  /**
   * Returns 0 for null, so a null fragment reaches native calls as a zero address.
   */
  public static long getCPtr(SoundFragment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Each append overload wraps the address the native call returns with ownership false, so
   * deleting that result frees nothing.
   */
  public SoundFragment append(SWIGTYPE_p_std__basic_stringT_unsigned_char_t data) {
    return new SoundFragment(sonicJNI.SoundFragment_append__SWIG_2(swigCPtr, this, SWIGTYPE_p_std__basic_stringT_unsigned_char_t.getCPtr(data)), false);
  }

  public SoundFragment append(SoundFragment soundchunk) {
    return new SoundFragment(sonicJNI.SoundFragment_append__SWIG_0(swigCPtr, this, SoundFragment.getCPtr(soundchunk), soundchunk), false);
  }

  public SoundFragment append(byte[] _data, long sizeinbytes) {
    return new SoundFragment(sonicJNI.SoundFragment_append__SWIG_1(swigCPtr, this, _data, sizeinbytes), false);
  }

  public void assign(SWIGTYPE_p_short data, long size) {
    sonicJNI.SoundFragment_assign__SWIG_2(swigCPtr, this, SWIGTYPE_p_short.getCPtr(data), size);
  }

  public void assign(SoundFragment soundchunk) {
    sonicJNI.SoundFragment_assign__SWIG_0(swigCPtr, this, SoundFragment.getCPtr(soundchunk), soundchunk);
  }

  public void assign(byte[] _data, long sizeinbytes) {
    sonicJNI.SoundFragment_assign__SWIG_1(swigCPtr, this, _data, sizeinbytes);
  }

  public void clear() {
    sonicJNI.SoundFragment_clear(swigCPtr, this);
  }

  /**
   * Owning instances are unregistered and freed once, and non-owning ones are only detached;
   * zeroing swigCPtr makes repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SoundFragment(swigCPtr);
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

  /**
   * The returned byte-string wrapper does not own its address; getFormat below follows the same
   * rule.
   */
  public SWIGTYPE_p_std__basic_stringT_unsigned_char_t getData() {
    return new SWIGTYPE_p_std__basic_stringT_unsigned_char_t(sonicJNI.SoundFragment_getData(swigCPtr, this), false);
  }

  public SoundFormat getFormat() {
    return new SoundFormat(sonicJNI.SoundFragment_getFormat(swigCPtr, this), false);
  }

  public void getSamples(byte[] sound, long samplesToRead) {
    sonicJNI.SoundFragment_getSamples__SWIG_1(swigCPtr, this, sound, samplesToRead);
  }

  public void getSamples(short[] sound, long samplesToRead) {
    sonicJNI.SoundFragment_getSamples__SWIG_0(swigCPtr, this, sound, samplesToRead);
  }

  public long getSizeInSamples() {
    return sonicJNI.SoundFragment_getSizeInSamples(swigCPtr, this);
  }

  public float getSizeInSeconds() {
    return sonicJNI.SoundFragment_getSizeInSeconds(swigCPtr, this);
  }

  public String mallocCopy(SWIGTYPE_p_int pSampleCount, boolean asPCMS16) {
    return sonicJNI.SoundFragment_mallocCopy(swigCPtr, this, SWIGTYPE_p_int.getCPtr(pSampleCount), asPCMS16);
  }

  public void resize(int numSamples) {
    sonicJNI.SoundFragment_resize__SWIG_0(swigCPtr, this, numSamples);
  }

  public void resize(int numSamples, short value) {
    sonicJNI.SoundFragment_resize__SWIG_1(swigCPtr, this, numSamples, value);
  }

  public void setFormat(SoundFormat value) {
    sonicJNI.SoundFragment_setFormat(swigCPtr, this, SoundFormat.getCPtr(value), value);
  }

  public void setSamples(short[] sound, long numSamples) {
    sonicJNI.SoundFragment_setSamples(swigCPtr, this, sound, numSamples);
  }

  public long size() {
    return sonicJNI.SoundFragment_size(swigCPtr, this);
  }

  /**
   * Unlike getData, both subsound overloads build their result with ownership true, so the
   * returned byte string belongs to the caller to release; this form omits numsamples.
   */
  public SWIGTYPE_p_std__basic_stringT_unsigned_char_t subsound(long pos) {
    return new SWIGTYPE_p_std__basic_stringT_unsigned_char_t(sonicJNI.SoundFragment_subsound__SWIG_1(swigCPtr, this, pos), true);
  }

  public SWIGTYPE_p_std__basic_stringT_unsigned_char_t subsound(long pos, long numsamples) {
    return new SWIGTYPE_p_std__basic_stringT_unsigned_char_t(sonicJNI.SoundFragment_subsound__SWIG_0(swigCPtr, this, pos, numsamples), true);
  }

}
