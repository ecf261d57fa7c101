/*
 * Describes one Apollo GraphQL query, AvailableCourses, and turns its JSON response into immutable
 * Java objects. A query is built from four non-null strings, by constructor or builder. They are
 * kept in AvailableCoursesVariables and referenced by name from both QUERY_STRING and the response
 * FIELDS. Every composeRequestBody overload hands this object to OperationRequestBodyComposer, and
 * every parse overload ends in SimpleOperationResponseParser, which decodes through
 * responseFieldMapper. Decoding runs top-down: AvailableCoursesDataMapper reads the
 * availableCourses list, AvailableCourseMapper reads each item's __typename, and
 * CourseFragmentsMapper reads the same item as a CourseSummaryCommon fragment.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.BufferedSource;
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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.CourseSummaryCommon;

/**
 * The data type and the wrapped data type are the same class, which is why wrapData can hand back
 * its argument unchanged.
 */
public final class AvailableCoursesQuery implements Query<AvailableCoursesQuery.AvailableCoursesData, AvailableCoursesQuery.AvailableCoursesData, AvailableCoursesQuery.AvailableCoursesVariables> {
  @Override
  public Response<AvailableCoursesQuery.AvailableCoursesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource-with-adapters overload
    // does the actual parsing; every parse overload ends up there.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AvailableCoursesQuery.AvailableCoursesData> parse(BufferedSource source) throws IOException {
    // Supplies the default scalar adapters, since the query declares only String variables and its
    // own fields need no custom scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AvailableCoursesQuery.AvailableCoursesData> parse(ByteString byteString) throws IOException {
    // Takes two hops: first to the ByteString-with-adapters overload, which wraps the bytes in a
    // Buffer, then to the parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // This is the only overload that lets the caller choose both flags; the other two fix
    // autoPersistQueries to false and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * Minified once, when the class loads. The document must carry the CourseSummaryCommon,
     * ImageArrayCommon and LocalizedTitleCommon fragment definitions because the operation spreads
     * the first, which spreads the other two. The $accessToken variable is sent as the server
     * argument named token. Any change to this selection needs matching changes to the FIELDS
     * arrays and mappers below.
     */
    public static final String QUERY_STRING = QueryDocumentMinifier.minify("query AvailableCourses($userId: String!, $learningLanguage: String!, $cefr: String!, $accessToken: String!) {\n  availableCourses(userId: $userId, learningLanguage: $learningLanguage, cefr: $cefr, token: $accessToken) {\n    __typename\n    ...CourseSummaryCommon\n  }\n}\nfragment CourseSummaryCommon on CourseSummary {\n  __typename\n  courseId\n  description\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  topics {\n    __typename\n    id\n    color\n    level\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n    images {\n      __typename\n      ...ImageArrayCommon\n    }\n  }\n  sequences {\n    __typename\n    id\n    title\n  }\n  localizedDescriptions {\n    __typename\n    locale\n    text\n    htmlText\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}");

    /**
     * One shared instance, since the name never varies between queries.
     */
    public static final OperationName OPERATION_NAME = new AvailableCoursesOperationName();

    /**
     * Set once in the constructor and never replaced, so a query object always sends the same
     * variables.
     */
    private final AvailableCoursesQuery.AvailableCoursesVariables variables;

