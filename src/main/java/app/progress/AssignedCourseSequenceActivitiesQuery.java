/*
 * Defines a GraphQL query that fetches one user's course by userId and courseId, returning the
 * course id and, for each sequence, its id, version and activity strings, and turns the JSON reply
 * into value objects. The constructor stores both ids and builds the variables object that the
 * request body composer writes out. Parsing goes from parse to SimpleOperationResponseParser, then
 * responseFieldMapper and Data.fromReader. From there CourseReader leads to Course.fromReader,
 * SequenceListReader and SequenceReader lead to Sequence.fromReader, and ActivityStringReader
 * reads each activity string. Each fromReader reads fields by index from its FIELDS array, so that
 * array and the read calls must stay in step.
 */
package app.progress;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okio.BufferedSource;
import okio.ByteString;

public final class AssignedCourseSequenceActivitiesQuery implements Query<AssignedCourseSequenceActivitiesQuery.Data, AssignedCourseSequenceActivitiesQuery.Data, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Minified once when the class loads; the field names and nesting here must match the FIELDS
     * arrays below, because the readers look up each response field by the names those arrays
     * carry.
     */
    private static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query AssignedCourseSequenceActivities($userId: String!, $courseId: String!) {\n  course(userId: $userId, courseId: $courseId) {\n    __typename\n    courseId\n    sequences {\n      __typename\n      sequenceId\n      version\n      activityStrings\n    }\n  }\n}");
    /**
     * Name returned by name(); it matches the operation name written inside OPERATION_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AssignedCourseSequenceActivities";
        }
    };
    private final String courseId;
    private final String userId;
    /**
     * Built once in the constructor from userId and courseId; transient, so Java serialization
     * skips it, and equals, hashCode and toString ignore it.
     */
    private final transient Operation.Variables variables;

    public static final class Course {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is required (optional flag false) and indexes 1 and 2 are optional; fromReader
         * reads by these indexes, so reordering the array without changing fromReader would read
         * the wrong field.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("courseId", "courseId", null, true, null), ResponseField.Companion.forList("sequences", "sequences", null, true, null)};
        private final String courseId;
        private final List<Sequence> sequences;
        private final String typename;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename, then courseId, then the sequences list, decoding each item through
             * SequenceListReader; a missing __typename fails checkNotNull with a
             * NullPointerException, while a missing courseId or sequences just stays null.
             */
            public final Course fromReader(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(Course.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new Course(typename, responseReader.readString(Course.FIELDS[1]), responseReader.readList(Course.FIELDS[2], SequenceListReader.INSTANCE));
            }
        }

        public Course(String typename, String courseId, List<Sequence> sequences) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.courseId = courseId;
            this.sequences = sequences;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final String getCourseId() {
            return this.courseId;
        }

        /**
         * Returns a list built by toList rather than the stored reference, or null when the
         * response had no sequences.
         */
        public final List<Sequence> getSequences() {
            List<Sequence> list = this.sequences;
            if (list != null) {
                return CollectionsKt.toList(list);
            }
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Course) {
                    Course course = (Course) obj;
                    return Intrinsics.areEqual(this.typename, course.typename) && Intrinsics.areEqual(this.courseId, course.courseId) && Intrinsics.areEqual(this.sequences, course.sequences);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Chains the fields as (h(typename)*31 + h(courseId))*31 + h(sequences), with null
            // counting as 0; for example, a typename hash of 1 with both other fields null gives
            // (31 + 0)*31 + 0 = 961.
            String typename = this.typename;
            int sequencesHash = 0;
            int hash = (typename != null ? typename.hashCode() : 0) * 31;
            String courseId = this.courseId;
            int hashWithCourseId = (hash + (courseId != null ? courseId.hashCode() : 0)) * 31;
            List<Sequence> list = this.sequences;
            if (list != null) {
                sequencesHash = list.hashCode();
            }
            return hashWithCourseId + sequencesHash;
        }

        public String toString() {
            return "Course(__typename=" + this.typename + ", courseId=" + this.courseId + ", sequences=" + this.sequences + ")";
        }
    }

    public static final class Sequence {
        public static final Companion Companion = new Companion(null);
        /**
         * Only __typename is required; version is read as an Int and activityStrings as a list, in
         * the same index order Sequence.fromReader uses.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("sequenceId", "sequenceId", null, true, null), ResponseField.Companion.forInt("version", "version", null, true, null), ResponseField.Companion.forList("activityStrings", "activityStrings", null, true, null)};
        private final List<String> activityStrings;
        private final String sequenceId;
        private final String typename;
        private final Integer version;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the four fields in FIELDS order; activityStrings items go through
             * ActivityStringReader, so each element is read as a plain string.
             */
            public final Sequence fromReader(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(Sequence.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new Sequence(typename, responseReader.readString(Sequence.FIELDS[1]), responseReader.readInt(Sequence.FIELDS[2]), responseReader.readList(Sequence.FIELDS[3], ActivityStringReader.INSTANCE));
            }
        }

        public Sequence(String typename, String sequenceId, Integer version, List<String> activityStrings) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.sequenceId = sequenceId;
            this.version = version;
            this.activityStrings = activityStrings;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        /**
         * Like Course.getSequences, hands out a toList result instead of the stored list, or null
         * when the field was absent.
         */
        public final List<String> getActivityStrings() {
            List<String> list = this.activityStrings;
            if (list != null) {
                return CollectionsKt.toList(list);
            }
            return null;
        }

        public final String getSequenceId() {
            return this.sequenceId;
        }

        public final Integer getVersion() {
            return this.version;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Sequence) {
                    Sequence sequence = (Sequence) obj;
                    return Intrinsics.areEqual(this.typename, sequence.typename) && Intrinsics.areEqual(this.sequenceId, sequence.sequenceId) && Intrinsics.areEqual(this.version, sequence.version) && Intrinsics.areEqual(this.activityStrings, sequence.activityStrings);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier chaining as Course.hashCode, extended to four fields:
            // ((h(typename)*31 + h(sequenceId))*31 + h(version))*31 + h(activityStrings), with
            // null as 0.
            String typename = this.typename;
            int hash = (typename != null ? typename.hashCode() : 0) * 31;
            String sequenceId = this.sequenceId;
            int hashWithSequenceId = (hash + (sequenceId != null ? sequenceId.hashCode() : 0)) * 31;
            Integer version = this.version;
            int hashWithVersion = (hashWithSequenceId + (version != null ? version.hashCode() : 0)) * 31;
            List<String> list = this.activityStrings;
            return hashWithVersion + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            return "Sequence(__typename=" + this.typename + ", sequenceId=" + this.sequenceId + ", version=" + this.version + ", activityStrings=" + this.activityStrings + ")";
        }
    }

    /**
     * Both ids must be non-null; the variables object reads them back through the getters every
     * time it is marshalled, so a request always carries the values stored here.
     */
    public AssignedCourseSequenceActivitiesQuery(String userId, String courseId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        this.userId = userId;
        this.courseId = courseId;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
                        inputFieldWriter.writeString("userId", AssignedCourseSequenceActivitiesQuery.this.getUserId());
                        inputFieldWriter.writeString("courseId", AssignedCourseSequenceActivitiesQuery.this.getCourseId());
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, so the map always lists userId first and
                // courseId second.
                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("userId", AssignedCourseSequenceActivitiesQuery.this.getUserId());
                linkedHashMap.put("courseId", AssignedCourseSequenceActivitiesQuery.this.getCourseId());
                return linkedHashMap;
            }
        };
    }

    @Override
    public String operationId() {
        // Returns a constant identifier for the operation; it does not vary with userId or
        // courseId.
        return "a97255760a4e48f73521df91140b11aa77a11f32d04d810978f8d954f2b397ab";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Mapper the response parser calls to turn the top-level data object into Data.
        return new ResponseFieldMapper<Data>() {
            @Override
            public AssignedCourseSequenceActivitiesQuery.Data map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "responseReader");
                return AssignedCourseSequenceActivitiesQuery.Data.Companion.fromReader(responseReader);
            }
        };
    }

    @Override
    public ByteString composeRequestBody() {
        // Defaults to no automatic persisted-query mode, the full query document included, and the
        // default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(bufferedSource, "source");
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Every other parse overload ends here; the parser receives this operation so it can use
        // responseFieldMapper to build Data.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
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
    public Response<Data> parse(BufferedSource source) throws java.io.IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws java.io.IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssignedCourseSequenceActivitiesQuery(userId=");
        sb.append(this.userId);
        sb.append(", courseId=");
        sb.append(this.courseId);
        sb.append(")");
        return sb.toString();
    }

    public static final class Data implements Operation.Data {
        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data is only ever built from responses; any attempt to marshal it back out throws
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("response data is read only");
        }

        public static final Companion Companion = new Companion(null);
        /**
         * Single optional object field whose userId and courseId arguments refer to the operation
         * variables of the same names rather than fixed values.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forObject("course", "course", MapsKt.mapOf(TuplesKt.to("userId", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "userId"))), TuplesKt.to("courseId", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "courseId")))), true, null)};
        private final Course course;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * A null course in the response yields a Data whose course is null, not an error.
             */
            public final Data fromReader(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                return new Data(responseReader.readObject(Data.FIELDS[0], CourseReader.INSTANCE));
            }
        }

        public Data(Course course) {
            this.course = course;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final Course getCourse() {
            return this.course;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Data) && Intrinsics.areEqual(this.course, ((Data) obj).course);
            }
            return true;
        }

        /**
         * Hash is the course's hash, or 0 when course is null, consistent with equals comparing
         * only course.
         */
        @Override
        public int hashCode() {
            Course course = this.course;
            if (course != null) {
                return course.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Data(course=" + this.course + ")";
        }
    }

    /**
     * Each reader class is a single-argument function with one shared INSTANCE that is reused for
     * every read; this one decodes a Sequence from an object reader.
     */
    static final class SequenceReader extends Lambda<Sequence> implements Function1<ResponseReader, Sequence> {
        public static final SequenceReader INSTANCE = new SequenceReader();

        SequenceReader() {
            super(1);
        }

        @Override
        public final Sequence invoke(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            return Sequence.Companion.fromReader(responseReader);
        }
    }

    /**
     * Bridges a list item to SequenceReader by reading that item as an object.
     */
    static final class SequenceListReader extends Lambda<Sequence> implements Function1<ResponseReader.ListItemReader, Sequence> {
        public static final SequenceListReader INSTANCE = new SequenceListReader();

        SequenceListReader() {
            super(1);
        }

        @Override
        public final Sequence invoke(ResponseReader.ListItemReader listItemReader) {
            Intrinsics.checkNotNullParameter(listItemReader, "reader");
            return listItemReader.readObject(SequenceReader.INSTANCE);
        }
    }

    /**
     * Entry point from Data.fromReader into Course.fromReader for the course object.
     */
    static final class CourseReader extends Lambda<Course> implements Function1<ResponseReader, Course> {
        public static final CourseReader INSTANCE = new CourseReader();

        CourseReader() {
            super(1);
        }

        @Override
        public final Course invoke(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            return Course.Companion.fromReader(responseReader);
        }
    }

    /**
     * Reads each activityStrings item as a plain string.
     */
    static final class ActivityStringReader extends Lambda<String> implements Function1<ResponseReader.ListItemReader, String> {
        public static final ActivityStringReader INSTANCE = new ActivityStringReader();

        ActivityStringReader() {
            super(1);
        }

        @Override
        public final String invoke(ResponseReader.ListItemReader listItemReader) {
            Intrinsics.checkNotNullParameter(listItemReader, "reader");
            return listItemReader.readString();
        }
    }

    /**
     * Holds no members; it is only the type of the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Equality uses only userId and courseId; the variables object is derived from them and is
     * left out.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssignedCourseSequenceActivitiesQuery) {
                AssignedCourseSequenceActivitiesQuery assignedCourseSequenceActivitiesQuery = (AssignedCourseSequenceActivitiesQuery) obj;
                return Intrinsics.areEqual(this.userId, assignedCourseSequenceActivitiesQuery.userId) && Intrinsics.areEqual(this.courseId, assignedCourseSequenceActivitiesQuery.courseId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes h(userId)*31 + h(courseId), with null counting as 0.
        String userId = this.userId;
        int hash = (userId != null ? userId.hashCode() : 0) * 31;
        String courseId = this.courseId;
        return hash + (courseId != null ? courseId.hashCode() : 0);
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
