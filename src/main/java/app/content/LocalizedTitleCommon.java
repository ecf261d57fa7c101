/*
 * Maps a GraphQL title object into an immutable value with a required typename and an optional
 * locale, plain text and HTML text. LocalizedTitleCommonMapper reads those four strings by index
 * and builds the value in one step. Equality covers every field, while the hash code and string
 * form are computed once and then reused.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;


public class LocalizedTitleCommon {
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
   * Written after cachedHashCode, so any thread that sees true also sees the finished hash; two
   * racing threads can both compute it and get the same result.
   */
  private transient volatile boolean hashCodeComputed;

  public LocalizedTitleCommon(String typename, String locale, String text, String htmlText) {
    // Only typename is required; any of the three strings may be absent.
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
    if (o instanceof LocalizedTitleCommon) {
      LocalizedTitleCommon that = (LocalizedTitleCommon) o;
      // Null-aware comparison of all four fields; a title with a null locale equals only another
      // title with a null locale and the same remaining fields.
      return ((this.typename.equals(that.typename)) && ((this.locale == null) ? (that.locale == null) : this.locale.equals(that.locale))) && ((this.text == null) ? (that.text == null) : this.text.equals(that.text)) && ((this.htmlText == null) ? (that.htmlText == null) : this.htmlText.equals(that.htmlText));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each step multiplies the running value by 1000003 and XORs in one field's hash, or 0 for
      // null, so identical strings in different fields still give different hashes.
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
      cachedToString = "LocalizedTitleCommon{"
        + "__typename=" + typename + ", "
        + "locale=" + locale + ", "
        + "text=" + text + ", "
        + "htmlText=" + htmlText
        + "}";
    }
    return cachedToString;
  }

  public static final class LocalizedTitleCommonMapper implements ResponseFieldMapper<LocalizedTitleCommon> {
    @Override
    public LocalizedTitleCommon map(ResponseReader reader) {
      // Reads the four strings in the order of FIELDS from the current object, then builds the
      // title.
      final String typename = reader.readString(LocalizedTitleCommon.FIELDS[0]);
      final String locale = reader.readString(LocalizedTitleCommon.FIELDS[1]);
      final String text = reader.readString(LocalizedTitleCommon.FIELDS[2]);
      final String htmlText = reader.readString(LocalizedTitleCommon.FIELDS[3]);
      return new LocalizedTitleCommon(typename, locale, text, htmlText);
    }
  }
}
