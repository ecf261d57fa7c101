/*
 * Describes the RemoveSequenceProgress GraphQL mutation for the Apollo client. The four
 * constructor arguments become the operation's variables, composeRequestBody serializes them
 * together with the minified query document, and the parse overloads read the reply. Parsing goes
 * from responseFieldMapper to RemoveSequenceProgressResponseMapper, then
 * RemoveSequenceProgressDataMapper reads the removeProgress list. ReadRemoveProgressListLambda and
 * ReadRemoveProgressLambda then map each element through RemoveProgressMapper, and
 * RemoveProgressFragmentsMapper reads the ProgressCourseCommon fragment via
 * ReadProgressCourseCommonLambda. Each nested type keeps a static FIELDS array that its mapper
 * indexes by position, so that array order and the reads must stay in step.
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
import progress.course.ProgressCourseCommon;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

/**
 * The same data type serves as both the parsed and the wrapped result, because wrapData returns
 * its argument unchanged.
 */
public final class RemoveSequenceProgressMutation implements Mutation<RemoveSequenceProgressMutation.RemoveSequenceProgressData, RemoveSequenceProgressMutation.RemoveSequenceProgressData, Operation.Variables> {

    public static final RemoveSequenceProgressMutation.RemoveSequenceProgressMutationCompanion COMPANION = new RemoveSequenceProgressMutation.RemoveSequenceProgressMutationCompanion((DefaultConstructorMarker)null);
    /**
     * Minified once, at class load, and returned by queryDocument. It selects removeProgress with
     * the ProgressCourseCommon fragment, whose nested sequences, activities, attempts, steps, step
     * attempts and answers are all part of each parsed element.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RemoveSequenceProgress($userId: String!, $courseId: String!, $sequenceId: String!, $sequenceVersion: Int!) {\n  removeProgress(userId: $userId, courseId: $courseId, sequenceId: $sequenceId, sequenceVersion: $sequenceVersion) {\n    __typename\n    ...ProgressCourseCommon\n  }\n}\nfragment ProgressCourseCommon on ProgressCourse {\n  __typename\n  userId\n  courseId\n  bestGrade\n  latestGrade\n  durationMs\n  endTimestamp\n  percentComplete\n  scorablePercentComplete\n  countOfSequences\n  countOfSequencesInCourse\n  countOfActivities\n  countOfActivitiesInCourse\n  countOfScorableActivities\n  countOfScorableActivitiesInCourse\n  countOfActivitiesDone\n  countOfScorableActivitiesDone\n  sequences {\n    __typename\n    sequenceId\n    version\n    bestGrade\n    latestGrade\n    durationMs\n    endTimestamp\n    percentComplete\n    scorablePercentComplete\n    activities {\n      __typename\n      activityId\n      bestGrade\n      latestGrade\n      durationMs\n      endTimestamp\n      percentComplete\n      scorablePercentComplete\n      attempts {\n        __typename\n        activityAttemptId\n        bestGrade\n        latestGrade\n        durationMs\n        endTimestamp\n        percentComplete\n        scorablePercentComplete\n        steps {\n          __typename\n          activityStepId\n          durationMs\n          bestScore\n          latestScore\n          endTimestamp\n          attempts {\n            __typename\n            activityStepAttemptId\n            userAgent\n            score\n            skipped\n            durationMs\n            endTimestamp\n            answers {\n              __typename\n              answerNumber\n              answer\n              correct\n            }\n          }\n        }\n      }\n    }\n  }\n}");
    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RemoveSequenceProgress";
        }
    };
    private final String userId;
    private final String courseId;
    private final String sequenceId;
    private final int sequenceVersion;
    /**
     * Marked transient, so Java serialization skips it. The anonymous object built in the
     * constructor reads the four fields above through their getters on each call rather than
     * holding its own copies.
     */
    private final transient Operation.Variables variables;

    @Override
    public String operationId() {
        // Fixed identifier for this operation, returned as is rather than computed from the fields
        // at run time.
        return "59dba263a9c14ac26842e95218163a9c074e64ed1002df0b0d6fb9fb2f4912c6";
    }

