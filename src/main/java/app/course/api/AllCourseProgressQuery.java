/*
 * Builds the "AllCourseProgress" GraphQL query, which fetches a user's progress for one course,
 * and parses its response. The response is a list of entries, each carrying the
 * ProgressCourseCommon fragment with nested sequences, activities, attempts, steps and answers. A
 * caller creates the query through the constructor or the Builder, which hold two non-null ids in
 * Variables. On the response side, DataMapper reads the "progress" list. ProgressMapper reads each
 * entry's __typename and passes the same reader to FragmentsMapper, which hands the fragment's
 * fields to ProgressCourseCommon's own mapper. The result is a tree of immutable objects that
 * cannot be written back.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.BufferedSource;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.ProgressCourseCommon;

/**
 * Raw and wrapped data types are the same Data class, which is why wrapData returns its input as
 * it is.
 */
public final class AllCourseProgressQuery implements Query<AllCourseProgressQuery.Data, AllCourseProgressQuery.Data, AllCourseProgressQuery.Variables> {
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes go into an okio Buffer so that byte input is parsed on the same path as a stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The fragment definition is sent along with the query, so the server returns the fragment's
   * fields inside each progress entry, where FragmentsMapper reads them. Nesting runs from course
   * to sequences, activities, attempts, steps, step attempts and answers.
   */
  public static final String document = QueryDocumentMinifier.minify(
    "query AllCourseProgress($userId: String!, $courseId: String!) {\n"
        + "  progress(userId: $userId, courseId: $courseId) {\n"
        + "    __typename\n"
        + "    ...ProgressCourseCommon\n"
        + "  }\n"
        + "}\n"
        + "fragment ProgressCourseCommon on ProgressCourse {\n"
        + "  __typename\n"
        + "  userId\n"
        + "  courseId\n"
        + "  bestGrade\n"
        + "  latestGrade\n"
        + "  durationMs\n"
        + "  endTimestamp\n"
        + "  percentComplete\n"
        + "  scorablePercentComplete\n"
        + "  countOfSequences\n"
        + "  countOfSequencesInCourse\n"
        + "  countOfActivities\n"
        + "  countOfActivitiesInCourse\n"
        + "  countOfScorableActivities\n"
        + "  countOfScorableActivitiesInCourse\n"
        + "  countOfActivitiesDone\n"
        + "  countOfScorableActivitiesDone\n"
        + "  sequences {\n"
        + "    __typename\n"
        + "    sequenceId\n"
        + "    version\n"
        + "    bestGrade\n"
        + "    latestGrade\n"
        + "    durationMs\n"
        + "    endTimestamp\n"
        + "    percentComplete\n"
        + "    scorablePercentComplete\n"
        + "    activities {\n"
        + "      __typename\n"
        + "      activityId\n"
        + "      bestGrade\n"
        + "      latestGrade\n"
        + "      durationMs\n"
        + "      endTimestamp\n"
        + "      percentComplete\n"
        + "      scorablePercentComplete\n"
        + "      attempts {\n"
        + "        __typename\n"
        + "        activityAttemptId\n"
        + "        bestGrade\n"
        + "        latestGrade\n"
        + "        durationMs\n"
        + "        endTimestamp\n"
        + "        percentComplete\n"
        + "        scorablePercentComplete\n"
        + "        steps {\n"
        + "          __typename\n"
        + "          activityStepId\n"
        + "          durationMs\n"
        + "          bestScore\n"
        + "          latestScore\n"
        + "          endTimestamp\n"
        + "          attempts {\n"
        + "            __typename\n"
        + "            activityStepAttemptId\n"
        + "            userAgent\n"
        + "            score\n"
        + "            skipped\n"
        + "            durationMs\n"
        + "            endTimestamp\n"
        + "            answers {\n"
        + "              __typename\n"
        + "              answerNumber\n"
        + "              answer\n"
        + "              correct\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AllCourseProgress";
    }
  };

  private final Variables variables;

  public AllCourseProgressQuery(
      String userId,
      String courseId) {
    // Both ids are checked here as well as in build(), so direct construction with a null id also
    // fails.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(courseId, "courseId == null");
    variables = 
        new Variables(userId, courseId);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation text; every instance reports the same value.
    return "77d2a416f4bb683d63a68354a92eab5b8b628f1fa35c41bc27622a31560c82b8";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh DataMapper, which builds its chain of nested mappers once and
    // reuses it for every entry it reads.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as g(), with ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The end point of every parse overload; the parser receives this operation so that it can use
    // responseFieldMapper() with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the document text and does not use the persisted id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters accept null and may be called in any order; build() rejects any id that is still null.
   */
  public static final class Builder {
    private String userId;

    private String courseId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder courseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public AllCourseProgressQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(courseId, "courseId == null");
      return new AllCourseProgressQuery(userId, courseId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String courseId;

    /**
     * Keeps the ids in the order userId, courseId; valueMap() returns a read-only view over it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String courseId) {
      this.userId = userId;
      this.courseId = courseId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("courseId", courseId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here must match $userId and $courseId in the document.
          writer.writeString("userId", Variables.this.userId);
          writer.writeString("courseId", Variables.this.courseId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
     * write it with.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("response data is read only");
    }

    /**
     * "progress" is a nullable list, and its arguments are references to the userId and courseId
     * variables, not literal values.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("progress", "progress", new UnmodifiableMapBuilder(2)
          .put("userId", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "userId")
              .build())
          .put("courseId", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "courseId")
              .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no list.
     */
    final List<Progress> progress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Progress> progress) {
      this.progress = progress;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "progress=" + progress
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both lists are null or the lists are equal element by element.
        return ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked case: with a null list, h stays 1 * 1000003 = 1000003.
        h ^= (progress == null) ? 0 : progress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Progress.ProgressMapper progressFieldMapper = new Progress.ProgressMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element of the list is read as a nested object and passed to the shared
        // ProgressMapper.
        final List<Progress> progress = reader.readList(FIELDS[0], new ResponseReader.ListReader<Progress>() {
          @Override
          public Progress read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Progress>() {
              @Override
              public Progress read(ResponseReader reader) {
                return progressFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(progress);
      }
    }
  }

  public static class Progress {
    /**
     * ProgressMapper reads __typename through index 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Progress(String typename, Fragments fragments) {
      // Both values are required: a missing __typename or a missing fragment fails construction
      // with the given message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Progress{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        // Neither field can be null, so both are compared directly; Fragments compares the
        // fragment data it wraps.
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
        // Worked fold: with typename hash t and fragments hash f, h = ((1000003 ^ t) * 1000003) ^
        // f, with int overflow wrapping.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ProgressMapper implements ResponseFieldMapper<Progress> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Progress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The reader positioned on the progress entry is passed to FragmentsMapper unchanged,
        // because the fragment's fields sit directly in the entry's JSON object and not under a
        // nested key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Progress(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into one progress entry; here that is only ProgressCourseCommon,
     * which is required to be non-null.
     */
    public static class Fragments {
      final ProgressCourseCommon progressCourseCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ProgressCourseCommon progressCourseCommon) {
        this.progressCourseCommon = Utils.checkNotNull(progressCourseCommon, "progressCourseCommon == null");
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "progressCourseCommon=" + progressCourseCommon
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // The reference is non-null by construction, so equality goes straight to the fragment's
          // own equals.
          return this.progressCourseCommon.equals(that.progressCourseCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Worked case: for fragment hash f, h = 1000003 ^ f.
          h ^= progressCourseCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry is keyed on __typename and has no conditions; readFragment uses it to
         * read the fragment out of the enclosing entry.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One ProgressCourseCommon mapper per FragmentsMapper, reused for every entry read through
         * it.
         */
        final ProgressCourseCommon.ProgressCourseCommonMapper progressCourseCommonFieldMapper = new ProgressCourseCommon.ProgressCourseCommonMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The inner reader passed to the fragment mapper reads the fragment's fields. Its result
          // must be non-null, because the Fragments constructor rejects null.
          final ProgressCourseCommon progressCourseCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ProgressCourseCommon>() {
            @Override
            public ProgressCourseCommon read(ResponseReader reader) {
              return progressCourseCommonFieldMapper.map(reader);
            }
          });
          return new Fragments(progressCourseCommon);
        }
      }
    }
  }
}
