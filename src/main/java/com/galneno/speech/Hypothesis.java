/*
 * Wraps a native hypothesis object reached through the address in swigCPtr, and every accessor
 * forwards that address with this to sonicJNI, so no field values are held in Java. A wrapper
 * built with ownership registers in SonicObjectCache and frees the native object on delete,
 * destroy or finalization. Wrappers returned by getGrading and getWords are built without
 * ownership, so they are never freed from Java. Two nested constant classes turn native ints into
 * named constants with swigToEnum and back with swigValue.
 */
package com.galneno.speech;

public class Hypothesis {
  /**
   * Native address, set to 0 by delete; any accessor called after that passes 0 to sonicJNI.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object; cleared before the native delete so a
   * second delete cannot free it again.
   */
  protected transient boolean swigCMemOwn;

  protected Hypothesis(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      // Only owned objects are registered; delete removes the entry with clearInstance before
      // freeing.
      SonicObjectCache.addInstance(this, cPtr);
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  
  /**
   * Null maps to 0, so native code receives a null pointer for a missing argument.
   */
  public static long getCPtr(Hypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete racing with finalize frees the native object once; a
   * non-owning wrapper only drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_Hypothesis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Hypothesis() {
    // Creates a fresh native object that this wrapper owns.
    this(sonicJNI.new_Hypothesis(), true);
  }

  public String classString() {
    return sonicJNI.Hypothesis_classString(swigCPtr, this);
  }

  public void destroy() {
    delete();
  }

  public void fromXML(SWIGTYPE_p_XMLNode xml) {
    sonicJNI.Hypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xml));
  }

  public void fromXMLString(String xml) {
    sonicJNI.Hypothesis_fromXMLString(swigCPtr, this, xml);
  }

  public int getEnd_of_grammar() {
    return sonicJNI.Hypothesis_end_of_grammar_get(swigCPtr, this);
  }

  public GradedHypothesis getGrading() {
    long cPtr = sonicJNI.Hypothesis_grading_get(swigCPtr, this);
    // The returned wrapper does not own its target and points into this object's native data, so
    // it should not outlive this Hypothesis; a native 0 becomes null.
    return (cPtr == 0) ? null : new GradedHypothesis(cPtr, false);
  }

  public float getGrading_likelihood() {
    return sonicJNI.Hypothesis_grading_likelihood_get(swigCPtr, this);
  }

  public Hypothesis.HypothesisClass getHypClass() {
    // Throws IllegalArgumentException if the native int matches none of the three HypothesisClass
    // constants.
    return Hypothesis.HypothesisClass.swigToEnum(sonicJNI.Hypothesis_hypClass_get(swigCPtr, this));
  }

  public Hypothesis.HypothesisType getHypType() {
    return Hypothesis.HypothesisType.swigToEnum(sonicJNI.Hypothesis_hypType_get(swigCPtr, this));
  }

  public int getIdx() {
    return sonicJNI.Hypothesis_idx_get(swigCPtr, this);
  }

  public String getResponse() {
    return sonicJNI.Hypothesis_getResponse(swigCPtr, this);
  }

  public int getVerified() {
    return sonicJNI.Hypothesis_verified_get(swigCPtr, this);
  }

  public WordHypothesisList getWords() {
    long cPtr = sonicJNI.Hypothesis_words_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WordHypothesisList(cPtr, false);
  }

  public boolean isFinal() {
    return sonicJNI.Hypothesis_isFinal(swigCPtr, this);
  }

  public Hypothesis.HypothesisClass parseClassString(String s) {
    return Hypothesis.HypothesisClass.swigToEnum(sonicJNI.Hypothesis_parseClassString(swigCPtr, this, s));
  }

  public Hypothesis.HypothesisType parseTypeString(String s) {
    return Hypothesis.HypothesisType.swigToEnum(sonicJNI.Hypothesis_parseTypeString(swigCPtr, this, s));
  }

  public void setEnd_of_grammar(int value) {
    sonicJNI.Hypothesis_end_of_grammar_set(swigCPtr, this, value);
  }

  public void setGrading(GradedHypothesis value) {
    // Both the address and the Java object are passed; a null value sends address 0.
    sonicJNI.Hypothesis_grading_set(swigCPtr, this, GradedHypothesis.getCPtr(value), value);
  }

  public void setGrading_likelihood(float value) {
    sonicJNI.Hypothesis_grading_likelihood_set(swigCPtr, this, value);
  }

