/*
 * Wraps a native sound type made of a text description, PCM and native-endian flags and a sample
 * size, each read and written directly on the native object through getter and setter pairs. Every
 * public constructor creates a native object owned by its wrapper and registered with
 * SonicObjectCache; delete or finalization frees it once and zeros the handle.
 */
package com.galneno.speech;

public class SoundType {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected SoundType(long cPtr, boolean cMemoryOwn) {
		if (cMemoryOwn)
			SonicObjectCache.addInstance(this, cPtr);
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(SoundType obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized with the zero check, so only the first of several calls frees an owned object;
	 * non-owning wrappers just drop the handle.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_SoundType(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void destroy() {
		delete();
	}

	public SoundType(String description, boolean isPCM,
			boolean isNativeEndian, long sampleSize) {
		// Each shorter constructor calls a separate native overload; this class supplies no values
		// for the omitted arguments.
		this(sonicJNI.new_SoundType__SWIG_0(description, isPCM,
				isNativeEndian, sampleSize), true);
	}

	public SoundType(String description, boolean isPCM,
			boolean isNativeEndian) {
		this(sonicJNI.new_SoundType__SWIG_1(description, isPCM,
				isNativeEndian), true);
	}

	public SoundType(String description, boolean isPCM) {
		this(sonicJNI.new_SoundType__SWIG_2(description, isPCM), true);
	}

	public SoundType(String description) {
		this(sonicJNI.new_SoundType__SWIG_3(description), true);
	}

	public SoundType() {
		this(sonicJNI.new_SoundType__SWIG_4(), true);
	}

	public String getDescription() {
		return sonicJNI.SoundType_description_get(swigCPtr, this);
	}

	public void setDescription(String value) {
		sonicJNI.SoundType_description_set(swigCPtr, this, value);
	}

	public boolean getIsPCM() {
		return sonicJNI.SoundType_isPCM_get(swigCPtr, this);
	}

	public void setIsPCM(boolean value) {
		sonicJNI.SoundType_isPCM_set(swigCPtr, this, value);
	}

	public boolean getIsNativeEndian() {
		return sonicJNI.SoundType_isNativeEndian_get(swigCPtr, this);
	}

	public void setIsNativeEndian(boolean value) {
		sonicJNI.SoundType_isNativeEndian_set(swigCPtr, this, value);
	}

	public long getSampleSize() {
		// The sample size is carried as a Java long in both directions, with no range check here.
		return sonicJNI.SoundType_sampleSize_get(swigCPtr, this);
	}

	public void setSampleSize(long value) {
		sonicJNI.SoundType_sampleSize_set(swigCPtr, this, value);
	}

}
