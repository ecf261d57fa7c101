/*
 * Holds one matching prompt's id, text, localized string, optional jukebox and bitmap, plus a
 * mutable list of answer prompts. Answers are kept unique by id: adding skips an id that is
 * already present, and removing drops every answer with the prompt's id. Equality and the hash
 * cover every field, including the answers, so adding or removing answers changes both.
 */
package app.activity;

import android.graphics.Bitmap;

import ea.Jukebox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public final class MatchingPromptViewData {

  public final String id;

  public final String text;

  public final String localizedString;

  public final Jukebox jukebox;

  public final Bitmap bitmap;

  /**
   * removeAnswer replaces this list, so a list fetched earlier from getAnswers does not see later
   * removals.
   */
  private List<MatchingPromptViewData> answers = new ArrayList<>();

  public MatchingPromptViewData(final String id, final String text,
      final String localizedString, final Jukebox jukebox,
      final Bitmap bitmap) {
    this.id = id;
    this.text = text;
    this.localizedString = localizedString;
    this.jukebox = jukebox;
    this.bitmap = bitmap;
  }

  public void addAnswer(MatchingPromptViewData prompt) {
    // The set of existing ids is rebuilt on each call. For example, with answers a and b, adding
    // another prompt with id a is ignored and the list stays at two.
    Collection<String> ids = Stream.of(answers)
        .map(MatchingPromptViewData::getId)
        .collect(Collectors.toSet());

    boolean contains = ids.contains(prompt.id);
    if (!contains) {
      answers.add(prompt);
    }
  }

  public List<MatchingPromptViewData> getAnswers() {
    return answers;
  }

  private static String getId(MatchingPromptViewData it){
    return it.id;
  }

  public void removeAnswer(MatchingPromptViewData prompt) {
    answers = Stream.of(answers)
        .filter(answer -> hasDifferentId(prompt, answer))
        .collect(Collectors.toList());
  }

  private static boolean hasDifferentId(MatchingPromptViewData prompt, MatchingPromptViewData answer){
    // Answer ids must be non-null, because equals is called on them.
    return !answer.id.equals(prompt.id);
  }

  /**
   * Empty view data.
   */
  public static final MatchingPromptViewData EMPTY = new MatchingPromptViewData("", "", "", null,
      null);

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || MatchingPromptViewData.class != o.getClass()) {
      return false;
    }
    final MatchingPromptViewData that = (MatchingPromptViewData) o;
    return Objects.equals(id, that.id) &&
        Objects.equals(text, that.text) && Objects.equals(localizedString, that.localizedString)
        && Objects.equals(jukebox, that.jukebox)
        && Objects.equals(bitmap, that.bitmap) && Objects.equals(answers, that.answers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, text, localizedString, jukebox, bitmap, answers);
  }

  @Override
  public String toString() {
    return "MatchingPromptViewData{" +
        "id='" + id + '\'' +
        ", text='" + text + '\'' +
        ", localizedString='" + localizedString + '\'' +
        ", jukebox=" + jukebox +
        ", bitmap=" + bitmap +
        ", answers=" + answers +
        '}';
  }
}
