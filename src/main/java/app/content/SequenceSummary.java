/*
 * Reads one GraphQL response object for a sequence into a tree of value objects with final fields,
 * value equality, cached hash codes and cached text forms. SequenceSummary.Mapper reads eleven
 * fields by index from the outer $responseFields table and hands each list item or nested object
 * to the Mapper of the matching nested class. Objective and ObjectivesHeading hold plain fields
 * plus a list. LocalizedTitle, ObjectiveLocalization, CategorizedObjective, LessonTopic, Images
 * and Localization each read __typename and then pass the same reader to a Fragments mapper that
 * builds one shared fragment type. Constructors reject null only for __typename, for the fragments
 * of wrapper classes and for the single value each Fragments holds; every other field may be null.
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
 * Root value of the tree. Lists and nested objects are held by reference, and equality covers all
 * eleven fields.
 */
public class SequenceSummary {
  /**
   * Mapper.map reads this table by position, index 0 through 10. Inserting or reordering an entry
   * shifts every later read onto the wrong field. Only __typename is built with the optional flag
   * false; the other ten entries are optional, which fits a constructor that accepts null for all
   * of them.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("sequenceId", "sequenceId", null, true, Collections.emptyList()),
    ResponseField.forInt("version", "version", null, true, Collections.emptyList()),
    ResponseField.forList("localizedTitles", "localizedTitles", null, true, Collections.emptyList()),
    ResponseField.forString("interaction", "interaction", null, true, Collections.emptyList()),
    ResponseField.forObject("objectivesHeading", "objectivesHeading", null, true, Collections.emptyList()),
    ResponseField.forList("objectives", "objectives", null, true, Collections.emptyList()),
    ResponseField.forList("categorizedObjectives", "categorizedObjectives", null, true, Collections.emptyList()),
    ResponseField.forList("targetedSkills", "targetedSkills", null, true, Collections.emptyList()),
    ResponseField.forList("lessonTopics", "lessonTopics", null, true, Collections.emptyList()),
    ResponseField.forObject("images", "images", null, true, Collections.emptyList())
  };

  /**
   * Guaranteed non-null by the constructor, which lets equals and hashCode call its methods
   * without a null guard. No getter exposes it; code in the same package reads the field directly.
   */
  final String typename;

  final String sequenceId;

  /**
   * Boxed Integer rather than int, so a response without a version can be stored as null instead
   * of being forced to zero.
   */
  final Integer version;

  /**
   * Holds whatever list the Mapper or a caller passed in. No copy is made here, so later changes
   * to that list show up in equals but not in the cached hash code or text.
   */
  final List<LocalizedTitle> localizedTitles;

  final String interaction;

  final ObjectivesHeading objectivesHeading;

  final List<Objective> objectives;

  final List<CategorizedObjective> categorizedObjectives;

  /**
   * The only list of plain strings. Mapper.map reads each item with readString instead of a nested
   * mapper.
   */
  final List<String> targetedSkills;

  final List<LessonTopic> lessonTopics;

  final Images images;

  /**
   * Cached result of toString, null until the first call. Because the fields are final, a rebuilt
   * string has the same content, so two threads racing to fill it both store an equal value.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode. It is read only after $hashCodeMemoized is true, because 0 is
   * itself a valid hash and could not mark the value as not yet computed.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written. Both fields are volatile, so a thread that sees true here
   * also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the eleven values in the order the Mapper reads them from $responseFields. Apart from
   * typename, every argument may be null and is kept as given.
   */
  public SequenceSummary(String typename, String sequenceId, Integer version,
      List<LocalizedTitle> localizedTitles, String interaction, ObjectivesHeading objectivesHeading,
      List<Objective> objectives, List<CategorizedObjective> categorizedObjectives,
      List<String> targetedSkills, List<LessonTopic> lessonTopics, Images images) {
    // Utils.checkNotNull throws a NullPointerException with this message when typename is null. A
    // response that yields no __typename therefore fails here, before any other field is assigned.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.sequenceId = sequenceId;
    this.version = version;
    this.localizedTitles = localizedTitles;
    this.interaction = interaction;
    this.objectivesHeading = objectivesHeading;
    this.objectives = objectives;
    this.categorizedObjectives = categorizedObjectives;
    this.targetedSkills = targetedSkills;
    this.lessonTopics = lessonTopics;
    this.images = images;
  }

  public String getSequenceId() {
    return this.sequenceId;
  }

  public Integer getVersion() {
    return this.version;
  }

