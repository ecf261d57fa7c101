/*
 * Maps a long handle to a weak reference to its Java wrapper in one static HashMap. Every access
 * locks on the class. An entry never keeps its wrapper alive, so a lookup can return null once the
 * wrapper has been collected.
 */
package com.galneno.speech;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * SonicObjectCache - A simple static c_ptr to instance cache lookup
 */
public class SonicObjectCache {
    /**
     * An existing entry for the same handle is replaced, so the latest instance wins.
     */
    public static <T> void addInstance(T instance, long swigCPtr){
        synchronized(SonicObjectCache.class){
            // check for collisions
            if (_glb_cPtrToInstanceMap.containsKey(swigCPtr)) {
                _glb_cPtrToInstanceMap.remove(swigCPtr);
            }
            // Weak, so the cache does not keep the instance from being collected.
            WeakReference ref = new WeakReference(instance);

            _glb_cPtrToInstanceMap.put(swigCPtr, ref);
        }
    }

    /**
     * Does nothing when the handle has no entry.
     */
    public static void clearInstance(long swigCPtr){
        synchronized(SonicObjectCache.class){
            if (_glb_cPtrToInstanceMap.containsKey(swigCPtr)) {
                _glb_cPtrToInstanceMap.remove(swigCPtr);
            }
        }
    }

    /**
     * Unchecked cast: T must match the stored instance's type, or the caller fails when it uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T lookUpInstance(long swigCPtr) {
        synchronized(SonicObjectCache.class){
            T result = null;

            WeakReference<T> ref = (WeakReference<T>) _glb_cPtrToInstanceMap.get(swigCPtr);

            if (ref != null){
                // Null if the referent has already been collected.
                result = ref.get();
            }
            return(result);
        }
    }

    protected static final HashMap<Long, WeakReference> _glb_cPtrToInstanceMap = new HashMap<Long, WeakReference>();
}
