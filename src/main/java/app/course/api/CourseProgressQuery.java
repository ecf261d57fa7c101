/*
 * Describes the Apollo GraphQL query CourseProgress, which sends one non-null userId and decodes a
 * list of progress entries into immutable objects. The query is built by constructor or builder,
 * and its userId lives in CourseProgressVariables, which is referenced by name from QUERY_STRING
 * and from CourseProgressData.FIELDS. Request bodies are built by OperationRequestBodyComposer,
 * and every parse overload ends in SimpleOperationResponseParser using responseFieldMapper.
 * CourseProgressDataMapper reads the progress list, CourseProgressItemMapper reads each item's
 * __typename, and CourseProgressFragmentsMapper reads the same item as a ProgressCourseSummary.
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

import app.content.ProgressCourseSummary;

/**
 * Data and wrapped data are the same class, so wrapData returns its argument unchanged.
 */
public final class CourseProgressQuery implements Query<CourseProgressQuery.CourseProgressData, CourseProgressQuery.CourseProgressData, CourseProgressQuery.CourseProgressVariables> {
  @Override
  public Response<CourseProgressQuery.CourseProgressData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer and hands it to the BufferedSource-with-adapters
    // overload, where all parsing ends.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CourseProgressQuery.CourseProgressData> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, since the only variable is a String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CourseProgressQuery.CourseProgressData> parse(ByteString byteString) throws IOException {
    // Goes through the ByteString-with-adapters overload, then through a Buffer, to the parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the others fix autoPersistQueries
    // to false and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * Minified once when the class loads. The document includes the ProgressCourseSummaryCommon
     * fragment definition because the progress field spreads it, and that fragment's fields are
     * decoded by ProgressCourseSummary.ProgressCourseSummaryMapper, not in this class. Changing
     * the selection needs matching FIELDS and mapper changes.
     */
    public static final String QUERY_STRING = QueryDocumentMinifier.minify("query CourseProgress($userId: String!) {\n  progress(userId: $userId) {\n    __typename\n    ...ProgressCourseSummaryCommon\n  }\n}\nfragment ProgressCourseSummaryCommon on ProgressCourse {\n  __typename\n  userId\n  courseId\n  percentComplete\n  scorablePercentComplete\n  countOfSequences\n  countOfSequencesInCourse\n  countOfActivities\n  countOfActivitiesInCourse\n  countOfScorableActivities\n  countOfScorableActivitiesInCourse\n  countOfActivitiesDone\n  countOfScorableActivitiesDone\n  sequences {\n    __typename\n    sequenceId\n    version\n    percentComplete\n    scorablePercentComplete\n  }\n}");

    /**
     * A shared instance, since the operation name is fixed.
     */
    public static final OperationName OPERATION_NAME = new CourseProgressOperationName();

    private final CourseProgressQuery.CourseProgressVariables variables;

    /**
     * Rejects a null userId before any state is built, so the variables object never holds null.
     */
    public CourseProgressQuery(String userId) {
        Utils.checkNotNull(userId, "userId == null");
        this.variables = new CourseProgressQuery.CourseProgressVariables(userId);
    }

    /**
     * Alternative construction path; the null check moves to build.
     */
    public static CourseProgressQuery.CourseProgressBuilder builder() {
        return new CourseProgressQuery.CourseProgressBuilder();
    }

    @Override
    public String operationId() {
        // A fixed literal identifying the operation; it does not change when QUERY_STRING is
        // edited.
        return "b7a313adef83c83938649a13587dfc4c0837e2b92ae0276b2fd301e126421d19";
    }

