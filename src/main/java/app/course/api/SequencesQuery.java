package app.course.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.SequenceSummary;
import graphql.q_2;

/**
 * Operation for the Sequences GraphQL query. The first two type arguments are both SequencesData,
 * which is why a(...) returns its argument unchanged.
 */
public final class SequencesQuery implements z1.m_2<SequencesQuery.SequencesData, SequencesQuery.SequencesData, SequencesQuery.SequencesVariables> {
    /**
     * The document declares $userId and $courseId. These names must match the keys written by
     * SequencesVariables and the variable names in SequencesData.responseFields. The selected
     * field names must match the responseFields arrays the mappers read by index. Through the
     * fragment spread, SequenceSummary's fields sit in the same object as each sequence's
     * __typename.
     */
    public static final String queryDocument = a2.d_2.a("query Sequences($userId: String!, $courseId: String!) {\n  course(courseId: $courseId, userId: $userId) {\n    __typename\n    courseId\n    sequences {\n      __typename\n      ...SequenceSummary\n    }\n  }\n}\nfragment SequenceSummary on Sequence {\n  __typename\n  sequenceId\n  version\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  interaction\n  objectivesHeading {\n    __typename\n    text\n    htmlText\n    localizations {\n      __typename\n      ...LocalizedTextCommon\n    }\n  }\n  objectives {\n    __typename\n    id\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n  }\n  categorizedObjectives {\n    __typename\n    ...CategorizedObjectiveCommon\n  }\n  targetedSkills\n  lessonTopics {\n    __typename\n    ...LocalizableTextType\n  }\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}\nfragment CategorizedObjectiveCommon on CategorizedObjective {\n  __typename\n  id\n  objectiveTexts {\n    __typename\n    ...LocalizableTextType\n  }\n  category {\n    __typename\n    ...LocalizableTextType\n  }\n}\nfragment LocalizableTextType on LocalizableText {\n  __typename\n  text\n  htmlText\n  localizations {\n    __typename\n    locale\n    text\n    htmlText\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTextCommon on LocalizedText {\n  __typename\n  locale\n  text\n  htmlText\n}");
    public static final z1.l_2 operationName = new z1.l_2() {
        @Override
        public String name() {
            // Must equal the operation name written after "query" in queryDocument.
            return "Sequences";
        }
    };
    private final SequencesVariables variables;

    public SequencesQuery(String userId, String courseId) {
        a2.j_2.a(userId, "userId == null");
        a2.j_2.a(courseId, "courseId == null");
        // Variables are fixed here and the field is final. Querying another user or course needs a
        // new instance.
        variables = new SequencesVariables(userId, courseId);
    }

    public static SequencesQueryBuilder builder() {
        return new SequencesQueryBuilder();
    }

    @Override
    public String b() {
        return "d6cb2bf0dfc473c9b9b8e6b3398fa63ae9f8fd40fe5ba45ec8582b1c6fb9f31e";
    }

    @Override
    public a2.e_2<SequencesData> c() {
        return new SequencesData.SequencesDataMapper();
    }

    @Override
    public okio.ByteString d() {
        // Identical to g(...) except that it passes the fixed q_2.c_4 in place of caller-supplied
        // adapters.
        return a2.c_2.a(this, false, true, q_2.c_4);
    }

    @Override
    public String e() {
        return queryDocument;
    }

