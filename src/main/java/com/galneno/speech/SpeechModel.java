/*
 * Wraps a native speech model by address; the public constructor builds one from a descriptor and
 * owns it, and delete() frees it at most once. ModelType maps the native integer model type to two
 * Java constants.
 */
package com.galneno.speech;

public class SpeechModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SpeechModel(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SpeechModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent: the zero check turns repeated calls into no-ops, and only an owning wrapper
   * unregisters from SonicObjectCache and frees the native model.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
		SonicObjectCache.clearInstance(swigCPtr);
		swigCMemOwn = false;
        sonicJNI.delete_SpeechModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete();
  }

  @Override
	protected void finalize()
	{
      delete();
  }
  public SpeechModel(SpeechModelDescriptor desc) {
    // Owning constructor; a null descriptor reaches native code as address 0.
    this(sonicJNI.new_SpeechModel(SpeechModelDescriptor.getCPtr(desc), desc), true);
  }

  public String getConfigDirectory() {
    return sonicJNI.SpeechModel_getConfigDirectory(swigCPtr, this);
  }

  public SpeechModelDescriptor getDescriptor() {
    // Returns a non-owning wrapper, so deleting it never frees the model's descriptor.
    return new SpeechModelDescriptor(sonicJNI.SpeechModel_getDescriptor(swigCPtr, this), false);
  }

  public SpeechModel.ModelType getType() {
    // Throws IllegalArgumentException if the native value matches neither constant.
    return SpeechModel.ModelType.swigToEnum(sonicJNI.SpeechModel_getType(swigCPtr, this));
  }

  public String getZippedData() {
    return sonicJNI.SpeechModel_getZippedData(swigCPtr, this);
  }

  public void setConfigDirectory(String configDirectory) {
    sonicJNI.SpeechModel_setConfigDirectory(swigCPtr, this, configDirectory);
  }

  /**
   * A null type throws NullPointerException because swigValue() is called on it.
   */
  public void setType(SpeechModel.ModelType type) {
    sonicJNI.SpeechModel_setType(swigCPtr, this, type.swigValue());
  }


  public final static class ModelType {
    public final static ModelType SPEECH_MODEL_TYPE_ON_DISK = new ModelType("SPEECH_MODEL_TYPE_ON_DISK");
    public final static ModelType SPEECH_MODEL_TYPE_IN_MEMORY = new ModelType("SPEECH_MODEL_TYPE_IN_MEMORY");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static ModelType swigToEnum(int swigValue) {
      // Fast path when the value equals its array index, as for 0 and 1 here; any other value
      // falls to a linear scan and then an IllegalArgumentException, for example for 5.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ModelType.class + " with value " + swigValue);
    }

    private ModelType(String swigName) {
      this.swigName = swigName;
      // Constants take consecutive values from swigNext: ON_DISK gets 0 and IN_MEMORY gets 1.
      this.swigValue = swigNext++;
    }

    private ModelType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ModelType(String swigName, ModelType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * This must follow the constant declarations so that the array holds them rather than nulls;
     * swigNext is reset to 0 only after the constants have used it.
     */
    private static ModelType[] swigValues = { SPEECH_MODEL_TYPE_ON_DISK, SPEECH_MODEL_TYPE_IN_MEMORY };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
