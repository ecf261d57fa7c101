/*
 * Defines an Apollo GraphQL mutation that sends a user id and an activity submission, then reads
 * back a list of submissions, each one carried through the SubmissionSummary fragment. The
 * constructor or the Builder wraps both arguments in Variables, and the request composer
 * serializes them through its marshaller next to the minified query document. Every parse overload
 * ends in SimpleOperationResponseParser, which maps the response with DataMapper. DataMapper reads
 * the list and hands each element to SubmissionMapper, which reads __typename and then calls
 * FragmentsMapper, which calls SubmissionSummaryMapper. The parsed Data, Submission and Fragments
 * objects cache their hash codes and strings after first use.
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

import app.content.SubmissionSummary;
import app.telemetry.ActivitySubmission;

public final class SubmitForExpertGradingMutation implements Mutation<SubmitForExpertGradingMutation.Data, SubmitForExpertGradingMutation.Data, SubmitForExpertGradingMutation.Variables> {
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString path reuses the BufferedSource parser
    // with the adapters given.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so only the default scalar handling applies on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    // Chains to the ByteString overload with default adapters, which then wraps the bytes in a
    // Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through, while the other two overloads fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * Minified once, when the class loads; it declares both variables as non-null, matching the
     * null checks in the constructor and the Builder.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SubmitForExpertGrading($userId: String!, $submission: SubmissionRequest!) {\n" +
            "  submitForExpertGrading(userId: $userId, submission: $submission) {\n" +
            "    __typename\n" +
            "    ...SubmissionSummary\n" +
            "  }\n" +
            "}\n" +
            "fragment SubmissionSummary on Submission {\n" +
            "  __typename\n" +
            "  product\n" +
            "  courseId\n" +
            "  sequenceId\n" +
            "  activityId\n" +
            "  activityStepId\n" +
            "  submissionText\n" +
            "  signedSubmissionAudioUri\n" +
            "  step\n" +
            "  comment\n" +
            "  signedCommentAudioUri\n" +
            "  gradedBy\n" +
            "  gradedOn\n" +
            "  ungradable\n" +
            "  version\n" +
            "  rubricScores {\n" +
            "    __typename\n" +
            "    id\n" +
            "    rubric\n" +
            "    score\n" +
            "  }\n" +
            "  lessonTitle\n" +
            "  learnerName\n" +
            "  activityType\n" +
            "  learnerLanguage\n" +
            "  createdAt\n" +
            "  id\n" +
            "}");

    /**
     * Its name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SubmitForExpertGrading";
        }
    };

    private final SubmitForExpertGradingMutation.Variables variables;

    /**
     * Both arguments are checked for null before Variables is built, so the marshaller can call
     * submission.serialize() without a null check.
     */
    public SubmitForExpertGradingMutation(String userId, ActivitySubmission submission) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(submission, "submission == null");
        this.variables = new SubmitForExpertGradingMutation.Variables(userId,  submission);
    }

    @Override
    public String operationId() {
        // Returns a constant string that is not computed from QUERY_DOCUMENT at run time.
        return "af272c893e4e5b4f8f1816bbbf66e460e9d7c416a78065663bd0d249d0f04dcf";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call, and each DataMapper builds its own chain of nested
        // mappers.
        return new SubmitForExpertGradingMutation.Data.DataMapper();
    }

    /**
     * Same call as g(), with the same two boolean flags, but it uses the fixed ScalarTypeAdapters.DEFAULT adapters
     * instead of caller-supplied ones.
     */
    @Override
    public okio.ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Response<Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All the other parse overloads reach this one.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same false and true flags as the no-argument overload, but with the adapters the caller
        // supplies.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public SubmitForExpertGradingMutation.Variables variables() {
        return variables;
    }

    @Override
    public SubmitForExpertGradingMutation.Data wrapData(SubmitForExpertGradingMutation.Data data) {
        // Data is both the operation's data type and its wrapped type, so it is returned
        // unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        // Alternative to the constructor; the null checks run in build().
        return new Builder();
    }

    /**
     * Holds the two inputs in two forms: typed fields read by marshaller() and an
     * insertion-ordered map returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String userId;
        private final ActivitySubmission submission;
        /**
         * LinkedHashMap keeps userId ahead of submission, and transient leaves the map out of Java
         * serialization.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        Variables(String userId, ActivitySubmission submission) {
            this.userId = userId;
            this.submission = submission;
            // Keys match the variable names $userId and $submission in QUERY_DOCUMENT.
            this.variablesMap.put("userId", userId);
            this.variablesMap.put("submission", submission);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes userId as a string and the submission as the object its serialize()
                    // returns; the keys mirror those in variablesMap.
                    writer.writeString("userId", SubmitForExpertGradingMutation.Variables.this.userId);
                    writer.writeObject("submission", SubmitForExpertGradingMutation.Variables.this.submission.serialize());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(variablesMap);
        }
    }

    /**
     * Setters do no checks, so fields may stay null until build() rejects them.
     */
    public static final class Builder {
        private String userId;
        private ActivitySubmission submission;

        Builder() {
        }

        public SubmitForExpertGradingMutation.Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public SubmitForExpertGradingMutation.Builder submission(ActivitySubmission submission) {
            this.submission = submission;
            return this;
        }

        public SubmitForExpertGradingMutation build() {
            // Same checks as the constructor, so a missing field fails here with its name in the
            // message.
            Utils.checkNotNull(userId, "userId == null");
            Utils.checkNotNull(submission, "submission == null");
            return new SubmitForExpertGradingMutation(userId, submission);
        }
    }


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
         * Declares one list field whose arguments are variable references (userId to $userId,
         * submission to $submission); the true flag marks the field optional, so a null list is
         * accepted.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("submitForExpertGrading", "submitForExpertGrading",
                        new UnmodifiableMapBuilder<String, Object>(2).put("userId",
                                new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable")
                                        .put("variableName", "userId").build())
                                .put("submission",
                                        new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable")
                                                .put("variableName", "submission").build()).build(), true, Collections.emptyList())};

        /**
         * Null when the response carries no list, as the optional flag above allows.
         */
        final List<Submission> submitForExpertGrading;

        public Data(List<Submission> submitForExpertGrading2) {
            this.submitForExpertGrading = submitForExpertGrading2;
        }

        public List<Submission> submitForExpertGrading2() {
            return this.submitForExpertGrading;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares the lists null-safely: two Data with null lists are equal, and non-null
            // lists compare element by element through Submission.equals.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.submitForExpertGrading == null ? that.submitForExpertGrading == null : this.submitForExpertGrading.equals(that.submitForExpertGrading);
            }
            return false;
        }

        private transient volatile boolean hashCodeComputed;

        public int hashCode() {
            // Computed once, then cached; a null list gives 0 ^ 1000003 = 1000003. The flag is
            // written after the value, and both are volatile, so a thread that sees the flag true
            // also sees the value.
            if (!this.hashCodeComputed) {
                int i;
                if (this.submitForExpertGrading == null) {
                    i = 0;
                } else {
                    i = this.submitForExpertGrading.hashCode();
                }
                this.cachedHashCode = i ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile String cachedToString;

        public String toString() {
            // Builds the text on the first call and returns the same string afterwards.
            if (this.cachedToString == null) {
                StringBuilder s = new StringBuilder("Data{");
                s.append("submitForExpertGrading=");
                s.append(this.submitForExpertGrading);
                s.append("}");
                this.cachedToString = s.toString();
            }
            return this.cachedToString;
        }

        private transient volatile int cachedHashCode;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One SubmissionMapper, reused for every list item.
             */
            final Submission.SubmissionMapper submissionMapper = new Submission.SubmissionMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the list field and maps each element as an object through
                // submissionMapper; the resulting list goes into a new Data.
                return new Data(reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<Submission>() {
                    @Override
                    public Submission read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Submission>() {
                            @Override
                            public Submission read(ResponseReader reader) {
                                return DataMapper.this.submissionMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class Submission {
        /**
         * SubmissionMapper reads only the entry at index 0.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        public Submission(String typename, Fragments fragments) {
            // Both parts are required, and a null is rejected with the message given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Submission) {
                Submission submission = (Submission) obj;
                // Equal only when both typename and fragments match.
                if (this.typename.equals(submission.typename) && this.fragments.equals(submission.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines the two hashes as ((typename hash ^ 1000003) * 1000003) ^ fragments
                // hash, with int overflow wrapping; the result is cached the same way as in Data.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public String toString() {
            if (this.cachedToString == null) {
                // Built on the first call and reused afterwards.
                this.cachedToString = "SubmitForExpertGrading{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.cachedToString;
        }

        private transient volatile String cachedToString;

        public static final class SubmissionMapper implements ResponseFieldMapper<Submission> {
            /**
             * One fragments mapper per SubmissionMapper, reused for each item.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Submission map(ResponseReader reader) {
                // Reads __typename first and then maps the fragment from the same reader, so both
                // come from the same response object.
                return new Submission(reader.readString(Submission.RESPONSE_FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class Fragments {

            final SubmissionSummary submissionSummary;

            public Fragments(SubmissionSummary submissionSummary) {
                // A missing fragment is rejected, so every Submission carries a SubmissionSummary.
                this.submissionSummary = Utils.checkNotNull(submissionSummary, "submissionSummary == null");
            }

            public SubmissionSummary submissionSummary() {
                return this.submissionSummary;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.submissionSummary.equals(that.submissionSummary);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Same caching scheme as Data: the value is the summary's hash XOR 1000003.
                    this.cachedHashCode = this.submissionSummary.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" +
                            "submissionSummary=" + this.submissionSummary +
                            "}";
                }
                return this.cachedToString;
            }

            private transient volatile String cachedToString;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment field passed to readFragment below.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SubmissionSummary.SubmissionSummaryMapper submissionSummaryMapper = new SubmissionSummary.SubmissionSummaryMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // SubmissionSummaryMapper reads the summary from the same object, and the
                    // Fragments constructor then rejects a null result.
                    return new Fragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SubmissionSummary>() {
                        @Override
                        public SubmissionSummary read(ResponseReader reader) {
                            return FragmentsMapper.this.submissionSummaryMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
}
