/*
 * Wraps a native reference to a language model, built empty, from an existing model or from a
 * shared pointer handle, and exposes it through the LanguageModel interface. Each overridden
 * method calls a Reference-specific sonicJNI entry with this class's own address. Calls made
 * through a LanguageModel variable therefore still reach these entries by ordinary Java dispatch.
 * getSharedPtr adds access to the underlying handle, and deletion calls the native delete for the
 * reference before letting the base wrapper zero its upcast address.
 */
package com.galneno.speech;

public class LanguageModelReference extends LanguageModel {
  /**
   * Address as the derived type. The base stores the upcast address in its own private field.
   */
  private transient long swigCPtr;

  protected LanguageModelReference(long cPtr, boolean cMemoryOwn) {
    // When ownership is true, the base constructor registers with SonicObjectCache using the
    // upcast address.
    super(sonicJNI.LanguageModelReference_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public LanguageModelReference() {
    this(sonicJNI.new_LanguageModelReference__SWIG_0(), true);
  }

  public LanguageModelReference(LanguageModel lm) {
    // Passes both the model's address and the model wrapper, and a null model gives zero.
    this(sonicJNI.new_LanguageModelReference__SWIG_1(LanguageModel.getCPtr(lm), lm), true);
  }

  public LanguageModelReference(SWIGTYPE_p_std__shared_ptrT_LanguageModel_t lm) {
    // The new reference is owned by this wrapper, whatever becomes of the handle wrapper the
    // caller keeps.
    this(sonicJNI.new_LanguageModelReference__SWIG_2(SWIGTYPE_p_std__shared_ptrT_LanguageModel_t.getCPtr(lm)), true);
  }

  public static long getCPtr(LanguageModelReference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Repeated calls find zero and skip straight to super.delete, which is itself safe to repeat.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LanguageModelReference(swigCPtr);
      }
      swigCPtr = 0;
    }
    // In the owned case swigCMemOwn is false by now, so LanguageModel.delete skips its native
    // delete and cache clearing. In the non-owned case neither level frees anything.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public String getName() {
    // These overrides pass this class's address, so the inherited base address is never used by
    // them.
    return sonicJNI.LanguageModelReference_getName(swigCPtr, this);
  }

  public void setName(String name) {
    sonicJNI.LanguageModelReference_setName(swigCPtr, this, name);
  }

  public int getN() {
    return sonicJNI.LanguageModelReference_getN(swigCPtr, this);
  }

  public LMVocabulary getVocabulary() {
    return new LMVocabulary(sonicJNI.LanguageModelReference_getVocabulary(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__shared_ptrT_LanguageModel_t getNext() {
    return new SWIGTYPE_p_std__shared_ptrT_LanguageModel_t(sonicJNI.LanguageModelReference_getNext(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__shared_ptrT_LanguageModel_t getSharedPtr() {
    // Like getNext, this returns a handle wrapper that never owns the native shared pointer.
    return new SWIGTYPE_p_std__shared_ptrT_LanguageModel_t(sonicJNI.LanguageModelReference_getSharedPtr(swigCPtr, this), false);
  }

  public void setNext(SWIGTYPE_p_std__shared_ptrT_LanguageModel_t next) {
    sonicJNI.LanguageModelReference_setNext(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_LanguageModel_t.getCPtr(next));
  }

  public void setNumRootNodes(int numRootNodes) {
    sonicJNI.LanguageModelReference_setNumRootNodes(swigCPtr, this, numRootNodes);
  }

  public void initialize_cache() {
    sonicJNI.LanguageModelReference_initialize_cache(swigCPtr, this);
  }

  public int lm_flush() {
    return sonicJNI.LanguageModelReference_lm_flush(swigCPtr, this);
  }

  public float trigram_prob(int prev_word, int current, int next) {
    return sonicJNI.LanguageModelReference_trigram_prob(swigCPtr, this, prev_word, current, next);
  }

  public void lm_invert_trigram_prob(int word) {
    sonicJNI.LanguageModelReference_lm_invert_trigram_prob(swigCPtr, this, word);
  }

  public float fourgram_prob(int prev_word, int two_words_ago, int three_words_ago, int four_words_ago) {
    return sonicJNI.LanguageModelReference_fourgram_prob(swigCPtr, this, prev_word, two_words_ago, three_words_ago, four_words_ago);
  }

  public short getWordProb(int prevWord) {
    return sonicJNI.LanguageModelReference_getWordProb(swigCPtr, this, prevWord);
  }

  public SWIGTYPE_p_short getCacheTreeLMProbs(int prev_word) {
    long cPtr = sonicJNI.LanguageModelReference_getCacheTreeLMProbs(swigCPtr, this, prev_word);
    // A zero becomes null, matching the base class.
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public int get_lm_word_id(String word) {
    return sonicJNI.LanguageModelReference_get_lm_word_id(swigCPtr, this, word);
  }

  public SWIGTYPE_p_short lm_score(int prev_word, int two_words_ago, int three_words_ago, int four_words_ago, SWIGTYPE_p_int n_valid_probs) {
    long cPtr = sonicJNI.LanguageModelReference_lm_score(swigCPtr, this, prev_word, two_words_ago, three_words_ago, four_words_ago, SWIGTYPE_p_int.getCPtr(n_valid_probs));
    // Follows the same contract as LanguageModel.lm_score, including the rule that zero becomes
    // null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public int getLMVocabularyIndex(int vocab_id) {
    return sonicJNI.LanguageModelReference_getLMVocabularyIndex(swigCPtr, this, vocab_id);
  }

  public String getVocabularyEntry(int vocab_id) {
    // The parameter is named vocab_id here but index in the base, and both are forwarded
    // unchanged.
    return sonicJNI.LanguageModelReference_getVocabularyEntry(swigCPtr, this, vocab_id);
  }

}