  public void setHypClass(Hypothesis.HypothesisClass value) {
    // A null value throws NullPointerException here, before any native call.
    sonicJNI.Hypothesis_hypClass_set(swigCPtr, this, value.swigValue());
  }

  public void setHypType(Hypothesis.HypothesisType value) {
    sonicJNI.Hypothesis_hypType_set(swigCPtr, this, value.swigValue());
  }

  public void setIdx(int value) {
    sonicJNI.Hypothesis_idx_set(swigCPtr, this, value);
  }

  public void setVerified(int value) {
    sonicJNI.Hypothesis_verified_set(swigCPtr, this, value);
  }

  public void setWords(WordHypothesisList value) {
    sonicJNI.Hypothesis_words_set(swigCPtr, this, WordHypothesisList.getCPtr(value), value);
  }

  public SWIGTYPE_p_XMLNode toXML() {
    // Unlike getGrading and getWords, the node wrapper is built with true as its ownership
    // argument.
    return new SWIGTYPE_p_XMLNode(sonicJNI.Hypothesis_toXML(swigCPtr, this), true);
  }

  public String toXMLString() {
    return sonicJNI.Hypothesis_toXMLString(swigCPtr, this);
  }

  public String typeString() {
    return sonicJNI.Hypothesis_typeString(swigCPtr, this);
  }

  public String wordAtIndex(long i) {
    // No bounds check is made in Java; the index goes straight to native code.
    return sonicJNI.Hypothesis_wordAtIndex(swigCPtr, this, i);
  }

  public long wordListLength() {
    return sonicJNI.Hypothesis_wordListLength(swigCPtr, this);
  }

  public int wordScoreAtIndex(long i) {
    return sonicJNI.Hypothesis_wordScoreAtIndex(swigCPtr, this, i);
  }

  /**
   * Enum-like constants whose int values must match the native numbering passed through sonicJNI.
   */
  public final static class HypothesisClass {
    public final static Hypothesis.HypothesisClass UNKNOWN_CLASS = new Hypothesis.HypothesisClass("UNKNOWN_CLASS");
    public final static Hypothesis.HypothesisClass SILENCE = new Hypothesis.HypothesisClass("SILENCE");
    public final static Hypothesis.HypothesisClass UTTERANCE = new Hypothesis.HypothesisClass("UTTERANCE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Hypothesis.HypothesisClass swigToEnum(int swigValue) {
      // Fast path: constants get 0, 1, 2 in declaration order, so a value equals its array index,
      // e.g. 1 gives swigValues[1], SILENCE; the linear scan covers constants built with explicit
      // values.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Hypothesis.HypothesisClass.class + " with value " + swigValue);
    }

    private HypothesisClass(String swigName) {
      this.swigName = swigName;
      // Takes the next automatic value, so the three constants receive 0, 1 and 2 in textual
      // order.
      this.swigValue = swigNext++;
    }

    private HypothesisClass(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // A later constant without an explicit value continues from one past this value.
      swigNext = swigValue+1;
    }

    private HypothesisClass(String swigName, Hypothesis.HypothesisClass swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * Must follow the constant declarations; static fields initialize in textual order, so an
     * earlier array would hold nulls.
     */
    private static Hypothesis.HypothesisClass[] swigValues = { UNKNOWN_CLASS, SILENCE, UTTERANCE };
    /**
     * Initialized after the constants were numbered from the default 0, so this only resets the
     * counter to 0 once numbering is done.
     */
    private static int swigNext = 0;
  }

  /**
   * Same numbering scheme as HypothesisClass, giving UNKNOWN_TYPE 0, PARTIAL 1 and FINAL 2.
   */
  public final static class HypothesisType {
    public final static Hypothesis.HypothesisType UNKNOWN_TYPE = new Hypothesis.HypothesisType("UNKNOWN_TYPE");
    public final static Hypothesis.HypothesisType PARTIAL = new Hypothesis.HypothesisType("PARTIAL");
    public final static Hypothesis.HypothesisType FINAL = new Hypothesis.HypothesisType("FINAL");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Hypothesis.HypothesisType swigToEnum(int swigValue) {
      // For example 2 returns FINAL directly; any unmatched value throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Hypothesis.HypothesisType.class + " with value " + swigValue);
    }

    private HypothesisType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private HypothesisType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private HypothesisType(String swigName, Hypothesis.HypothesisType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    private static Hypothesis.HypothesisType[] swigValues = { UNKNOWN_TYPE, PARTIAL, FINAL };
    private static int swigNext = 0;
  }

}
