/*
 * Wraps a native record of audio-quality measurements: sample counts and extremes, scaling,
 * clipping, frame energy, cepstral settings, several float metrics, a calibration result and a
 * microphone score. Each property is a get/set pair that forwards this wrapper's pointer to
 * sonicJNI, so the values live only in native memory and the Java object holds no copy. The public
 * constructor allocates and owns a fresh record, while the protected one can wrap a pointer
 * without owning it. Ownership is tracked through SonicObjectCache and released once by delete.
 */
package com.galneno.speech;

public class audio_quality_t {
  /**
   * Native address of the record; zero after delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected audio_quality_t(long cPtr, boolean cMemoryOwn) {
    // Only owning wrappers enter SonicObjectCache; views created with ownership false are never
    // registered or freed.
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(audio_quality_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, and it clears the ownership flag before the native delete, so concurrent or
   * repeated calls free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SonicObjectCache.clearInstance(swigCPtr);
      swigCMemOwn = false;
      sonicJNI.delete_audio_quality_t(swigCPtr);
    }
    swigCPtr = 0;
  }

  public void destroy() {
    delete();
  }

  /**
   * Frees the native record at garbage collection if the owner was never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  public void setTotal_samples(int value) {
    sonicJNI.audio_quality_t_total_samples_set(swigCPtr, this, value);
  }

  public int getTotal_samples() {
    return sonicJNI.audio_quality_t_total_samples_get(swigCPtr, this);
  }

  /**
   * The sample bounds travel as a Java short, so they are limited to the range -32768 to 32767.
   */
  public void setSample_min_value(short value) {
    sonicJNI.audio_quality_t_sample_min_value_set(swigCPtr, this, value);
  }

  public short getSample_min_value() {
    return sonicJNI.audio_quality_t_sample_min_value_get(swigCPtr, this);
  }

  public void setSample_max_value(short value) {
    sonicJNI.audio_quality_t_sample_max_value_set(swigCPtr, this, value);
  }

  public short getSample_max_value() {
    return sonicJNI.audio_quality_t_sample_max_value_get(swigCPtr, this);
  }

  public void setSample_filt_max(short value) {
    sonicJNI.audio_quality_t_sample_filt_max_set(swigCPtr, this, value);
  }

  public short getSample_filt_max() {
    return sonicJNI.audio_quality_t_sample_filt_max_get(swigCPtr, this);
  }

  public void setAudio_scale(float value) {
    sonicJNI.audio_quality_t_audio_scale_set(swigCPtr, this, value);
  }

  public float getAudio_scale() {
    return sonicJNI.audio_quality_t_audio_scale_get(swigCPtr, this);
  }

  public void setNum_peak_clipped_samples(int value) {
    sonicJNI.audio_quality_t_num_peak_clipped_samples_set(swigCPtr, this, value);
  }

  public int getNum_peak_clipped_samples() {
    return sonicJNI.audio_quality_t_num_peak_clipped_samples_get(swigCPtr, this);
  }

  public void setMin_frame_energy(float value) {
    sonicJNI.audio_quality_t_min_frame_energy_set(swigCPtr, this, value);
  }

  public float getMin_frame_energy() {
    return sonicJNI.audio_quality_t_min_frame_energy_get(swigCPtr, this);
  }

  public void setMax_frame_energy(float value) {
    sonicJNI.audio_quality_t_max_frame_energy_set(swigCPtr, this, value);
  }

  public float getMax_frame_energy() {
    return sonicJNI.audio_quality_t_max_frame_energy_get(swigCPtr, this);
  }

  public void setNum_cep(int value) {
    sonicJNI.audio_quality_t_num_cep_set(swigCPtr, this, value);
  }

  public int getNum_cep() {
    return sonicJNI.audio_quality_t_num_cep_get(swigCPtr, this);
  }

  public void setFeature_type(int value) {
    sonicJNI.audio_quality_t_feature_type_set(swigCPtr, this, value);
  }

  public int getFeature_type() {
    return sonicJNI.audio_quality_t_feature_type_get(swigCPtr, this);
  }

  public void setCepstral_mean(SWIGTYPE_p_float value) {
    // A null wrapper is passed as pointer 0.
    sonicJNI.audio_quality_t_cepstral_mean_set(swigCPtr, this, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getCepstral_mean() {
    // The mean is exposed as a raw native float pointer. Zero gives null, and any other value
    // becomes a non-owning view, so deleting it frees nothing.
    long cPtr = sonicJNI.audio_quality_t_cepstral_mean_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setSshr(float value) {
    sonicJNI.audio_quality_t_sshr_set(swigCPtr, this, value);
  }

  public float getSshr() {
    return sonicJNI.audio_quality_t_sshr_get(swigCPtr, this);
  }

  public void setBuzz(float value) {
    sonicJNI.audio_quality_t_buzz_set(swigCPtr, this, value);
  }

  public float getBuzz() {
    return sonicJNI.audio_quality_t_buzz_get(swigCPtr, this);
  }

  public void setHumm(float value) {
    sonicJNI.audio_quality_t_humm_set(swigCPtr, this, value);
  }

  public float getHumm() {
    return sonicJNI.audio_quality_t_humm_get(swigCPtr, this);
  }

  public void setFfpc(float value) {
    sonicJNI.audio_quality_t_ffpc_set(swigCPtr, this, value);
  }

  public float getFfpc() {
    return sonicJNI.audio_quality_t_ffpc_get(swigCPtr, this);
  }

  public void setIs_bandlimited(int value) {
    sonicJNI.audio_quality_t_is_bandlimited_set(swigCPtr, this, value);
  }

  public int getIs_bandlimited() {
    return sonicJNI.audio_quality_t_is_bandlimited_get(swigCPtr, this);
  }

  public void setBandlimited_metric(float value) {
    sonicJNI.audio_quality_t_bandlimited_metric_set(swigCPtr, this, value);
  }

  public float getBandlimited_metric() {
    return sonicJNI.audio_quality_t_bandlimited_metric_get(swigCPtr, this);
  }

  public void setSnr_estimate(float value) {
    sonicJNI.audio_quality_t_snr_estimate_set(swigCPtr, this, value);
  }

  public float getSnr_estimate() {
    return sonicJNI.audio_quality_t_snr_estimate_get(swigCPtr, this);
  }

  public void setSsnr(float value) {
    sonicJNI.audio_quality_t_ssnr_set(swigCPtr, this, value);
  }

  public float getSsnr() {
    return sonicJNI.audio_quality_t_ssnr_get(swigCPtr, this);
  }

  public void setCalibration_result(AudioQualityCalibrationResult value) {
    // The enum is stored as its int value; a null argument throws NullPointerException before any
    // native call is made.
    sonicJNI.audio_quality_t_calibration_result_set(swigCPtr, this, value.swigValue());
  }

  public AudioQualityCalibrationResult getCalibration_result() {
    // The stored int is mapped back through swigToEnum, which throws IllegalArgumentException if
    // no constant has that value.
    return AudioQualityCalibrationResult.swigToEnum(sonicJNI.audio_quality_t_calibration_result_get(swigCPtr, this));
  }

  public void setMic_score(float value) {
    sonicJNI.audio_quality_t_mic_score_set(swigCPtr, this, value);
  }

  public float getMic_score() {
    return sonicJNI.audio_quality_t_mic_score_get(swigCPtr, this);
  }

  public audio_quality_t() {
    // Allocates a fresh native record and takes ownership of it.
    this(sonicJNI.new_audio_quality_t(), true);
  }

}
