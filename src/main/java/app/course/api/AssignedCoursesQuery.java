/*
 * Wraps the AssignedCourses GraphQL query, which asks for the courses of a single user, for the
 * Apollo runtime. It holds the minified document with its fragments, one required userId variable,
 * and the mappers that turn the reply into immutable value objects. A caller creates an instance
 * through the constructor or AssignedCoursesBuilder; the runtime composes the request body from
 * the document and variables, then parses the reply. During parsing, AssignedCoursesDataMapper
 * reads the assignedCourses list and passes each element through AssignedCourseMapper and
 * AssignedCourseFragmentsMapper, which end in a CourseCommon. Value objects cache their hash codes
 * and strings, and the data class refuses to be marshalled back.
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

import app.content.CourseCommon;

public final class AssignedCoursesQuery implements Query<AssignedCoursesQuery.AssignedCoursesData, AssignedCoursesQuery.AssignedCoursesData, AssignedCoursesQuery.AssignedCoursesVariables> {
  /**
   * Wraps the bytes in an okio Buffer so that all parsing goes through the BufferedSource overload
   * further down.
   */
  @Override
  public Response<AssignedCoursesQuery.AssignedCoursesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Defaults to ScalarTypeAdapters.DEFAULT for callers without custom scalar adapters.
   */
  @Override
  public Response<AssignedCoursesQuery.AssignedCoursesData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AssignedCoursesQuery.AssignedCoursesData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes the caller's flags through unchanged; they decide whether the operationId, the document
   * text, or both go into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * The text defines every fragment the query spreads, because a GraphQL request must carry the
     * definitions of the fragments it uses; it is minified once when the class loads. The
     * selection here, the mappers below and CourseCommon's mapper must stay in step.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AssignedCourses($userId: String!) {\n  assignedCourses(userId: $userId) {\n    __typename\n    ...CourseCommon\n  }\n}\nfragment CourseCommon on Course {\n  __typename\n  courseId\n  cefr\n  description\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  localizedDescriptions {\n    __typename\n    locale\n    text\n    htmlText\n  }\n  topics {\n    __typename\n    id\n    color\n    level\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n    images {\n      __typename\n      ...ImageArrayCommon\n    }\n  }\n  numberOfSequences\n  sequences {\n    __typename\n    id\n    sequenceId\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}");
    /**
     * One shared instance whose name matches the operation declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AssignedCourses";
        }
    };
    /**
     * Created once, after the null check, and never replaced.
     */
    private final AssignedCoursesQuery.AssignedCoursesVariables variables;

    /**
     * userId must be non-null, mirroring the String! declaration in the document.
     */
    public AssignedCoursesQuery(String userId) {
        Utils.checkNotNull(userId, "userId == null");
        this.variables = new AssignedCoursesQuery.AssignedCoursesVariables(userId);
    }

    /**
     * The builder holds userId until build(), which checks it.
     */
    public static AssignedCoursesQuery.AssignedCoursesBuilder newBuilder() {
        return new AssignedCoursesQuery.AssignedCoursesBuilder();
    }

    /**
     * A fixed identifier returned on every call; OperationRequestBodyComposer can use it in place
     * of the document text when persisted queries are requested.
     */
    @Override
    public String operationId() {
        return "ec43e7fdd9ba0f49d36a460b81d17425ddeb60e0b66822c25094d9f8ac5a4a3d";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AssignedCoursesQuery.AssignedCoursesVariables variables() {
        return this.variables;
    }

    /**
     * The data type and the wrapped type are the same class, so no wrapping is done.
     */
    @Override
    public AssignedCoursesQuery.AssignedCoursesData wrapData(AssignedCoursesQuery.AssignedCoursesData data) {
        return data;
    }

    /**
     * Returns a new mapper each time; it keeps only child mappers and no per-parse state.
     */
    @Override
    public ResponseFieldMapper<AssignedCoursesQuery.AssignedCoursesData> responseFieldMapper() {
        return new AssignedCoursesQuery.AssignedCoursesData.AssignedCoursesDataMapper();
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Same as g, but with the default ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * autoPersistQueries is fixed to false and withQueryDocument to true, so the full document is
     * always sent.
     */
    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * SimpleOperationResponseParser reads the JSON, maps the data with responseFieldMapper(), and
     * returns it in a Response together with any errors.
     */
    @Override
    public Response<AssignedCoursesQuery.AssignedCoursesData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * One course in the assignedCourses list, made of its __typename and the fields read through
     * the CourseCommon fragment.
     */
    public static class AssignedCourse {
        /**
         * AssignedCourseMapper reads only index 0, a __typename string that is not optional
         * (false).
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments fragments;
        /**
         * Built lazily; volatile publishes the cached string to other threads, and transient
         * leaves it out of serialization.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * A separate flag is needed because 0 is a legal hash; it is set after cachedHashCode, so
         * a reader that sees true also sees the value.
         */
        private transient volatile boolean hashCodeMemoized;

        /**
         * Null checks here guarantee that equals and hashCode can call methods on both fields.
         */
        public AssignedCourse(String typename, AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments getFragments() {
            return this.fragments;
        }

        /**
         * Returns false for null or for other types; equal only when both typename and fragments
         * are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AssignedCoursesQuery.AssignedCourse) {
                    AssignedCoursesQuery.AssignedCourse that = (AssignedCoursesQuery.AssignedCourse)o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Each field is folded in as h = h * 1000003 xor field hash, with int overflow wrapping
         * silently. Concurrent first calls may each compute it, and they store the same value as
         * long as the fields' own hashes are stable.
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
         * A race on the first call only means the same string is built more than once.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AssignedCourse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Reads one element of the assignedCourses array.
         */
        public static final class AssignedCourseMapper implements ResponseFieldMapper<AssignedCoursesQuery.AssignedCourse> {
            final AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper fragmentsFieldMapper = new AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper();

            public AssignedCourseMapper() {
            }

            @Override
            public AssignedCoursesQuery.AssignedCourse map(ResponseReader reader) {
                // The fragment mapper receives the same reader right after typename, so both come
                // from the same element object.
                String typename = reader.readString(AssignedCoursesQuery.AssignedCourse.RESPONSE_FIELDS[0]);
                AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments fragments = this.fragmentsFieldMapper.map(reader);
                return new AssignedCoursesQuery.AssignedCourse(typename, fragments);
            }
        }

        /**
         * Wraps the CourseCommon fragment of one course, with the same caching scheme as
         * AssignedCourse.
         */
        public static class AssignedCourseFragments {
            final CourseCommon courseCommon;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public AssignedCourseFragments(CourseCommon courseCommon) {
                this.courseCommon = Utils.checkNotNull(courseCommon, "courseCommon == null");
            }

            public CourseCommon getCourseCommon() {
                return this.courseCommon;
            }

            /**
             * Equality depends only on courseCommon.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments) {
                        AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments that = (AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments)o;
                        return this.courseCommon.equals(that.courseCommon);
                    } else {
                        return false;
                    }
                }
            }

            /**
             * With one field, h = 1000003 xor the hash of courseCommon.
             */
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
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{courseCommon=" + this.courseCommon + "}";
                }

                return this.cachedToString;
            }

            public static final class AssignedCourseFragmentsMapper implements ResponseFieldMapper<AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments> {
                /**
                 * A __typename-keyed fragment entry; readFragment uses it to read the fragment
                 * from the current object.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CourseCommon.CourseCommonMapper courseCommonMapper = new CourseCommon.CourseCommonMapper();

                public AssignedCourseFragmentsMapper() {
                }

                @Override
                public AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments map(ResponseReader reader) {
                    // The callback receives the reader for the same element object, so
                    // CourseCommonMapper reads the course fields without any nesting.
                    CourseCommon courseCommon = reader.readFragment(AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CourseCommon>() {
                        @Override
                        public CourseCommon read(ResponseReader reader) {
                            return AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper.this.courseCommonMapper.map(reader);
                        }
                    });
                    // A null result from readFragment is rejected by the constructor's null check.
                    return new AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments(courseCommon);
                }
            }
        }
    }

    /**
     * Top-level reply data: the list from the assignedCourses field, which may be null.
     */
    public static class AssignedCoursesData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * The argument map tells the reader that userId comes from the variable of the same name;
         * true marks the list field as optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forList("assignedCourses", "assignedCourses", (new UnmodifiableMapBuilder<String, Object>(1)).put("userId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
        final List<AssignedCoursesQuery.AssignedCourse> assignedCourses;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Accepts a null list without a check, because the field is optional.
         */
        public AssignedCoursesData(List<AssignedCoursesQuery.AssignedCourse> assignedCourses) {
            this.assignedCourses = assignedCourses;
        }

        public List<AssignedCoursesQuery.AssignedCourse> getAssignedCourses() {
            return this.assignedCourses;
        }

        /**
         * Null-safe: a null list matches only a null list, and otherwise the elements are compared
         * in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AssignedCoursesQuery.AssignedCoursesData) {
                    AssignedCoursesQuery.AssignedCoursesData that = (AssignedCoursesQuery.AssignedCoursesData)o;
                    return this.assignedCourses == null ? that.assignedCourses == null : this.assignedCourses.equals(that.assignedCourses);
                } else {
                    return false;
                }
            }
        }

        /**
         * If the list is null, it contributes 0, giving 1 * 1000003 xor 0 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.assignedCourses == null ? 0 : this.assignedCourses.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{assignedCourses=" + this.assignedCourses + "}";
            }

            return this.cachedToString;
        }

        /**
         * Root mapper returned by responseFieldMapper(); it reuses one element mapper for every
         * item.
         */
        public static final class AssignedCoursesDataMapper implements ResponseFieldMapper<AssignedCoursesQuery.AssignedCoursesData> {
            final AssignedCoursesQuery.AssignedCourse.AssignedCourseMapper assignedCoursesMapper = new AssignedCoursesQuery.AssignedCourse.AssignedCourseMapper();

            public AssignedCoursesDataMapper() {
            }

            @Override
            public AssignedCoursesQuery.AssignedCoursesData map(ResponseReader reader) {
                // readList calls the ListReader once per array item, and each item is read as an
                // object through the shared assignedCoursesMapper.
                List<AssignedCoursesQuery.AssignedCourse> assignedCourses = reader.readList(AssignedCoursesQuery.AssignedCoursesData.RESPONSE_FIELDS[0], new ResponseReader.ListReader<AssignedCoursesQuery.AssignedCourse>() {
                    @Override
                    public AssignedCoursesQuery.AssignedCourse read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AssignedCoursesQuery.AssignedCourse>() {
                            @Override
                            public AssignedCoursesQuery.AssignedCourse read(ResponseReader reader) {
                                return AssignedCoursesDataMapper.this.assignedCoursesMapper.map(reader);
                            }
                        });
                    }
                });
                return new AssignedCoursesQuery.AssignedCoursesData(assignedCourses);
            }
        }
    }

    /**
     * Keeps userId both as a field, for the marshaller, and in an insertion-ordered map, for
     * valueMap().
     */
    public static final class AssignedCoursesVariables extends Operation.Variables {
        private final String userId;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and unchecked; the query constructor has already rejected null.
         */
        AssignedCoursesVariables(String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        /**
         * Writes userId under the same name the document declares for the variable.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userId", AssignedCoursesVariables.this.userId);
                }
            };
        }

        /**
         * A read-only view, so callers cannot change the value the marshaller sends.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * setUserId accepts null and overwrites any earlier value; build() is where the null check
     * happens.
     */
    public static final class AssignedCoursesBuilder {
        private String userId;

        AssignedCoursesBuilder() {
        }

        public AssignedCoursesQuery.AssignedCoursesBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * The check here throws before construction, and the constructor repeats it.
         */
        public AssignedCoursesQuery build() {
            Utils.checkNotNull(this.userId, "userId == null");
            return new AssignedCoursesQuery(this.userId);
        }
    }
}
