/*
 * Turns one course object of an Apollo GraphQL response into a tree of value classes with value
 * equality, hashing and text output. CourseCommonMapper reads the course fields in FIELDS order
 * and hands each list item to a nested mapper for Image, LocalizedTitle, LocalizedDescription,
 * Topic or Sequence; Topic in turn maps Localization and ImageWrapper items. The four wrapper
 * classes read __typename and then pass the same reader to a fragments mapper, which reads one
 * fragment through an ImageArrayCommon or LocalizedTitleCommon mapper. Every class caches its hash
 * code and string on first use, so its values must not change after construction.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import app.telemetry.ValueType;

/**
 * Course value built by CourseCommonMapper. The constructor requires __typename to be non-null,
 * and every other field may be null.
 */
public class CourseCommon {
  /**
   * CourseCommonMapper.map reads these descriptors by index, so entry i here must match FIELDS[i]
   * there and the constructor argument it feeds; inserting or reordering an entry shifts every
   * later read. In each entry the two strings are the response name and the schema field name,
   * null means no arguments, and the boolean marks the field optional, which is false only for
   * __typename.
   */
  static final ResponseField[] FIELDS = {
  ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
  ResponseField.forString("courseId", "courseId", null, true, Collections.emptyList()), 
  ResponseField.forString("cefr", "cefr", null, true, Collections.emptyList()), 
  ResponseField.forString("description", "description", null, true, Collections.emptyList()), 
  ResponseField.forList("images", "images", null, true, Collections.emptyList()), 
  ResponseField.forList("localizedTitles", "localizedTitles", null, true, Collections.emptyList()), 
  ResponseField.forList("localizedDescriptions", "localizedDescriptions", null, true, Collections.emptyList()), 
  ResponseField.forList("topics", "topics", null, true, Collections.emptyList()), 
  ResponseField.forInt("numberOfSequences", "numberOfSequences", null, true, Collections.emptyList()), 
  ResponseField.forList("sequences", "sequences", null, true, Collections.emptyList())};

  final String typename;

  final String courseId;

  final String cefr;

  final String description;

  final List<Image> images;

  final List<LocalizedTitle> localizedTitles;

  final List<LocalizedDescription> localizedDescriptions;

  final List<Topic> topics;

  /**
   * Read from its own response field; nothing here checks it against the size of sequences, and
   * either one may be null while the other is not.
   */
  final Integer numberOfSequences;

  final List<Sequence> sequences;

  // toString and hashCode results are computed once and cached
  private transient volatile String cachedToString;

  /**
   * Meaningful only once hashCodeComputed is true; zero is a possible hash, so the flag, not this
   * value, tells whether the cache is filled.
   */
  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode; because both are volatile, a thread that reads true here also
   * sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  public CourseCommon(final String typename, final String courseId, final String cefr, final String description, final List<Image> images,
      final List<LocalizedTitle> localizedTitles, final List<LocalizedDescription> localizedDescriptions, final List<Topic> topics,
      final Integer numberOfSequences, final List<Sequence> sequences) {
    // typename must be non-null because equals, hashCode and toString use it without a null check.
    // It goes through Utils.checkNotNull with the message "__typename == null"; the other fields are stored
    // unchecked.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // Lists and other references are kept as passed, not copied, so a caller that changes a list
    // afterwards leaves the cached hashCode and toString out of date and can misplace this object
    // in hash-based collections.
    this.courseId = courseId;
    this.cefr = cefr;
    this.description = description;
    this.images = images;
    this.localizedTitles = localizedTitles;
    this.localizedDescriptions = localizedDescriptions;
    this.topics = topics;
    this.numberOfSequences = numberOfSequences;
    this.sequences = sequences;
  }

  public String getCefr(){
    return cefr;
  }

  public String getCourseId(){
    return courseId;
  }

  public String getDescription(){
    return description;
  }

  public List<Image> getImages(){
    return images;
  }

  public List<LocalizedDescription> getLocalizedDescriptions(){
    return localizedDescriptions;
  }

  public List<LocalizedTitle> getLocalizedTitles(){
    return localizedTitles;
  }

  public Integer getNumberOfSequences(){
    return numberOfSequences;
  }

