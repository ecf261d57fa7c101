package app.course.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.CourseCommon;
import graphql.q_2;

/**
 * Mutation that assigns a course to a user. All three variables are declared String! in the
 * document. The assignCourse result is read as a list of objects, each carrying the CourseCommon
 * fragment.
 */
public final class AssignCourseMutation implements z1.j_2<AssignCourseMutation.AssignCourseData, AssignCourseMutation.AssignCourseData, AssignCourseMutation.AssignCourseVariables> {
    /**
     * The CourseCommon, ImageArrayCommon and LocalizedTitleCommon definitions travel inside the
     * document because the operation spreads CourseCommon, and CourseCommon spreads the other two.
     * Every selection set starts with __typename, which the mappers read first.
     */
    public static final String QUERY_DOCUMENT = a2.d_2.a("mutation AssignCourse($userId: String!, $courseId: String!, $cefr: String!) {\n  assignCourse(userId: $userId, courseId: $courseId, cefr: $cefr) {\n    __typename\n    ...CourseCommon\n  }\n}\nfragment CourseCommon on Course {\n  __typename\n  courseId\n  cefr\n  description\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  localizedDescriptions {\n    __typename\n    locale\n    text\n    htmlText\n  }\n  topics {\n    __typename\n    id\n    color\n    level\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n    images {\n      __typename\n      ...ImageArrayCommon\n    }\n  }\n  numberOfSequences\n  sequences {\n    __typename\n    id\n    sequenceId\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}");

    public static final z1.l_2 OPERATION_NAME = new z1.l_2() {
        @Override
        public String name() {
            // Must match the name written after "mutation" in QUERY_DOCUMENT.
            return "AssignCourse";
        }
    };

    private final AssignCourseMutation.AssignCourseVariables variables;

    /**
     * Each argument goes to a2.j_2.a with a message naming it. This mirrors the String!
     * declarations of the document's variables.
     */
    public AssignCourseMutation(String userId, String courseId,
                                String cefr) {
        a2.j_2.a(userId, "userId == null");
        a2.j_2.a(courseId, "courseId == null");
        a2.j_2.a(cefr, "cefr == null");
        variables = new AssignCourseMutation.AssignCourseVariables(userId, courseId, cefr);
    }

    public static AssignCourseMutation.AssignCourseBuilder newBuilder() {
        return new AssignCourseMutation.AssignCourseBuilder();
    }

