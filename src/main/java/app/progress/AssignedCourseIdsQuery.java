/*
 * Builds and parses a GraphQL query that sends one required userId string and returns the
 * assignedCourses list, each entry carrying a __typename and a courseId. The constructor stores
 * userId and builds the Variables object, which writes it as a string when a request body is
 * composed. Parsing runs through SimpleOperationResponseParser, AssignedCourseIdsResponseFetcher
 * and AssignedCoursesData's mapper, which reads the list with AssignedCourseListReader. Each
 * element then goes through AssignedCourseReader into AssignedCourse's mapper. The parsed objects
 * are read only, and equality of the query depends on userId alone.
 */
package app.progress;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import okio.ByteString;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public final class AssignedCourseIdsQuery implements Query<AssignedCourseIdsQuery.AssignedCoursesData, AssignedCourseIdsQuery.AssignedCoursesData, Operation.Variables> {
    public static final AssignedCourseIdsCompanion Companion = new AssignedCourseIdsCompanion(null);
    /**
     * Minified once at class load; the field names here must match the FIELDS arrays below, since
     * the reader looks values up by those names.
     */
    private static final String DOCUMENT = QueryDocumentMinifier.minify("query AssignedCourseIds($userId: String!) {\n  assignedCourses(userId: $userId) {\n    __typename\n    courseId\n  }\n}");
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AssignedCourseIds";
        }
    };
    /**
     * Required; the constructor rejects null, and both variable views read it when they are
     * called.
     */
    private final String userId;
    /**
     * Built once in the constructor and bound to this instance; transient keeps it out of Java
     * serialization.
     */
    private final transient Operation.Variables variables;

    /**
     * One element of the assignedCourses list: __typename is never null after construction, but
     * courseId may be.
     */
    public static final class AssignedCourse {
        public static final AssignedCourseMapper Companion = new AssignedCourseMapper(null);
        /**
         * Filled in the static block below; read() relies on index 0 being __typename and index 1
         * being courseId, so reordering the array breaks parsing.
         */
        private static final ResponseField[] FIELDS;
        private final String courseId;
        private final String typename;

        public static final class AssignedCourseMapper {
            private AssignedCourseMapper() {
            }

            public /* synthetic */ AssignedCourseMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final AssignedCourse read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename is required, so a null value makes checkNotNull throw before any
                // object is built.
                String typename = reader.readString(AssignedCourse.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // courseId is read second and passed on even when it is null.
                return new AssignedCourse(typename, reader.readString(AssignedCourse.getFields()[1]));
            }
        }

        static {
            ResponseField.Companion responseFieldCompanion = ResponseField.Companion;
            // The fourth argument is the optional flag: false makes __typename required, and true
            // lets courseId be null.
            FIELDS = new ResponseField[]{responseFieldCompanion.forString("__typename", "__typename", null, false, null), responseFieldCompanion.forString("courseId", "courseId", null, true, null)};
        }

        public AssignedCourse(String typename2, String courseId2) {
            // Throws on a null typename, matching the non-optional field declared above.
            Intrinsics.checkNotNullParameter(typename2, "__typename");
            this.typename = typename2;
            this.courseId = courseId2;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final String getCourseId() {
            return this.courseId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof AssignedCourse) && Intrinsics.areEqual(this.typename, ((AssignedCourse) other).typename) && Intrinsics.areEqual(this.courseId, ((AssignedCourse) other).courseId)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int i = 0;
            // Combines the two as 31 * hash(typename) + hash(courseId), using 0 for a null; with a
            // null courseId the result is just 31 * hash(typename).
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.courseId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "AssignedCourse(__typename=" + this.typename + ", courseId=" + this.courseId + ")";
        }
    }

    /**
     * Top-level result of the query; it holds the possibly null list and cannot be marshalled
     * back.
     */
    public static final class AssignedCoursesData implements Operation.Data {
        @Override
        public ResponseFieldMarshaller marshaller() {
            // Always throws: parsed data is never written back out.
            throw new UnsupportedOperationException("response data is read only");
        }

        public static final AssignedCoursesDataMapper Companion = new AssignedCoursesDataMapper(null);
        /**
         * An optional list field whose userId argument refers to the variable named userId, so the
         * server takes its value from the sent variables.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forList("assignedCourses", "assignedCourses", MapsKt.mapOf(TuplesKt.to("userId", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "userId")))), true, null)};
        private final List<AssignedCourse> assignedCourses;

        public static final class AssignedCoursesDataMapper {
            private AssignedCoursesDataMapper() {
            }

            public /* synthetic */ AssignedCoursesDataMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final AssignedCoursesData read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Each list element is handed to AssignedCourseListReader.INSTANCE; the field is
                // optional, so the list itself may be null.
                return new AssignedCoursesData(reader.readList(AssignedCoursesData.getFields()[0], AssignedCourseListReader.INSTANCE));
            }
        }

        public AssignedCoursesData(List<AssignedCourse> assignedCourses2) {
            // Stores the list as given, including null; no copy is made.
            this.assignedCourses = assignedCourses2;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        /**
         * May return null when the response carried no list.
         */
        public final List<AssignedCourse> getAssignedCourses() {
            return this.assignedCourses;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof AssignedCoursesData) {
                return Intrinsics.areEqual(this.assignedCourses, ((AssignedCoursesData) other).assignedCourses);
            }
            return false;
        }

        @Override
        public int hashCode() {
            List<AssignedCourse> list = this.assignedCourses;
            // A null list hashes to 0, consistent with equals on two null lists.
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Data(assignedCourses=" + this.assignedCourses + ")";
        }
    }

    /**
     * Empty holder with no members; it only gives the outer class its Companion field.
     */
    public static final class AssignedCourseIdsCompanion {
        private AssignedCourseIdsCompanion() {
        }

        public /* synthetic */ AssignedCourseIdsCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public AssignedCourseIdsQuery(String userId2) {
        // Throws on a null userId, so every query that gets built has a value to send.
        Intrinsics.checkNotNullParameter(userId2, "userId");
        this.userId = userId2;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Written at marshal time from getUserId(), under the same name that the
                        // document declares as $userId.
                        writer.writeString("userId", AssignedCourseIdsQuery.this.getUserId());
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                Map<String, Object> map = new LinkedHashMap<>();
                // Exposes the raw userId under its variable name; LinkedHashMap keeps insertion
                // order.
                map.put("userId", AssignedCourseIdsQuery.this.getUserId());
                return map;
            }
        };
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Constant id shared by every instance, regardless of userId; it goes into the body when
        // it is composed with autoPersistQueries set.
        return "2c045f81260cd41625d5f44d4f557a0da03b9ee221a83637d7a0fb584f3d4fe3";
    }

    @Override
    public ResponseFieldMapper<AssignedCoursesData> responseFieldMapper() {
        // A new fetcher on each call; it forwards the reader to
        // AssignedCoursesData.Companion.read.
        return new AssignedCourseIdsResponseFetcher();
    }

    @Override
    public AssignedCoursesData wrapData(AssignedCoursesData data) {
        // Identity, since the data type and the wrapped data type are the same class.
        return data;
    }

    @Override
    public ByteString composeRequestBody() {
        // Defaults: no persisted-query extension, query text included, and the default scalar
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Response<AssignedCoursesData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Both arguments must be non-null; the parser reads the JSON and builds data through
        // responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<AssignedCoursesData> parse(BufferedSource source) throws java.io.IOException {
        // This overload and the ones below all end in the two-argument BufferedSource parse, using
        // the default adapters when none are passed.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AssignedCoursesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AssignedCoursesData> parse(ByteString byteString) throws java.io.IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Queries are equal when their userId strings are equal; the cached variables object plays
        // no part.
        return (other instanceof AssignedCourseIdsQuery) && Intrinsics.areEqual(this.userId, ((AssignedCourseIdsQuery) other).userId);
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AssignedCourseIdsQuery(userId=" + this.userId + ")";
    }
}
