package app.telemetry;

import a2.a_2;
import a2.b_2;

public final class Answer {
  private String answer;

  private boolean correct;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  public a_2 serialize() {
    return new a_2() {
      @Override
      public void a(
          b_2 writer) {
        writer.f("answer", Answer.this.answer);
        writer.g("correct", Answer.this.correct);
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
      int h = 1;
      h *= 1000003;
      h ^= this.answer.hashCode();
      h *= 1000003;
      // Boolean hashes are 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(this.correct).hashCode();
      // Store the value before raising the flag: both are volatile, so any thread that sees
      // hashCached true also sees cachedHash.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }
}
