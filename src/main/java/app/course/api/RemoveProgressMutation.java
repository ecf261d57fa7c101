/*
 * Wraps a GraphQL mutation that takes a user id and returns a list of course progress records,
 * each read through the shared ProgressCourseCommon fragment. The constructor or builder stores
 * the id in a Variables object whose marshaller writes it as a string. Response parsing ends in
 * SimpleOperationResponseParser, which calls RemoveProgressDataMapper. That mapper reads the list
 * and hands each element to RemoveProgressItemMapper, which reads __typename and then, through
 * ProgressFragmentsMapper, the fragment fields from the same element. Equality, hashing and string
 * forms are value-based and cached per instance.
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

import app.content.ProgressCourseCommon;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The same data type serves as both the raw and the wrapped result, so wrapData returns its
 * argument as is.
 */
public final class RemoveProgressMutation implements Mutation<RemoveProgressMutation.RemoveProgressData, RemoveProgressMutation.RemoveProgressData, RemoveProgressMutation.RemoveProgressVariables> {
  @Override
  public Response<RemoveProgressData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so they can be read by the BufferedSource overload,
    // which does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemoveProgressData> parse(BufferedSource source) throws IOException {
    // Uses the default adapters, so custom scalar mappings are not applied on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveProgressData> parse(ByteString byteString) throws IOException {
    // Goes through the ByteString overload that takes adapters and then through the buffer path,
    // with default adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed straight to the composer; withQueryDocument decides whether the
    // document text goes in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * Includes the full ProgressCourseCommon fragment definition, because the mutation's selection
     * spreads it and the server needs the definition in the same document. The fragment nests
     * sequences, activities, attempts, steps, step attempts and answers, and each level asks for
     * __typename. The whole text is minified once, at class load.
     */
    public static final String document = QueryDocumentMinifier.minify(
            "mutation RemoveProgress($userId: String!) {\n"
                    + "  removeProgress(userId: $userId) {\n"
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
                    + "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "RemoveProgress";
        }
    };

    /**
     * Set once in the constructor, so every request body composed from this instance carries the
     * same user id.
     */
    private final RemoveProgressMutation.RemoveProgressVariables variables;

    public RemoveProgressMutation(String userId) {
        // Checked here as well as in the builder, because the constructor is public and the
        // marshaller writes userId directly.
        Utils.checkNotNull(userId, "userId == null");
        variables = new RemoveProgressVariables(userId);
    }

    public static RemoveProgressMutation.RemoveProgressBuilder builder() {
        return new RemoveProgressBuilder();
    }

    @Override
    public String operationId() {
        // A fixed constant, not computed from document at run time.
        return "18b091027ab1871039d9f1a5f57df3905fe747c37fc6f706fa7912d3365389f9";
    }

    @Override public ResponseFieldMapper<RemoveProgressMutation.RemoveProgressData> responseFieldMapper() {
        // Returns a fresh top-level mapper on each call. That mapper creates its item mapper once
        // and reuses it for every list element.
        return new RemoveProgressData.RemoveProgressDataMapper();
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // This is the same call as g(), but it passes ScalarTypeAdapters.DEFAULT instead of the caller's
        // scalarTypeAdapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override public String queryDocument() {
        return document;
    }

    @Override
    public Response<RemoveProgressData> parse(okio.BufferedSource response, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the JSON and uses responseFieldMapper
        // to build the data.
        return SimpleOperationResponseParser.parse(response, this, scalarTypeAdapters);
    }

    @Override public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public RemoveProgressMutation.RemoveProgressVariables variables() {
        return variables;
    }

    @Override
    public RemoveProgressMutation.RemoveProgressData wrapData(RemoveProgressMutation.RemoveProgressData data) {
        // The data type and the wrapped type are the same, so there is nothing to unwrap.
        return data;
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    public static class RemoveProgressData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * RemoveProgressDataMapper reads this entry as FIELDS[0]. Its optional flag is true, so
         * the list may be null. Its userId argument is bound to the operation variable of the same
         * name rather than to a literal.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forList("removeProgress", "removeProgress", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, since the field is optional; equals, hashCode and toString all allow for
         * that.
         */
        final List<RemoveProgressMutation.RemoveProgressItem> removeProgress;

        /**
         * The cache fields are transient, so serialization skips them, and volatile, so a cached
         * value one thread writes is visible to other threads.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public RemoveProgressData(List<RemoveProgressItem> removeProgress) {
            this.removeProgress = removeProgress;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RemoveProgressMutation.RemoveProgressData) {
                RemoveProgressMutation.RemoveProgressData that = (RemoveProgressMutation.RemoveProgressData) o;
                // List equality compares element by element, so it depends on
                // RemoveProgressItem.equals.
                return ((this.removeProgress == null) ? (that.removeProgress == null) : this.removeProgress.equals(that.removeProgress));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: a null list gives 1000003. An empty list gives 1000003 ^ 1 = 1000002,
                // because an empty List's hashCode is 1.
                h ^= (removeProgress == null) ? 0 : removeProgress.hashCode();
                cachedHashCode = h;
                // Written after cachedHashCode; because both are volatile, a thread that reads
                // true here also sees the stored hash.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                // Computed on the first call and then kept, so later changes to the list's
                // contents would not appear in the cached text.
                cachedToString = "Data{"
                        + "removeProgress=" + removeProgress
                        + "}";
            }
            return cachedToString;
        }

        public static final class RemoveProgressDataMapper implements ResponseFieldMapper<RemoveProgressMutation.RemoveProgressData> {
            final RemoveProgressItem.RemoveProgressItemMapper removeProgressItemMapper = new RemoveProgressItem.RemoveProgressItemMapper();

            @Override
            public RemoveProgressData map(ResponseReader reader) {
                // readList calls the ListReader once per element. Each element is read as an
                // object and passed to the shared item mapper with that element's reader.
                final List<RemoveProgressItem> removeProgress = reader.readList(FIELDS[0], new ResponseReader.ListReader<RemoveProgressItem>() {
                    @Override
                    public RemoveProgressItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<RemoveProgressItem>() {
                            @Override
                            public RemoveProgressItem read(ResponseReader reader) {
                                return removeProgressItemMapper.map(reader);
                            }
                        });
                    }
                });
                // The list is stored exactly as readList returned it, without copying.
                return new RemoveProgressData(removeProgress);
            }
        }
    }

    public static class RemoveProgressItem {
        /**
         * The mapper reads only FIELDS[0]. That entry marks __typename as required, with no
         * arguments and no conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Holds the fragment data; the constructor guarantees it is never null.
         */
        private final RemoveProgressMutation.RemoveProgressItem.ProgressFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public RemoveProgressItem(String typename, ProgressFragments fragments) {
            // Both values are required, so a response object with no __typename or no fragment
            // data fails here instead of producing a half-built item.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RemoveProgressMutation.RemoveProgressItem) {
                RemoveProgressMutation.RemoveProgressItem that = (RemoveProgressMutation.RemoveProgressItem) o;
                // No null checks are needed, because the constructor forbids nulls in both fields.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Order of steps: h = (1000003 ^ typename hash) * 1000003, then XOR the fragments
                // hash. The int multiplication wraps on overflow.
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                // Built on the first call; both parts are final, so the text is fixed once the
                // fragment's own text is.
                cachedToString = "RemoveProgress{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class RemoveProgressItemMapper implements ResponseFieldMapper<RemoveProgressItem> {
            final RemoveProgressMutation.RemoveProgressItem.ProgressFragments.ProgressFragmentsMapper progressFragmentsMapper = new RemoveProgressMutation.RemoveProgressItem.ProgressFragments.ProgressFragmentsMapper();

            @Override
            public RemoveProgressItem map(ResponseReader reader) {
                // __typename is read first, and then the fragment mapper reads from the same
                // reader, so both values come from one list element.
                final String typename = reader.readString(FIELDS[0]);
                final RemoveProgressMutation.RemoveProgressItem.ProgressFragments fragments = progressFragmentsMapper.map(reader);
                return new RemoveProgressItem(typename, fragments);
            }
        }

        /**
         * Groups the fragments spread into the removeProgress selection; here that is only
         * ProgressCourseCommon.
         */
        public static class ProgressFragments {
            final ProgressCourseCommon progressCourseCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ProgressFragments(ProgressCourseCommon progressCourseCommon) {
                // Required: an item cannot exist without its ProgressCourseCommon data.
                this.progressCourseCommon = Utils.checkNotNull(progressCourseCommon, "progressCourseCommon == null");
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof RemoveProgressMutation.RemoveProgressItem.ProgressFragments) {
                    RemoveProgressMutation.RemoveProgressItem.ProgressFragments that = (RemoveProgressMutation.RemoveProgressItem.ProgressFragments) o;
                    return this.progressCourseCommon.equals(that.progressCourseCommon);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Example: h = 1000003 XOR the fragment's hash, computed once and then cached.
                    h ^= progressCourseCommon.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "progressCourseCommon=" + progressCourseCommon
                            + "}";
                }
                return cachedToString;
            }

            public static final class ProgressFragmentsMapper implements ResponseFieldMapper<RemoveProgressMutation.RemoveProgressItem.ProgressFragments> {
                /**
                 * One ProgressCourseCommon mapper per fragments mapper, reused across reads.
                 */
                final ProgressCourseCommon.ProgressCourseCommonMapper progressCourseCommonMapper = new ProgressCourseCommon.ProgressCourseCommonMapper();

                /**
                 * Its only entry is passed to readFragment; it is keyed on __typename and carries
                 * no type conditions.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public RemoveProgressMutation.RemoveProgressItem.ProgressFragments map(ResponseReader reader) {
                    final ProgressCourseCommon progressCourseCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ProgressCourseCommon>() {
                        @Override
                        public ProgressCourseCommon read(ResponseReader reader) {
                            // Hands the current reader to the fragment's own mapper, so the
                            // fragment fields come from the same list element as __typename.
                            return progressCourseCommonMapper.map(reader);
                        }
                    });
                    // Wraps the fragment so RemoveProgressItem can hold it next to __typename.
                    return new RemoveProgressItem.ProgressFragments(progressCourseCommon);
                }
            }
        }
    }

    public static final class RemoveProgressVariables extends Operation.Variables {
        private final String userId;

        /**
         * LinkedHashMap keeps insertion order; the field is transient, so Java serialization
         * leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        RemoveProgressVariables(String userId) {
            this.userId = userId;
            // Stored both as a field, for the marshaller, and in valueMap under the same name as
            // the document's $userId variable.
            this.valueMap.put("userId", userId);
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id as a string under the key userId, matching the $userId
                    // variable in document.
                    writer.writeString("userId", userId);
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Read-only view over the internal map, so callers cannot change the variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /** Builds {@link RemoveProgressMutation} instances. */
    public static final class RemoveProgressBuilder {
        /**
         * Stays null until setUserId is called; build rejects a null.
         */
        private String userId;

        RemoveProgressBuilder() {
        }

        public RemoveProgressMutation.RemoveProgressBuilder setUserId(
                String userId) {
            // No check here; a null is caught only when build is called.
            this.userId = userId;
            return this;
        }

        public RemoveProgressMutation build() {
            // Fails before constructing if setUserId was never called or was given null.
            Utils.checkNotNull(userId, "userId == null");
            return new RemoveProgressMutation(userId);
        }
    }
}