  /**
   * Returns the stored reference itself. A caller that adds to or removes from this list also
   * changes what equals compares, while hashCode and toString keep any value they have already
   * cached.
   */
  public List<LocalizedTitle> getLocalizedTitles() {
    return this.localizedTitles;
  }

  public String getInteraction() {
    return this.interaction;
  }

  public ObjectivesHeading getObjectivesHeading() {
    return this.objectivesHeading;
  }

  public List<Objective> getObjectives() {
    return this.objectives;
  }

  public List<CategorizedObjective> getCategorizedObjectives() {
    return this.categorizedObjectives;
  }

  public List<String> getTargetedSkills() {
    return this.targetedSkills;
  }

  public List<LessonTopic> getLessonTopics() {
    return this.lessonTopics;
  }

  public Images getImages() {
    return this.images;
  }

  /**
   * Value equality over all eleven fields, matching the fields hashed in hashCode, so equal
   * objects get equal hash codes.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than a class comparison. Because the class is not final, an instance
    // of a subclass with the same field values compares equal.
    if (o instanceof SequenceSummary) {
      SequenceSummary that = (SequenceSummary) o;
      // typename is compared first and without a null check, because the constructor guarantees
      // it. Each other field is equal when both sides are null or when equals holds. Lists compare
      // element by element, so nested objects compare through their own equals.
      return ((this.typename.equals(that.typename))
      && ((this.sequenceId == null) ? (that.sequenceId == null) : this.sequenceId.equals(that.sequenceId)))
      && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
      && ((this.localizedTitles == null) ? (that.localizedTitles == null) : this.localizedTitles.equals(that.localizedTitles))
      && ((this.interaction == null) ? (that.interaction == null) : this.interaction.equals(that.interaction))
      && ((this.objectivesHeading == null) ? (that.objectivesHeading == null) : this.objectivesHeading.equals(that.objectivesHeading))
      && ((this.objectives == null) ? (that.objectives == null) : this.objectives.equals(that.objectives))
      && ((this.categorizedObjectives == null) ? (that.categorizedObjectives == null) : this.categorizedObjectives.equals(that.categorizedObjectives))
      && ((this.targetedSkills == null) ? (that.targetedSkills == null) : this.targetedSkills.equals(that.targetedSkills))
      && ((this.lessonTopics == null) ? (that.lessonTopics == null) : this.lessonTopics.equals(that.lessonTopics))
      && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
    }
    return false;
  }

  /**
   * Combines the eleven field hashes in declaration order: for each field the running value is
   * multiplied by 1000003 and then XORed with that field's hash. Int overflow wraps silently, and
   * the mixing relies on that.
   */
  @Override
  public int hashCode() {
    // The hash is computed once per instance. Two threads may both compute it on first use, but
    // the fields are final, so both store the same number unless a held list changed in between.
    if (!$hashCodeMemoized) {
      // Starting at 1 and multiplying before each XOR makes the result depend on field order. For
      // example, with only typename hashing to 1 the first step gives 1000003 ^ 1 = 1000002, and
      // the next multiply carries that into every later step.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // A null field adds 0 through the XOR, so a null field and a field whose hash is 0
      // contribute the same amount at this position.
      h ^= (sequenceId == null) ? 0 : sequenceId.hashCode();
      h *= 1000003;
      h ^= (version == null) ? 0 : version.hashCode();
      h *= 1000003;
      h ^= (localizedTitles == null) ? 0 : localizedTitles.hashCode();
      h *= 1000003;
      h ^= (interaction == null) ? 0 : interaction.hashCode();
      h *= 1000003;
      h ^= (objectivesHeading == null) ? 0 : objectivesHeading.hashCode();
      h *= 1000003;
      h ^= (objectives == null) ? 0 : objectives.hashCode();
      h *= 1000003;
      h ^= (categorizedObjectives == null) ? 0 : categorizedObjectives.hashCode();
      h *= 1000003;
      h ^= (targetedSkills == null) ? 0 : targetedSkills.hashCode();
      h *= 1000003;
      h ^= (lessonTopics == null) ? 0 : lessonTopics.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      // The hash is written before the flag is set. If the order were swapped, another thread
      // could see the flag as true and return 0 before $hashCode was stored.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a one-line debug form on first use and returns the cached string afterwards. Nested
   * objects and lists contribute their own toString output, so the whole tree is rendered.
   */
  @Override
  public String toString() {
    // Later calls skip the concatenation. Changes to a held list made after the first call do not
    // appear in the cached text.
    if ($toString == null) {
      $toString = "SequenceSummary{"
        + "__typename=" + typename + ", "
        + "sequenceId=" + sequenceId + ", "
        + "version=" + version + ", "
        + "localizedTitles=" + localizedTitles + ", "
        + "interaction=" + interaction + ", "
        + "objectivesHeading=" + objectivesHeading + ", "
        + "objectives=" + objectives + ", "
        + "categorizedObjectives=" + categorizedObjectives + ", "
        + "targetedSkills=" + targetedSkills + ", "
        + "lessonTopics=" + lessonTopics + ", "
        + "images=" + images
        + "}";
    }
    return $toString;
  }

  /**
   * Turns a ResponseReader positioned on a sequence object into a SequenceSummary. The Mapper
   * keeps no per-call state of its own; its only fields are the nested mappers, created once and
   * reused for every item and every call.
   */
  public static final class Mapper implements ResponseFieldMapper<SequenceSummary> {
    /**
     * One mapper per nested type, shared by all list items of that type, so reading a list of many
     * titles does not create a new mapper per item.
     */
    final LocalizedTitle.Mapper localizedTitleFieldMapper = new LocalizedTitle.Mapper();

    final ObjectivesHeading.Mapper objectivesHeadingFieldMapper = new ObjectivesHeading.Mapper();

    final Objective.Mapper objectiveFieldMapper = new Objective.Mapper();

    final CategorizedObjective.Mapper categorizedObjectiveFieldMapper = new CategorizedObjective.Mapper();

    final LessonTopic.Mapper lessonTopicFieldMapper = new LessonTopic.Mapper();

    final Images.Mapper imagesFieldMapper = new Images.Mapper();

    /**
     * Reads the fields in table order and passes them to the constructor in the same order. A null
     * __typename makes the final constructor call throw, after all other fields have already been
     * read.
     */
    @Override
    public SequenceSummary map(ResponseReader reader) {
      // Index 0 is the non-optional __typename entry. The indices used below must stay aligned
      // with the $responseFields table.
      final String $typename = reader.readString($responseFields[0]);
      final String sequenceId = reader.readString($responseFields[1]);
      final Integer version = reader.readInt($responseFields[2]);
      // readList calls the ListReader once per element. Each element is then opened with
      // readObject so that LocalizedTitle.Mapper reads that element's own fields.
      final List<LocalizedTitle> localizedTitles = reader.readList($responseFields[3], new ResponseReader.ListReader<LocalizedTitle>() {
        @Override
        public LocalizedTitle read(ResponseReader.ListItemReader listItemReader) {
          // The inner ObjectReader receives a reader scoped to the list element, not the outer
          // reader, which is why the nested mapper is called with the callback's parameter.
          return listItemReader.readObject(new ResponseReader.ObjectReader<LocalizedTitle>() {
            @Override
            public LocalizedTitle read(ResponseReader reader) {
              return localizedTitleFieldMapper.map(reader);
            }
          });
        }
      });
      // interaction is read as a plain string at index 4, between the localizedTitles and
      // objectivesHeading reads, matching its place in the table.
      final String interaction = reader.readString($responseFields[4]);
      // A single nested object, not a list, so readObject is called on the field directly without
      // a ListReader step.
      final ObjectivesHeading objectivesHeading = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ObjectivesHeading>() {
        @Override
        public ObjectivesHeading read(ResponseReader reader) {
          return objectivesHeadingFieldMapper.map(reader);
        }
      });
      // Same two-level pattern as localizedTitles: a ListReader for each element and an
      // ObjectReader that hands the element to Objective.Mapper.
      final List<Objective> objectives = reader.readList($responseFields[6], new ResponseReader.ListReader<Objective>() {
        @Override
        public Objective read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Objective>() {
            @Override
            public Objective read(ResponseReader reader) {
              return objectiveFieldMapper.map(reader);
            }
          });
        }
      });
      // Each element goes to CategorizedObjective.Mapper, which reads __typename and then builds
      // its fragment from the same element reader.
      final List<CategorizedObjective> categorizedObjectives = reader.readList($responseFields[7], new ResponseReader.ListReader<CategorizedObjective>() {
        @Override
        public CategorizedObjective read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<CategorizedObjective>() {
            @Override
            public CategorizedObjective read(ResponseReader reader) {
              return categorizedObjectiveFieldMapper.map(reader);
            }
          });
        }
      });
      // Elements are scalars, so listItemReader.readString reads each one directly and no
      // ObjectReader or nested mapper is involved.
      final List<String> targetedSkills = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // Each element goes to LessonTopic.Mapper through the same ListReader and ObjectReader
      // pattern used for the other object lists.
      final List<LessonTopic> lessonTopics = reader.readList($responseFields[9], new ResponseReader.ListReader<LessonTopic>() {
        @Override
        public LessonTopic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<LessonTopic>() {
            @Override
            public LessonTopic read(ResponseReader reader) {
              return lessonTopicFieldMapper.map(reader);
            }
          });
        }
      });
      // Index 10 is the last table entry. The Images object is read with its own Mapper, which
      // reads __typename and then the image fragment.
      final Images images = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Images>() {
        @Override
        public Images read(ResponseReader reader) {
          return imagesFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as sequenceId and interaction, which are both String, so a swap would still
      // compile.
      return new SequenceSummary($typename, sequenceId, version, localizedTitles, interaction, objectivesHeading, objectives, categorizedObjectives, targetedSkills, lessonTopics, images);
    }
  }

  /**
   * One objective with an id and a list of localizations. Its Mapper reads three fields by index
   * from the table below.
   */
  public static class Objective {
    /**
     * Index 1 is built with forCustomType and ValueType.ID, so the reader decodes the id through
     * the custom-type handling registered for that type rather than as a plain string field. The
     * Mapper's cast below depends on this factory.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.emptyList()),
      ResponseField.forList("localizations", "localizations", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<ObjectiveLocalization> localizations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked for null; id and localizations may be null and are kept as given.
     */
    public Objective(String typename, String id, List<ObjectiveLocalization> localizations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.localizations = localizations;
    }

    /**
     * The only getter on Objective. The id field is read directly from within the package.
     */
    public List<ObjectiveLocalization> getLocalizations() {
      return this.localizations;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Objective) {
        Objective that = (Objective) o;
        // Compares typename, id and localizations, which are the same three fields used by
        // hashCode.
        return (this.typename.equals(that.typename))
        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.localizations == null) ? (that.localizations == null) : this.localizations.equals(that.localizations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as SequenceSummary.hashCode over three fields. The final value is ((1000003
        // ^ t) * 1000003 ^ i) * 1000003 ^ l, where t, i and l are the field hashes and every
        // product wraps to int.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (localizations == null) ? 0 : localizations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Objective{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "localizations=" + localizations
          + "}";
      }
      return $toString;
    }

    /**
     * Builds an Objective from the reader. It reuses one ObjectiveLocalization.Mapper for every
     * localization in every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Objective> {
      final ObjectiveLocalization.Mapper objectiveLocalizationFieldMapper = new ObjectiveLocalization.Mapper();

      @Override
      public Objective map(ResponseReader reader) {
        // A null __typename is not rejected here; the constructor at the end of this method throws
        // for it.
        final String $typename = reader.readString($responseFields[0]);
        // This cast succeeds only if $responseFields[1] is an ResponseField.CustomTypeField. If that entry is built with
        // a different factory, every Objective read fails here with a ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each localization element is opened with readObject and mapped by
        // ObjectiveLocalization.Mapper, which in turn reads a LocalizedTitleCommon fragment from
        // that element.
        final List<ObjectiveLocalization> localizations = reader.readList($responseFields[2], new ResponseReader.ListReader<ObjectiveLocalization>() {
          @Override
          public ObjectiveLocalization read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ObjectiveLocalization>() {
              @Override
              public ObjectiveLocalization read(ResponseReader reader) {
                return objectiveLocalizationFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order follows the constructor: typename, id, localizations.
        return new Objective($typename, id, localizations);
      }
    }
  }

  /**
   * Wraps a __typename and a Fragments holding a LocalizedTitleCommon. It has the same shape as
   * LocalizedTitle but is a separate type, so instances of the two never compare equal.
   */
  public static class ObjectiveLocalization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private, unlike typename, and reached only through getFragments. The constructor guarantees
     * it is non-null.
     */
    private final ObjectiveLocalization.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null. A Fragments whose mapper produced no fragment cannot reach
     * this point, because the Fragments constructor throws first.
     */
    public ObjectiveLocalization(String typename, ObjectiveLocalization.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ObjectiveLocalization.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ObjectiveLocalization) {
        ObjectiveLocalization that = (ObjectiveLocalization) o;
        // Neither field can be null after construction, so both are compared with plain equals
        // calls without null guards.
        return (this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a typename hash of 1 and a fragments hash of 0, the steps give 1000003, then
        // 1000002, then 1000002 × 1000003 wrapped to int, which is −722379962.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Localization1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename first and then hands the same reader to the Fragments mapper, so the
     * fragment's fields come from this same response object rather than from a nested one.
     */
    public static final class Mapper implements ResponseFieldMapper<ObjectiveLocalization> {
      final ObjectiveLocalization.Fragments.Mapper objectiveLocalizationFragmentsFieldMapper = new ObjectiveLocalization.Fragments.Mapper();

      @Override
      public ObjectiveLocalization map(ResponseReader reader) {
        final String $typename = reader.readString($responseFields[0]);
        // Reuses the reader that just read __typename. The Fragments mapper reads its fragment
        // through the __typename field of this same object.
        final ObjectiveLocalization.Fragments fragments = objectiveLocalizationFragmentsFieldMapper.map(reader);

        return new ObjectiveLocalization($typename, fragments);
      }
    }

    /**
     * Holds exactly one LocalizedTitleCommon, required non-null by the constructor. Equality and
     * hashing depend on that value alone.
     */
    public static class Fragments {
      final LocalizedTitleCommon localizedTitleCommon;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LocalizedTitleCommon localizedTitleCommon) {
        // A null fragment throws a NullPointerException here, so every Fragments instance has a
        // usable value for equals and hashCode.
        this.localizedTitleCommon = Utils.checkNotNull(localizedTitleCommon, "localizedTitleCommon == null");
      }

      public LocalizedTitleCommon getLocalizedTitleCommon() {
        return this.localizedTitleCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.localizedTitleCommon.equals(that.localizedTitleCommon));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With a single field, the hash is 1000003 XOR the inner hash. For example, an inner
          // hash of 5 gives 1000003 ^ 5 = 1000006.
          int h = 1;
          h *= 1000003;
          h ^= localizedTitleCommon.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "localizedTitleCommon=" + localizedTitleCommon
            + "}";
        }
        return $toString;
      }

      /**
       * Reads the fragment through a forFragment field named __typename. That field is private to
       * this mapper and separate from the outer class's table.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LocalizedTitleCommon.LocalizedTitleCommonMapper localizedTitleCommonFieldMapper = new LocalizedTitleCommon.LocalizedTitleCommonMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader to the ObjectReader callback, and
          // LocalizedTitleCommonMapper builds the fragment from it. If readFragment yields null,
          // the constructor call on the next line throws.
          final LocalizedTitleCommon localizedTitleCommon = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LocalizedTitleCommon>() {
            @Override
            public LocalizedTitleCommon read(ResponseReader reader) {
              return localizedTitleCommonFieldMapper.map(reader);
            }
          });
          // Wraps the fragment. Construction fails when the fragment is null.
          return new Fragments(localizedTitleCommon);
        }
      }
    }
  }

  /**
   * Same wrapper shape as ObjectiveLocalization, but its fragment is a LocalizableTextType instead
   * of a LocalizedTitleCommon.
   */
  public static class LessonTopic {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LessonTopic.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. The Mapper supplies a non-null typename and fragments only when
     * the response actually has them.
     */
    public LessonTopic(String typename, LessonTopic.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LessonTopic.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LessonTopic) {
        LessonTopic that = (LessonTopic) o;
        return (this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LessonTopic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<LessonTopic> {
      final LessonTopic.Fragments.Mapper lessonTopicFragmentsFieldMapper = new LessonTopic.Fragments.Mapper();

      @Override
      public LessonTopic map(ResponseReader reader) {
        // __typename is read through entry 0 of this class's own table, not the outer
        // SequenceSummary table.
        final String $typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so LocalizableTextType is read from the topic object
        // itself.
        final LessonTopic.Fragments fragments = lessonTopicFragmentsFieldMapper.map(reader);

        return new LessonTopic($typename, fragments);
      }
    }

    /**
     * Holds exactly one LocalizableTextType. Its equals and hashCode depend only on that value.
     */
    public static class Fragments {
      final LocalizableTextType localizableTextType;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LocalizableTextType localizableTextType) {
        // Throws a NullPointerException when the fragment is missing, which keeps equals and
        // hashCode free of null checks.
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
          return (this.localizableTextType.equals(that.localizableTextType));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= localizableTextType.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "localizableTextType=" + localizableTextType
            + "}";
        }
        return $toString;
      }

      /**
       * Produces a LessonTopic.Fragments through a forFragment field on __typename, delegating the
       * fragment's fields to LocalizableTextTypeMapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LocalizableTextType.LocalizableTextTypeMapper localizableTextTypeFieldMapper = new LocalizableTextType.LocalizableTextTypeMapper();

        @Override
        public LessonTopic.Fragments map(ResponseReader reader) {
          // The callback's reader, not the outer one, is given to LocalizableTextTypeMapper. A
          // null result from readFragment makes the next line throw.
          final LocalizableTextType localizableTextType = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LocalizableTextType>() {
            @Override
            public LocalizableTextType read(ResponseReader reader) {
              return localizableTextTypeFieldMapper.map(reader);
            }
          });
          // The qualified name LessonTopic.Fragments makes clear which of the several nested
          // Fragments classes is built here.
          return new LessonTopic.Fragments(localizableTextType);
        }
      }
    }
  }

  /**
   * Wraps a __typename and a CategorizedObjectiveCommon fragment. It is used for the elements of
   * SequenceSummary.categorizedObjectives.
   */
  public static class CategorizedObjective {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CategorizedObjective.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only non-null values are accepted. A fragment that cannot be read stops construction of the
     * whole SequenceSummary.
     */
    public CategorizedObjective(String typename, CategorizedObjective.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CategorizedObjective.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategorizedObjective) {
        CategorizedObjective that = (CategorizedObjective) o;
        return (this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CategorizedObjective{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename and then builds the fragment from the same reader, in that order, which is
     * the same flow as the other wrapper mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<CategorizedObjective> {
      final CategorizedObjective.Fragments.Mapper categorizedObjectiveFragmentsFieldMapper = new CategorizedObjective.Fragments.Mapper();

      @Override
      public CategorizedObjective map(ResponseReader reader) {
        // Entry 0 of this class's table. The later fragment read does not use this table.
        final String $typename = reader.readString($responseFields[0]);
        final CategorizedObjective.Fragments fragments = categorizedObjectiveFragmentsFieldMapper.map(reader);

        return new CategorizedObjective($typename, fragments);
      }
    }

    /**
     * Holds one CategorizedObjectiveCommon. Two instances are equal exactly when their fragments
     * are equal.
     */
    public static class Fragments {
      final CategorizedObjectiveCommon categorizedObjectiveCommon;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CategorizedObjectiveCommon categorizedObjectiveCommon) {
        this.categorizedObjectiveCommon = Utils.checkNotNull(categorizedObjectiveCommon, "categorizedObjectiveCommon == null");
      }

      public CategorizedObjectiveCommon getCategorizedObjectiveCommon() {
        return this.categorizedObjectiveCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.categorizedObjectiveCommon.equals(that.categorizedObjectiveCommon));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= categorizedObjectiveCommon.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "categorizedObjectiveCommon=" + categorizedObjectiveCommon
            + "}";
        }
        return $toString;
      }

      /**
       * Builds the fragment through CategorizedObjectiveCommonMapper, created once per
       * Fragments.Mapper and reused on every call.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CategorizedObjectiveCommon.CategorizedObjectiveCommonMapper categorizedObjectiveCommonFieldMapper = new CategorizedObjectiveCommon.CategorizedObjectiveCommonMapper();

        @Override
        public CategorizedObjective.Fragments map(ResponseReader reader) {
          // If readFragment returns null, the CategorizedObjective.Fragments constructor below
          // throws a NullPointerException.
          final CategorizedObjectiveCommon categorizedObjectiveCommon = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategorizedObjectiveCommon>() {
            @Override
            public CategorizedObjectiveCommon read(ResponseReader reader) {
              return categorizedObjectiveCommonFieldMapper.map(reader);
            }
          });
          return new CategorizedObjective.Fragments(categorizedObjectiveCommon);
        }
      }
    }
  }

  /**
   * Wraps a __typename and an ImageArrayCommon fragment. It is read once per SequenceSummary as a
   * single object, not as a list.
   */
  public static class Images {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Images.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null. SequenceSummary itself accepts a null Images when the
     * response has no images object.
     */
    public Images(String typename, Images.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Images.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Images) {
        Images that = (Images) o;
        return (this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Images{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename and then the image fragment from the same reader, like the other wrapper
     * mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Images> {
      final Images.Fragments.Mapper imagesFragmentsFieldMapper = new Images.Fragments.Mapper();

      @Override
      public Images map(ResponseReader reader) {
        // Reads entry 0 of Images' own table through the outer reader passed into map.
        final String $typename = reader.readString($responseFields[0]);
        final Images.Fragments fragments = imagesFragmentsFieldMapper.map(reader);

        return new Images($typename, fragments);
      }
    }

    /**
     * Holds one ImageArrayCommon. Its hash is 1000003 XOR that fragment's hash.
     */
    public static class Fragments {
      final ImageArrayCommon imageArrayCommon;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageArrayCommon imageArrayCommon) {
        this.imageArrayCommon = Utils.checkNotNull(imageArrayCommon, "imageArrayCommon == null");
      }

      public ImageArrayCommon getImageArrayCommon() {
        return this.imageArrayCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.imageArrayCommon.equals(that.imageArrayCommon));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= imageArrayCommon.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageArrayCommon=" + imageArrayCommon
            + "}";
        }
        return $toString;
      }

      /**
       * Delegates to ImageArrayCommonMapper through a forFragment field on __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageArrayCommon.ImageArrayCommonMapper imageArrayCommonFieldMapper = new ImageArrayCommon.ImageArrayCommonMapper();

        @Override
        public Images.Fragments map(ResponseReader reader) {
          // A null result here makes the Images.Fragments constructor on the next line throw.
          final ImageArrayCommon imageArrayCommon = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageArrayCommon>() {
            @Override
            public ImageArrayCommon read(ResponseReader reader) {
              return imageArrayCommonFieldMapper.map(reader);
            }
          });
          return new Images.Fragments(imageArrayCommon);
        }
      }
    }
  }

  /**
   * Wraps a __typename and a LocalizedTextCommon fragment. It is the element type of
   * ObjectivesHeading.localizations and is distinct from ObjectiveLocalization, which holds a
   * LocalizedTitleCommon instead.
   */
  public static class Localization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Localization.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null, and each is checked in turn.
     */
    public Localization(String typename, Localization.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Localization.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Localization) {
        Localization that = (Localization) o;
        return (this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Localization{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Used by ObjectivesHeading.Mapper for each localization element. It reads __typename and then
     * the text fragment from the element's reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Localization> {
      final Localization.Fragments.Mapper localizationFragmentsFieldMapper = new Localization.Fragments.Mapper();

      @Override
      public Localization map(ResponseReader reader) {
        // Entry 0 of Localization's own table.
        final String $typename = reader.readString($responseFields[0]);
        // The same element reader is reused, so LocalizedTextCommon is read from the localization
        // element itself.
        final Localization.Fragments fragments = localizationFragmentsFieldMapper.map(reader);

        return new Localization($typename, fragments);
      }
    }

    /**
     * Holds one LocalizedTextCommon. Its equals, hashCode and toString depend on that value alone.
     */
    public static class Fragments {
      final LocalizedTextCommon localizedTextCommon;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LocalizedTextCommon localizedTextCommon) {
        this.localizedTextCommon = Utils.checkNotNull(localizedTextCommon, "localizedTextCommon == null");
      }

      public LocalizedTextCommon getLocalizedTextCommon() {
        return this.localizedTextCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.localizedTextCommon.equals(that.localizedTextCommon));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= localizedTextCommon.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "localizedTextCommon=" + localizedTextCommon
            + "}";
        }
        return $toString;
      }

      /**
       * Reads the fragment through a forFragment field on __typename, using a
       * LocalizedTextCommonMapper that is reused across calls.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LocalizedTextCommon.LocalizedTextCommonMapper localizedTextCommonFieldMapper = new LocalizedTextCommon.LocalizedTextCommonMapper();

        @Override
        public Localization.Fragments map(ResponseReader reader) {
          // A null fragment from readFragment causes the constructor below to throw.
          final LocalizedTextCommon localizedTextCommon = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LocalizedTextCommon>() {
            @Override
            public LocalizedTextCommon read(ResponseReader reader) {
              return localizedTextCommonFieldMapper.map(reader);
            }
          });
          return new Localization.Fragments(localizedTextCommon);
        }
      }
    }
  }

  /**
   * Heading for the objectives. It holds a plain text, an HTML text and a list of localized
   * variants, all of which may be null.
   */
  public static class ObjectivesHeading {
    /**
     * Read by position in ObjectivesHeading.Mapper, indices 0 through 3. Only __typename is
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList()),
      ResponseField.forString("htmlText", "htmlText", null, true, Collections.emptyList()),
      ResponseField.forList("localizations", "localizations", null, true, Collections.emptyList())
    };

    final String typename;

    final String text;

    final String htmlText;

    final List<Localization> localizations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked for null. text, htmlText and localizations are stored as given,
     * which may be null.
     */
    public ObjectivesHeading(String typename, String text, String htmlText,
        List<Localization> localizations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.text = text;
      this.htmlText = htmlText;
      this.localizations = localizations;
    }

    public String getText() {
      return this.text;
    }

    public String getHtmlText() {
      return this.htmlText;
    }

    public List<Localization> getLocalizations() {
      return this.localizations;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ObjectivesHeading) {
        ObjectivesHeading that = (ObjectivesHeading) o;
        // Compares the four fields with null-safe equality except typename, which is guaranteed
        // non-null. This is the same set of fields that hashCode mixes.
        return (this.typename.equals(that.typename))
        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
        && ((this.htmlText == null) ? (that.htmlText == null) : this.htmlText.equals(that.htmlText))
        && ((this.localizations == null) ? (that.localizations == null) : this.localizations.equals(that.localizations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four-field version of the shared scheme. A null text or htmlText contributes 0 at its
        // position.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (htmlText == null) ? 0 : htmlText.hashCode();
        h *= 1000003;
        h ^= (localizations == null) ? 0 : localizations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ObjectivesHeading{"
          + "__typename=" + typename + ", "
          + "text=" + text + ", "
          + "htmlText=" + htmlText + ", "
          + "localizations=" + localizations
          + "}";
      }
      return $toString;
    }

    /**
     * Builds an ObjectivesHeading from the reader opened by SequenceSummary.Mapper's readObject.
     * It reuses one Localization.Mapper for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<ObjectivesHeading> {
      final Localization.Mapper localizationFieldMapper = new Localization.Mapper();

      @Override
      public ObjectivesHeading map(ResponseReader reader) {
        // Indices 0 to 3 must match the order of the table above. text and htmlText are adjacent
        // strings, so swapping their indices would still compile.
        final String $typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String htmlText = reader.readString($responseFields[2]);
        // Each localization element is opened with readObject and handed to Localization.Mapper,
        // which reads a LocalizedTextCommon fragment from it.
        final List<Localization> localizations = reader.readList($responseFields[3], new ResponseReader.ListReader<Localization>() {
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
        // Argument order follows the constructor: typename, text, htmlText, localizations.
        return new ObjectivesHeading($typename, text, htmlText, localizations);
      }
    }
  }

  /**
   * Element type of SequenceSummary.localizedTitles. It wraps a __typename and a
   * LocalizedTitleCommon fragment, with the same shape as ObjectiveLocalization but as a separate
   * type.
   */
  public static class LocalizedTitle {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LocalizedTitle.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null. A title without a readable fragment throws here and aborts
     * mapping of the enclosing SequenceSummary.
     */
    public LocalizedTitle(String typename, LocalizedTitle.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LocalizedTitle.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LocalizedTitle) {
        LocalizedTitle that = (LocalizedTitle) o;
        return (this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LocalizedTitle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename and then passes the same reader to the Fragments mapper, so the title
     * fragment is read from the title element itself.
     */
    public static final class Mapper implements ResponseFieldMapper<LocalizedTitle> {
      final LocalizedTitle.Fragments.Mapper localizedTitleFragmentsFieldMapper = new LocalizedTitle.Fragments.Mapper();

      @Override
      public LocalizedTitle map(ResponseReader reader) {
        // Entry 0 of LocalizedTitle's own table, read through the element reader supplied by
        // SequenceSummary.Mapper.
        final String $typename = reader.readString($responseFields[0]);
        final LocalizedTitle.Fragments fragments = localizedTitleFragmentsFieldMapper.map(reader);

        return new LocalizedTitle($typename, fragments);
      }
    }

    /**
     * Holds one LocalizedTitleCommon. Two instances are equal exactly when their fragments are
     * equal.
     */
    public static class Fragments {
      final LocalizedTitleCommon localizedTitleCommon;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LocalizedTitleCommon localizedTitleCommon) {
        this.localizedTitleCommon = Utils.checkNotNull(localizedTitleCommon, "localizedTitleCommon == null");
      }

      public LocalizedTitleCommon getLocalizedTitleCommon() {
        return this.localizedTitleCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.localizedTitleCommon.equals(that.localizedTitleCommon));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= localizedTitleCommon.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "localizedTitleCommon=" + localizedTitleCommon
            + "}";
        }
        return $toString;
      }

      /**
       * Builds the fragment through LocalizedTitleCommonMapper, created once per Fragments.Mapper
       * and reused on every call.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LocalizedTitleCommon.LocalizedTitleCommonMapper localizedTitleCommonFieldMapper = new LocalizedTitleCommon.LocalizedTitleCommonMapper();

        @Override
        public LocalizedTitle.Fragments map(ResponseReader reader) {
          // The callback's reader goes to LocalizedTitleCommonMapper. If readFragment yields null,
          // the constructor on the next line throws.
          final LocalizedTitleCommon localizedTitleCommon = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LocalizedTitleCommon>() {
            @Override
            public LocalizedTitleCommon read(ResponseReader reader) {
              return localizedTitleCommonFieldMapper.map(reader);
            }
          });
          // Wraps the fragment. Construction requires it to be non-null.
          return new LocalizedTitle.Fragments(localizedTitleCommon);
        }
      }
    }
  }
}
