/*
 * Models a GraphQL response object describing a user's progress through a course, with a nested
 * list of per-sequence progress, built from an Apollo ResponseReader. Each FIELDS array lists the
 * response keys and their types, and each mapper reads them by index in that same order before
 * passing the values to a constructor. The outer mapper reads the scalar fields first, then the
 * sequences list, handing each list item to one shared SequenceMapper. All data fields are final,
 * and hashCode and toString are computed on first use and cached in volatile fields.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;


/**
 * A summary of the user's progress through a course
 */
public class ProgressCourseSummary {
  /**
   * The mapper reads these entries by position, so index 0 through 13 must stay in step with the
   * reads in ProgressCourseSummaryMapper.map. The fourth argument is the optional flag, which
   * makes __typename the only required field.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("userId", "userId", null, true, Collections.emptyList()),
    ResponseField.forString("courseId", "courseId", null, true, Collections.emptyList()),
    ResponseField.forDouble("percentComplete", "percentComplete", null, true, Collections.emptyList()),
    ResponseField.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfSequences", "countOfSequences", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfSequencesInCourse", "countOfSequencesInCourse", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfActivities", "countOfActivities", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfActivitiesInCourse", "countOfActivitiesInCourse", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfScorableActivities", "countOfScorableActivities", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfScorableActivitiesInCourse", "countOfScorableActivitiesInCourse", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfActivitiesDone", "countOfActivitiesDone", null, true, Collections.emptyList()),
    ResponseField.forInt("countOfScorableActivitiesDone", "countOfScorableActivitiesDone", null, true, Collections.emptyList()),
    ResponseField.forList("sequences", "sequences", null, true, Collections.emptyList())
  };

  /**
   * Never null, because the constructor rejects null; equals and hashCode rely on this and call it
   * without a null check.
   */
  final String typename;

  final String userId;

  final String courseId;

  final Double percentComplete;

  final Double scorablePercentComplete;

  final Integer countOfSequences;

  final Integer countOfSequencesInCourse;

  final Integer countOfActivities;

  final Integer countOfActivitiesInCourse;

  final Integer countOfScorableActivities;

  final Integer countOfScorableActivitiesInCourse;

  final Integer countOfActivitiesDone;

  final Integer countOfScorableActivitiesDone;

  /**
   * May be null; equals compares it with List.equals, which is element by element and sensitive to
   * order.
   */
  final List<Sequence> sequences;

  /**
   * Set on the first toString call. If two threads race, both build equal strings, because every
   * field it reads is final.
   */
  private transient volatile String cachedToString;

