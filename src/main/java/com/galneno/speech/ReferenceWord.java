/*
 * Wraps a native word record: text, punctuation, character position and length, accept and score
 * values, repeat and spoken counts, next and prev index lists, and a silence type with its gap.
 * Owning wrappers register in SonicObjectCache when built and are removed from it in delete()
 * before the native free. The next and prev lists come back as non-owning views into the record,
 * while stringToWordIndexList returns a new list that the caller owns. SilenceType maps the four
 * silence kinds to the ints 0 to 3 that the native side stores.
 */
package com.galneno.speech;

public class ReferenceWord {
  /**
   * Ownership flag declared here because this class has no native base wrapper; only an owning
   * wrapper frees the native record in delete().
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ReferenceWord() {
    this(sonicJNI.new_ReferenceWord__SWIG_0(), true);
  }

  public ReferenceWord(String _text,
      int _char_index,
      String _punctuation,
      int _char_len,
      int _accept,
      int _score,
      SWIGTYPE_p_std__vectorT_unsigned_int_t _next,
      SWIGTYPE_p_std__vectorT_unsigned_int_t _prev,
      int _repeats,
      int _spoken,
      ReferenceWord.SilenceType _silenceType,
      float _silenceGap) {
    // The two index lists are passed by native address and the silence type by its int value; a
    // null _silenceType throws NullPointerException before anything is allocated.
    this(sonicJNI.new_ReferenceWord__SWIG_1(_text, _char_index, _punctuation, _char_len, _accept, _score, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(_next), SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(_prev), _repeats, _spoken, _silenceType.swigValue(), _silenceGap), true);
  }

  protected ReferenceWord(long cPtr, boolean cMemoryOwn) {
    // Only owning wrappers are registered, which matches delete(), where only owning wrappers
    // clear their cache entry.
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceWord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void destroy() {
    delete();
  }

  /**
   * Unlike the OptionalNode wrappers, there is no base class to pass to, so releasing the record
   * ends here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceWord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void fromXML(SWIGTYPE_p_XMLNode xmlNode) {
    // The XML node is passed by native address only, and the native side fills this record from
    // it.
    sonicJNI.ReferenceWord_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlNode));
  }

  public int getAccept() {
    return sonicJNI.ReferenceWord_accept_get(swigCPtr, this);
  }

  public int getChar_index() {
    return sonicJNI.ReferenceWord_char_index_get(swigCPtr, this);
  }

  public int getChar_len() {
    return sonicJNI.ReferenceWord_char_len_get(swigCPtr, this);
  }

  public SWIGTYPE_p_std__vectorT_unsigned_int_t getNext() {
    // The returned wrapper does not own the list, so it refers to memory inside this word record;
    // a zero address becomes null.
    long cPtr = sonicJNI.ReferenceWord_next_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_unsigned_int_t(cPtr, false);
  }

  public SWIGTYPE_p_std__vectorT_unsigned_int_t getPrev() {
    long cPtr = sonicJNI.ReferenceWord_prev_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_unsigned_int_t(cPtr, false);
  }

  public String getPunctuation() {
    return sonicJNI.ReferenceWord_punctuation_get(swigCPtr, this);
  }

  public int getRepeats() {
    return sonicJNI.ReferenceWord_repeats_get(swigCPtr, this);
  }

  public int getScore() {
    return sonicJNI.ReferenceWord_score_get(swigCPtr, this);
  }

  public float getSilenceGap() {
    return sonicJNI.ReferenceWord_silenceGap_get(swigCPtr, this);
  }

  public ReferenceWord.SilenceType getSilenceType() {
    // Converts the stored int back to its constant; a value outside 0 to 3 makes swigToEnum throw
    // IllegalArgumentException.
    return ReferenceWord.SilenceType.swigToEnum(sonicJNI.ReferenceWord_silenceType_get(swigCPtr, this));
  }

  public int getSpoken() {
    return sonicJNI.ReferenceWord_spoken_get(swigCPtr, this);
  }

  public String getText() {
    return sonicJNI.ReferenceWord_text_get(swigCPtr, this);
  }

  public void setAccept(int value) {
    sonicJNI.ReferenceWord_accept_set(swigCPtr, this, value);
  }

  public void setChar_index(int value) {
    sonicJNI.ReferenceWord_char_index_set(swigCPtr, this, value);
  }

  public void setChar_len(int value) {
    sonicJNI.ReferenceWord_char_len_set(swigCPtr, this, value);
  }

  public void setNext(SWIGTYPE_p_std__vectorT_unsigned_int_t value) {
    sonicJNI.ReferenceWord_next_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(value));
  }

  public void setPrev(SWIGTYPE_p_std__vectorT_unsigned_int_t value) {
    sonicJNI.ReferenceWord_prev_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(value));
  }

  public void setPunctuation(String value) {
    sonicJNI.ReferenceWord_punctuation_set(swigCPtr, this, value);
  }

  public void setRepeats(int value) {
    sonicJNI.ReferenceWord_repeats_set(swigCPtr, this, value);
  }

  public void setScore(int value) {
    sonicJNI.ReferenceWord_score_set(swigCPtr, this, value);
  }

  public void setSilenceGap(float value) {
    sonicJNI.ReferenceWord_silenceGap_set(swigCPtr, this, value);
  }

  public void setSilenceType(ReferenceWord.SilenceType value) {
    // Stores the constant's int value, so a null argument throws NullPointerException before any
    // native call.
    sonicJNI.ReferenceWord_silenceType_set(swigCPtr, this, value.swigValue());
  }

  public void setSpoken(int value) {
    sonicJNI.ReferenceWord_spoken_set(swigCPtr, this, value);
  }

  public void setText(String value) {
    sonicJNI.ReferenceWord_text_set(swigCPtr, this, value);
  }

  public SWIGTYPE_p_std__vectorT_unsigned_int_t stringToWordIndexList(String wordsWithPronunciationFlags) {
    // The wrapper owns the returned list, so the caller is responsible for releasing it.
    return new SWIGTYPE_p_std__vectorT_unsigned_int_t(sonicJNI.ReferenceWord_stringToWordIndexList(swigCPtr, this, wordsWithPronunciationFlags), true);
  }

  public void toXML(SWIGTYPE_p_XMLNode xmlNode) {
    sonicJNI.ReferenceWord_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlNode));
  }

  public String wordIndexListToString(SWIGTYPE_p_std__vectorT_unsigned_int_t wordsWithPronunciationFlags) {
    // The list is read by native address, and the string is produced on the native side.
    return sonicJNI.ReferenceWord_wordIndexListToString(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(wordsWithPronunciationFlags));
  }

  /**
   * Enum-like class: each constant pairs a name with the int the native field stores, NONE 0,
   * OMITTED 1, FLUENT 2, DISFLUENT 3, taken from declaration order.
   */
  public final static class SilenceType {
    public final static SilenceType NONE = new SilenceType("NONE");
    public final static SilenceType OMITTED = new SilenceType("OMITTED");
    public final static SilenceType FLUENT = new SilenceType("FLUENT");
    public final static SilenceType DISFLUENT = new SilenceType("DISFLUENT");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static SilenceType swigToEnum(int swigValue) {
      // Fast path for when a value equals its array index; for example swigToEnum(2) checks
      // swigValues[2], which is FLUENT with value 2, and returns it without the scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback linear scan in case values and indexes stop matching; with the current constants
      // a value such as 7 misses both paths and throws.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + SilenceType.class + " with value " + swigValue);
    }

    private SilenceType(String swigName) {
      this.swigName = swigName;
      // Each constant takes the current counter and advances it, so declaration order alone
      // decides the numbers.
      this.swigValue = swigNext++;
    }

    private SilenceType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private SilenceType(String swigName, SilenceType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static SilenceType[] swigValues = { NONE, OMITTED, FLUENT, DISFLUENT };
    /**
     * Static fields initialize in textual order, so the four constants have already taken 0 to 3
     * by the time this line resets the counter to 0.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
}