  public List<Sequence> getSequences(){
    return sequences;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof CourseCommon) {
      CourseCommon that = (CourseCommon) o;
      // Every field must match. A null field equals only a null field, and lists go through
      // List.equals, which compares elements in order and so calls the nested classes' equals.
      return this.typename.equals(that.typename)
       && (this.courseId == null ? that.courseId == null : this.courseId.equals(that.courseId))
       && (this.cefr == null ? that.cefr == null : this.cefr.equals(that.cefr))
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.images == null ? that.images == null : this.images.equals(that.images))
       && (this.localizedTitles == null ? that.localizedTitles == null : this.localizedTitles.equals(that.localizedTitles))
       && (this.localizedDescriptions == null ? that.localizedDescriptions == null : this.localizedDescriptions.equals(that.localizedDescriptions))
       && (this.topics == null ? that.topics == null : this.topics.equals(that.topics))
       && (this.numberOfSequences == null ? that.numberOfSequences == null : this.numberOfSequences.equals(that.numberOfSequences))
       && (this.sequences == null ? that.sequences == null : this.sequences.equals(that.sequences));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both pass this check and compute the hash; they read the same final fields,
    // so both store the same number.
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
      // wrapping on int overflow; a null field adds 0. With only typename set, hashing to t, the
      // result is (1000003 XOR t) multiplied by 1000003 nine more times, because every later XOR
      // adds 0.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (courseId == null) ? 0 : courseId.hashCode();
      h *= 1000003;
      h ^= (cefr == null) ? 0 : cefr.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      h *= 1000003;
      h ^= (localizedTitles == null) ? 0 : localizedTitles.hashCode();
      h *= 1000003;
      h ^= (localizedDescriptions == null) ? 0 : localizedDescriptions.hashCode();
      h *= 1000003;
      h ^= (topics == null) ? 0 : topics.hashCode();
      h *= 1000003;
      h ^= (numberOfSequences == null) ? 0 : numberOfSequences.hashCode();
      h *= 1000003;
      h ^= (sequences == null) ? 0 : sequences.hashCode();
      // The hash is stored before the flag is raised; with these two writes swapped, another
      // thread could see the flag and return the default 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public List<Topic> getTopics() {
    return this.topics;
  }

  @Override
  public String toString() {
    // Built once from each field's own toString, so the nested lists print every item in full and
    // null fields print as null; later calls return the same String instance.
    if (cachedToString == null) {
      cachedToString = "CourseCommon{"
        + "__typename=" + typename + ", "
        + "courseId=" + courseId + ", "
        + "cefr=" + cefr + ", "
        + "description=" + description + ", "
        + "images=" + images + ", "
        + "localizedTitles=" + localizedTitles + ", "
        + "localizedDescriptions=" + localizedDescriptions + ", "
        + "topics=" + topics + ", "
        + "numberOfSequences=" + numberOfSequences + ", "
        + "sequences=" + sequences
        + "}";
    }
    return cachedToString;
  }

  /**
   * Builds a CourseCommon from a reader on one course object. It creates one mapper per nested
   * type and reuses each one for every item in its list.
   */
  public static final class CourseCommonMapper implements ResponseFieldMapper<CourseCommon> {
    final Image.ImageMapper imageMapper = new Image.ImageMapper();

    final LocalizedTitle.LocalizedTitleMapper localizedTitleMapper = new LocalizedTitle.LocalizedTitleMapper();

    final LocalizedDescription.LocalizedDescriptionMapper localizedDescriptionMapper = new LocalizedDescription.LocalizedDescriptionMapper();

    final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

    final Sequence.SequenceMapper sequenceMapper = new Sequence.SequenceMapper();

    @Override
    public CourseCommon map(ResponseReader reader) {
      // Reads run in FIELDS order and each result goes to the constructor argument in the same
      // position; a null __typename makes the constructor throw.
      final String typename = reader.readString(FIELDS[0]);
      final String courseId = reader.readString(FIELDS[1]);
      final String cefr = reader.readString(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      // readList calls this ListReader once per element. The ListReader asks the item reader for
      // an object, and the ObjectReader passes that object's reader to imageMapper, so each
      // element becomes one Image.
      final List<Image> images = reader.readList(FIELDS[4], new ResponseReader.ListReader<Image>() {
        @Override
        public Image read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
            @Override
            public Image read(ResponseReader reader) {
              return imageMapper.map(reader);
            }
          });
        }
      });
      // Same per-item pattern as images; each element becomes a LocalizedTitle through the shared
      // localizedTitleMapper.
      final List<LocalizedTitle> localizedTitles = reader.readList(FIELDS[5], new ResponseReader.ListReader<LocalizedTitle>() {
        @Override
        public LocalizedTitle read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<LocalizedTitle>() {
            @Override
            public LocalizedTitle read(ResponseReader reader) {
              return localizedTitleMapper.map(reader);
            }
          });
        }
      });
      // Same per-item pattern; each element is read by localizedDescriptionMapper into a
      // LocalizedDescription with locale, text and htmlText.
      final List<LocalizedDescription> localizedDescriptions = reader.readList(FIELDS[6], new ResponseReader.ListReader<LocalizedDescription>() {
        @Override
        public LocalizedDescription read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<LocalizedDescription>() {
            @Override
            public LocalizedDescription read(ResponseReader reader) {
              return localizedDescriptionMapper.map(reader);
            }
          });
        }
      });
      // Each topic item goes through topicMapper, which itself reads two nested lists, so this
      // step builds the deepest part of the tree.
      final List<Topic> topics = reader.readList(FIELDS[7], new ResponseReader.ListReader<Topic>() {
        @Override
        public Topic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
            @Override
            public Topic read(ResponseReader reader) {
              return topicMapper.map(reader);
            }
          });
        }
      });
      // readInt returns a boxed Integer, which matches the nullable numberOfSequences field.
      final Integer numberOfSequences = reader.readInt(FIELDS[8]);
      // Each item goes through sequenceMapper, which reads the id as a custom scalar of type
      // ValueType.ID rather than as a plain string.
      final List<Sequence> sequences = reader.readList(FIELDS[9], new ResponseReader.ListReader<Sequence>() {
        @Override
        public Sequence read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Sequence>() {
            @Override
            public Sequence read(ResponseReader reader) {
              return sequenceMapper.map(reader);
            }
          });
        }
      });
      // Arguments must follow the constructor's parameter order; several neighbours share the type
      // String or List, so a swap would still compile.
      return new CourseCommon(typename, courseId, cefr, description, images, localizedTitles, localizedDescriptions, topics, numberOfSequences, sequences);
    }
  }

  /**
   * Sequence reference inside a course, made of __typename, an id read as a custom scalar and a
   * sequenceId string; only __typename is required.
   */
  public static class Sequence {
    /**
     * Index 1 must stay a custom-type field, because SequenceMapper casts it to
     * ResponseField.CustomTypeField.
     */
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.emptyList()), 
    ResponseField.forString("sequenceId", "sequenceId", null, true, Collections.emptyList())};

    final String typename;

    final String id;

    final String sequenceId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; id and sequenceId may be null.
     */
    public Sequence(final String typename, final String id, final String sequenceId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.sequenceId = sequenceId;
    }

    public String getSequenceId() {
      return this.sequenceId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sequence) {
        Sequence that = (Sequence) o;
        // Both id and sequenceId take part, so two references with the same sequenceId but
        // different ids are not equal.
        return this.typename.equals(that.typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme as CourseCommon.hashCode over three fields; with id and sequenceId null and
        // typename hashing to t, the result is (1000003 XOR t) multiplied by 1000003 twice.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (sequenceId == null) ? 0 : sequenceId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Sequence{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "sequenceId=" + sequenceId
          + "}";
      }
      return cachedToString;
    }

    /**
     * Keeps no state and reads the three Sequence fields in FIELDS order.
     */
    public static final class SequenceMapper implements ResponseFieldMapper<Sequence> {
      @Override
      public Sequence map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Both casts are checked at runtime. FIELDS[1] must be a ResponseField.CustomTypeField, and the value
        // must be a String, or a ClassCastException is thrown here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String sequenceId = reader.readString(FIELDS[2]);
        return new Sequence(typename, id, sequenceId);
      }
    }
  }

  /**
   * Item of Topic.images: __typename plus a fragments holder that carries the image data as an
   * ImageArrayCommon.
   */
  public static class ImageWrapper {
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Required at construction, so equals, hashCode and toString call it without a null check.
     */
    private final ImageWrapperFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null for either fails here with that argument's own message.
     */
    public ImageWrapper(final String typename, final ImageWrapperFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ImageWrapperFragments getFragments(){
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImageWrapper) {
        ImageWrapper that = (ImageWrapper) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        // fragments.hashCode is 1000003 XOR f, where f is the ImageArrayCommon hash, so the full
        // result is ((1000003 XOR t) multiplied by 1000003) XOR (1000003 XOR f).
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename and then hands the same reader, not a child reader, to the fragments
     * mapper, so the fragment's fields are read from this same response object.
     */
    public static final class ImageWrapperMapper implements ResponseFieldMapper<ImageWrapper> {
      final ImageWrapperFragments.ImageWrapperFragmentsMapper imageWrapperFragmentsFieldMapper = new ImageWrapperFragments.ImageWrapperFragmentsMapper();

      @Override
      public ImageWrapper map(ResponseReader reader) {
        final String typename = reader.readString(ImageWrapper.FIELDS[0]);
        final ImageWrapperFragments fragments = imageWrapperFragmentsFieldMapper.map(reader);
        return new ImageWrapper(typename, fragments);
      }
    }

    /**
     * Holds the single fragment of an ImageWrapper; equality and hash depend only on the
     * ImageArrayCommon value.
     */
    public static class ImageWrapperFragments {
      final ImageArrayCommon imageArrayCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ImageWrapperFragments(final ImageArrayCommon imageArrayCommon) {
        this.imageArrayCommon = Utils.checkNotNull(imageArrayCommon, "imageArrayCommon == null");
      }

      public ImageArrayCommon getImageArrayCommon(){
        return imageArrayCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageWrapperFragments) {
          ImageWrapperFragments that = (ImageWrapperFragments) o;
          return this.imageArrayCommon.equals(that.imageArrayCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With a fragment hash f, the result is 1000003 XOR f.
          h ^= imageArrayCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageArrayCommon=" + imageArrayCommon
            + "}";
        }
        return cachedToString;
      }

      /**
       * Reads the fragment with readFragment through the __typename fragment descriptor and maps
       * it with an ImageArrayCommon mapper that this instance creates once and reuses.
       */
      public static final class ImageWrapperFragmentsMapper implements ResponseFieldMapper<ImageWrapperFragments> {
        final ImageArrayCommon.ImageArrayCommonMapper imageArrayCommonFieldMapper = new ImageArrayCommon.ImageArrayCommonMapper();

        /**
         * A fragment descriptor rather than a plain string field; readFragment below uses it to
         * read the fragment from the current object.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        public ImageWrapperFragments map(final ResponseReader reader) {
          // The ObjectReader receives the fragment's reader and leaves every field read to
          // imageArrayCommonFieldMapper.
          ImageArrayCommon imageArrayCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageArrayCommon>() {
            @Override
            public ImageArrayCommon read(final ResponseReader reader) {
              return imageArrayCommonFieldMapper.map(reader);
            }
          });
          // If readFragment returned null, this constructor throws with the message
          // imageArrayCommon == null, so the whole item fails to map rather than holding an empty
          // fragment.
          return new ImageWrapperFragments(imageArrayCommon);
        }
      }
    }
  }

  /**
   * Item of Topic.localizations, shaped like LocalizedTitle: __typename plus fragments holding a
   * LocalizedTitleCommon.
   */
  public static class Localization {
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Required at construction and never null afterwards, which equals and hashCode rely on.
     */
    private final LocalizationFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Localization(final String typename, final LocalizationFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LocalizationFragments getFragments(){
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Localization) {
        Localization that = (Localization) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        cachedToString = "Localization{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class LocalizationMapper implements ResponseFieldMapper<Localization> {
      final LocalizationFragments.LocalizationFragmentsMapper localizationFragmentsFieldMapper = new LocalizationFragments.LocalizationFragmentsMapper();

      @Override
      public Localization map(ResponseReader reader) {
        final String typename = reader.readString(Localization.FIELDS[0]);
        // The same reader is passed on, so the LocalizedTitleCommon fragment reads its fields from
        // this object.
        final LocalizationFragments fragments = localizationFragmentsFieldMapper.map(reader);
        return new Localization(typename, fragments);
      }
    }

    /**
     * Equality, hash and text depend only on localizedTitleCommon, which the constructor requires
     * to be non-null.
     */
    public static class LocalizationFragments {
      final LocalizedTitleCommon localizedTitleCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public LocalizationFragments(final LocalizedTitleCommon localizedTitleCommon) {
        this.localizedTitleCommon = Utils.checkNotNull(localizedTitleCommon, "localizedTitleCommon == null");
      }

      public LocalizedTitleCommon getLocalizedTitleCommon(){
        return localizedTitleCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LocalizationFragments) {
          LocalizationFragments that = (LocalizationFragments) o;
          return this.localizedTitleCommon.equals(that.localizedTitleCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= localizedTitleCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "localizedTitleCommon=" + localizedTitleCommon
            + "}";
        }
        return cachedToString;
      }

      public static final class LocalizationFragmentsMapper implements ResponseFieldMapper<LocalizationFragments> {
        final LocalizedTitleCommon.LocalizedTitleCommonMapper localizedTitleCommonFieldMapper = new LocalizedTitleCommon.LocalizedTitleCommonMapper();

        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        public LocalizationFragments map(final ResponseReader reader) {
          // Leaves the fragment's reads to the reused LocalizedTitleCommon mapper; a null result
          // fails in the constructor below.
          LocalizedTitleCommon localizedTitleCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LocalizedTitleCommon>() {
            @Override
            public LocalizedTitleCommon read(final ResponseReader reader) {
              return localizedTitleCommonFieldMapper.map(reader);
            }
          });
          return new LocalizationFragments(localizedTitleCommon);
        }
      }
    }
  }

  /**
   * Course topic with an optional id, color, level, localizations and images; its lists use
   * Localization and ImageWrapper items, not the course-level LocalizedTitle and Image types.
   */
  public static class Topic {
    /**
     * Read by index in TopicMapper: 0 is __typename, 1 the custom-type id, 2 color, 3 level, 4
     * localizations and 5 images. Index 1 must stay a custom-type field for the cast in the
     * mapper.
     */
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.emptyList()), 
    ResponseField.forString("color", "color", null, true, Collections.emptyList()), 
    ResponseField.forInt("level", "level", null, true, Collections.emptyList()), 
    ResponseField.forList("localizations", "localizations", null, true, Collections.emptyList()), 
    ResponseField.forList("images", "images", null, true, Collections.emptyList())};

    final String typename;

    final String id;

    final String color;

    final Integer level;

    final List<Localization> localizations;

    /**
     * Items are ImageWrapper, not Image; both wrap an ImageArrayCommon fragment, but equals checks
     * the class with instanceof, so an ImageWrapper never equals an Image.
     */
    final List<ImageWrapper> images;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; level is a boxed Integer so that it can hold null.
     */
    public Topic(final String typename, final String id, final String color, final Integer level, final List<Localization> localizations,
        final List<ImageWrapper> images) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.color = color;
      this.level = level;
      this.localizations = localizations;
      this.images = images;
    }

    public String getColor(){
      return color;
    }

    public List<ImageWrapper> getImages(){
      return images;
    }

    public Integer getLevel(){
      return level;
    }

    public List<Localization> getLocalizations(){
      return localizations;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        // level is compared with Integer.equals, so two levels match by value, not by object
        // identity.
        return this.typename.equals(that.typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.color == null ? that.color == null : this.color.equals(that.color))
         && (this.level == null ? that.level == null : this.level.equals(that.level))
         && (this.localizations == null ? that.localizations == null : this.localizations.equals(that.localizations))
         && (this.images == null ? that.images == null : this.images.equals(that.images));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        h ^= (localizations == null) ? 0 : localizations.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Topic{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "color=" + color + ", "
          + "level=" + level + ", "
          + "localizations=" + localizations + ", "
          + "images=" + images
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one Localization mapper and one ImageWrapper mapper and reuses them for every item of
     * the topic's two lists.
     */
    public static final class TopicMapper implements ResponseFieldMapper<Topic> {
      final Localization.LocalizationMapper localizationFieldMapper = new Localization.LocalizationMapper();

      final ImageWrapper.ImageWrapperMapper imageWrapperFieldMapper = new ImageWrapper.ImageWrapperMapper();

      @Override
      public Topic map(ResponseReader reader) {
        final String typename = reader.readString(Topic.FIELDS[0]);
        // This has the same runtime casts as Sequence: FIELDS[1] must be a ResponseField.CustomTypeField, and
        // the value must be a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Topic.FIELDS[1]);
        final String color = reader.readString(Topic.FIELDS[2]);
        // readInt returns an Integer, which matches the nullable level field.
        final Integer level = reader.readInt(Topic.FIELDS[3]);
        // Each localization item goes through localizationFieldMapper, which reads __typename and
        // then the LocalizedTitleCommon fragment from that item's reader.
        final List<Localization> localizations = reader.readList(Topic.FIELDS[4], new ResponseReader.ListReader<Localization>() {
          @Override
          public Localization read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Localization>() {
              @Override
              public Localization read(ResponseReader reader) {
                return localizationFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-item pattern for images; each element ends as an ImageWrapper holding its
        // ImageArrayCommon fragment.
        final List<ImageWrapper> images = reader.readList(Topic.FIELDS[5], new ResponseReader.ListReader<ImageWrapper>() {
          @Override
          public ImageWrapper read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ImageWrapper>() {
              @Override
              public ImageWrapper read(ResponseReader reader) {
                return imageWrapperFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow FIELDS indices 0 to 5 in order.
        return new Topic(typename, id, color, level, localizations, images);
      }
    }
  }

  /**
   * Value with a locale string, a text and an htmlText; every field except __typename may be null.
   */
  public static class LocalizedDescription {
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forString("locale", "locale", null, true, Collections.emptyList()), 
    ResponseField.forString("text", "text", null, true, Collections.emptyList()), 
    ResponseField.forString("htmlText", "htmlText", null, true, Collections.emptyList())};

    final String typename;

    final String locale;

    final String text;

    final String htmlText;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public LocalizedDescription(final String typename, final String locale, final String text, final String htmlText) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.locale = locale;
      this.text = text;
      this.htmlText = htmlText;
    }

    public String getHtmlText(){
      return htmlText;
    }

    public String getLocale(){
      return locale;
    }

    public String getText(){
      return text;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LocalizedDescription) {
        LocalizedDescription that = (LocalizedDescription) o;
        // text and htmlText are compared separately, so two descriptions with the same text but
        // different htmlText are not equal.
        return this.typename.equals(that.typename)
         && (this.locale == null ? that.locale == null : this.locale.equals(that.locale))
         && (this.text == null ? that.text == null : this.text.equals(that.text))
         && (this.htmlText == null ? that.htmlText == null : this.htmlText.equals(that.htmlText));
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
        cachedToString = "LocalizedDescription{"
          + "__typename=" + typename + ", "
          + "locale=" + locale + ", "
          + "text=" + text + ", "
          + "htmlText=" + htmlText
          + "}";
      }
      return cachedToString;
    }

    /**
     * Keeps no state; reads the four string fields in FIELDS order and builds the value.
     */
    public static final class LocalizedDescriptionMapper implements ResponseFieldMapper<LocalizedDescription> {
      @Override
      public LocalizedDescription map(ResponseReader reader) {
        final String typename = reader.readString(LocalizedDescription.FIELDS[0]);
        final String locale = reader.readString(LocalizedDescription.FIELDS[1]);
        final String text = reader.readString(LocalizedDescription.FIELDS[2]);
        final String htmlText = reader.readString(LocalizedDescription.FIELDS[3]);
        return new LocalizedDescription(typename, locale, text, htmlText);
      }
    }
  }

  /**
   * Item of CourseCommon.localizedTitles whose data sits in a LocalizedTitleCommon fragment, the
   * same fragment type Localization carries; equals checks the class with instanceof, so a
   * LocalizedTitle never equals a Localization.
   */
  public static class LocalizedTitle {
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final LocalizedTitleFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; fragments is never null afterwards, which equals, hashCode and
     * toString rely on.
     */
    public LocalizedTitle(final String typename, final LocalizedTitleFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LocalizedTitleFragments getFragments(){
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LocalizedTitle) {
        LocalizedTitle that = (LocalizedTitle) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        cachedToString = "LocalizedTitle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class LocalizedTitleMapper implements ResponseFieldMapper<LocalizedTitle> {
      final LocalizedTitleFragments.LocalizedTitleFragmentsMapper localizedTitleFragmentsFieldMapper = new LocalizedTitleFragments.LocalizedTitleFragmentsMapper();

      @Override
      public LocalizedTitle map(ResponseReader reader) {
        // Reads only __typename directly; the title data comes from the fragment read next through
        // the same reader.
        final String typename = reader.readString(LocalizedTitle.FIELDS[0]);
        final LocalizedTitleFragments fragments = localizedTitleFragmentsFieldMapper.map(reader);
        return new LocalizedTitle(typename, fragments);
      }
    }

    /**
     * Holds a single fragment; its equality, hash and text depend only on localizedTitleCommon.
     */
    public static class LocalizedTitleFragments {
      final LocalizedTitleCommon localizedTitleCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public LocalizedTitleFragments(final LocalizedTitleCommon localizedTitleCommon) {
        this.localizedTitleCommon = Utils.checkNotNull(localizedTitleCommon, "localizedTitleCommon == null");
      }

      public LocalizedTitleCommon getLocalizedTitleCommon(){
        return localizedTitleCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LocalizedTitleFragments) {
          LocalizedTitleFragments that = (LocalizedTitleFragments) o;
          return this.localizedTitleCommon.equals(that.localizedTitleCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= localizedTitleCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "localizedTitleCommon=" + localizedTitleCommon
            + "}";
        }
        return cachedToString;
      }

      public static final class LocalizedTitleFragmentsMapper implements ResponseFieldMapper<LocalizedTitleFragments> {
        final LocalizedTitleCommon.LocalizedTitleCommonMapper localizedTitleCommonFieldMapper = new LocalizedTitleCommon.LocalizedTitleCommonMapper();

        /**
         * Fragment descriptor built on __typename and read by readFragment below.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        public LocalizedTitleFragments map(final ResponseReader reader) {
          // The fragment's reader goes to the reused LocalizedTitleCommon mapper; a null fragment
          // makes the constructor below throw.
          LocalizedTitleCommon localizedTitleCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LocalizedTitleCommon>() {
            @Override
            public LocalizedTitleCommon read(final ResponseReader reader) {
              return localizedTitleCommonFieldMapper.map(reader);
            }
          });
          return new LocalizedTitleFragments(localizedTitleCommon);
        }
      }
    }
  }

  /**
   * Item of CourseCommon.images, shaped like ImageWrapper: __typename plus fragments holding an
   * ImageArrayCommon. As a separate class, an Image never equals an ImageWrapper that holds the
   * same data.
   */
  public static class Image {
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final ImageFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Image(final String typename, final ImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ImageFragments getFragments(){
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        cachedToString = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename and then passes the same reader to the fragments mapper, so the
     * ImageArrayCommon fields come from this object.
     */
    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      final ImageFragments.ImageFragmentsMapper imageFragmentsFieldMapper = new ImageFragments.ImageFragmentsMapper();

      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(Image.FIELDS[0]);
        final ImageFragments fragments = imageFragmentsFieldMapper.map(reader);
        return new Image(typename, fragments);
      }
    }

    /**
     * Holds the ImageArrayCommon fragment of an Image; with fragment hash f, its hash is 1000003
     * XOR f.
     */
    public static class ImageFragments {
      final ImageArrayCommon imageArrayCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ImageFragments(final ImageArrayCommon imageArrayCommon) {
        this.imageArrayCommon = Utils.checkNotNull(imageArrayCommon, "imageArrayCommon == null");
      }

      public ImageArrayCommon getImageArrayCommon(){
        return imageArrayCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageFragments) {
          ImageFragments that = (ImageFragments) o;
          return this.imageArrayCommon.equals(that.imageArrayCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageArrayCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageArrayCommon=" + imageArrayCommon
            + "}";
        }
        return cachedToString;
      }

      /**
       * Reads the image fragment with readFragment and maps it with an ImageArrayCommon mapper
       * that this instance creates once and reuses.
       */
      public static final class ImageFragmentsMapper implements ResponseFieldMapper<ImageFragments> {
        final ImageArrayCommon.ImageArrayCommonMapper imageArrayCommonFieldMapper = new ImageArrayCommon.ImageArrayCommonMapper();

        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        public ImageFragments map(final ResponseReader reader) {
          ImageArrayCommon imageArrayCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageArrayCommon>() {
            @Override
            public ImageArrayCommon read(final ResponseReader reader) {
              return imageArrayCommonFieldMapper.map(reader);
            }
          });
          // A null fragment is rejected here with the message imageArrayCommon == null, which
          // stops the mapping of the Image that holds it.
          return new ImageFragments(imageArrayCommon);
        }
      }
    }
  }
}