    @Override
    public ResponseFieldMapper<CourseProgressData> responseFieldMapper() {
        // A new mapper, with its own nested mappers, on each call.
        return new CourseProgressData.CourseProgressDataMapper();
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
    public Response<CourseProgressQuery.CourseProgressData> parse(okio.BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The common end point of all parse overloads.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed flags as in the no-argument overload, with the caller's adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public CourseProgressQuery.CourseProgressVariables variables() {
        return this.variables;
    }

    @Override
    public CourseProgressData wrapData(CourseProgressData CourseProgressData) {
        // Identity, because no wrapping is needed.
        return CourseProgressData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Keeps userId both as a field for marshalling and in a name-to-value map; the key must match
     * $userId in QUERY_STRING and the variableName in CourseProgressData.FIELDS.
     */
    public static final class CourseProgressVariables extends Operation.Variables {
        /**
         * Transient, so it is skipped by Java serialization; being a LinkedHashMap, it keeps
         * insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String userId;

        /**
         * Package-private with no null check of its own; it relies on the query constructor having
         * rejected null.
         */
        CourseProgressVariables(String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter result) throws IOException {

                    // The name written must equal the GraphQL variable name, userId.
                    result.writeString("userId", userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view that shares the backing map's single entry.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable until build; the value may be set repeatedly, and the last one wins.
     */
    public static final class CourseProgressBuilder {
        private String userId;

        CourseProgressBuilder() {
        }

        public CourseProgressQuery.CourseProgressBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * A builder whose userId was never set fails here with a message naming the field; the
         * constructor then checks again.
         */
        public CourseProgressQuery build() {
            Utils.checkNotNull(userId, "userId == null");
            return new CourseProgressQuery(userId);
        }
    }

    static final class CourseProgressOperationName implements OperationName {
        @Override
        public String name() {
            // Must equal the operation name in QUERY_STRING, CourseProgress.
            return "CourseProgress";
        }
    }

    /**
     * Root data of the response. It has no getter, so the progress list is reached through the
     * package-private field.
     */
    public static class CourseProgressData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * May be null, because the field is declared nullable in FIELDS and the constructor does
         * not check it.
         */
        final List<CourseProgressQuery.CourseProgressItem> progress;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Separate flag because a real hash of 0 must still count as computed; the volatile fields
         * let other threads see a finished value.
         */
        private transient volatile boolean hashCodeComputed;

        public CourseProgressData(List<CourseProgressQuery.CourseProgressItem> progress) {
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CourseProgressQuery.CourseProgressData) {
                CourseProgressQuery.CourseProgressData that = (CourseProgressQuery.CourseProgressData) o;
                // A null list equals only a null list, and it is never equal to an empty one.
                return ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null list hashes to 1000003 ^ 0 = 1000003, and an empty list, with hashCode 1,
                // to 1000002.
                this.cachedHashCode = 1000003 ^ ((this.progress == null) ? 0 : this.progress.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Computed once and reused; the cached text is not rebuilt if list elements change
            // later.
            if (this.cachedToString == null)
                this.cachedToString = "Data{progress=" + this.progress + "}";
            return this.cachedToString;
        }

        public static final class CourseProgressDataMapper implements ResponseFieldMapper<CourseProgressQuery.CourseProgressData> {
            /**
             * One item mapper, shared across all list elements.
             */
            final CourseProgressQuery.CourseProgressItem.CourseProgressItemMapper progressMapper = new CourseProgressQuery.CourseProgressItem.CourseProgressItemMapper();

            @Override
            public CourseProgressQuery.CourseProgressData map(ResponseReader reader) {
                // FIELDS resolves to CourseProgressData.FIELDS, declared further down in the
                // enclosing class, because this mapper has none of its own. Each element is read
                // as an object by progressMapper.
                List<CourseProgressQuery.CourseProgressItem> progress = reader.readList(FIELDS[0], new ResponseReader.ListReader<CourseProgressQuery.CourseProgressItem>() {
                    @Override
                    public CourseProgressQuery.CourseProgressItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CourseProgressQuery.CourseProgressItem>() {
                            @Override
                            public CourseProgressQuery.CourseProgressItem read(ResponseReader reader) {
                                return progressMapper.map(reader);
                            }
                        });
                    }
                });
                return new CourseProgressQuery.CourseProgressData(progress);
            }
        }

        /**
         * A single nullable list field whose server argument userId is bound to the query variable
         * of the same name; it has no conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("progress", "progress", new UnmodifiableMapBuilder(1).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
    }

    /**
     * One progress entry: its __typename plus the fragment decoded from the same JSON object. Its
     * toString labels it Progress rather than by the class name.
     */
    public static class CourseProgressItem {
        final String typename;

        private final CourseProgressQuery.CourseProgressItem.CourseProgressFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CourseProgressItem(String typename, CourseProgressQuery.CourseProgressItem.CourseProgressFragments fragments) {
            // Both parts are required, and a null from the reader fails the mapping here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CourseProgressQuery.CourseProgressItem) {
                CourseProgressQuery.CourseProgressItem that = (CourseProgressQuery.CourseProgressItem) o;
                // No null branches are needed, because the constructor forbids nulls.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Multiplication binds before XOR, so the scaled typename hash is XORed with the
                // fragments hash last.
                this.cachedHashCode = (1000003 * (1000003 ^ this.typename.hashCode()) ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Progress{__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        /**
         * Only index 0 is read by the item mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public static final class CourseProgressItemMapper implements ResponseFieldMapper<CourseProgressQuery.CourseProgressItem> {
            final CourseProgressQuery.CourseProgressItem.CourseProgressFragments.CourseProgressFragmentsMapper fragmentsMapper = new CourseProgressQuery.CourseProgressItem.CourseProgressFragments.CourseProgressFragmentsMapper();

            @Override
            public CourseProgressQuery.CourseProgressItem map(ResponseReader reader) {
                String __typename = reader.readString(CourseProgressQuery.CourseProgressItem.FIELDS[0]);
                CourseProgressQuery.CourseProgressItem.CourseProgressFragments fragments = this.fragmentsMapper.map(reader);
                return new CourseProgressQuery.CourseProgressItem(__typename, fragments);
            }
        }

        /**
         * Holds the decoded progress fragment. It has no getter, so the value is reached through
         * the package-private field.
         */
        public static class CourseProgressFragments {
            final ProgressCourseSummary progressCourseSummaryCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public CourseProgressFragments(ProgressCourseSummary progressCourseSummaryCommon) {
                this.progressCourseSummaryCommon = Utils.checkNotNull(progressCourseSummaryCommon, "progressCourseSummaryCommon == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CourseProgressQuery.CourseProgressItem.CourseProgressFragments) {
                    CourseProgressQuery.CourseProgressItem.CourseProgressFragments that = (CourseProgressQuery.CourseProgressItem.CourseProgressFragments) o;
                    return this.progressCourseSummaryCommon.equals(that.progressCourseSummaryCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 1000003 ^ this.progressCourseSummaryCommon.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{progressCourseSummaryCommon=" + this.progressCourseSummaryCommon + "}";
                return this.cachedToString;
            }

            public static final class CourseProgressFragmentsMapper implements ResponseFieldMapper<CourseProgressQuery.CourseProgressItem.CourseProgressFragments> {
                final ProgressCourseSummary.ProgressCourseSummaryMapper progressCourseSummaryCommonMapper = new ProgressCourseSummary.ProgressCourseSummaryMapper();

                @Override
                public CourseProgressQuery.CourseProgressItem.CourseProgressFragments map(ResponseReader reader) {
                    // FIELDS here is this mapper's own array, declared below it. The fragment's
                    // fields are read by ProgressCourseSummaryMapper, and a null result is
                    // rejected by the constructor.
                    ProgressCourseSummary progressCourseSummaryCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ProgressCourseSummary>() {
                        @Override
                        public ProgressCourseSummary read(ResponseReader reader) {
                            return progressCourseSummaryCommonMapper.map(reader);
                        }
                    });
                    return new CourseProgressQuery.CourseProgressItem.CourseProgressFragments(progressCourseSummaryCommon);
                }

                /**
                 * A fragment field keyed on __typename with an empty condition list.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            }
        }
    }
}
