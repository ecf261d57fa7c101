/*
 * Defines the Course GraphQL query for the Apollo client: it carries a userId and a courseId,
 * turns them into a request body, and maps the JSON response back into read-only Java objects.
 * Requests go out through OperationRequestBodyComposer, which reads queryDocument(), variables()
 * and name(). Responses come back through SimpleOperationResponseParser, which calls
 * responseFieldMapper() and so reaches DataMapper. That mapper works top-down: Data reads the
 * course object, then CourseMapper reads __typename and hands the same reader to FragmentsMapper,
 * which fills CourseCommon from the course's own fields. Data, Course and Fragments each cache
 * hashCode and toString after the first call, relying on their fields being final.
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

import app.content.CourseCommon;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first two type arguments are both Data because wrapData returns its argument unchanged; the
 * third is this file's Variables class.
 */
public final class CourseQuery implements Query<CourseQuery.Data, CourseQuery.Data, CourseQuery.Variables> {
  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload, the one that
   * actually parses, can read them.
   */
  @Override
  public Response<CourseQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars get only the default adapters on
   * this path.
   */
  @Override
  public Response<CourseQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains twice: this overload adds DEFAULT, the ByteString overload wraps the bytes in a Buffer,
   * and the BufferedSource overload parses.
   */
  @Override
  public Response<CourseQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through unchanged; the no-argument and adapter-only overloads fix them at
   * false and true, meaning no auto-persisting and the query text included.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Minified once, when the class loads. The variable names $userId and $courseId must match the
   * keys Variables writes and the argument map in Data.FIELDS; the CourseCommon fragment and the
   * two fragments it spreads travel in the same string because the query spreads them.
   */
  public static final String QUERY_STRING = QueryDocumentMinifier.minify(
      "query Course($userId: String!, $courseId: String!) {\n"
          + "  course(userId: $userId, courseId: $courseId) {\n"
          + "    __typename\n"
          + "    ...CourseCommon\n"
          + "  }\n"
          + "}\n"
          + "fragment CourseCommon on Course {\n"
          + "  __typename\n"
          + "  courseId\n"
          + "  cefr\n"
          + "  description\n"
          + "  images {\n"
          + "    __typename\n"
          + "    ...ImageArrayCommon\n"
          + "  }\n"
          + "  localizedTitles {\n"
          + "    __typename\n"
          + "    ...LocalizedTitleCommon\n"
          + "  }\n"
          + "  localizedDescriptions {\n"
          + "    __typename\n"
          + "    locale\n"
          + "    text\n"
          + "    htmlText\n"
          + "  }\n"
          + "  topics {\n"
          + "    __typename\n"
          + "    id\n"
          + "    color\n"
          + "    level\n"
          + "    localizations {\n"
          + "      __typename\n"
          + "      ...LocalizedTitleCommon\n"
          + "    }\n"
          + "    images {\n"
          + "      __typename\n"
          + "      ...ImageArrayCommon\n"
          + "    }\n"
          + "  }\n"
          + "  numberOfSequences\n"
          + "  sequences {\n"
          + "    __typename\n"
          + "    id\n"
          + "    sequenceId\n"
          + "  }\n"
          + "}\n"
          + "fragment ImageArrayCommon on ImageArray {\n"
          + "  __typename\n"
          + "  type\n"
          + "  images {\n"
          + "    __typename\n"
          + "    type\n"
          + "    media_uri\n"
          + "  }\n"
          + "}\n"
          + "fragment LocalizedTitleCommon on LocalizedTitle {\n"
          + "  __typename\n"
          + "  locale\n"
          + "  text\n"
          + "  htmlText\n"
          + "}"
  );

  /**
   * The returned name must equal the operation name in QUERY_STRING, since the request names the
   * operation to run within that document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Course";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every request from this
   * instance sends the same ids.
   */
  private final CourseQuery.Variables variables;

  /**
   * Both ids are required: a null fails its check before Variables is built, so Variables never
   * receives a null id through this constructor.
   */
  public CourseQuery(String userId, String courseId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(courseId, "courseId == null");
    variables = new CourseQuery.Variables(userId, courseId);
  }

  // Operation id.
  @Override
  public String operationId() {
    return "e890cb437a9ef845778466bdd1f57e8c3e09149e15c84653b22b9893de229ab0";
  }

  /**
   * Returns a new DataMapper on each call; the parser uses it to turn the response into Data.
   */
  @Override
  public ResponseFieldMapper<CourseQuery.Data> responseFieldMapper() {
    return new CourseQuery.Data.DataMapper();
  }

