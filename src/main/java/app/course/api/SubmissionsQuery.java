package app.course.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.SubmissionSummary;
import graphql.q_2;

public final class SubmissionsQuery implements z1.m_2<SubmissionsQuery.SubmissionsData, SubmissionsQuery.SubmissionsData, SubmissionsQuery.SubmissionsVariables> {
    /**
     * Takes only $userId. The submissions list field is read by SubmissionsData.responseFields,
     * and its argument names must match this declaration.
     */
    public static final String queryDocument = a2.d_2.a("query Submissions($userId: String!) {\n  submissions(userId: $userId) {\n    __typename\n    ...SubmissionSummary\n  }\n}\nfragment SubmissionSummary on Submission {\n  __typename\n  product\n  courseId\n  sequenceId\n  activityId\n  activityStepId\n  submissionText\n  signedSubmissionAudioUri\n  step\n  comment\n  signedCommentAudioUri\n  gradedBy\n  gradedOn\n  ungradable\n  version\n  rubricScores {\n    __typename\n    id\n    rubric\n    score\n  }\n  lessonTitle\n  learnerName\n  activityType\n  learnerLanguage\n  createdAt\n  id\n}");
    public static final z1.l_2 operationName = new z1.l_2() {
        @Override
        public String name() {
            // Must equal the operation name in queryDocument.
            return "Submissions";
        }
    };
    private final SubmissionsVariables variables;

    public SubmissionsQuery(String userId) {
        a2.j_2.a(userId, "userId == null");
        // The variables are final, so each user id needs its own query instance.
        variables = new SubmissionsVariables(userId);
    }

    public static SubmissionsQueryBuilder builder() {
        return new SubmissionsQueryBuilder();
    }

    @Override
    public String b() {
        return "f4d3e9a5633847aa20adc5aebeaed3ca69c3024117a1e205534ffd76197b6574";
    }

    @Override
    public a2.e_2<SubmissionsData> c() {
        return new SubmissionsData.SubmissionsDataMapper();
    }

    @Override
    public okio.ByteString d() {
        // Same as g(...) but with the fixed q_2.c_4.
        return a2.c_2.a(this, false, true, q_2.c_4);
    }

    @Override
    public String e() {
        return queryDocument;
    }

    @Override
    public z1.n_2<SubmissionsData> f(okio.BufferedSource bufferedSource, q_2 scalarTypeAdapters) {
        return a2.g_2.a(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString g(q_2 scalarTypeAdapters) {
        return a2.c_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public SubmissionsVariables h() {
        return this.variables;
    }

    @Override
    public SubmissionsData a(SubmissionsData submissionsData) {
        return submissionsData;
    }

    @Override
    public z1.l_2 name() {
        return operationName;
    }

    public static final class SubmissionsQueryBuilder {
        private String userId;

        SubmissionsQueryBuilder() {
        }

        /**
         * Stores null without complaint; only build() hands the value to a2.j_2.a.
         */
        public SubmissionsQueryBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public SubmissionsQuery build() {
            a2.j_2.a(this.userId, "userId == null");
            return new SubmissionsQuery(this.userId);
        }
    }

    public static final class SubmissionsVariables extends z1.k_2.c_2 {
        /**
         * Insertion-ordered and transient like the other query's variables. The "userId" key here,
         * the name written in b() and $userId in the document must stay identical.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();
        private final String userId;

        SubmissionsVariables(String userId) {
            this.userId = userId;
            this.variableValues.put("userId", userId);
        }

        @Override
        public a2.a_2 b() {
            return new a2.a_2() {
                @Override
                public void a(a2.b_2 inputFieldWriter) {
                    inputFieldWriter.f("userId", SubmissionsVariables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view; mutation attempts throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    public static class SubmissionsData implements z1.k_2.b_2 {
        /**
         * The argument "userId" refers to the $userId variable by name, mirroring
         * submissions(userId: $userId) in the document.
         */
        static final z1.o_2[] responseFields = {z1.o_2.f("submissions", "submissions", new a2.i_2<>(1).b("userId", new a2.i_2<>(2).b("kind", "Variable").b("variableName", "userId").a()).a(), true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final List<Submission> submissions;

        public SubmissionsData(List<Submission> submissions) {
            // The list may be null and is stored as passed in. toString, equals and hashCode are
            // cached, so they assume it does not change afterwards.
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

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SubmissionsData) {
                List<Submission> list = this.submissions;
                List<Submission> list2 = ((SubmissionsData) obj).submissions;
                // A null list equals only another null list. An empty list is not equal to null.
                return list == null ? list2 == null : list.equals(list2);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                List<Submission> list = this.submissions;
                // A null list gives 0 ^ 1000003 = 1000003, and an empty list gives 1 ^ 1000003 =
                // 1000002, so the two cases hash apart.
                this.hashCode = (list == null ? 0 : list.hashCode()) ^ 1000003;
                // Keep this write after the hash. Another thread that sees the volatile flag then
                // reads the finished value.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class SubmissionsDataMapper implements a2.e_2<SubmissionsData> {
            final Submission.SubmissionMapper submissionMapper = new Submission.SubmissionMapper();

            @Override
            public SubmissionsData a(a2.f_2 responseReader) {
                return new SubmissionsData(responseReader.c(SubmissionsData.responseFields[0], new a2.f_2.c_2<Submission>() {
                    @Override
                    public Submission a(a2.f_2.b_2 listItemReader) {
                        return listItemReader.c(new a2.f_2.d_2<Submission>() {
                            @Override
                            public Submission a(a2.f_2 responseReader2) {
                                return SubmissionsDataMapper.this.submissionMapper.a(responseReader2);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class Submission {
        static final z1.o_2[] responseFields = {z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private final SubmissionFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        /**
         * typename and fragments are dereferenced unchecked in equals and hashCode, so neither may
         * be null.
         */
        public Submission(String typename, SubmissionFragments fragments) {
            this.typename = a2.j_2.a(typename, "__typename == null");
            this.fragments = a2.j_2.a(fragments, "fragments == null");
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
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class SubmissionMapper implements a2.e_2<Submission> {
            final SubmissionFragments.SubmissionFragmentsMapper submissionMapper = new SubmissionFragments.SubmissionFragmentsMapper();

            @Override
            public Submission a(a2.f_2 responseReader) {
                // The fragments mapper reads from this same reader, since the spread
                // SubmissionSummary fields live in the submission's own object.
                return new Submission(responseReader.g(Submission.responseFields[0]), this.submissionMapper.a(responseReader));
            }
        }

        public static class SubmissionFragments {
            final SubmissionSummary submissionSummary;
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public SubmissionFragments(SubmissionSummary submissionSummary) {
                this.submissionSummary = a2.j_2.a(submissionSummary, "submissionSummary == null");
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
                    this.hashCode = this.submissionSummary.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class SubmissionFragmentsMapper implements a2.e_2<SubmissionFragments> {
                static final z1.o_2[] responseFields = {z1.o_2.d("__typename", "__typename", Collections.emptyList())};
                final SubmissionSummary.SubmissionSummaryMapper submissionSummaryMapper = new SubmissionSummary.SubmissionSummaryMapper();

                @Override
                public SubmissionFragments a(a2.f_2 responseReader) {
                    return new SubmissionFragments(responseReader.a(responseFields[0], new a2.f_2.d_2<SubmissionSummary>() {
                        @Override
                        public SubmissionSummary a(a2.f_2 responseReader2) {
                            return SubmissionFragmentsMapper.this.submissionSummaryMapper.a(responseReader2);
                        }
                    }));
                }
            }
        }
    }
}