    @Override
    public String b() {
        return "399729d59ffff7848e9620bd8586b3dbc5f9487ddb4b7312b32f88102690f1e3";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AssignCourseMutation.AssignCourseVariables h() {
        return variables;
    }

    @Override
    public AssignCourseMutation.AssignCourseData a(AssignCourseMutation.AssignCourseData data) {
        return data;
    }

    @Override
    public a2.e_2<AssignCourseMutation.AssignCourseData> c() {
        return new AssignCourseMutation.AssignCourseData.AssignCourseDataMapper();
    }

    @Override
    public okio.ByteString d() {
        // Same as g, but with q_2.c_4 in place of caller-supplied adapters.
        return a2.c_2.a(this, false, true, q_2.c_4);
    }

    @Override
    public okio.ByteString g(q_2 scalarTypeAdapters) {
        return a2.c_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public z1.n_2<AssignCourseMutation.AssignCourseData> f(okio.BufferedSource source, q_2 scalarTypeAdapters) {
        return a2.g_2.a(source, this, scalarTypeAdapters);
    }

    @Override
    public z1.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * One element of the assignCourse list: its __typename plus the CourseCommon fragment read
     * from the same object.
     */
    public static class AssignCourse {
        /**
         * AssignCourseMapper reads only the first entry.
         */
        static final z1.o_2[] RESPONSE_FIELDS = {z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private final AssignCourseMutation.AssignCourse.AssignCourseFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public AssignCourse(String typename, AssignCourseMutation.AssignCourse.AssignCourseFragments fragments) {
            this.typename = a2.j_2.a(typename, "__typename == null");
            this.fragments = a2.j_2.a(fragments, "fragments == null");
        }

        public AssignCourseMutation.AssignCourse.AssignCourseFragments getFragments() {
            return this.fragments;
        }

        /**
         * typename and fragments are dereferenced without a null test, so equals and hashCode rely
         * on both being non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AssignCourseMutation.AssignCourse) {
                AssignCourseMutation.AssignCourse that = (AssignCourseMutation.AssignCourse) o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // cachedHashCode is written before the volatile hashCodeMemoized flag, so a thread
            // that sees the flag set also sees the hash. Swapping the two writes could hand out 0.
            // Two threads racing here only compute the same value twice. Caching is valid because
            // both fields are final.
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

        @Override
        public String toString() {
            // Two threads may build the string at once. Both produce the same text, so whichever
            // write lands last does no harm.
            if (this.cachedToString == null)
                this.cachedToString = "AssignCourse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        public static final class AssignCourseMapper implements a2.e_2<AssignCourseMutation.AssignCourse> {
            final AssignCourseMutation.AssignCourse.AssignCourseFragments.AssignCourseFragmentsMapper fragmentsFieldMapper = new AssignCourseMutation.AssignCourse.AssignCourseFragments.AssignCourseFragmentsMapper();

            @Override
            public AssignCourseMutation.AssignCourse a(a2.f_2 reader) {
                // __typename is read before the fragment fields, the same order the document
                // selects them.
                String typename = reader.g(AssignCourseMutation.AssignCourse.RESPONSE_FIELDS[0]);
                AssignCourseMutation.AssignCourse.AssignCourseFragments fragments = this.fragmentsFieldMapper.a(reader);
                return new AssignCourseMutation.AssignCourse(typename, fragments);
            }
        }

        /**
         * Wrapper for the CourseCommon fragment. With a single field, equals and hashCode depend
         * on courseCommon alone.
         */
        public static class AssignCourseFragments {
            final CourseCommon courseCommon;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public AssignCourseFragments(CourseCommon courseCommon) {
                this.courseCommon = a2.j_2.a(courseCommon, "courseCommon == null");
            }

            public CourseCommon getCourseCommon() {
                return this.courseCommon;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof AssignCourseMutation.AssignCourse.AssignCourseFragments) {
                    AssignCourseMutation.AssignCourse.AssignCourseFragments that = (AssignCourseMutation.AssignCourse.AssignCourseFragments) o;
                    return this.courseCommon.equals(that.courseCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field the result is 1000003 ^ courseCommon.hashCode(); a fragment hash
                // of 0 gives 1000003.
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
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{courseCommon=" + this.courseCommon + "}";
                return this.cachedToString;
            }

            public static final class AssignCourseFragmentsMapper
                    implements a2.e_2<AssignCourseMutation.AssignCourse.AssignCourseFragments> {
                static final z1.o_2[] RESPONSE_FIELDS = {
                        z1.o_2.d("__typename", "__typename", Collections.emptyList())};

                final CourseCommon.CourseCommonMapper courseCommonMapper = new CourseCommon.CourseCommonMapper();

                @Override
                public AssignCourseMutation.AssignCourse.AssignCourseFragments a(a2.f_2 reader) {
                    // A fragment spread puts its fields in the same response object as __typename.
                    // So courseCommonMapper reads from that object, not from a nested field.
                    CourseCommon courseCommon = reader.a(
                            RESPONSE_FIELDS[0], new a2.f_2.d_2<CourseCommon>() {
                        @Override
                        public CourseCommon a(a2.f_2 reader) {
                            return courseCommonMapper.a(reader);
                        }
                    });
                    return new AssignCourseMutation.AssignCourse.AssignCourseFragments(courseCommon);
                }
            }
        }
    }

    /**
     * Top-level response data. assignCourse is not checked on construction and may be null;
     * equals, hashCode and toString all accept null.
     */
    public static class AssignCourseData implements z1.k_2.b_2 {
        /**
         * The assignCourse field takes three arguments. Each is bound by variableName to the
         * matching key in AssignCourseVariables, so renaming a variable means changing both
         * places.
         */
        static final z1.o_2[] RESPONSE_FIELDS = {z1.o_2.f("assignCourse", "assignCourse", (new a2.i_2<>(3)).b("userId", (new a2.i_2<>(2)).b("kind", "Variable").b("variableName", "userId").a()).b("courseId", (new a2.i_2<>(2)).b("kind", "Variable").b("variableName", "courseId").a()).b("cefr", (new a2.i_2<>(2)).b("kind", "Variable").b("variableName", "cefr").a()).a(), true, Collections.emptyList())};
        final List<AssignCourseMutation.AssignCourse> assignCourse;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public AssignCourseData(List<AssignCourseMutation.AssignCourse> assignCourse) {
            this.assignCourse = assignCourse;
        }

        public List<AssignCourseMutation.AssignCourse> getAssignCourse() {
            return this.assignCourse;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AssignCourseMutation.AssignCourseData) {
                AssignCourseMutation.AssignCourseData that = (AssignCourseMutation.AssignCourseData) o;
                return (this.assignCourse == null) ? ((that.assignCourse == null)) : this.assignCourse.equals(that.assignCourse);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null list contributes 0, giving 1 * 1000003 ^ 0 = 1000003.
                h ^= (this.assignCourse == null) ? 0 : this.assignCourse.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Data{assignCourse=" + this.assignCourse + "}";
            return this.cachedToString;
        }

        public static final class AssignCourseDataMapper implements a2.e_2<AssignCourseMutation.AssignCourseData> {
            final AssignCourseMutation.AssignCourse.AssignCourseMapper assignCourseMapper = new AssignCourseMutation.AssignCourse.AssignCourseMapper();

            @Override
            public AssignCourseMutation.AssignCourseData a(a2.f_2 reader) {
                // Each list item goes through a nested object reader to the one shared
                // assignCourseMapper.
                List<AssignCourseMutation.AssignCourse> assignCourse = reader.c(RESPONSE_FIELDS[0], new a2.f_2.c_2<AssignCourseMutation.AssignCourse>() {
                    @Override
                    public AssignCourseMutation.AssignCourse a(a2.f_2.b_2 listItemReader) {
                        return listItemReader.c(new a2.f_2.d_2<AssignCourseMutation.AssignCourse>() {
                            @Override
                            public AssignCourseMutation.AssignCourse a(a2.f_2 reader) {
                                return assignCourseMapper.a(reader);
                            }
                        });
                    }
                });
                return new AssignCourseMutation.AssignCourseData(assignCourse);
            }
        }
    }

    /**
     * valueMap is a LinkedHashMap filled in the same order that b() writes the variables: userId,
     * courseId, cefr.
     */
    public static final class AssignCourseVariables extends z1.k_2.c_2 {
        private final String userId;

        private final String courseId;

        private final String cefr;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so it is built only through the outer constructor, which runs its
         * checks first.
         */
        AssignCourseVariables(String userId, String courseId, String cefr) {
            this.userId = userId;
            this.courseId = courseId;
            this.cefr = cefr;
            this.valueMap.put("userId", userId);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("cefr", cefr);
        }

        @Override
        public a2.a_2 b() {
            return new a2.a_2() {
                @Override
                public void a(a2.b_2 writer) {
                    writer.f("userId", AssignCourseMutation.AssignCourseVariables.this.userId);
                    writer.f("courseId", AssignCourseMutation.AssignCourseVariables.this.courseId);
                    writer.f("cefr", AssignCourseMutation.AssignCourseVariables.this.cefr);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view; the backing map stays owned by this object.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Setters accept null and return this for chaining. Nullity is checked only when build is
     * called.
     */
    public static final class AssignCourseBuilder {
        private String userId;

        private String courseId;

        private String cefr;

        /**
         * Package-private, so instances come only from newBuilder.
         */
        AssignCourseBuilder() {
        }

        public AssignCourseMutation.AssignCourseBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AssignCourseMutation.AssignCourseBuilder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public AssignCourseMutation.AssignCourseBuilder setCefr(String cefr) {
            this.cefr = cefr;
            return this;
        }

        public AssignCourseMutation build() {
            // Checked in the order userId, courseId, cefr, so the message shows the first missing
            // one. The constructor checks all three again.
            a2.j_2.a(this.userId, "userId == null");
            a2.j_2.a(this.courseId, "courseId == null");
            a2.j_2.a(this.cefr, "cefr == null");
            return new AssignCourseMutation(this.userId, this.courseId, this.cefr);
        }
    }
}
