/*
 * Wraps the AssignCourse GraphQL mutation for the Apollo runtime: it holds the minified document,
 * three required string variables and the mappers that turn the reply into immutable value
 * objects. A caller creates an instance through the constructor or AssignCourseBuilder. The
 * runtime then calls composeRequestBody to serialize the document and variables, and parse to read
 * the answer. Parsing runs top down: SimpleOperationResponseParser hands a ResponseReader to
 * AssignCourseDataMapper, which reads the assignCourse list and turns each element into an
 * AssignCourse through AssignCourseMapper and AssignCourseFragmentsMapper, ending in a
 * CourseCommon. The value objects cache their hash codes and strings after first use, and the data
 * types refuse to be marshalled back.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.BufferedSource;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.CourseCommon;

public final class AssignCourseMutation implements Mutation<AssignCourseMutation.AssignCourseData, AssignCourseMutation.AssignCourseData, AssignCourseMutation.AssignCourseVariables> {
  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload further down does the real
   * parsing; both ByteString overloads end up there.
   */
  @Override
  public Response<AssignCourseMutation.AssignCourseData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Supplies ScalarTypeAdapters.DEFAULT, so a caller without custom scalar adapters can parse
   * straight from a stream.
   */
  @Override
  public Response<AssignCourseMutation.AssignCourseData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AssignCourseMutation.AssignCourseData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two flags are passed through unchanged; they decide whether the body carries the
   * operationId, the document text, or both.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * The text also defines the three fragments the mutation spreads, because a GraphQL request
     * must define every fragment it uses; minify runs once when the class loads. A change to this
     * selection must be matched in the mappers below and in CourseCommon's mapper, or they will
     * look for fields the server did not send.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AssignCourse($userId: String!, $courseId: String!, $cefr: String!) {\n  assignCourse(userId: $userId, courseId: $courseId, cefr: $cefr) {\n    __typename\n    ...CourseCommon\n  }\n}\nfragment CourseCommon on Course {\n  __typename\n  courseId\n  cefr\n  description\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  localizedDescriptions {\n    __typename\n    locale\n    text\n    htmlText\n  }\n  topics {\n    __typename\n    id\n    color\n    level\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n    images {\n      __typename\n      ...ImageArrayCommon\n    }\n  }\n  numberOfSequences\n  sequences {\n    __typename\n    id\n    sequenceId\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}");

    /**
     * One shared instance; the name it returns matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AssignCourse";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every request built from this instance
     * sends the same values.
     */
    private final AssignCourseMutation.AssignCourseVariables variables;

    /**
     * Each argument goes to Utils.checkNotNull with a message naming it. This mirrors the String!
     * declarations of the document's variables.
     */
    public AssignCourseMutation(String userId, String courseId,
                                String cefr) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(courseId, "courseId == null");
        Utils.checkNotNull(cefr, "cefr == null");
        // The variables object is created only after all three checks pass, so an instance never
        // holds a null variable.
        variables = new AssignCourseMutation.AssignCourseVariables(userId, courseId, cefr);
    }

    /**
     * The builder allows fields to be set in any order and delays the null checks until build().
     */
    public static AssignCourseMutation.AssignCourseBuilder newBuilder() {
        return new AssignCourseMutation.AssignCourseBuilder();
    }

    /**
     * A fixed identifier returned on every call; OperationRequestBodyComposer can put it in the
     * body when persisted queries are requested.
     */
    @Override
    public String operationId() {
        return "399729d59ffff7848e9620bd8586b3dbc5f9487ddb4b7312b32f88102690f1e3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AssignCourseMutation.AssignCourseVariables variables() {
        return variables;
    }

    /**
     * The data type and the wrapped type are the same class here, so the data is handed back
     * unchanged.
     */
    @Override
    public AssignCourseMutation.AssignCourseData wrapData(AssignCourseMutation.AssignCourseData data) {
        return data;
    }

    /**
     * A new mapper on each call; mappers keep only their child mappers and no per-response state,
     * so creating them is cheap.
     */
    @Override
    public ResponseFieldMapper<AssignCourseMutation.AssignCourseData> responseFieldMapper() {
        return new AssignCourseMutation.AssignCourseData.AssignCourseDataMapper();
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Same as g, but with ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The flags are fixed to autoPersistQueries false and withQueryDocument true, so the full
     * document text is always sent.
     */
    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * The parser reads the JSON reply, maps its data with responseFieldMapper(), and returns it in
     * a Response together with any errors in the reply.
     */
    @Override
    public Response<AssignCourseMutation.AssignCourseData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * One element of the assignCourse list: its __typename plus the course data read through the
     * CourseCommon fragment.
     */
    public static class AssignCourse {
        /**
         * Only the first entry is read, by AssignCourseMapper; the false flag marks __typename as
         * not optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        /**
         * Holds the fragment data read from the same JSON object as typename, not from a nested
         * object.
         */
        private final AssignCourseMutation.AssignCourse.AssignCourseFragments fragments;

        /**
         * Built lazily by toString; transient keeps it out of serialization, and volatile lets
         * other threads see the cached string once it is written.
         */
        private transient volatile String cachedToString;

        /**
         * Valid only after hashCodeMemoized is true; 0 cannot serve as a "not computed" marker
         * because 0 is a legal hash.
         */
        private transient volatile int cachedHashCode;

        /**
         * Written after cachedHashCode, so a thread that reads true through this volatile field
         * also sees the finished hash.
         */
        private transient volatile boolean hashCodeMemoized;

        /**
         * Both values are checked for null here, which lets equals and hashCode call methods on
         * them without guards.
         */
        public AssignCourse(String typename, AssignCourseMutation.AssignCourse.AssignCourseFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AssignCourseMutation.AssignCourse.AssignCourseFragments getFragments() {
            return this.fragments;
        }

        /**
         * instanceof is false for null, so a null argument returns false; both typename and
         * fragments must match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AssignCourseMutation.AssignCourse) {
                AssignCourseMutation.AssignCourse that = (AssignCourseMutation.AssignCourse) o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Starting from h = 1, each field is folded in by multiplying by 1000003 and xoring its
         * hash. With a typename hash of 0, h is 1000003 after the first step and wraps to
         * -721379959 after the second multiply, before the fragments' hash is xored in. Two
         * threads may both compute the value; each stores the same result as long as the fields'
         * own hashes don't change.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Cached after the first call; a race only means the same string may be built twice.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AssignCourse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        /**
         * Maps one element object of the assignCourse list.
         */
        public static final class AssignCourseMapper implements ResponseFieldMapper<AssignCourseMutation.AssignCourse> {
            final AssignCourseMutation.AssignCourse.AssignCourseFragments.AssignCourseFragmentsMapper fragmentsFieldMapper = new AssignCourseMutation.AssignCourse.AssignCourseFragments.AssignCourseFragmentsMapper();

            @Override
            public AssignCourseMutation.AssignCourse map(ResponseReader reader) {
                // typename is read first; the fragment mapper then reads from the same reader, so
                // both come from the same element object.
                String typename = reader.readString(AssignCourseMutation.AssignCourse.RESPONSE_FIELDS[0]);
                AssignCourseMutation.AssignCourse.AssignCourseFragments fragments = this.fragmentsFieldMapper.map(reader);
                return new AssignCourseMutation.AssignCourse(typename, fragments);
            }
        }

        /**
         * Holds the CourseCommon fragment of one element; it uses the same caching scheme as its
         * enclosing class.
         */
        public static class AssignCourseFragments {
            final CourseCommon courseCommon;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public AssignCourseFragments(CourseCommon courseCommon) {
                this.courseCommon = Utils.checkNotNull(courseCommon, "courseCommon == null");
            }

            public CourseCommon getCourseCommon() {
                return this.courseCommon;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof AssignCourseMutation.AssignCourse.AssignCourseFragments) {
                    AssignCourseMutation.AssignCourse.AssignCourseFragments that = (AssignCourseMutation.AssignCourse.AssignCourseFragments) o;
                    return this.courseCommon.equals(that.courseCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.courseCommon.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{courseCommon=" + this.courseCommon + "}";
                return this.cachedToString;
            }

            public static final class AssignCourseFragmentsMapper
                    implements ResponseFieldMapper<AssignCourseMutation.AssignCourse.AssignCourseFragments> {
                /**
                 * A fragment entry keyed on __typename; readFragment uses it to decide how to read
                 * the fragment from the current object.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final CourseCommon.CourseCommonMapper courseCommonMapper = new CourseCommon.CourseCommonMapper();

                @Override
                public AssignCourseMutation.AssignCourse.AssignCourseFragments map(ResponseReader reader) {
                    // readFragment passes the reader to the callback, which lets
                    // CourseCommonMapper read the course's fields straight from the element
                    // object.
                    CourseCommon courseCommon = reader.readFragment(
                            RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CourseCommon>() {
                        @Override
                        public CourseCommon read(ResponseReader reader) {
                            return courseCommonMapper.map(reader);
                        }
                    });
                    // If readFragment yields null, the constructor's null check rejects it and no
                    // half-filled fragments object is built.
                    return new AssignCourseMutation.AssignCourse.AssignCourseFragments(courseCommon);
                }
            }
        }
    }

    /**
     * Top of the parsed reply: the list returned by the assignCourse field, which may be null.
     */
    public static class AssignCourseData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * The argument map names each argument (userId, courseId, cefr) as a Variable with its
         * variable name, so the field can be matched with this operation's variable values; true
         * marks the list as optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forList("assignCourse", "assignCourse", (new UnmodifiableMapBuilder<String, Object>(3)).put("userId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "userId").build()).put("courseId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "courseId").build()).put("cefr", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "cefr").build()).build(), true, Collections.emptyList())};
        final List<AssignCourseMutation.AssignCourse> assignCourse;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * No null check, unlike the element classes, because the field is optional and a null list
         * is kept as it is.
         */
        public AssignCourseData(List<AssignCourseMutation.AssignCourse> assignCourse) {
            this.assignCourse = assignCourse;
        }

        public List<AssignCourseMutation.AssignCourse> getAssignCourse() {
            return this.assignCourse;
        }

        /**
         * A null list equals only another null list; otherwise List.equals compares the elements
         * in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AssignCourseMutation.AssignCourseData) {
                AssignCourseMutation.AssignCourseData that = (AssignCourseMutation.AssignCourseData) o;
                return (this.assignCourse == null) ? ((that.assignCourse == null)) : this.assignCourse.equals(that.assignCourse);
            }
            return false;
        }

        /**
         * A null list contributes 0, so its hash is 1 * 1000003 xor 0 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (this.assignCourse == null) ? 0 : this.assignCourse.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Data{assignCourse=" + this.assignCourse + "}";
            return this.cachedToString;
        }

        /**
         * Entry point of response mapping; responseFieldMapper() returns a new instance for each
         * parse.
         */
        public static final class AssignCourseDataMapper implements ResponseFieldMapper<AssignCourseMutation.AssignCourseData> {
            final AssignCourseMutation.AssignCourse.AssignCourseMapper assignCourseMapper = new AssignCourseMutation.AssignCourse.AssignCourseMapper();

            @Override
            public AssignCourseMutation.AssignCourseData map(ResponseReader reader) {
                // readList calls the ListReader once per array element; each element is read as an
                // object and passed to the shared assignCourseMapper.
                List<AssignCourseMutation.AssignCourse> assignCourse = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<AssignCourseMutation.AssignCourse>() {
                    @Override
                    public AssignCourseMutation.AssignCourse read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AssignCourseMutation.AssignCourse>() {
                            @Override
                            public AssignCourseMutation.AssignCourse read(ResponseReader reader) {
                                return assignCourseMapper.map(reader);
                            }
                        });
                    }
                });
                return new AssignCourseMutation.AssignCourseData(assignCourse);
            }
        }
    }

    /**
     * Holds the three variable values both as fields, for the marshaller, and in valueMap, for
     * callers that want a map.
     */
    public static final class AssignCourseVariables extends Operation.Variables {
        private final String userId;

        private final String courseId;

        private final String cefr;

        /**
         * A LinkedHashMap keeps the insertion order userId, courseId, cefr, which is the order in
         * which valueMap() returns the entries.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and unchecked, because the mutation's constructor has already rejected
         * nulls before calling it.
         */
        AssignCourseVariables(String userId, String courseId, String cefr) {
            this.userId = userId;
            this.courseId = courseId;
            this.cefr = cefr;
            this.valueMap.put("userId", userId);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("cefr", cefr);
        }

        /**
         * Writes the variables in the same order and under the same names that QUERY_DOCUMENT
         * declares them.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userId", AssignCourseMutation.AssignCourseVariables.this.userId);
                    writer.writeString("courseId", AssignCourseMutation.AssignCourseVariables.this.courseId);
                    writer.writeString("cefr", AssignCourseMutation.AssignCourseVariables.this.cefr);
                }
            };
        }

        /**
         * An unmodifiable view, so callers cannot change the values that marshaller() sends.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * The setters accept null and overwrite earlier values; only build() enforces that all three
     * are set.
     */
    public static final class AssignCourseBuilder {
        private String userId;

        private String courseId;

        private String cefr;

        AssignCourseBuilder() {
        }

        public AssignCourseMutation.AssignCourseBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AssignCourseMutation.AssignCourseBuilder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public AssignCourseMutation.AssignCourseBuilder setCefr(String cefr) {
            this.cefr = cefr;
            return this;
        }

        /**
         * Checks here throw before construction with the same messages, and the constructor checks
         * again.
         */
        public AssignCourseMutation build() {
            Utils.checkNotNull(this.userId, "userId == null");
            Utils.checkNotNull(this.courseId, "courseId == null");
            Utils.checkNotNull(this.cefr, "cefr == null");
            return new AssignCourseMutation(this.userId, this.courseId, this.cefr);
        }
    }
}
