/*
 * Holds one answer string and its correctness flag as a nested input object; ActivityRecord
 * marshals each element of its answers list through serialize(). equals and hashCode compare both
 * fields and cache the hash, and answer must be non-null because both dereference it.
 */
package app.telemetry;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class Answer {
  private String answer;

  private boolean correct;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  public Answer(String answer, boolean correct) {
    this.answer = answer;
    this.correct = correct;
  }

  public InputFieldMarshaller serialize() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeString("answer", Answer.this.answer);
        writer.writeBoolean("correct", Answer.this.correct);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Answer) {
      Answer that = (Answer) o;
      return (this.answer.equals(that.answer)) && (this.correct == that.correct);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCached) {
      // For answer text with hash a and correct set to true, h = ((1 * 1000003) ^ a) * 1000003 ^
      // 1231, with int overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= this.answer.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.correct).hashCode();
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }
}
