/*
 * Maps a GraphQL text object into an immutable value that holds a plain text, an HTML text and an
 * optional list of per-locale variants. Each variant is a Localization with its own locale, text
 * and HTML text. LocalizableTextTypeMapper reads the top-level strings by index and maps each list
 * item with one shared LocalizationMapper. The objective-text and category fragments in
 * CategorizedObjectiveCommon build their values through this mapper. Hashes and string forms are
 * cached on first use, so the localizations list passed in should not change afterwards.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;


public class LocalizableTextType {
  /**
   * Index order used by the mapper: 0 required __typename, 1 text, 2 htmlText and 3 the
   * localizations list; all but __typename are optional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("htmlText", "htmlText", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("localizations", "localizations", null, true, Collections.<ResponseField.Condition>emptyList())};

  final String typename;

  final String text;

  final String htmlText;

  final List<Localization> localizations;

  /**
   * Lazily built by toString; null means it has not been built yet.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Guards cachedHashCode, which is written first. Because 0 is a valid hash, a separate flag is
   * needed to mark the cache as filled.
   */
  private transient volatile boolean hashCodeComputed;

  public LocalizableTextType(String typename, String text, String htmlText,
      List<Localization> localizations) {
    // Only typename must be non-null; text, htmlText and localizations are stored as given, the
    // list by reference.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.text = text;
    this.htmlText = htmlText;
    this.localizations = localizations;
  }

  public String getHtmlText() {
    return htmlText;
  }

  public List<Localization> getLocalizations() {
    return localizations;
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalizableTextType) {
      LocalizableTextType that = (LocalizableTextType) o;
      // Null-aware equality on all four fields. Localizations compare element by element in order,
      // so the same locales in a different order are not equal.
      return ((this.typename.equals(that.typename)) && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))) && ((this.htmlText == null) ? (that.htmlText == null) : this.htmlText.equals(that.htmlText)) && ((this.localizations == null) ? (that.localizations == null) : this.localizations.equals(that.localizations));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Four rounds of multiplying by 1000003 and XOR-ing one field's hash, with int overflow
      // wrapping. A null text, htmlText or localizations contributes 0 but still costs its
      // multiplication, so field position still matters.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (text == null) ? 0 : text.hashCode();
      h *= 1000003;
      h ^= (htmlText == null) ? 0 : htmlText.hashCode();
      h *= 1000003;
      h ^= (localizations == null) ? 0 : localizations.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "LocalizableTextType{"
        + "__typename=" + typename + ", "
        + "text=" + text + ", "
        + "htmlText=" + htmlText + ", "
        + "localizations=" + localizations
        + "}";
    }
    return cachedToString;
  }

  public static class Localization {
    /**
     * Same four-field layout as the top level but with locale in place of the list: 0 required
     * __typename, 1 locale, 2 text and 3 htmlText.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("locale", "locale", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("htmlText", "htmlText", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final String locale;

    final String text;

    final String htmlText;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Localization(String typename, String locale, String text, String htmlText) {
      // Only typename is checked; a variant may lack its locale, text or htmlText.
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
      if (o instanceof Localization) {
        Localization that = (Localization) o;
        // Two variants are equal only when locale, text and htmlText all match, with nulls
        // counting as equal to each other.
        return ((this.typename.equals(that.typename)) && ((this.locale == null) ? (that.locale == null) : this.locale.equals(that.locale))) && ((this.text == null) ? (that.text == null) : this.text.equals(that.text)) && ((this.htmlText == null) ? (that.htmlText == null) : this.htmlText.equals(that.htmlText));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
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
        cachedToString = "Localization{"
          + "__typename=" + typename + ", "
          + "locale=" + locale + ", "
          + "text=" + text + ", "
          + "htmlText=" + htmlText
          + "}";
      }
      return cachedToString;
    }

    public static final class LocalizationMapper implements ResponseFieldMapper<Localization> {
      @Override
      public Localization map(ResponseReader reader) {
        // Reads the four strings in descriptor order from the list item's object.
        final String typename = reader.readString(Localization.FIELDS[0]);
        final String locale = reader.readString(Localization.FIELDS[1]);
        final String text = reader.readString(Localization.FIELDS[2]);
        final String htmlText = reader.readString(Localization.FIELDS[3]);
        return new Localization(typename, locale, text, htmlText);
      }
    }
  }
  /**
   * Holds one LocalizationMapper that is reused for every entry of the localizations list.
   */
  public static final class LocalizableTextTypeMapper implements ResponseFieldMapper<LocalizableTextType> {
    final LocalizableTextType.Localization.LocalizationMapper localizationMapper = new Localization.LocalizationMapper();

    @Override
    public LocalizableTextType map(ResponseReader reader) {
      final String typename = reader.readString(LocalizableTextType.FIELDS[0]);
      final String text = reader.readString(LocalizableTextType.FIELDS[1]);
      final String htmlText = reader.readString(LocalizableTextType.FIELDS[2]);
      // FIELDS resolves to LocalizableTextType.FIELDS. Each list item is read as an object and
      // mapped in order, so the list keeps the response's order.
      final List<Localization> localizations = reader.readList(FIELDS[3], new ResponseReader.ListReader<LocalizableTextType.Localization>() {
        @Override
        public LocalizableTextType.Localization read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<LocalizableTextType.Localization>() {
            @Override
            public LocalizableTextType.Localization read(ResponseReader reader) {
              return localizationMapper.map(reader);
            }
          });
        }
      });
      // Only typename is enforced; a response with no localizations yields null here, not an empty
      // list, unless the reader supplies one.
      return new LocalizableTextType(typename, text, htmlText, localizations);
    }
  }
}