  // Encodes this operation with the ScalarTypeAdapters.DEFAULT adapters.
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return QUERY_STRING;
  }

  // Parses a response from the given source.
  @Override
  public Response<CourseQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser is given this operation so it can reach
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Encodes this operation with the given adapters.
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public CourseQuery.Variables variables() {
    return variables;
  }

  @Override
  public CourseQuery.Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder constructor is package-private, so code outside app.course.api gets a Builder only
   * through this method.
   */
  public static CourseQuery.Builder builder() {
    return new CourseQuery.Builder();
  }

  /**
   * Collects the two ids through chained setters; nothing is checked until build().
   */
  public static final class Builder {
    private String userId;

    private String courseId;

    Builder() {
    }

    /**
     * Checks here and again in the constructor, so a Builder missing either setter call fails at
     * build time instead of producing a query.
     */
    public CourseQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(courseId, "courseId == null");
      return new CourseQuery(userId, courseId);
    }

    /**
     * Returns this so calls can chain, e.g. builder().setUserId(u).setCourseId(c).build().
     */
    public CourseQuery.Builder setCourseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public CourseQuery.Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }

  /**
   * Holds the two ids in two forms: the fields feed the marshaller that writes the request JSON,
   * and valueMap offers the same values by variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String courseId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists userId before courseId; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String courseId) {
      this.userId = userId;
      this.courseId = courseId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("courseId", courseId);
    }

    /**
     * Writes both ids as JSON strings under the names the query declares; a new marshaller is made
     * on each call and reads the final fields.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeString("courseId", courseId);
        }
      };
    }

    /**
     * Returns a read-only view, so callers cannot change the variables; the backing map stays
     * owned by this object.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response, holding the single course field, which may be null.
   */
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
     * Describes the one top-level field: course, whose two arguments are each bound by name to a
     * query variable; the true flag marks the field optional, so a null course is accepted.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("course", "course", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "courseId")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response has no course; equals, hashCode and toString all handle that
     * case.
     */
    final Course course;

    public Data(Course course) {
      this.course = course;
    }

    public Course getCourse() {
      return course;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both courses are null or the two courses are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.course == null) ? (that.course == null) : this.course.equals(that.course));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and cached; e.g. with a null course the result is 1 * 1000003 ^
      // 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (course == null) ? 0 : course.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      // Built once from the final field and then reused on later calls.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "course=" + course
            + "}";
      }
      return cachedToString;
    }

    /**
     * Caching state for toString and hashCode; transient keeps it out of serialization and
     * volatile makes a stored value visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Maps the root object; one CourseMapper is created with this mapper and reused for every
     * response it reads.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Course.CourseMapper courseMapper = new Course.CourseMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the callback a reader positioned inside the course object, so
        // courseMapper sees only the course's fields.
        final Course course = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Course>() {
          @Override
          public Course read(ResponseReader reader) {
            return courseMapper.map(reader);
          }
        });

        return new Data(course);
      }
    }
  }

  /**
   * One course from the response: its __typename plus the CourseCommon fragment data read from the
   * same object.
   */
  public static class Course {
    /**
     * CourseMapper reads only FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * Both arguments are required; because of these checks, equals and hashCode can dereference
     * the fields without guards.
     */
    public Course(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        // Equal only when both the typename and the fragment data match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Field order sets the result: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
        // fragments.hashCode(), with int overflow wrapping as usual.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Course{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class CourseMapper implements ResponseFieldMapper<Course> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Course map(ResponseReader reader) {
        // Order matters: __typename is read first, then the fragment mapper gets the same reader,
        // so the fragment's fields come from the course object itself.
        final String __typename = reader.readString(Course.FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Course(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment data spread into a course; this query spreads only CourseCommon.
     */
    public static class Fragments {
      final CourseCommon courseCommon;

      public Fragments(CourseCommon courseCommon) {
        // CourseCommon is required, so a fragment that maps to null fails here rather than later
        // in equals or hashCode.
        this.courseCommon = Utils.checkNotNull(courseCommon, "courseCommon == null");
      }

      public CourseCommon getCourseCommon() {
        return this.courseCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.courseCommon.equals(that.courseCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= courseCommon.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "courseCommon=" + courseCommon
            + "}";
        }
        return cachedToString;
      }

      private transient volatile String cachedToString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * FIELDS holds a fragment marker on __typename; readFragment hands the reader to the
       * callback, which fills CourseCommon through CourseCommonMapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for each fragment it reads.
         */
        final CourseCommon.CourseCommonMapper courseCommonMapper = new CourseCommon.CourseCommonMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CourseCommon courseCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CourseCommon>() {
            @Override
            public CourseCommon read(ResponseReader reader) {
              return courseCommonMapper.map(reader);
            }
          });

          return new Fragments(courseCommon);
        }
      }
    }
  }
}