    @Override
    public ResponseFieldMapper<RemoveSequenceProgressMutation.RemoveSequenceProgressData> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Each call returns a new, stateless mapper, which starts the parse chain at
        // RemoveSequenceProgressDataMapper.
        return new RemoveSequenceProgressResponseMapper();
    }

    @Override
    public ByteString composeRequestBody() {
        // Default request body: automatic persisted queries off, query document included, default
        // scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RemoveSequenceProgressMutation) {
                RemoveSequenceProgressMutation that = (RemoveSequenceProgressMutation)other;
                // Value equality over the four variables, which is the same set hashCode combines.
                // The derived variables object is not compared.
                if (Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.courseId, that.courseId) && Intrinsics.areEqual(this.sequenceId, that.sequenceId) && this.sequenceVersion == that.sequenceVersion) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public Response<RemoveSequenceProgressMutation.RemoveSequenceProgressData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Both arguments are checked first. This operation is passed to the parser, which gets its
        // mapper chain and variables from it.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Same flags as the no-argument overload, but with caller-supplied scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes all three choices straight through. The other two overloads fix the flags at
        // false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<RemoveSequenceProgressMutation.RemoveSequenceProgressData> parse(BufferedSource source) throws java.io.IOException {
        // Defaults the adapters, then delegates to the BufferedSource overload that does the work.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<RemoveSequenceProgressMutation.RemoveSequenceProgressData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<RemoveSequenceProgressMutation.RemoveSequenceProgressData> parse(ByteString byteString) throws java.io.IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a 31 multiplier in declaration order. For example, with all three
        // string hashes 0 and sequenceVersion 5, each step keeps 0 (0*31), and the result is
        // 0+5=5. A null string would count as 0.
        int result = (this.userId != null ? this.userId.hashCode() : 0) * 31;
        result = (result + (this.courseId != null ? this.courseId.hashCode() : 0)) * 31;
        result = (result + (this.sequenceId != null ? this.sequenceId.hashCode() : 0)) * 31;
        return result + Integer.hashCode(this.sequenceVersion);
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getSequenceId() {
        return this.sequenceId;
    }

    public final int getSequenceVersion() {
        return this.sequenceVersion;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public RemoveSequenceProgressMutation.RemoveSequenceProgressData wrapData(RemoveSequenceProgressMutation.RemoveSequenceProgressData data) {
        // Identity: the parsed data is already the type callers receive.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "RemoveSequenceProgressMutation(userId=" + this.userId + ", courseId=" + this.courseId + ", sequenceId=" + this.sequenceId + ", sequenceVersion=" + this.sequenceVersion + ")";
    }

    /**
     * Null strings are rejected by the Kotlin parameter checks, which throw. sequenceVersion is a
     * primitive, so any int, including zero or a negative one, is accepted unchecked.
     */
    public RemoveSequenceProgressMutation(String userId, String courseId, String sequenceId, int sequenceVersion) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
        this.userId = userId;
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.sequenceVersion = sequenceVersion;
        // Two views of the same four variables: a map for valueMap and a streaming marshaller for
        // the request JSON.
        this.variables = new Operation.Variables() {
            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order userId, courseId, sequenceId,
                // sequenceVersion, the same order the marshaller writes them.
                LinkedHashMap<String, Object> values = new LinkedHashMap<>();
                values.put("userId", RemoveSequenceProgressMutation.this.getUserId());
                values.put("courseId", RemoveSequenceProgressMutation.this.getCourseId());
                values.put("sequenceId", RemoveSequenceProgressMutation.this.getSequenceId());
                // The int is boxed to an Integer to fit the Object-valued map.
                values.put("sequenceVersion", RemoveSequenceProgressMutation.this.getSequenceVersion());
                return values;
            }

            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // The three ids are written as strings and sequenceVersion as an int,
                        // matching the String! and Int! declarations in QUERY_DOCUMENT.
                        writer.writeString("userId", RemoveSequenceProgressMutation.this.getUserId());
                        writer.writeString("courseId", RemoveSequenceProgressMutation.this.getCourseId());
                        writer.writeString("sequenceId", RemoveSequenceProgressMutation.this.getSequenceId());
                        writer.writeInt("sequenceVersion", RemoveSequenceProgressMutation.this.getSequenceVersion());
                    }
                };
            }
        };
    }

    /**
     * Root of a parsed response, holding only the removeProgress list. The constructor does not
     * check that list, so it may be null.
     */
    public static final class RemoveSequenceProgressData implements Operation.Data {
        @Override
        public ResponseFieldMarshaller marshaller() {
            // Response data here is read only; any attempt to marshal it back to JSON throws.
            throw new UnsupportedOperationException("response data is read only");
        }


        /**
         * Stateless mapper singleton, used by RemoveSequenceProgressResponseMapper for every
         * parse.
         */
        public static final RemoveSequenceProgressMutation.RemoveSequenceProgressData.RemoveSequenceProgressDataMapper COMPANION = new RemoveSequenceProgressMutation.RemoveSequenceProgressData.RemoveSequenceProgressDataMapper((DefaultConstructorMarker)null);
        /**
         * Holds one entry, the removeProgress field, which the mapper reads as index 0.
         */
        private static final ResponseField[] FIELDS;
        private final List<RemoveSequenceProgressMutation.RemoveProgress> removeProgress;

        public static final ResponseField[] getFields() {
            return RemoveSequenceProgressMutation.RemoveSequenceProgressData.FIELDS;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RemoveSequenceProgressMutation.RemoveSequenceProgressData) {
                    RemoveSequenceProgressMutation.RemoveSequenceProgressData that = (RemoveSequenceProgressMutation.RemoveSequenceProgressData)other;
                    // Equality rests on list equality of the removeProgress elements, which
                    // compares each RemoveProgress with its own equals.
                    if (Intrinsics.areEqual(this.removeProgress, that.removeProgress)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Gives 0 when the list is null, so two data objects with null lists hash alike and
            // are equal.
            return this.removeProgress != null ? this.removeProgress.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(removeProgress=" + this.removeProgress + ")";
        }

        static {
            // Each mutation argument is bound to the operation variable of the same name
            Map arguments = MapsKt.mapOf(TuplesKt.to("userId", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "userId"))), TuplesKt.to("courseId", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "courseId"))), TuplesKt.to("sequenceId", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sequenceId"))), TuplesKt.to("sequenceVersion", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sequenceVersion"))));
            // The response key and field name are both removeProgress, the arguments map is
            // attached, and true marks the field as optional, so a null value is permitted.
            FIELDS = new ResponseField[]{ResponseField.Companion.forObject("removeProgress", "removeProgress", arguments, true, (List)null)};
        }

        /**
         * Stores the list as given, with no null check.
         */
        public RemoveSequenceProgressData(List<RemoveSequenceProgressMutation.RemoveProgress> removeProgress) {
            this.removeProgress = removeProgress;
        }

        public static final class RemoveSequenceProgressDataMapper {
            private RemoveSequenceProgressDataMapper() {
            }

            public final RemoveSequenceProgressMutation.RemoveSequenceProgressData map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // readList walks the removeProgress array described by FIELDS[0] and calls
                // ReadRemoveProgressListLambda once per element. The raw List is passed into the
                // typed constructor unchecked.
                List list = reader.readList(RemoveSequenceProgressMutation.RemoveSequenceProgressData.getFields()[0], ReadRemoveProgressListLambda.INSTANCE);
                return new RemoveSequenceProgressMutation.RemoveSequenceProgressData(list);
            }

            /**
             * Public constructor taking an unused marker; the static COMPANION initializer uses it
             * to reach the private no-argument constructor.
             */
            public RemoveSequenceProgressDataMapper(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * One element of removeProgress: the GraphQL __typename of that object plus the fragment data
     * read from the same object.
     */
    public static final class RemoveProgress {

        /**
         * Stateless mapper singleton, reached from ReadRemoveProgressLambda for each list element.
         */
        public static final RemoveProgressMapper COMPANION = new RemoveProgressMapper((DefaultConstructorMarker)null);
        /**
         * RemoveProgressMapper reads only index 0, as the __typename string. The fragment is read
         * through RemoveProgressFragments' own FIELDS instead.
         */
        private static final ResponseField[] FIELDS;
        private final String typename;
        private final RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments fragments;

        public static final ResponseField[] getFields() {
            return RemoveSequenceProgressMutation.RemoveProgress.FIELDS;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RemoveSequenceProgressMutation.RemoveProgress) {
                    RemoveSequenceProgressMutation.RemoveProgress that = (RemoveSequenceProgressMutation.RemoveProgress)other;
                    // Both parts take part in equality, so two elements with equal fragment data
                    // but different __typename values are not equal.
                    if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The typename hash is times 31 plus the fragments hash. For example, hashes 2 and 3
            // give 2*31+3=65.
            int result = this.typename != null ? this.typename.hashCode() : 0;
            int scaled = result * 31;
            RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments fragments = this.fragments;
            result = scaled + (fragments != null ? fragments.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "RemoveProgress(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        static {
            ResponseField typenameField = ResponseField.Companion.forString("__typename", "__typename", (Map)null, false, (List)null);
            ResponseField fragmentsField = ResponseField.Companion.forString("__typename", "__typename", (Map)null, false, (List)null);
            FIELDS = new ResponseField[]{typenameField, fragmentsField};
        }

        /**
         * Both parts must be non-null. The mapper checks typename before it calls this
         * constructor, and the fragments mapper returns a checked instance.
         */
        public RemoveProgress(String typename, RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Wraps the ProgressCourseCommon fragment that is read from the same JSON object as the
         * enclosing __typename.
         */
        public static final class RemoveProgressFragments {

            /**
             * Stateless mapper singleton, called by RemoveProgressMapper after it reads
             * __typename.
             */
            public static final RemoveProgressFragmentsMapper COMPANION = new RemoveProgressFragmentsMapper((DefaultConstructorMarker)null);
            private static final ResponseField[] FIELDS;
            private final ProgressCourseCommon progressCourseCommon;

            public static final ResponseField[] getFields() {
                return RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments.FIELDS;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments) {
                        RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments that = (RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments)other;
                        if (Intrinsics.areEqual(this.progressCourseCommon, that.progressCourseCommon)) {
                            return true;
                        }

                        return false;
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return this.progressCourseCommon != null ? this.progressCourseCommon.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(progressCourseCommon=" + this.progressCourseCommon + ")";
            }

            static {
                // The single fragment entry is keyed on __typename and passes null as its
                // condition list. The mapper reads it as index 0.
                FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }

            public RemoveProgressFragments(ProgressCourseCommon progressCourseCommon) {
                // The fragment is required, which is why the mapper checks for null before it
                // builds this object.
                Intrinsics.checkNotNullParameter(progressCourseCommon, "progressCourseCommon");
                this.progressCourseCommon = progressCourseCommon;
            }

            public static final class RemoveProgressFragmentsMapper {
                private RemoveProgressFragmentsMapper() {
                }

                public final RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment hands the current object's reader to
                    // ReadProgressCourseCommonLambda, which maps the ProgressCourseCommon. The
                    // result is checked as non-null before the cast, so a missing fragment throws
                    // instead of yielding a Fragments holding null.
                    Object fragment = reader.readFragment(RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments.getFields()[0], ReadProgressCourseCommonLambda.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments((ProgressCourseCommon)fragment);
                }

                public RemoveProgressFragmentsMapper(DefaultConstructorMarker constructorMarker) {
                    this();
                }
            }
        }

        public static final class RemoveProgressMapper {
            private RemoveProgressMapper() {
            }

            /**
             * Reads __typename first and requires it to be non-null, then reads the fragment from
             * the same reader, so both parts come from one JSON object.
             */
            public final RemoveSequenceProgressMutation.RemoveProgress map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(RemoveSequenceProgressMutation.RemoveProgress.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments fragments = RemoveSequenceProgressMutation.RemoveProgress.RemoveProgressFragments.COMPANION.map(reader);
                return new RemoveSequenceProgressMutation.RemoveProgress(typename, fragments);
            }

            public RemoveProgressMapper(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Empty holder exposed as COMPANION; it carries no state and no methods.
     */
    public static final class RemoveSequenceProgressMutationCompanion {
        private RemoveSequenceProgressMutationCompanion() {
        }

        public RemoveSequenceProgressMutationCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
