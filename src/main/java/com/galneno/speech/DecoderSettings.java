/*
 * Holds native decoder tuning values (active-state and word-end limits, beam widths, LM scale and
 * penalties) behind a JNI pointer, and each setter and getter reads or writes one native field
 * directly. apply and readFrom each pass this object together with a decoder config, given as an
 * opaque pointer, to a native call. Every value therefore lives only on the native side.
 */
package com.galneno.speech;

public class DecoderSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected DecoderSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if(cMemoryOwn) {
      // A non-owning wrapper is not registered with SonicObjectCache here.
      SonicObjectCache.addInstance(this, swigCPtr);
    }
  }

  public static long getCPtr(DecoderSettings obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that a finalizer thread and an explicit delete cannot both pass the pointer
   * check and free the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_DecoderSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  public DecoderSettings() {
    // Creates and owns a fresh native object, which delete, destroy or finalization frees.
    this(sonicJNI.new_DecoderSettings(), true);
  }

  public void apply(SWIGTYPE_p_decoder_config_s cfg) {
    // cfg crosses JNI as a raw pointer taken from its wrapper, with no Java-side copy of the
    // config.
    sonicJNI.DecoderSettings_apply(swigCPtr, this, SWIGTYPE_p_decoder_config_s.getCPtr(cfg));
  }

  public void readFrom(SWIGTYPE_p_decoder_config_s cfg) {
    sonicJNI.DecoderSettings_readFrom(swigCPtr, this, SWIGTYPE_p_decoder_config_s.getCPtr(cfg));
  }

  public void setMax_active_states(int value) {
    // Each setter writes straight to the native field with no validation in Java, so any int,
    // including a negative one, is passed through.
    sonicJNI.DecoderSettings_max_active_states_set(swigCPtr, this, value);
  }

  public void setMax_word_ends(int value) {
    sonicJNI.DecoderSettings_max_word_ends_set(swigCPtr, this, value);
  }

  public void setWord_end_beam(float value) {
    // Float values cross JNI unchanged, and no range is checked here.
    sonicJNI.DecoderSettings_word_end_beam_set(swigCPtr, this, value);
  }

  public void setState_beam(float value) {
    sonicJNI.DecoderSettings_state_beam_set(swigCPtr, this, value);
  }

  public void setWord_entry_beam(float value) {
    sonicJNI.DecoderSettings_word_entry_beam_set(swigCPtr, this, value);
  }

  public void setLm_scale(float value) {
    sonicJNI.DecoderSettings_lm_scale_set(swigCPtr, this, value);
  }

  public void setWord_trans_penalty(float value) {
    sonicJNI.DecoderSettings_word_trans_penalty_set(swigCPtr, this, value);
  }

  public void setFiller_penalty(float value) {
    sonicJNI.DecoderSettings_filler_penalty_set(swigCPtr, this, value);
  }

  public int getMax_active_states() {
    // Getters read the live native value on every call, so they reflect any change to the native
    // object, not only changes made through these setters.
    return sonicJNI.DecoderSettings_max_active_states_get(swigCPtr, this);
  }

  public int getMax_word_ends() {
    return sonicJNI.DecoderSettings_max_word_ends_get(swigCPtr, this);
  }

  public float getWord_end_beam() {
    return sonicJNI.DecoderSettings_word_end_beam_get(swigCPtr, this);
  }

  public float getState_beam() {
    return sonicJNI.DecoderSettings_state_beam_get(swigCPtr, this);
  }

  public float getWord_entry_beam() {
    return sonicJNI.DecoderSettings_word_entry_beam_get(swigCPtr, this);
  }

  public float getLm_scale() {
    return sonicJNI.DecoderSettings_lm_scale_get(swigCPtr, this);
  }

  public float getWord_trans_penalty() {
    return sonicJNI.DecoderSettings_word_trans_penalty_get(swigCPtr, this);
  }

  public float getFiller_penalty() {
    return sonicJNI.DecoderSettings_filler_penalty_get(swigCPtr, this);
  }

}
