/*
 * Wraps a native sound object behind a long handle and forwards its operations through sonicJNI,
 * passing that handle and usually the wrapper itself. Public constructors create the native object
 * and own it, registering it with SonicObjectCache; delete, destroy or finalization releases it
 * once and then zeros the handle. Getters that return fragments, streams or raw pointers wrap the
 * native result without ownership, so those wrappers never free what they point to, while
 * getRawFormat returns a wrapper marked as owning its result. Calls made after delete pass a zero
 * handle to the native side.
 */
package com.galneno.speech;

public class SoundObject {
	/**
	 * Native address of the wrapped object; it becomes zero once delete has run.
	 */
	private transient long swigCPtr;
	/**
	 * True only when this wrapper must free the native object; only such wrappers are registered
	 * with SonicObjectCache.
	 */
	protected transient boolean swigCMemOwn;

	protected SoundObject(long cPtr, boolean cMemoryOwn) {
		// Registration happens only for owning wrappers, matching the clearInstance call that
		// delete makes for the same pointer.
		if (cMemoryOwn)
			SonicObjectCache.addInstance(this, cPtr);
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(SoundObject obj) {
		// A null wrapper maps to handle zero, which is what native calls receive for an absent
		// argument.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Lets garbage collection release an owned native object that was never deleted explicitly;
	 * after an explicit delete the handle is zero and this does nothing.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized together with the zero check, so of two racing calls only the first can free
	 * the native object; later calls find a zero handle and return.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				// Ownership is cleared before the native delete so this wrapper can never reach
				// the free a second time.
				swigCMemOwn = false;
				sonicJNI.delete_SoundObject(swigCPtr);
			}
			// Non-owning wrappers also reach this line: they only forget the handle and leave the
			// native object alive.
			swigCPtr = 0;
		}
	}

	public void destroy() {
		delete();
	}

	/**
	 * Each public constructor builds a fresh native object through its own native overload and
	 * passes true, so the new wrapper owns it.
	 */
	public SoundObject() {
		this(sonicJNI.new_SoundObject__SWIG_0(), true);
	}

	public SoundObject(SoundObject so) {
		// A null source is sent as handle zero together with the null wrapper.
		this(sonicJNI.new_SoundObject__SWIG_6(getCPtr(so), so), true);
	}

	public SoundObject(int key) {
		this(sonicJNI.new_SoundObject__SWIG_4(key), true);
	}

	public SoundObject(int key, SoundObject so) {
		this(sonicJNI.new_SoundObject__SWIG_5(key, getCPtr(so), so), true);
	}

	public SoundObject(int key, SoundFragment sound_fragment) {
		this(sonicJNI.new_SoundObject__SWIG_7(key, SoundFragment.getCPtr(sound_fragment), sound_fragment), true);
	}

	public SoundObject(int key, SoundFormat fmt) {
		this(sonicJNI.new_SoundObject__SWIG_3(key, SoundFormat.getCPtr(fmt), fmt), true);
	}

	public SoundObject(int key, SoundFormat fmt, boolean pitch_mark) {
		this(sonicJNI.new_SoundObject__SWIG_2(key, SoundFormat.getCPtr(fmt), fmt, pitch_mark), true);
	}

	public SoundObject(int key, SoundFormat fmt, boolean pitch_mark,
			boolean decoder) {
		this(sonicJNI.new_SoundObject__SWIG_1(key, SoundFormat.getCPtr(fmt),
				fmt, pitch_mark, decoder), true);
	}

	public int getKey() {
		return sonicJNI.SoundObject_getKey(swigCPtr, this);
	}

	public void setKey(int key) {
		sonicJNI.SoundObject_setKey(swigCPtr, this, key);
	}

	public SoundFragment getRawBuffer() {
		long cPtr = sonicJNI.SoundObject_getRawBuffer(swigCPtr, this);
		// The fragment is wrapped with ownership false, so deleting it leaves the native buffer
		// alive; a zero result becomes null.
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SWIGTYPE_p_BufferStream getRawBufferStream() {
		long cPtr = sonicJNI.SoundObject_getRawBufferStream(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_BufferStream(cPtr, false);
	}

	public SoundFragment getSpeexOggBuffer() {
		long cPtr = sonicJNI.SoundObject_getSpeexOggBuffer(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SoundFormat getRawFormat() {
		// Unlike the other getters, the result is wrapped with ownership true and is not checked
		// for zero.
		return new SoundFormat(sonicJNI.SoundObject_getRawFormat(swigCPtr, this), true);
	}

	public void clear() {
		sonicJNI.SoundObject_clear(swigCPtr, this);
	}

	public float getSizeInSeconds() {
		return sonicJNI.SoundObject_getSizeInSeconds(swigCPtr, this);
	}

	public int append(SoundFragment sound_fragment) {
		return sonicJNI.SoundObject_append(swigCPtr, this, SoundFragment
				.getCPtr(sound_fragment), sound_fragment);
	}

	public int toStream(SoundStream dstBuffer, SoundFormat requestedFormat,
			float start, float end) {
		// Destination and format go across as handles, null ones as zero; start and end are
		// forwarded unchanged, and the native int result is returned as is.
		return sonicJNI.SoundObject_toStream(swigCPtr, this, SoundStream
				.getCPtr(dstBuffer), dstBuffer, SoundFormat
				.getCPtr(requestedFormat), requestedFormat, start, end);
	}

	public SWIGTYPE_p_short samples() {
		long cPtr = sonicJNI.SoundObject_samples(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}

	public int sample_rate() {
		return sonicJNI.SoundObject_sample_rate(swigCPtr, this);
	}

	public long num_samples() {
		return sonicJNI.SoundObject_num_samples(swigCPtr, this);
	}

	public SWIGTYPE_p_float getEnergy() {
		long cPtr = sonicJNI.SoundObject_energy_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
	}

	public void setEnergy(SWIGTYPE_p_float value) {
		// Only the value's handle is passed, so null sends zero and the wrapper keeps no reference
		// to value.
		sonicJNI.SoundObject_energy_set(swigCPtr, this, SWIGTYPE_p_float
				.getCPtr(value));
	}

	public SWIGTYPE_p_float getPitch() {
		long cPtr = sonicJNI.SoundObject_pitch_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
	}

	public void setPitch(SWIGTYPE_p_float value) {
		sonicJNI.SoundObject_pitch_set(swigCPtr, this, SWIGTYPE_p_float
				.getCPtr(value));
	}

	public String getPitch_marks() {
		return sonicJNI.SoundObject_pitch_marks_get(swigCPtr, this);
	}

	public void setPitch_marks(String value) {
		sonicJNI.SoundObject_pitch_marks_set(swigCPtr, this, value);
	}

	public SWIGTYPE_p_aligner_result_s getAlignment() {
		long cPtr = sonicJNI.SoundObject_alignment_get(swigCPtr, this);
		return (cPtr == 0) ? null
				: new SWIGTYPE_p_aligner_result_s(cPtr, false);
	}

	public void setAlignment(SWIGTYPE_p_aligner_result_s value) {
		sonicJNI.SoundObject_alignment_set(swigCPtr, this,
				SWIGTYPE_p_aligner_result_s.getCPtr(value));
	}

	public SoundFragment getDataReadOnly() {
		long cPtr = sonicJNI.SoundObject_getDataReadOnly(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SoundFragment getDataWriteEnabled() {
		long cPtr = sonicJNI.SoundObject_getDataWriteEnabled(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	/**
	 * Sample indices go to the native call unchanged; no range check is made here.
	 */
	public void trim_sound(int start_sample, int end_sample) {
		sonicJNI.SoundObject_trim_sound(swigCPtr, this, start_sample,
				end_sample);
	}

	public void enableSoundLogging(boolean mode) {
		sonicJNI.SoundObject_enableSoundLogging(swigCPtr, this, mode);
	}

	public void completeSoundLogging() {
		sonicJNI.SoundObject_completeSoundLogging(swigCPtr, this);
	}

	public boolean getSoundLoggingEnabled() {
		return sonicJNI.SoundObject_getSoundLoggingEnabled(swigCPtr, this);
	}

	public void setSaveOriginalData(boolean mode) {
		sonicJNI.SoundObject_setSaveOriginalData(swigCPtr, this, mode);
	}

	public SWIGTYPE_p_std__vectorT_SoundFragment_p_t getOriginalData() {
		// Wrapped without ownership and without a zero check, so a zero result yields a wrapper
		// holding zero rather than null.
		return new SWIGTYPE_p_std__vectorT_SoundFragment_p_t(sonicJNI
				.SoundObject_getOriginalData(swigCPtr, this), false);
	}

}
