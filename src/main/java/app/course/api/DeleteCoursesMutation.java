/*
 * Defines the deleteCourses GraphQL mutation: it sends a required userId and an optional courseId,
 * then maps the returned list of courses into read-only objects. The optional id is carried in an
 * Input wrapper whose defined flag decides, in both valueMap and the marshaller, whether courseId
 * is sent at all. Request bodies come from OperationRequestBodyComposer, and responses go through
 * SimpleOperationResponseParser to DataMapper. DataMapper reads the deleteCourses list and, for
 * each element, the __typename and the CourseCommon fragment from that element's own fields.
 * Response objects check their required fields on construction and cache hashCode and toString
 * after the first call.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.List;
import java.util.Map;

/**
 * Implements Mutation rather than Query; the request and parse plumbing is otherwise the same as
 * for the queries.
 */
public final class DeleteCoursesMutation implements Mutation<DeleteCoursesMutation.Data, DeleteCoursesMutation.Data, DeleteCoursesMutation.Variables> {
  /**
   * Copies the bytes into a new okio Buffer for the BufferedSource overload.
   */
  @Override
  public Response<DeleteCoursesMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT for any custom scalars.
   */
  @Override
  public Response<DeleteCoursesMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Goes from ByteString to Buffer to the BufferedSource overload, with DEFAULT adapters.
   */
  @Override
  public Response<DeleteCoursesMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through; the shorter overloads fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * $userId is declared non-null and $courseId nullable, matching the plain String and the Input
   * wrapper in Variables. The CourseCommon fragment and the ImageArrayCommon and
   * LocalizedTitleCommon fragments it spreads travel in the same text.
   */
  public static final String QUERY_STRING = QueryDocumentMinifier.minify(
      "mutation deleteCourses($userId: String!, $courseId:String) {\n"
          + "  deleteCourses(userId: $userId, courseId: $courseId) {\n"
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
   * Must equal the mutation name in QUERY_STRING, including its lowercase first letter.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteCourses";
    }
  };

  /**
   * Built in the constructor; valueMap and the marshaller both read from it.
   */
  private final DeleteCoursesMutation.Variables variables;

  /**
   * The courseId wrapper itself must be non-null even when no course id is set. Builder starts
   * from Input.absent() for callers that never call setCourseId.
   */
  public DeleteCoursesMutation(String userId, Input<String> courseId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(courseId, "courseId == null");
    // Example: new DeleteCoursesMutation("u", Input.absent()) yields variables carrying userId
    // only.
    variables = new DeleteCoursesMutation.Variables(userId, courseId);
  }

  // Operation id.
  @Override
  public String operationId() {
    return "967fe6afce797ce70bf4f62f2399758737528c70a4b4f063c66d8bdacd78716c";
  }

  @Override
  public ResponseFieldMapper<DeleteCoursesMutation.Data> responseFieldMapper() {
    // Returns a new DataMapper on each call.
    return new DeleteCoursesMutation.Data.DataMapper();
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
  public Response<DeleteCoursesMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Encodes this operation with the given adapters.
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public DeleteCoursesMutation.Variables variables() {
    return variables;
  }

  @Override
  public DeleteCoursesMutation.Data wrapData(Data data) {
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
  public static DeleteCoursesMutation.Builder builder() {
    return new DeleteCoursesMutation.Builder();
  }

  /**
   * userId starts null and must be set; courseId starts as Input.absent(), so build never passes a
   * null wrapper.
   */
  public static final class Builder {
    private String userId;

    private Input<String> courseId = Input.absent();

    Builder() {
    }

    /**
     * Only userId is checked; an untouched courseId stays absent and is left out of the request.
     */
    public DeleteCoursesMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      return new DeleteCoursesMutation(userId, courseId);
    }

    public DeleteCoursesMutation.Builder setCourseId(String courseId) {
      // This replaces the default wrapper, and courseId.defined on the new wrapper decides whether the
      // variable is sent.
      this.courseId = Input.optional(courseId);
      return this;
    }

    /**
     * Returns this for chaining, e.g. builder().setUserId(u).setCourseId(c).build().
     */
    public DeleteCoursesMutation.Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }

  /**
   * Keeps userId as a plain string and courseId as the Input wrapper, so the marshaller can test
   * defined again at write time.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final Input<String> courseId;

    /**
     * LinkedHashMap keeps userId first; transient keeps the map out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, Input<String> courseId) {
      this.userId = userId;
      this.courseId = courseId;
      this.valueMap.put("userId", userId);
      // courseId is only sent when it was set
      if (courseId.defined) {
        this.valueMap.put("courseId", courseId.value);
      }
    }

    /**
     * Follows the same rule as valueMap, so the two views agree. Example: with courseId absent the
     * variables JSON holds userId alone; with courseId set to "c" it holds userId and then
     * courseId.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          if (courseId.defined) {
            writer.writeString("courseId", courseId.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the backing map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response, holding the deleteCourses list, which may be null.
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
     * The argument map binds both arguments to their variables, courseId included, even when that
     * variable is not sent; true marks the list optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("deleteCourses", "deleteCourses", new UnmodifiableMapBuilder<String, Object>(2)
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
     * Null when the response has no list; stored as given, not copied.
     */
    final List<DeleteCourse> deleteCourses;

    public Data(List<DeleteCourse> deleteCourses) {
      this.deleteCourses = deleteCourses;
    }

    public List<DeleteCourse> getDeleteCourses() {
      return deleteCourses;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the lists with List.equals, so element order and each DeleteCourse's equals
      // decide the result.
      if (o instanceof DeleteCoursesMutation.Data) {
        DeleteCoursesMutation.Data that = (DeleteCoursesMutation.Data) o;
        return ((this.deleteCourses == null) ? (that.deleteCourses == null) : this.deleteCourses.equals(that.deleteCourses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call; a null list gives 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCourses == null) ? 0 : deleteCourses.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "deleteCourses=" + deleteCourses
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
     * One DeleteCourseMapper is made per DataMapper and reused for each element.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final DeleteCourse.DeleteCourseMapper deleteCourseMapper = new DeleteCourse.DeleteCourseMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object and
        // handed to deleteCourseMapper.
        final List<DeleteCourse> deleteCourses = reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<DeleteCourse>() {
          @Override
          public DeleteCourse read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteCourse>() {
              @Override
              public DeleteCourse read(ResponseReader reader) {
                return deleteCourseMapper.map(reader);
              }
            });
          }
        });

        return new Data(deleteCourses);
      }
    }
  }

  /**
   * One returned course: its __typename and the CourseCommon data read from the same object.
   */
  public static class DeleteCourse {
    /**
     * DeleteCourseMapper reads only FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * Both arguments are required, so equals and hashCode dereference them without null checks.
     */
    public DeleteCourse(String typename, Fragments fragments) {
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
      if (o instanceof DeleteCourse) {
        DeleteCourse that = (DeleteCourse) o;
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
        // fragments.hashCode(), wrapping on int overflow.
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
        cachedToString = "DeleteCourse{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DeleteCourseMapper implements ResponseFieldMapper<DeleteCourse> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public DeleteCourse map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader to FragmentsMapper, so CourseCommon
        // is filled from this element's own fields.
        final String __typename = reader.readString(DeleteCourse.FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new DeleteCourse(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment data spread into each returned course; the mutation spreads only
     * CourseCommon.
     */
    public static class Fragments {
      final CourseCommon courseCommon;

      public Fragments(CourseCommon courseCommon) {
        // A fragment that maps to null fails here rather than later in equals or hashCode.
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
       * FIELDS holds a fragment marker on __typename; the CourseCommonMapper below is created once
       * per FragmentsMapper and reused.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CourseCommon.CourseCommonMapper courseCommonMapper = new CourseCommon.CourseCommonMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the reader to the callback, and the callback builds CourseCommon
          // through courseCommonMapper.
          final CourseCommon courseCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CourseCommon>() {
            @Override
            public CourseCommon read(ResponseReader reader) {
              return courseCommonMapper.map(reader);
            }
          });

          // A null courseCommon from the mapper fails in the Fragments constructor.
          return new Fragments(courseCommon);
        }
      }
    }
  }
}