  /**
   * Only meaningful once hashCodeMemoized is true; a separate flag is needed because a computed
   * hash may itself be 0.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public ProgressCourseSummary(String typename, String userId, String courseId,
      Double percentComplete, Double scorablePercentComplete, Integer countOfSequences,
      Integer countOfSequencesInCourse, Integer countOfActivities,
      Integer countOfActivitiesInCourse, Integer countOfScorableActivities,
      Integer countOfScorableActivitiesInCourse, Integer countOfActivitiesDone,
      Integer countOfScorableActivitiesDone, List<Sequence> sequences) {
    // Utils.checkNotNull throws NullPointerException with the given message when typename is null,
    // so a response missing __typename fails here rather than later.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.userId = userId;
    this.courseId = courseId;
    this.percentComplete = percentComplete;
    this.scorablePercentComplete = scorablePercentComplete;
    this.countOfSequences = countOfSequences;
    this.countOfSequencesInCourse = countOfSequencesInCourse;
    this.countOfActivities = countOfActivities;
    this.countOfActivitiesInCourse = countOfActivitiesInCourse;
    this.countOfScorableActivities = countOfScorableActivities;
    this.countOfScorableActivitiesInCourse = countOfScorableActivitiesInCourse;
    this.countOfActivitiesDone = countOfActivitiesDone;
    this.countOfScorableActivitiesDone = countOfScorableActivitiesDone;
    // The list is stored as passed. Callers must not change it afterwards, because hashCode and
    // toString cache results from its contents on first use.
    this.sequences = sequences;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to false.
    if (o instanceof ProgressCourseSummary) {
      ProgressCourseSummary that = (ProgressCourseSummary) o;
      // Each nullable field counts as equal when both sides are null. Double.equals compares bit
      // patterns, so NaN equals NaN but 0.0 does not equal -0.0.
      return this.typename.equals(that.typename)
       && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
       && ((this.courseId == null) ? (that.courseId == null) : this.courseId.equals(that.courseId))
       && ((this.percentComplete == null) ? (that.percentComplete == null) : this.percentComplete.equals(that.percentComplete))
       && ((this.scorablePercentComplete == null) ? (that.scorablePercentComplete == null) : this.scorablePercentComplete.equals(that.scorablePercentComplete))
       && ((this.countOfSequences == null) ? (that.countOfSequences == null) : this.countOfSequences.equals(that.countOfSequences))
       && ((this.countOfSequencesInCourse == null) ? (that.countOfSequencesInCourse == null) : this.countOfSequencesInCourse.equals(that.countOfSequencesInCourse))
       && ((this.countOfActivities == null) ? (that.countOfActivities == null) : this.countOfActivities.equals(that.countOfActivities))
       && ((this.countOfActivitiesInCourse == null) ? (that.countOfActivitiesInCourse == null) : this.countOfActivitiesInCourse.equals(that.countOfActivitiesInCourse))
       && ((this.countOfScorableActivities == null) ? (that.countOfScorableActivities == null) : this.countOfScorableActivities.equals(that.countOfScorableActivities))
       && ((this.countOfScorableActivitiesInCourse == null) ? (that.countOfScorableActivitiesInCourse == null) : this.countOfScorableActivitiesInCourse.equals(that.countOfScorableActivitiesInCourse))
       && ((this.countOfActivitiesDone == null) ? (that.countOfActivitiesDone == null) : this.countOfActivitiesDone.equals(that.countOfActivitiesDone))
       && ((this.countOfScorableActivitiesDone == null) ? (that.countOfScorableActivitiesDone == null) : this.countOfScorableActivitiesDone.equals(that.countOfScorableActivitiesDone))
       && ((this.sequences == null) ? (that.sequences == null) : this.sequences.equals(that.sequences));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds fields in declaration order: multiply by 1000003, then XOR the next field's hash, with
    // a null field adding 0. For example, if typename.hashCode() were 5, h would become 1000003 ^
    // 5 = 1000006 after the first field. Overflow wraps silently, which is harmless for hashing.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (userId == null) ? 0 : userId.hashCode();
      h *= 1000003;
      h ^= (courseId == null) ? 0 : courseId.hashCode();
      h *= 1000003;
      h ^= (percentComplete == null) ? 0 : percentComplete.hashCode();
      h *= 1000003;
      h ^= (scorablePercentComplete == null) ? 0 : scorablePercentComplete.hashCode();
      h *= 1000003;
      h ^= (countOfSequences == null) ? 0 : countOfSequences.hashCode();
      h *= 1000003;
      h ^= (countOfSequencesInCourse == null) ? 0 : countOfSequencesInCourse.hashCode();
      h *= 1000003;
      h ^= (countOfActivities == null) ? 0 : countOfActivities.hashCode();
      h *= 1000003;
      h ^= (countOfActivitiesInCourse == null) ? 0 : countOfActivitiesInCourse.hashCode();
      h *= 1000003;
      h ^= (countOfScorableActivities == null) ? 0 : countOfScorableActivities.hashCode();
      h *= 1000003;
      h ^= (countOfScorableActivitiesInCourse == null) ? 0 : countOfScorableActivitiesInCourse.hashCode();
      h *= 1000003;
      h ^= (countOfActivitiesDone == null) ? 0 : countOfActivitiesDone.hashCode();
      h *= 1000003;
      h ^= (countOfScorableActivitiesDone == null) ? 0 : countOfScorableActivitiesDone.hashCode();
      h *= 1000003;
      h ^= (sequences == null) ? 0 : sequences.hashCode();
      // The hash is written before the flag. A thread that reads hashCodeMemoized as true through
      // the volatile read also sees cachedHashCode.
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Null fields print as "null". The sequences list prints through List.toString, which calls
    // each Sequence.toString in turn.
    if (cachedToString == null) {
      cachedToString = "ProgressCourseSummaryCommon{"
        + "__typename=" + typename + ", "
        + "userId=" + userId + ", "
        + "courseId=" + courseId + ", "
        + "percentComplete=" + percentComplete + ", "
        + "scorablePercentComplete=" + scorablePercentComplete + ", "
        + "countOfSequences=" + countOfSequences + ", "
        + "countOfSequencesInCourse=" + countOfSequencesInCourse + ", "
        + "countOfActivities=" + countOfActivities + ", "
        + "countOfActivitiesInCourse=" + countOfActivitiesInCourse + ", "
        + "countOfScorableActivities=" + countOfScorableActivities + ", "
        + "countOfScorableActivitiesInCourse=" + countOfScorableActivitiesInCourse + ", "
        + "countOfActivitiesDone=" + countOfActivitiesDone + ", "
        + "countOfScorableActivitiesDone=" + countOfScorableActivitiesDone + ", "
        + "sequences=" + sequences
        + "}";
    }
    return cachedToString;
  }

  /**
   * A summary of the user's progress through a sequence
   */
  public static class Sequence {
    /**
     * Positions 0 to 4 are read by SequenceMapper.map. Inside Sequence, this array hides the outer
     * FIELDS, and __typename is again the only required entry.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("sequenceId", "sequenceId", null, true, Collections.emptyList()),
      ResponseField.forInt("version", "version", null, true, Collections.emptyList()),
      ResponseField.forDouble("percentComplete", "percentComplete", null, true, Collections.emptyList()),
      ResponseField.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, Collections.emptyList())
    };

    final String typename;

    final String sequenceId;

    final Integer version;

    final Double percentComplete;

    final Double scorablePercentComplete;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Sequence(String typename, String sequenceId, Integer version, Double percentComplete,
        Double scorablePercentComplete) {
      // Same null rule as the outer class; the remaining four values may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.sequenceId = sequenceId;
      this.version = version;
      this.percentComplete = percentComplete;
      this.scorablePercentComplete = scorablePercentComplete;
    }

    /**
     * Same null-tolerant, field-by-field comparison as the outer equals, applied to the five
     * Sequence fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sequence) {
        Sequence that = (Sequence) o;
        return this.typename.equals(that.typename)
         && ((this.sequenceId == null) ? (that.sequenceId == null) : this.sequenceId.equals(that.sequenceId))
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.percentComplete == null) ? (that.percentComplete == null) : this.percentComplete.equals(that.percentComplete))
         && ((this.scorablePercentComplete == null) ? (that.scorablePercentComplete == null) : this.scorablePercentComplete.equals(that.scorablePercentComplete));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer hashCode over five fields. Because the outer
      // hash calls sequences.hashCode(), which reaches this method, each Sequence's cached hash
      // feeds into its course summary's hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (sequenceId == null) ? 0 : sequenceId.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (percentComplete == null) ? 0 : percentComplete.hashCode();
        h *= 1000003;
        h ^= (scorablePercentComplete == null) ? 0 : scorablePercentComplete.hashCode();
        // Writing the hash before the flag keeps concurrent readers from seeing the flag set while
        // the hash is still unset.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once. Every field is final, so the cached string always matches the object's state.
      if (cachedToString == null) {
        cachedToString = "Sequence{"
          + "__typename=" + typename + ", "
          + "sequenceId=" + sequenceId + ", "
          + "version=" + version + ", "
          + "percentComplete=" + percentComplete + ", "
          + "scorablePercentComplete=" + scorablePercentComplete
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds no state, so one instance can map any number of list items.
     */
    public static final class SequenceMapper implements ResponseFieldMapper<Sequence> {
      @Override
      public Sequence map(ResponseReader reader) {
        // The unqualified FIELDS here resolves to Sequence.FIELDS, not the outer array, because
        // this mapper is nested inside Sequence.
        final String typename = reader.readString(FIELDS[0]);
        final String sequenceId = reader.readString(FIELDS[1]);
        final Integer version = reader.readInt(FIELDS[2]);
        final Double percentComplete = reader.readDouble(FIELDS[3]);
        final Double scorablePercentComplete = reader.readDouble(FIELDS[4]);
        // A missing __typename reaches the constructor as null and throws there.
        return new Sequence(typename, sequenceId, version, percentComplete, scorablePercentComplete);
      }
    }
  }

