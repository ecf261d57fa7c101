/*
 * Turns one GraphQL response object into a tree of values: a required typename, an optional ID, an
 * optional list of objective texts and an optional category. Each text and the category carry a
 * LocalizableTextType that is read as a fragment. CategorizedObjectiveCommonMapper drives the
 * read. It pulls the top-level fields by index from FIELDS, hands each list item to
 * ObjectiveTextMapper and the category object to CategoryMapper, and each of those reads its own
 * typename and then passes the same reader to a fragments mapper. Every class caches its hash code
 * and string form on first use, so lists handed to constructors should not be changed afterwards.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import app.telemetry.ValueType;

public class CategorizedObjectiveCommon {
  /**
   * Field descriptors that the mapper reads by position: 0 is the required __typename, 1 the
   * optional id as the ValueType.ID custom scalar, 2 the optional objectiveTexts list and 3 the
   * optional category object. Reordering this array silently changes what each index-based read in
   * CategorizedObjectiveCommonMapper gets.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("objectiveTexts", "objectiveTexts", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("category", "category", null, true, Collections.<ResponseField.Condition>emptyList())};

  final String typename;

  final String id;

  final List<ObjectiveText> objectiveTexts;

  final Category category;

  /**
   * Filled by the first toString call; null means the string has not been built yet.
   */
  private transient volatile String cachedToString;

  /**
   * Meaningful only once hashCodeComputed is true, because 0 is a legal hash and cannot serve as a
   * "not yet computed" marker.
   */
  private transient volatile int cachedHashCode;

  /**
   * Set after cachedHashCode is stored, so a thread that reads true through this volatile also
   * sees the stored hash. Two threads racing may both compute it, and both get the same value
   * while the fields are unchanged.
   */
  private transient volatile boolean hashCodeComputed;

  public CategorizedObjectiveCommon(String typename, String id, List<ObjectiveText> objectiveTexts,
      Category category) {
    // Only __typename is enforced, matching its non-optional descriptor. id, objectiveTexts and
    // category may be null and are stored as given, the list by reference.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.objectiveTexts = objectiveTexts;
    this.category = category;
  }

  public Category getCategory() {
    return category;
  }

  public List<ObjectiveText> getObjectiveTexts() {
    return objectiveTexts;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategorizedObjectiveCommon) {
      CategorizedObjectiveCommon that = (CategorizedObjectiveCommon) o;
      // Compares all four fields and treats two nulls as equal. List equality goes element by
      // element through ObjectiveText.equals, so the same texts in a different order are not
      // equal.
      return ((this.typename.equals(that.typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))) && ((this.objectiveTexts == null) ? (that.objectiveTexts == null) : this.objectiveTexts.equals(that.objectiveTexts)) && ((this.category == null) ? (that.category == null) : this.category.equals(that.category));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in declaration order: multiply the running value by 1000003, then XOR in the
    // next field's hash, with int overflow wrapping. A null field XORs in 0. Example: with only
    // typename set, h = 1000003 ^ typename.hashCode(), followed by three more multiplications by
    // 1000003 with nothing XORed in.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (objectiveTexts == null) ? 0 : objectiveTexts.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built once and reused, so it shows the list and category as they were at the first call.
    if (cachedToString == null) {
      cachedToString = "CategorizedObjectiveCommon{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "objectiveTexts=" + objectiveTexts + ", "
        + "category=" + category
        + "}";
    }
    return cachedToString;
  }

  /**
   * One entry of objectiveTexts: a typename plus the localizable text carried through its
   * fragments holder.
   */
  public static class ObjectiveText {
    /**
     * Both entries describe __typename; the mapper reads only index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final ObjectiveText.ObjectiveTextFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments must be non-null, so a fragments mapper that yields null fails here instead
     * of later.
     */
    public ObjectiveText(String typename, ObjectiveText.ObjectiveTextFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * the fragments that this object may conform to
     */
    public ObjectiveText.ObjectiveTextFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ObjectiveText) {
        ObjectiveText that = (ObjectiveText) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ObjectiveText{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Maps one list item of objectiveTexts; the reader it receives is already positioned on that
     * item's object.
     */
    public static final class ObjectiveTextMapper implements ResponseFieldMapper<ObjectiveText> {
      final ObjectiveText.ObjectiveTextFragments.ObjectiveTextFragmentsMapper fragmentsMapper = new ObjectiveText.ObjectiveTextFragments.ObjectiveTextFragmentsMapper();

      @Override
      public ObjectiveText map(ResponseReader reader) {
        // Typename is read first, then the same reader goes to the fragments mapper, so the
        // fragment's fields come from this object itself rather than from a nested one.
        final String typename = reader.readString(ObjectiveText.FIELDS[0]);
        final ObjectiveText.ObjectiveTextFragments fragments = fragmentsMapper.map(reader);
        return new ObjectiveText(typename, fragments);
      }
    }

    /**
     * Fragment data for one objective text; its single fragment, a LocalizableTextType, is
     * required.
     */
    public static class ObjectiveTextFragments {
      final LocalizableTextType localizableTextType;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ObjectiveTextFragments(LocalizableTextType localizableTextType) {
        this.localizableTextType = Utils.checkNotNull(localizableTextType, "localizableTextType == null");
      }

      public LocalizableTextType getLocalizableTextType() {
        return this.localizableTextType;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ObjectiveTextFragments) {
          ObjectiveTextFragments that = (ObjectiveTextFragments) o;
          return ((this.localizableTextType.equals(that.localizableTextType)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: with one field the result is 1000003 ^
          // localizableTextType.hashCode().
          h ^= localizableTextType.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // Uses the same "Fragments{" prefix as Category.Fragments, so the printed form alone
          // does not show which owner it came from.
          cachedToString = "Fragments{"
            + "localizableTextType=" + localizableTextType
            + "}";
        }
        return cachedToString;
      }

      public static final class ObjectiveTextFragmentsMapper implements ResponseFieldMapper<ObjectiveTextFragments> {
        /**
         * Its own descriptor array, separate from the enclosing classes' FIELDS; FIELDS[0] in map
         * refers to this single fragment entry keyed on __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {	ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        /**
         * Created once per fragments mapper and reused for every object it maps.
         */
        final LocalizableTextType.LocalizableTextTypeMapper localizableTextTypeMapper = new LocalizableTextType.LocalizableTextTypeMapper();

        @Override
        public ObjectiveTextFragments map(ResponseReader reader) {
          // readFragment calls back with a reader for the current object, and the callback builds
          // the LocalizableTextType from it. The result goes straight into a constructor that
          // rejects null.
          LocalizableTextType localizableTextType = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LocalizableTextType>() {
            @Override
            public LocalizableTextType read(ResponseReader reader) {
              // The qualified this reaches the outer mapper's field from inside the anonymous
              // reader.
              return ObjectiveTextFragmentsMapper.this.localizableTextTypeMapper.map(reader);
            }
          });
          return new ObjectiveTextFragments(localizableTextType);
        }
      }
    }
  }

  /**
   * The category object has the same shape as ObjectiveText: a typename plus a required
   * LocalizableTextType fragment.
   */
  public static class Category {
    /**
     * Only index 0 is read; index 1 repeats __typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final Category.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Category(String typename, Category.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * the fragments that this object may conform to
     */
    public Category.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Category{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      final Category.Fragments.FragmentsMapper fragmentsMapper = new Category.Fragments.FragmentsMapper();

      @Override
      public Category map(ResponseReader reader) {
        // Reads typename, then lets FragmentsMapper read the localizable text fields from the same
        // object.
        final String typename = reader.readString(Category.FIELDS[0]);
        final Category.Fragments fragments = fragmentsMapper.map(reader);
        return new Category(typename, fragments);
      }
    }


    /**
     * Category's fragment holder; two holders are equal only when their LocalizableTextType values
     * are equal.
     */
    public static class Fragments {
      final LocalizableTextType localizableTextType;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(LocalizableTextType localizableTextType) {
        this.localizableTextType = Utils.checkNotNull(localizableTextType, "localizableTextType == null");
      }

      public LocalizableTextType getLocalizableTextType() {
        return this.localizableTextType;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.localizableTextType.equals(that.localizableTextType)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= localizableTextType.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "localizableTextType=" + localizableTextType
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Separate from Category.FIELDS; it holds the one fragment descriptor that readFragment
         * below uses.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {	ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        final LocalizableTextType.LocalizableTextTypeMapper localizableTextTypeMapper = new LocalizableTextType.LocalizableTextTypeMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Same pattern as ObjectiveTextFragmentsMapper: the callback maps the current object
          // into a LocalizableTextType, which the constructor then requires to be non-null.
          LocalizableTextType localizableTextType = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LocalizableTextType>() {
            @Override
            public LocalizableTextType read(ResponseReader reader) {
              return FragmentsMapper.this.localizableTextTypeMapper.map(reader);
            }
          });
          return new Fragments(localizableTextType);
        }
      }
    }
  }
  /**
   * Entry point for the whole tree. One instance holds the two child mappers and reuses them for
   * every list item and category it reads.
   */
  public static final class CategorizedObjectiveCommonMapper implements ResponseFieldMapper<CategorizedObjectiveCommon> {
    final CategorizedObjectiveCommon.ObjectiveText.ObjectiveTextMapper objectiveTextMapper = new ObjectiveText.ObjectiveTextMapper();

    final CategorizedObjectiveCommon.Category.CategoryMapper categoryMapper = new Category.CategoryMapper();

    @Override
    public CategorizedObjectiveCommon map(ResponseReader reader) {
      // Fields are read in descriptor order: typename, id, objectiveTexts, then category.
      final String typename = reader.readString(CategorizedObjectiveCommon.FIELDS[0]);
      // FIELDS here resolves to CategorizedObjectiveCommon.FIELDS because this mapper declares
      // none. The cast is needed because readCustomType takes a CustomTypeField, which is what
      // forCustomType built at index 1.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list item is read as an object and mapped by the shared objectiveTextMapper, so the
      // resulting list keeps the items in response order.
      final List<ObjectiveText> objectiveTexts = reader.readList(FIELDS[2], new ResponseReader.ListReader<ObjectiveText>() {
        @Override
        public ObjectiveText read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<ObjectiveText>() {
            @Override
            public ObjectiveText read(ResponseReader reader) {
              return objectiveTextMapper.map(reader);
            }
          });
        }
      });
      // category is read as a nested object, so CategoryMapper sees the category's own fields; its
      // fragment read then stays on that same nested object.
      final CategorizedObjectiveCommon.Category category = reader.readObject(CategorizedObjectiveCommon.FIELDS[3], new ResponseReader.ObjectReader<Category>() {
        @Override
        public Category read(ResponseReader reader) {
          return categoryMapper.map(reader);
        }
      });
      // The constructor checks only typename, so id, objectiveTexts and category may each arrive
      // null.
      return new CategorizedObjectiveCommon(typename, id, objectiveTexts, category);
    }
  }
}
