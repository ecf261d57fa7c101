/*
 * Wraps a native sound stream handle with the same ownership scheme as SoundObject: only the
 * public constructor creates and owns a native stream, which delete or finalization frees once.
 * Fragments from peek and pop are non-owning wrappers, null when the native side returns zero,
 * while popAll returns a vector wrapper marked as owning.
 */
package com.galneno.speech;

public class SoundStream {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected SoundStream(long cPtr, boolean cMemoryOwn) {
		if (cMemoryOwn)
			SonicObjectCache.addInstance(this, cPtr);
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(SoundStream obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_SoundStream(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void destroy() {
		delete();
	}

	public void clear() {
		sonicJNI.SoundStream_clear(swigCPtr, this);
	}

	public boolean available() {
		return sonicJNI.SoundStream_available(swigCPtr, this);
	}

	public SoundFragment peek() {
		long cPtr = sonicJNI.SoundStream_peek(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SoundFragment pop() {
		long cPtr = sonicJNI.SoundStream_pop(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SWIGTYPE_p_std__vectorT_SoundFragment_p_t popAll() {
		return new SWIGTYPE_p_std__vectorT_SoundFragment_p_t(sonicJNI
				.SoundStream_popAll(swigCPtr, this), true);
	}

	public SoundStream readFrom(SoundFragment sound_fragment) {
		// The result is a new non-owning wrapper around whatever handle the native call returns,
		// even when that is this stream's own handle, so deleting it never frees a stream.
		return new SoundStream(sonicJNI.SoundStream_readFrom__SWIG_0(
				swigCPtr, this, SoundFragment.getCPtr(sound_fragment),
				sound_fragment), false);
	}

	public SoundStream readFrom(SoundStream sound_stream) {
		return new SoundStream(sonicJNI.SoundStream_readFrom__SWIG_1(
				swigCPtr, this, getCPtr(sound_stream), sound_stream), false);
	}

	public SoundStream() {
		this(sonicJNI.new_SoundStream(), true);
	}

}