  public static final class ProgressCourseSummaryMapper implements ResponseFieldMapper<ProgressCourseSummary> {
    /**
     * Created once per outer mapper and reused for every element of the sequences list.
     */
    final Sequence.SequenceMapper sequenceMapper = new Sequence.SequenceMapper();

    @Override
    public ProgressCourseSummary map(ResponseReader reader) {
      // Inside this mapper, FIELDS resolves to ProgressCourseSummary.FIELDS. The reads follow the
      // array's index order, and each index must match the matching read method, for example
      // readDouble for index 3.
      final String typename = reader.readString(FIELDS[0]);
      final String userId = reader.readString(FIELDS[1]);
      final String courseId = reader.readString(FIELDS[2]);
      final Double percentComplete = reader.readDouble(FIELDS[3]);
      final Double scorablePercentComplete = reader.readDouble(FIELDS[4]);
      final Integer countOfSequences = reader.readInt(FIELDS[5]);
      final Integer countOfSequencesInCourse = reader.readInt(FIELDS[6]);
      final Integer countOfActivities = reader.readInt(FIELDS[7]);
      final Integer countOfActivitiesInCourse = reader.readInt(FIELDS[8]);
      final Integer countOfScorableActivities = reader.readInt(FIELDS[9]);
      final Integer countOfScorableActivitiesInCourse = reader.readInt(FIELDS[10]);
      final Integer countOfActivitiesDone = reader.readInt(FIELDS[11]);
      final Integer countOfScorableActivitiesDone = reader.readInt(FIELDS[12]);
      // readList calls this ListReader once per list element. Each element is read as an object,
      // and the nested ObjectReader gets a reader positioned on that element's fields, which
      // SequenceMapper then consumes.
      final List<Sequence> sequences = reader.readList(FIELDS[13], new ResponseReader.ListReader<Sequence>() {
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
      // The arguments must follow the constructor's parameter order. Most neighbours share the
      // Integer type, so swapping two counts would still compile and silently store values in the
      // wrong fields.
      return new ProgressCourseSummary(typename, userId, courseId, percentComplete, scorablePercentComplete, countOfSequences, countOfSequencesInCourse, countOfActivities, countOfActivitiesInCourse, countOfScorableActivities, countOfScorableActivitiesInCourse, countOfActivitiesDone, countOfScorableActivitiesDone, sequences);
    }
  }
}
