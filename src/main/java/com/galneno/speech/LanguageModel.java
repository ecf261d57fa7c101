/*
 * Wraps a native n-gram language model that can be chained to a next model through a shared
 * pointer handle. Its only constructor is protected, so instances come from native-returned
 * addresses or from subclasses such as LanguageModelReference. Probability queries take integer
 * word ids and return a float, a short or a native short array. The array-returning methods map a
 * zero address to null, while the vocabulary and next-model getters always wrap what native
 * returns.
 */
package com.galneno.speech;

public class LanguageModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Ownership is decided by the caller, and LanguageModelReference passes true for objects it
   * creates.
   */
  protected LanguageModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
  }

  public static long getCPtr(LanguageModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * LanguageModelReference.delete also reaches this method after clearing ownership, so in that
   * path only the address is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LanguageModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public String getName() {
    return sonicJNI.LanguageModel_getName(swigCPtr, this);
  }

  public void setName(String name) {
    sonicJNI.LanguageModel_setName(swigCPtr, this, name);
  }

  public int getN() {
    return sonicJNI.LanguageModel_getN(swigCPtr, this);
  }

  public LMVocabulary getVocabulary() {
    // Non-owning, so deleting the vocabulary wrapper leaves the native vocabulary in place.
    return new LMVocabulary(sonicJNI.LanguageModel_getVocabulary(swigCPtr, this), false);
  }

  public float trigram_prob(int prev_word, int current, int next) {
    return sonicJNI.LanguageModel_trigram_prob(swigCPtr, this, prev_word, current, next);
  }

  public void lm_invert_trigram_prob(int word) {
    sonicJNI.LanguageModel_lm_invert_trigram_prob(swigCPtr, this, word);
  }

  public float fourgram_prob(int prev_word, int two_words_ago, int three_words_ago, int four_words_ago) {
    return sonicJNI.LanguageModel_fourgram_prob(swigCPtr, this, prev_word, two_words_ago, three_words_ago, four_words_ago);
  }

  public SWIGTYPE_p_std__shared_ptrT_LanguageModel_t getNext() {
    // The handle wrapper does not own the native shared pointer it points at, and no zero check is
    // made.
    return new SWIGTYPE_p_std__shared_ptrT_LanguageModel_t(sonicJNI.LanguageModel_getNext(swigCPtr, this), false);
  }

  public void setNext(SWIGTYPE_p_std__shared_ptrT_LanguageModel_t next) {
    // Only the handle's address crosses to native, and a null handle passes zero.
    sonicJNI.LanguageModel_setNext(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_LanguageModel_t.getCPtr(next));
  }

  public void setNumRootNodes(int numRootNodes) {
    sonicJNI.LanguageModel_setNumRootNodes(swigCPtr, this, numRootNodes);
  }

  public void initialize_cache() {
    sonicJNI.LanguageModel_initialize_cache(swigCPtr, this);
  }

  public int lm_flush() {
    return sonicJNI.LanguageModel_lm_flush(swigCPtr, this);
  }

  public short getWordProb(int prevWord) {
    return sonicJNI.LanguageModel_getWordProb(swigCPtr, this, prevWord);
  }

  public SWIGTYPE_p_short getCacheTreeLMProbs(int prev_word) {
    long cPtr = sonicJNI.LanguageModel_getCacheTreeLMProbs(swigCPtr, this, prev_word);
    // A zero becomes null. Otherwise the result is a non-owning view of native shorts whose length
    // is not known on the Java side.
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public int get_lm_word_id(String word) {
    return sonicJNI.LanguageModel_get_lm_word_id(swigCPtr, this, word);
  }

  public SWIGTYPE_p_short lm_score(int prev_word, int two_words_ago, int three_words_ago, int four_words_ago, SWIGTYPE_p_int n_valid_probs) {
    // n_valid_probs is passed by its native address rather than by value, and a null wrapper
    // passes zero.
    long cPtr = sonicJNI.LanguageModel_lm_score(swigCPtr, this, prev_word, two_words_ago, three_words_ago, four_words_ago, SWIGTYPE_p_int.getCPtr(n_valid_probs));
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public int getLMVocabularyIndex(int vocab_id) {
    return sonicJNI.LanguageModel_getLMVocabularyIndex(swigCPtr, this, vocab_id);
  }

  public String getVocabularyEntry(int index) {
    return sonicJNI.LanguageModel_getVocabularyEntry(swigCPtr, this, index);
  }

}
