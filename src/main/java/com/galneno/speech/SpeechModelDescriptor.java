/*
 * Wraps a native descriptor that identifies a speech model by name, version, language, voice type,
 * checksum, URL and task, and forwards each accessor to the native object. Public constructors
 * create an owned native descriptor, while descriptors returned by other wrappers are non-owning
 * views; delete() frees only the owned ones. ModelVersion maps native integers to three named
 * constants.
 */
package com.galneno.speech;

public class SpeechModelDescriptor {
  /**
   * Native address; zero after delete().
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SpeechModelDescriptor(long cPtr, boolean cMemoryOwn) {
    // Only owning wrappers register with SonicObjectCache, and the matching clear happens in
    // delete().
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SpeechModelDescriptor obj) {
    // Null maps to 0, so callers such as the SpeechModel constructor can pass no descriptor.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent; non-owning wrappers only drop their address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
		SonicObjectCache.clearInstance(swigCPtr);
		swigCMemOwn = false;
        sonicJNI.delete_SpeechModelDescriptor(swigCPtr);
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
  public SpeechModelDescriptor() {
    // Every public constructor creates a new native descriptor and takes ownership, and any field
    // not passed in is set on the native side.
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_0(), true);
  }

  public SpeechModelDescriptor(String _name, String _voiceType) {
    // The two-string form takes name and voice type and skips version and language.
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_5(_name, _voiceType), true);
  }

  public SpeechModelDescriptor(String _name, String _version, String _language) {
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_4(_name, _version, _language), true);
  }

  public SpeechModelDescriptor(String _name, String _version, String _language, String _voiceType) {
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_3(_name, _version, _language, _voiceType), true);
  }

  public SpeechModelDescriptor(String _name, String _version, String _language, String _voiceType, String _checksum) {
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_2(_name, _version, _language, _voiceType, _checksum), true);
  }

  public SpeechModelDescriptor(String _name, String _version, String _language, String _voiceType, String _checksum, String _url) {
    // The fullest form still has no task argument, so task is set only through setTask.
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_1(_name, _version, _language, _voiceType, _checksum, _url), true);
  }

  public String getChecksum() {
    return sonicJNI.SpeechModelDescriptor_checksum_get(swigCPtr, this);
  }

  public String getLanguage() {
    return sonicJNI.SpeechModelDescriptor_language_get(swigCPtr, this);
  }

  public String getTask() {
    return sonicJNI.SpeechModelDescriptor_task_get(swigCPtr, this);
  }

  public String getUrl() {
    return sonicJNI.SpeechModelDescriptor_url_get(swigCPtr, this);
  }

  public String getVersion() {
    return sonicJNI.SpeechModelDescriptor_version_get(swigCPtr, this);
  }

  public String getVoiceType() {
    return sonicJNI.SpeechModelDescriptor_voiceType_get(swigCPtr, this);
  }

  public boolean isValid() {
    // Validity is decided natively, and the Java side checks none of the strings.
    return sonicJNI.SpeechModelDescriptor_isValid(swigCPtr, this);
  }

  public String name() {
    // Name has only this accessor and no setter here, unlike the other fields.
    return sonicJNI.SpeechModelDescriptor_name(swigCPtr, this);
  }

  public void setChecksum(String _checksum) {
    sonicJNI.SpeechModelDescriptor_checksum_set(swigCPtr, this, _checksum);
  }

  public void setLanguage(String _language) {
    sonicJNI.SpeechModelDescriptor_language_set(swigCPtr, this, _language);
  }

  public void setTask(String _task) {
    sonicJNI.SpeechModelDescriptor_task_set(swigCPtr, this, _task);
  }

  public void setUrl(String _url) {
    sonicJNI.SpeechModelDescriptor_url_set(swigCPtr, this, _url);
  }

  public void setVersion(String _version) {
    sonicJNI.SpeechModelDescriptor_version_set(swigCPtr, this, _version);
  }

  public void setVoiceType(String _voiceType) {
    sonicJNI.SpeechModelDescriptor_voiceType_set(swigCPtr, this, _voiceType);
  }

  @Override
public String toString() {
    // Replaces Object.toString with the native text form, so string concatenation and logging show
    // that text.
    return sonicJNI.SpeechModelDescriptor_toString(swigCPtr, this);
  }

  public SWIGTYPE_p_XMLNode toXML(SWIGTYPE_p_XMLNode parent) {
    // Unlike the other wrappers returned in these classes, the XML node wrapper is created with
    // the ownership flag set to true.
    return new SWIGTYPE_p_XMLNode(sonicJNI.SpeechModelDescriptor_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parent)), true);
  }


  public final static class ModelVersion {
    public final static ModelVersion ALCHEMY = new ModelVersion("ALCHEMY");
    public final static ModelVersion CALLISTO = new ModelVersion("CALLISTO");
    public final static ModelVersion DEEPSPEECH = new ModelVersion("DEEPSPEECH");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static ModelVersion swigToEnum(int swigValue) {
      // Index fast path for 0 to 2; other values get a linear scan and then an
      // IllegalArgumentException when nothing matches, for example for 3.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ModelVersion.class + " with value " + swigValue);
    }

    private ModelVersion(String swigName) {
      this.swigName = swigName;
      // Auto-numbering gives ALCHEMY 0, CALLISTO 1 and DEEPSPEECH 2.
      this.swigValue = swigNext++;
    }

    private ModelVersion(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // An explicit value also moves the counter; for example, a constant given 10 would make the
      // next automatic value 11.
      swigNext = swigValue+1;
    }

    private ModelVersion(String swigName, ModelVersion swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants so that they are already built; swigToEnum finds only the
     * constants listed here.
     */
    private static ModelVersion[] swigValues = { ALCHEMY, CALLISTO, DEEPSPEECH };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