    @Override
    public z1.n_2<SequencesData> f(okio.BufferedSource bufferedSource, q_2 scalarTypeAdapters) {
        return a2.g_2.a(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString g(q_2 scalarTypeAdapters) {
        return a2.c_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public SequencesVariables h() {
        return this.variables;
    }

    @Override
    public SequencesData a(SequencesData sequencesData) {
        return sequencesData;
    }

    @Override
    public z1.l_2 name() {
        return operationName;
    }

    public static final class SequencesQueryBuilder {
        private String courseId;
        private String userId;

        SequencesQueryBuilder() {
        }

        /**
         * Setters accept null and check nothing. Only build() passes the values to a2.j_2.a.
         */
        public SequencesQueryBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public SequencesQueryBuilder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public SequencesQuery build() {
            a2.j_2.a(this.userId, "userId == null");
            a2.j_2.a(this.courseId, "courseId == null");
            return new SequencesQuery(this.userId, this.courseId);
        }
    }

    /**
     * Holds the same values in two forms, the map from c() and the writer from b(). Both must use
     * exactly the $-variable names in queryDocument, so add or rename in all three places
     * together.
     */
    public static final class SequencesVariables extends z1.k_2.c_2 {
        /**
         * LinkedHashMap keeps insertion order, so c() lists userId before courseId, matching the
         * declaration order in the query. Being transient, the map is skipped by Java
         * serialization, while the two String fields still carry the values.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();
        private final String courseId;
        private final String userId;

        SequencesVariables(String userId, String courseId) {
            this.userId = userId;
            this.courseId = courseId;
            this.variableValues.put("userId", userId);
            this.variableValues.put("courseId", courseId);
        }

        @Override
        public a2.a_2 b() {
            return new a2.a_2() {
                @Override
                public void a(a2.b_2 inputFieldWriter) {
                    inputFieldWriter.f("userId", SequencesVariables.this.userId);
                    inputFieldWriter.f("courseId", SequencesVariables.this.courseId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view. Writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    public static class SequencesData implements z1.k_2.b_2 {
        /**
         * The single "course" entry carries arguments that point at the courseId and userId
         * variables by name ("kind": "Variable"), mirroring the argument list in queryDocument.
         * Renaming a query variable means changing it here too.
         */
        static final z1.o_2[] responseFields = {z1.o_2.g("course", "course", new a2.i_2<>(2).b("courseId", new a2.i_2<>(2).b("kind", "Variable").b("variableName", "courseId").a()).b("userId", new a2.i_2<>(2).b("kind", "Variable").b("variableName", "userId").a()).a(), true, Collections.emptyList())};
        /**
         * Cached text and hash are computed once from final fields. Two threads may both compute
         * them, but the results are equal.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Course course;

        /**
         * course may be null; equals, hashCode and toString all handle that.
         */
        public SequencesData(Course course) {
            this.course = course;
        }

        public Course getCourse() {
            return this.course;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Data{");
                appendable.append("course=");
                appendable.append(this.course);
                appendable.append("}");
                this.$toString = appendable.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (!(obj instanceof SequencesData)) {
                    return false;
                }
                SequencesData sequencesData = (SequencesData) obj;
                Course course = this.course;
                Course course2 = sequencesData.course;
                if (course == null) {
                    if (course2 != null) {
                        return false;
                    }
                } else if (!course.equals(course2)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                Course course = this.course;
                // With a null course this is 0 ^ 1000003 = 1000003, so every instance without a
                // course hashes alike.
                this.hashCode = (course == null ? 0 : course.hashCode()) ^ 1000003;
                // The hash is written before the flag. Both fields are volatile, so a thread that
                // sees the flag set also sees the hash. Swapping the two writes could let another
                // thread return 0.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class SequencesDataMapper implements a2.e_2<SequencesData> {
            final Course.CourseMapper courseMapper = new Course.CourseMapper();

            @Override
            public SequencesData a(a2.f_2 responseReader) {
                return new SequencesData(responseReader.h(SequencesData.responseFields[0], new a2.f_2.d_2<Course>() {
                    @Override
                    public Course a(a2.f_2 responseReader2) {
                        return SequencesDataMapper.this.courseMapper.a(responseReader2);
                    }
                }));
            }
        }
    }

    public static class Course {
        /**
         * Array order is the read order in CourseMapper: 0 is __typename, 1 is courseId, 2 is
         * sequences, the same order as the constructor's parameters. Reordering entries breaks the
         * mapper.
         */
        static final z1.o_2[] responseFields = {z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), z1.o_2.h("courseId", "courseId", null, true, Collections.emptyList()), z1.o_2.f("sequences", "sequences", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        final String courseId;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final List<Sequence> sequences;
        final String typename;

        /**
         * Only typename goes through a2.j_2.a. courseId and sequences may be null, and equals,
         * hashCode and toString allow for that. The list is stored as passed in.
         */
        public Course(String typename, String courseId, List<Sequence> sequences) {
            this.typename = a2.j_2.a(typename, "__typename == null");
            this.courseId = courseId;
            this.sequences = sequences;
        }

        public String getCourseId() {
            return this.courseId;
        }

        public List<Sequence> getSequences() {
            return this.sequences;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Course{");
                appendable.append("__typename=");
                appendable.append(this.typename);
                appendable.append(", ");
                appendable.append("courseId=");
                appendable.append(this.courseId);
                appendable.append(", ");
                appendable.append("sequences=");
                appendable.append(this.sequences);
                appendable.append("}");
                this.$toString = appendable.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (!(obj instanceof Course)) {
                    return false;
                }
                Course course = (Course) obj;
                if (!this.typename.equals(course.typename)) {
                    return false;
                }
                String str = this.courseId;
                String str2 = course.courseId;
                if (str == null) {
                    if (str2 != null) {
                        return false;
                    }
                } else if (!str.equals(str2)) {
                    return false;
                }
                List<Sequence> list = this.sequences;
                List<Sequence> list2 = course.sequences;
                if (list == null) {
                    if (list2 != null) {
                        return false;
                    }
                } else if (!list.equals(list2)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each field is folded in as (h * 1000003) ^ fieldHash, with int overflow
                // wrapping. With null courseId and null sequences, the result is ((t ^ 1000003) *
                // 1000003) * 1000003, where t is the typename hash.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.courseId == null ? 0 : this.courseId.hashCode())) * 1000003;
                List<Sequence> list = this.sequences;
                // A null list adds 0 but an empty list adds 1, so null and empty sequences hash
                // and compare differently. The cached hash stays right only if the list is not
                // changed after the first call.
                this.hashCode = hashCode ^ (list != null ? list.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class CourseMapper implements a2.e_2<Course> {
            final Sequence.SequenceMapper sequenceMapper = new Sequence.SequenceMapper();

            @Override
            public Course a(a2.f_2 responseReader) {
                return new Course(responseReader.g(Course.responseFields[0]), responseReader.g(Course.responseFields[1]), responseReader.c(Course.responseFields[2], new a2.f_2.c_2<Sequence>() {
                    @Override
                    public Sequence a(a2.f_2.b_2 listItemReader) {
                        return listItemReader.c(new a2.f_2.d_2<Sequence>() {
                            @Override
                            public Sequence a(a2.f_2 responseReader2) {
                                return CourseMapper.this.sequenceMapper.a(responseReader2);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class Sequence {
        static final z1.o_2[] responseFields = {z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private final SequenceFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        /**
         * equals and hashCode dereference typename and fragments with no null check, so both must
         * never be null.
         */
        public Sequence(String typename, SequenceFragments fragments) {
            this.typename = a2.j_2.a(typename, "__typename == null");
            this.fragments = a2.j_2.a(fragments, "fragments == null");
        }

        public SequenceFragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Sequence{");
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
                if (!(obj instanceof Sequence)) {
                    return false;
                }
                Sequence sequence = (Sequence) obj;
                if (!this.typename.equals(sequence.typename) || !this.fragments.equals(sequence.fragments)) {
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

        public static final class SequenceMapper implements a2.e_2<Sequence> {
            final SequenceFragments.SequenceFragmentsMapper sequenceMapper = new SequenceFragments.SequenceFragmentsMapper();

            @Override
            public Sequence a(a2.f_2 responseReader) {
                // The same reader goes to the fragments mapper because a fragment spread places
                // SequenceSummary's fields in the sequence's own object, not in a nested one.
                return new Sequence(responseReader.g(Sequence.responseFields[0]), this.sequenceMapper.a(responseReader));
            }
        }

        public static class SequenceFragments {
            final SequenceSummary sequenceSummary;
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public SequenceFragments(SequenceSummary sequenceSummary) {
                this.sequenceSummary = a2.j_2.a(sequenceSummary, "sequenceSummary == null");
            }

            public SequenceSummary getSequenceSummary() {
                return this.sequenceSummary;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder appendable = new StringBuilder("Fragments{");
                    appendable.append("sequenceSummary=");
                    appendable.append(this.sequenceSummary);
                    appendable.append("}");
                    this.$toString = appendable.toString();
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj != this) {
                    if (!(obj instanceof SequenceFragments)) {
                        return false;
                    }
                    if (!this.sequenceSummary.equals(((SequenceFragments) obj).sequenceSummary)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.hashCode = this.sequenceSummary.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class SequenceFragmentsMapper implements a2.e_2<SequenceFragments> {
                static final z1.o_2[] responseFields = {z1.o_2.d("__typename", "__typename", Collections.emptyList())};
                final SequenceSummary.SequenceSummaryMapper sequenceSummaryMapper = new SequenceSummary.SequenceSummaryMapper();

                @Override
                public SequenceFragments a(a2.f_2 responseReader) {
                    return new SequenceFragments(responseReader.a(responseFields[0], new a2.f_2.d_2<SequenceSummary>() {
                        @Override
                        public SequenceSummary a(a2.f_2 responseReader2) {
                            return SequenceFragmentsMapper.this.sequenceSummaryMapper.a(responseReader2);
                        }
                    }));
                }
            }
        }
    }
}