    /**
     * Each check rejects a null with a message naming the variable, before any state is built.
     * Because of this, no AvailableCoursesVariables reached through this class holds a null.
     */
    public AvailableCoursesQuery(String userId, String learningLanguage, String cefr, String accessToken) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(learningLanguage, "learningLanguage == null");
        Utils.checkNotNull(cefr, "cefr == null");
        Utils.checkNotNull(accessToken, "accessToken == null");
        this.variables = new AvailableCoursesQuery.AvailableCoursesVariables(userId, learningLanguage, cefr, accessToken);
    }

    /**
     * Alternative to the constructor when the four values are gathered one at a time; the null
     * checks are deferred to build.
     */
    public static AvailableCoursesQuery.AvailableCoursesBuilder builder() {
        return new AvailableCoursesQuery.AvailableCoursesBuilder();
    }

    @Override
    public String operationId() {
        // A fixed literal that identifies the operation. It is not derived from QUERY_STRING at
        // run time, so editing the document leaves this value unchanged.
        return "1ff51632e6fd8beebadf117a701c21a1556c16695ff6d64dbd51640ebfe36afd";
    }

    @Override
    public ResponseFieldMapper<AvailableCoursesData> responseFieldMapper() {
        // Returns a new mapper on each call; each mapper creates its own nested
        // AvailableCourseMapper and CourseFragmentsMapper.
        return new AvailableCoursesData.AvailableCoursesDataMapper();
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Differs from g() only in passing the fixed value ScalarTypeAdapters.DEFAULT rather than a caller's
        // scalarTypeAdapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return QUERY_STRING;
    }

    @Override
    public Response<AvailableCoursesQuery.AvailableCoursesData> parse(okio.BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The common end point of every parse overload; the parser uses responseFieldMapper and
        // the given adapters to build the Response.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same fixed flags as the no-argument overload, but with the caller's scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public AvailableCoursesQuery.AvailableCoursesVariables variables() {
        return this.variables;
    }

    @Override
    public AvailableCoursesData wrapData(AvailableCoursesData AvailableCoursesData) {
        // Identity, because the query's data type needs no wrapping.
        return AvailableCoursesData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the variables twice: as typed fields, written by marshaller, and as a name-to-value
     * map, returned by valueMap. The keys must match the $ names in QUERY_STRING and the
     * variableName entries in AvailableCoursesData.FIELDS.
     */
    public static final class AvailableCoursesVariables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so the map iterates userId, learningLanguage,
         * cefr, accessToken. Being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String userId;

        private final String learningLanguage;

        private final String cefr;

        private final String accessToken;

        /**
         * Package-private and without null checks of its own; it relies on the query constructor,
         * its only caller shown, to have rejected nulls.
         */
        AvailableCoursesVariables(String userId, String learningLanguage, String cefr, String accessToken) {
            this.userId = userId;
            this.learningLanguage = learningLanguage;
            this.cefr = cefr;
            this.accessToken = accessToken;
            this.valueMap.put("userId", userId);
            this.valueMap.put("learningLanguage", learningLanguage);
            this.valueMap.put("cefr", cefr);
            this.valueMap.put("accessToken", accessToken);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the four values as strings in the same order as valueMap; the names written
            // here are the GraphQL variable names, not the server argument names, so accessToken
            // stays accessToken.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {

                    writer.writeString("userId", userId);
                    writer.writeString("learningLanguage", learningLanguage);
                    writer.writeString("cefr", cefr);
                    writer.writeString("accessToken", accessToken);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the backing map: callers cannot change it, but it shares the
            // same entries.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable and unchecked until build. Setters may be called in any order and more than once;
     * the last value set wins.
     */
    public static final class AvailableCoursesBuilder {
        private String userId;

        private String learningLanguage;

        private String cefr;

        private String accessToken;

        AvailableCoursesBuilder() {
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder learningLanguage(String learningLanguage) {
            this.learningLanguage = learningLanguage;
            return this;
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder cefr(String cefr) {
            this.cefr = cefr;
            return this;
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * A setter that was never called leaves its field null, so build fails naming that field.
         * The constructor then repeats the same four checks.
         */
        public AvailableCoursesQuery build() {
            Utils.checkNotNull(userId, "userId == null");
            Utils.checkNotNull(learningLanguage, "learningLanguage == null");
            Utils.checkNotNull(cefr, "cefr == null");
            Utils.checkNotNull(accessToken, "accessToken == null");
            return new AvailableCoursesQuery(userId, learningLanguage, cefr, accessToken);
        }
    }

    /**
     * Must match the operation name declared in QUERY_STRING, AvailableCourses.
     */
    static final class AvailableCoursesOperationName implements OperationName {
        @Override
        public String name() {
            return "AvailableCourses";
        }
    }

    public static class AvailableCoursesData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * One nullable list field, with no conditions. Each argument is bound to a query variable
         * by name: userId, learningLanguage and cefr to themselves, and the server argument token
         * to the accessToken variable.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("availableCourses", "availableCourses", new UnmodifiableMapBuilder(4).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).put("learningLanguage", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "learningLanguage").build()).put("cefr", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "cefr").build()).put("token", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "accessToken").build()).build(), true, Collections.emptyList())};

        /**
         * Not null-checked in the constructor, because the field is declared nullable in FIELDS; a
         * null here means the server sent no list.
         */
        final List<AvailableCoursesQuery.AvailableCourse> availableCourses;

        /**
         * The cached hash and string are transient and volatile so that another thread sees a
         * finished value; they are left out of serialization.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
         * from one not yet computed.
         */
        private transient volatile boolean hashCodeComputed;

        public AvailableCoursesData(List<AvailableCoursesQuery.AvailableCourse> availableCourses) {
            this.availableCourses = availableCourses;
        }

        public List<AvailableCoursesQuery.AvailableCourse> getAvailableCourses() {
            return this.availableCourses;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableCoursesQuery.AvailableCoursesData) {
                AvailableCoursesQuery.AvailableCoursesData that = (AvailableCoursesQuery.AvailableCoursesData) o;
                // Null-aware comparison: a null list equals only another null list, and a null
                // list does not equal an empty one.
                return ((this.availableCourses == null) ? (that.availableCourses == null) : this.availableCourses.equals(that.availableCourses));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For example, a null list gives 1000003 ^ 0 = 1000003, while an empty list, whose
                // hashCode is 1, gives 1000003 ^ 1 = 1000002.
                this.cachedHashCode = 1000003 ^ ((this.availableCourses == null) ? 0 : this.availableCourses.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; later changes inside the list's
            // elements are not reflected in the cached string.
            if (this.cachedToString == null)
                this.cachedToString = "Data{availableCourses=" + this.availableCourses + "}";
            return this.cachedToString;
        }

        public static final class AvailableCoursesDataMapper implements ResponseFieldMapper<AvailableCoursesQuery.AvailableCoursesData> {
            /**
             * Created once per data mapper and reused for every list item, so reading a long list
             * does not allocate a mapper per item.
             */
            final AvailableCoursesQuery.AvailableCourse.AvailableCourseMapper availableCourseMapper = new AvailableCoursesQuery.AvailableCourse.AvailableCourseMapper();

            @Override
            public AvailableCoursesQuery.AvailableCoursesData map(ResponseReader reader) {
                // FIELDS here resolves to AvailableCoursesData.FIELDS, since the mapper declares
                // none of its own. Each list item is read as an object and decoded by the shared
                // availableCourseMapper.
                List<AvailableCoursesQuery.AvailableCourse> availableCourses = reader.readList(FIELDS[0], new ResponseReader.ListReader<AvailableCoursesQuery.AvailableCourse>() {
                    @Override
                    public AvailableCoursesQuery.AvailableCourse read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableCoursesQuery.AvailableCourse>() {
                            @Override
                            public AvailableCoursesQuery.AvailableCourse read(ResponseReader reader) {
                                return availableCourseMapper.map(reader);
                            }
                        });
                    }
                });
                return new AvailableCoursesQuery.AvailableCoursesData(availableCourses);
            }
        }
    }

    /**
     * One element of the availableCourses list: its GraphQL __typename plus the fragment data read
     * from the same JSON object.
     */
    public static class AvailableCourse {
        /**
         * The mapper reads only index 0 of this array.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AvailableCoursesQuery.AvailableCourse.CourseFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AvailableCourse(String typename, AvailableCoursesQuery.AvailableCourse.CourseFragments fragments) {
            // Both values are required; a null __typename or fragment from the reader fails here,
            // which aborts mapping of the whole response.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AvailableCoursesQuery.AvailableCourse.CourseFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableCoursesQuery.AvailableCourse) {
                AvailableCoursesQuery.AvailableCourse that = (AvailableCoursesQuery.AvailableCourse) o;
                // No null branches are needed, because the constructor forbids nulls in both
                // fields.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Multiplication binds before XOR, so the typename hash is mixed in and scaled
                // first, and the fragments hash is XORed last.
                this.cachedHashCode = (1000003 * (1000003 ^ this.typename.hashCode()) ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AvailableCourse{__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        /**
         * Reads __typename, then passes the same reader, positioned on the same list item, to the
         * fragments mapper. The fragment's fields are therefore taken from the item object itself,
         * not from a nested one.
         */
        public static final class AvailableCourseMapper implements ResponseFieldMapper<AvailableCoursesQuery.AvailableCourse> {
            final AvailableCoursesQuery.AvailableCourse.CourseFragments.CourseFragmentsMapper fragmentsMapper = new AvailableCoursesQuery.AvailableCourse.CourseFragments.CourseFragmentsMapper();

            @Override
            public AvailableCoursesQuery.AvailableCourse map(ResponseReader reader) {
                String __typename = reader.readString(AvailableCoursesQuery.AvailableCourse.FIELDS[0]);
                AvailableCoursesQuery.AvailableCourse.CourseFragments fragments = this.fragmentsMapper.map(reader);
                return new AvailableCoursesQuery.AvailableCourse(__typename, fragments);
            }
        }

        /**
         * Wraps the decoded CourseSummaryCommon fragment so that further fragments could sit
         * beside it.
         */
        public static class CourseFragments {
            final CourseSummaryCommon courseSummaryCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public CourseFragments(CourseSummaryCommon courseSummaryCommon) {
                this.courseSummaryCommon = Utils.checkNotNull(courseSummaryCommon, "courseSummaryCommon == null");
            }

            public CourseSummaryCommon getCourseSummaryCommon() {
                return this.courseSummaryCommon;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AvailableCoursesQuery.AvailableCourse.CourseFragments) {
                    AvailableCoursesQuery.AvailableCourse.CourseFragments that = (AvailableCoursesQuery.AvailableCourse.CourseFragments) o;
                    return this.courseSummaryCommon.equals(that.courseSummaryCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 1000003 ^ this.courseSummaryCommon.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{courseSummaryCommon=" + this.courseSummaryCommon + "}";
                return this.cachedToString;
            }

            public static final class CourseFragmentsMapper implements ResponseFieldMapper<AvailableCoursesQuery.AvailableCourse.CourseFragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list; it is
                 * declared here because this mapper reads its own FIELDS[0].
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final CourseSummaryCommon.CourseSummaryCommonMapper courseSummaryCommonMapper = new CourseSummaryCommon.CourseSummaryCommonMapper();

                @Override
                public AvailableCoursesQuery.AvailableCourse.CourseFragments map(ResponseReader reader) {
                    // Delegates the fragment's fields to CourseSummaryCommonMapper; if the reader
                    // returns null, the constructor below rejects it.
                    CourseSummaryCommon courseSummaryCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CourseSummaryCommon>() {
                        @Override
                        public CourseSummaryCommon read(ResponseReader reader) {
                            return courseSummaryCommonMapper.map(reader);
                        }
                    });
                    return new AvailableCoursesQuery.AvailableCourse.CourseFragments(courseSummaryCommon);
                }
            }
        }
    }
}
