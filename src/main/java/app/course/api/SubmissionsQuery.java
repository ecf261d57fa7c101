/*
 * Builds a GraphQL query that fetches every submission for one user and maps the JSON reply into
 * value objects. userId is the only variable. It is checked on construction and written by the
 * variables marshaller. Parse overloads all end in SimpleOperationResponseParser, which uses
 * responseFieldMapper. SubmissionsDataMapper reads the optional "submissions" list, and each
 * element goes through SubmissionMapper. SubmissionMapper reads __typename and then the
 * SubmissionSummary fragment from the same reader. Each value class caches its toString and
 * hashCode after first use.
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

import app.content.SubmissionSummary;

/**
 * The data and wrapped types are both SubmissionsData, so wrapData returns its argument.
 */
public final class SubmissionsQuery implements Query<SubmissionsQuery.SubmissionsData, SubmissionsQuery.SubmissionsData, SubmissionsQuery.SubmissionsVariables> {
  @Override
  public Response<SubmissionsData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and defers to the BufferedSource overload; the convenience
    // overloads all meet in parse(BufferedSource, ScalarTypeAdapters).
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SubmissionsData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SubmissionsData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The only composeRequestBody overload that lets the caller choose both flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * Minified once at class load. The SubmissionSummary definition must stay alongside the query,
     * because the query's submissions selection spreads that fragment.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query Submissions($userId: String!) {\n  submissions(userId: $userId) {\n    __typename\n    ...SubmissionSummary\n  }\n}\nfragment SubmissionSummary on Submission {\n  __typename\n  product\n  courseId\n  sequenceId\n  activityId\n  activityStepId\n  submissionText\n  signedSubmissionAudioUri\n  step\n  comment\n  signedCommentAudioUri\n  gradedBy\n  gradedOn\n  ungradable\n  version\n  rubricScores {\n    __typename\n    id\n    rubric\n    score\n  }\n  lessonTitle\n  learnerName\n  activityType\n  learnerLanguage\n  createdAt\n  id\n}");
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Submissions";
        }
    };
    private final SubmissionsVariables variables;

    /**
     * A null userId throws here before any variables object is created.
     */
    public SubmissionsQuery(String userId) {
        Utils.checkNotNull(userId, "userId == null");
        variables = new SubmissionsVariables(userId);
    }

    public static SubmissionsQueryBuilder builder() {
        return new SubmissionsQueryBuilder();
    }

    @Override
    public String operationId() {
        // A fixed string returned as is; nothing here computes it from queryDocument.
        return "f4d3e9a5633847aa20adc5aebeaed3ca69c3024117a1e205534ffd76197b6574";
    }

    @Override
    public ResponseFieldMapper<SubmissionsData> responseFieldMapper() {
        // A fresh mapper per call. It brings its own SubmissionMapper chain down to the
        // SubmissionSummary mapper.
        return new SubmissionsData.SubmissionsDataMapper();
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Same as g(...) but with the fixed ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Response<SubmissionsData> parse(okio.BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The endpoint of every parse overload. It reads the reply with this query's mapper and
        // the given scalar adapters.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the caller's adapters but fixes persisted-query mode off and includes the document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public SubmissionsVariables variables() {
        return this.variables;
    }

    @Override
    public SubmissionsData wrapData(SubmissionsData submissionsData) {
        // Identity, because there is no separate wrapper type.
        return submissionsData;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    public static final class SubmissionsQueryBuilder {
        private String userId;

        SubmissionsQueryBuilder() {
        }

        /**
         * Stores null without complaint; only build() hands the value to Utils.checkNotNull.
         */
        public SubmissionsQueryBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Fails with "userId == null" if the setter was never called or was given null; the
         * constructor repeats the check.
         */
        public SubmissionsQuery build() {
            Utils.checkNotNull(this.userId, "userId == null");
            return new SubmissionsQuery(this.userId);
        }
    }

    /**
     * Keeps userId both as a field, read by marshaller, and in a map, read by valueMap. The
     * constructor fills both, so they hold the same value.
     */
    public static final class SubmissionsVariables extends Operation.Variables {
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();
        private final String userId;

        SubmissionsVariables(String userId) {
            this.userId = userId;
            this.variableValues.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // The key must match $userId in queryDocument.
                    inputFieldWriter.writeString("userId", SubmissionsVariables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view. The map is only written in the constructor.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    public static class SubmissionsData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * A single root field, "submissions". Its userId argument refers to the query variable of
         * that name. The true flag makes the field optional, so the list can be null.
         */
        static final ResponseField[] responseFields = {ResponseField.forList("submissions", "submissions", new UnmodifiableMapBuilder<String, Object>(1).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * May be null, because the response field is optional. The list is stored as the mapper or
         * caller passed it.
         */
        final List<Submission> submissions;

        public SubmissionsData(List<Submission> submissions) {
            this.submissions = submissions;
        }

        public List<Submission> getSubmissions() {
            return this.submissions;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Data{");
                appendable.append("submissions=");
                appendable.append(this.submissions);
                appendable.append("}");
                this.$toString = appendable.toString();
            }
            return this.$toString;
        }

        /**
         * Equal when both lists are null or the lists are equal. List.equals compares element by
         * element in order, so the same submissions in a different order are not equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SubmissionsData) {
                List<Submission> list = this.submissions;
                List<Submission> list2 = ((SubmissionsData) obj).submissions;
                return list == null ? list2 == null : list.equals(list2);
            }
            return false;
        }

        public int hashCode() {
            // A separate flag marks the cache as filled, because a hash of 0 is a legal result.
            if (!this.hashCodeMemoized) {
                List<Submission> list = this.submissions;
                // Worked case: a null list hashes to 0 ^ 1000003 = 1000003, and an empty list to 1
                // ^ 1000003, since an empty List hashes to 1.
                this.hashCode = (list == null ? 0 : list.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class SubmissionsDataMapper implements ResponseFieldMapper<SubmissionsData> {
            /**
             * One SubmissionMapper is shared across all list elements and all calls.
             */
            final Submission.SubmissionMapper submissionMapper = new Submission.SubmissionMapper();

            @Override
            public SubmissionsData map(ResponseReader responseReader) {
                // Reads the submissions list from responseFields[0]. Each element is read as an
                // object whose reader is handed to SubmissionMapper.
                return new SubmissionsData(responseReader.readList(SubmissionsData.responseFields[0], new ResponseReader.ListReader<Submission>() {
                    @Override
                    public Submission read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Submission>() {
                            @Override
                            public Submission read(ResponseReader responseReader2) {
                                return SubmissionsDataMapper.this.submissionMapper.map(responseReader2);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class Submission {
        /**
         * SubmissionMapper uses only index 0, the required __typename.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private final SubmissionFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public Submission(String typename, SubmissionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both values are required, which lets equals, hashCode and toString call them without
            // null checks.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SubmissionFragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Submission{");
                appendable.append("__typename=");
                appendable.append(this.typename);
                appendable.append(", ");
                appendable.append("fragments=");
                appendable.append(this.fragments);
                appendable.append("}");
                this.$toString = appendable.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (!(obj instanceof Submission)) {
                    return false;
                }
                Submission submission = (Submission) obj;
                if (!this.typename.equals(submission.typename) || !this.fragments.equals(submission.fragments)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Computes (typenameHash ^ 1000003) * 1000003, then XORs in the fragments hash.
                // Int overflow wraps, which does not matter for a hash.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class SubmissionMapper implements ResponseFieldMapper<Submission> {
            final SubmissionFragments.SubmissionFragmentsMapper submissionMapper = new SubmissionFragments.SubmissionFragmentsMapper();

            @Override
            public Submission map(ResponseReader responseReader) {
                // The same reader feeds the fragments mapper, so the summary fields come from the
                // same JSON object as __typename.
                return new Submission(responseReader.readString(Submission.responseFields[0]), this.submissionMapper.map(responseReader));
            }
        }

        /**
         * Holds the fragment spreads for a submission; SubmissionSummary is the only one.
         */
        public static class SubmissionFragments {
            final SubmissionSummary submissionSummary;
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public SubmissionFragments(SubmissionSummary submissionSummary) {
                // Rejects null, so a failed fragment read surfaces here as an exception rather
                // than as a Submission with no summary.
                this.submissionSummary = Utils.checkNotNull(submissionSummary, "submissionSummary == null");
            }

            public SubmissionSummary getSubmissionSummary() {
                return this.submissionSummary;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder appendable = new StringBuilder("Fragments{");
                    appendable.append("submissionSummary=");
                    appendable.append(this.submissionSummary);
                    appendable.append("}");
                    this.$toString = appendable.toString();
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj != this) {
                    if (!(obj instanceof SubmissionFragments)) {
                        return false;
                    }
                    if (!this.submissionSummary.equals(((SubmissionFragments) obj).submissionSummary)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Worked case: the result is the summary's hash XOR 1000003, computed once.
                    this.hashCode = this.submissionSummary.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class SubmissionFragmentsMapper implements ResponseFieldMapper<SubmissionFragments> {
                /**
                 * A fragment entry keyed on __typename with no type conditions. readFragment takes
                 * it as the starting point for reading SubmissionSummary.
                 */
                static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SubmissionSummary.SubmissionSummaryMapper submissionSummaryMapper = new SubmissionSummary.SubmissionSummaryMapper();

                @Override
                public SubmissionFragments map(ResponseReader responseReader) {
                    // The value from readFragment goes straight to the constructor, which throws
                    // if it is null.
                    return new SubmissionFragments(responseReader.readFragment(responseFields[0], new ResponseReader.ObjectReader<SubmissionSummary>() {
                        @Override
                        public SubmissionSummary read(ResponseReader responseReader2) {
                            return SubmissionFragmentsMapper.this.submissionSummaryMapper.map(responseReader2);
                        }
                    }));
                }
            }
        }
    }
}
