/*
 * Maps a GraphQL object holding one text in one locale, with a plain and an HTML form, into an
 * immutable value. LocalizedTextCommonMapper reads the four strings by index and passes them to
 * the constructor, which requires only the typename. equals, hashCode and toString cover all four
 * fields, and the last two cache their result on first use.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;


public class LocalizedTextCommon {
  /**
   * Index order the mapper relies on: 0 required __typename, 1 locale, 2 text and 3 htmlText, the
   * last three optional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("locale", "locale", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("htmlText", "htmlText", null, true, Collections.<ResponseField.Condition>emptyList())};

  final String typename;

  final String locale;

  final String text;

  final String htmlText;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Set after cachedHashCode is written, so a true value seen through this volatile guarantees the
   * stored hash is visible.
   */
  private transient volatile boolean hashCodeComputed;

  public LocalizedTextCommon(String typename, String locale, String text, String htmlText) {
    // locale, text and htmlText may each be null; only typename is rejected when missing.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.locale = locale;
    this.text = text;
    this.htmlText = htmlText;
  }

  public String getHtmlText() {
    return htmlText;
  }

  public String getLocale() {
    return locale;
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalizedTextCommon) {
      LocalizedTextCommon that = (LocalizedTextCommon) o;
      // All four fields must match, with two nulls counting as equal.
      return ((this.typename.equals(that.typename)) && ((this.locale == null) ? (that.locale == null) : this.locale.equals(that.locale))) && ((this.text == null) ? (that.text == null) : this.text.equals(that.text)) && ((this.htmlText == null) ? (that.htmlText == null) : this.htmlText.equals(that.htmlText));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Multiply by 1000003 and XOR each field in order. Example: a value with all three optional
      // fields null hashes to ((1000003 ^ typename.hashCode()) * 1000003 * 1000003 * 1000003),
      // with int overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (locale == null) ? 0 : locale.hashCode();
      h *= 1000003;
      h ^= (text == null) ? 0 : text.hashCode();
      h *= 1000003;
      h ^= (htmlText == null) ? 0 : htmlText.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "LocalizedTextCommon{"
        + "__typename=" + typename + ", "
        + "locale=" + locale + ", "
        + "text=" + text + ", "
        + "htmlText=" + htmlText
        + "}";
    }
    return cachedToString;
  }

  public static final class LocalizedTextCommonMapper implements ResponseFieldMapper<LocalizedTextCommon> {
    @Override
    public LocalizedTextCommon map(ResponseReader reader) {
      // Reads the strings in descriptor order from the current object; there are no nested
      // objects.
      final String typename = reader.readString(LocalizedTextCommon.FIELDS[0]);
      final String locale = reader.readString(LocalizedTextCommon.FIELDS[1]);
      final String text = reader.readString(LocalizedTextCommon.FIELDS[2]);
      final String htmlText = reader.readString(LocalizedTextCommon.FIELDS[3]);
      return new LocalizedTextCommon(typename, locale, text, htmlText);
    }
  }
}
