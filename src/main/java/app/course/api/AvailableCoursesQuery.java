package app.course.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.CourseSummaryCommon;
import graphql.q_2;

/**
 * GraphQL query for the courses a user can take at a learning language and CEFR level. The same
 * data type fills the first two type arguments, so a(...) below returns the parsed data unchanged.
 */
public final class AvailableCoursesQuery implements z1.m_2<AvailableCoursesQuery.AvailableCoursesData, AvailableCoursesQuery.AvailableCoursesData, AvailableCoursesQuery.AvailableCoursesVariables> {
    /**
     * The variables declared here ($userId, $learningLanguage, $cefr, $accessToken) must match the
     * keys in AvailableCoursesVariables and the argument map in AvailableCoursesData.FIELDS. The
     * server argument is named token, while the variable is named accessToken.
     */
    public static final String QUERY_STRING = a2.d_2.a("query AvailableCourses($userId: String!, $learningLanguage: String!, $cefr: String!, $accessToken: String!) {\n  availableCourses(userId: $userId, learningLanguage: $learningLanguage, cefr: $cefr, token: $accessToken) {\n    __typename\n    ...CourseSummaryCommon\n  }\n}\nfragment CourseSummaryCommon on CourseSummary {\n  __typename\n  courseId\n  description\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  topics {\n    __typename\n    id\n    color\n    level\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n    images {\n      __typename\n      ...ImageArrayCommon\n    }\n  }\n  sequences {\n    __typename\n    id\n    title\n  }\n  localizedDescriptions {\n    __typename\n    locale\n    text\n    htmlText\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}");

    public static final z1.l_2 OPERATION_NAME = new AvailableCoursesOperationName();

    private final AvailableCoursesQuery.AvailableCoursesVariables variables;

    /**
     * All four values go through the same call, with the same "== null" messages, as in build().
     * Building directly and building through the builder therefore check the input the same way.
     */
    public AvailableCoursesQuery(String userId, String learningLanguage, String cefr, String accessToken) {
        a2.j_2.a(userId, "userId == null");
        a2.j_2.a(learningLanguage, "learningLanguage == null");
        a2.j_2.a(cefr, "cefr == null");
        a2.j_2.a(accessToken, "accessToken == null");
        this.variables = new AvailableCoursesQuery.AvailableCoursesVariables(userId, learningLanguage, cefr, accessToken);
    }

    public static AvailableCoursesQuery.AvailableCoursesBuilder builder() {
        return new AvailableCoursesQuery.AvailableCoursesBuilder();
    }

    @Override
    public String b() {
        return "1ff51632e6fd8beebadf117a701c21a1556c16695ff6d64dbd51640ebfe36afd";
    }

    @Override
    public a2.e_2<AvailableCoursesData> c() {
        return new AvailableCoursesData.AvailableCoursesDataMapper();
    }

    @Override
    public okio.ByteString d() {
        // Differs from g() only in passing the fixed value q_2.c_4 rather than a caller's
        // scalarTypeAdapters.
        return a2.c_2.a(this, false, true, q_2.c_4);
    }

    @Override
    public String e() {
        return QUERY_STRING;
    }

    @Override
    public z1.n_2<AvailableCoursesQuery.AvailableCoursesData> f(okio.BufferedSource bufferedSource, q_2 scalarTypeAdapters) {
        return a2.g_2.a(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString g(q_2 scalarTypeAdapters) {
        return a2.c_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public AvailableCoursesQuery.AvailableCoursesVariables h() {
        return this.variables;
    }

    /**
     * The wrapped type and the returned type are the same class, so no conversion is done.
     */
    @Override
    public AvailableCoursesData a(AvailableCoursesData AvailableCoursesData) {
        return AvailableCoursesData;
    }

    @Override
    public z1.l_2 name() {
        return OPERATION_NAME;
    }

    public static final class AvailableCoursesVariables extends z1.k_2.c_2 {
        /**
         * Insertion order is kept, so c() lists the variables in their QUERY_STRING order. The map
         * is filled only in the constructor and never changed after that.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String userId;

        private final String learningLanguage;

        private final String cefr;

        private final String accessToken;

        AvailableCoursesVariables(String userId, String learningLanguage, String cefr, String accessToken) {
            this.userId = userId;
            this.learningLanguage = learningLanguage;
            this.cefr = cefr;
            this.accessToken = accessToken;
            this.valueMap.put("userId", userId);
            this.valueMap.put("learningLanguage", learningLanguage);
            this.valueMap.put("cefr", cefr);
            this.valueMap.put("accessToken", accessToken);
        }

        @Override
        public a2.a_2 b() {
            return new a2.a_2() {
                @Override
                public void a(a2.b_2 writer) {

                    // Writes the same four names as valueMap, in the same order. A variable added
                    // to one must also be added to the other and to QUERY_STRING.
                    writer.f("userId", userId);
                    writer.f("learningLanguage", learningLanguage);
                    writer.f("cefr", cefr);
                    writer.f("accessToken", accessToken);
                }
            };
        }

        /**
         * Read-only view. Callers cannot alter the variables, and because valueMap is never
         * changed after construction, the view never changes either.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class AvailableCoursesBuilder {
        private String userId;

        private String learningLanguage;

        private String cefr;

        private String accessToken;

        AvailableCoursesBuilder() {
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder learningLanguage(String learningLanguage) {
            this.learningLanguage = learningLanguage;
            return this;
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder cefr(String cefr) {
            this.cefr = cefr;
            return this;
        }

        public AvailableCoursesQuery.AvailableCoursesBuilder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * A field that was never set is still null here and meets the same check, with the same
         * message, as in the constructor.
         */
        public AvailableCoursesQuery build() {
            a2.j_2.a(userId, "userId == null");
            a2.j_2.a(learningLanguage, "learningLanguage == null");
            a2.j_2.a(cefr, "cefr == null");
            a2.j_2.a(accessToken, "accessToken == null");
            return new AvailableCoursesQuery(userId, learningLanguage, cefr, accessToken);
        }
    }

    static final class AvailableCoursesOperationName implements z1.l_2 {
        @Override
        public String name() {
            return "AvailableCourses";
        }
    }

    public static class AvailableCoursesData implements z1.k_2.b_2 {
        /**
         * One list field, availableCourses, with four arguments that each refer to a query
         * variable. The argument token reads the variable accessToken, matching QUERY_STRING.
         */
        static final z1.o_2[] FIELDS = new z1.o_2[]{
                z1.o_2.f("availableCourses", "availableCourses", new a2.i_2(4).b("userId", new a2.i_2(2).b("kind", "Variable").b("variableName", "userId").a()).b("learningLanguage", new a2.i_2(2).b("kind", "Variable").b("variableName", "learningLanguage").a()).b("cefr", new a2.i_2(2).b("kind", "Variable").b("variableName", "cefr").a()).b("token", new a2.i_2(2).b("kind", "Variable").b("variableName", "accessToken").a()).a(), true, Collections.emptyList())};

        final List<AvailableCoursesQuery.AvailableCourse> availableCourses;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * The list is stored as given, not copied. The cached hash code and string reflect its
         * contents at their first use, so the list must not change after that.
         */
        public AvailableCoursesData(List<AvailableCoursesQuery.AvailableCourse> availableCourses) {
            this.availableCourses = availableCourses;
        }

        public List<AvailableCoursesQuery.AvailableCourse> getAvailableCourses() {
            return this.availableCourses;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableCoursesQuery.AvailableCoursesData) {
                AvailableCoursesQuery.AvailableCoursesData that = (AvailableCoursesQuery.AvailableCoursesData) o;
                // availableCourses may be null, and two instances with null lists are equal.
                return ((this.availableCourses == null) ? (that.availableCourses == null) : this.availableCourses.equals(that.availableCourses));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null list hashes as 0, giving 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ ((this.availableCourses == null) ? 0 : this.availableCourses.hashCode());
                // This flag is set only after cachedHashCode is written. Both fields are volatile,
                // so a thread that sees true also sees the value. Threads racing here compute the
                // same number, so a repeated computation is harmless.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Cached on the first call. Like the hash, it will not pick up later changes to the
            // list.
            if (this.cachedToString == null)
                this.cachedToString = "Data{availableCourses=" + this.availableCourses + "}";
            return this.cachedToString;
        }

        public static final class AvailableCoursesDataMapper implements a2.e_2<AvailableCoursesQuery.AvailableCoursesData> {
            final AvailableCoursesQuery.AvailableCourse.AvailableCourseMapper availableCourseMapper = new AvailableCoursesQuery.AvailableCourse.AvailableCourseMapper();

            @Override
            public AvailableCoursesQuery.AvailableCoursesData a(a2.f_2 reader) {
                // Every list item is read through the one availableCourseMapper. That mapper's
                // only field is another mapper created with it, so no per-item state carries over
                // between items.
                List<AvailableCoursesQuery.AvailableCourse> availableCourses = reader.c(FIELDS[0], new a2.f_2.c_2<AvailableCoursesQuery.AvailableCourse>() {
                    @Override
                    public AvailableCoursesQuery.AvailableCourse a(a2.f_2.b_2 listItemReader) {
                        return listItemReader.c(new a2.f_2.d_2<AvailableCoursesQuery.AvailableCourse>() {
                            @Override
                            public AvailableCoursesQuery.AvailableCourse a(a2.f_2 reader) {
                                return availableCourseMapper.a(reader);
                            }
                        });
                    }
                });
                return new AvailableCoursesQuery.AvailableCoursesData(availableCourses);
            }
        }
    }

    public static class AvailableCourse {
        static final z1.o_2[] FIELDS = new z1.o_2[]{
                z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AvailableCoursesQuery.AvailableCourse.CourseFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AvailableCourse(String typename, AvailableCoursesQuery.AvailableCourse.CourseFragments fragments) {
            this.typename = a2.j_2.a(typename, "__typename == null");
            this.fragments = a2.j_2.a(fragments, "fragments == null");
        }

        public AvailableCoursesQuery.AvailableCourse.CourseFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableCoursesQuery.AvailableCourse) {
                AvailableCoursesQuery.AvailableCourse that = (AvailableCoursesQuery.AvailableCourse) o;
                // Unlike the list in AvailableCoursesData, typename and fragments are used here
                // and in hashCode without a null test.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // int arithmetic wraps. If both hashes were 0, 1000003 * 1000003 = 1000006000009
                // wraps to -721379959, and XOR with 0 leaves it unchanged.
                this.cachedHashCode = (1000003 * (1000003 ^ this.typename.hashCode()) ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AvailableCourse{__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        public static final class AvailableCourseMapper implements a2.e_2<AvailableCoursesQuery.AvailableCourse> {
            final AvailableCoursesQuery.AvailableCourse.CourseFragments.CourseFragmentsMapper fragmentsMapper = new AvailableCoursesQuery.AvailableCourse.CourseFragments.CourseFragmentsMapper();

            @Override
            public AvailableCoursesQuery.AvailableCourse a(a2.f_2 reader) {
                String __typename = reader.g(AvailableCoursesQuery.AvailableCourse.FIELDS[0]);
                AvailableCoursesQuery.AvailableCourse.CourseFragments fragments = this.fragmentsMapper.a(reader);
                return new AvailableCoursesQuery.AvailableCourse(__typename, fragments);
            }
        }

        /**
         * Holds the fields spread into each course by ...CourseSummaryCommon in QUERY_STRING.
         */
        public static class CourseFragments {
            final CourseSummaryCommon courseSummaryCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public CourseFragments(CourseSummaryCommon courseSummaryCommon) {
                this.courseSummaryCommon = a2.j_2.a(courseSummaryCommon, "courseSummaryCommon == null");
            }

            public CourseSummaryCommon getCourseSummaryCommon() {
                return this.courseSummaryCommon;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AvailableCoursesQuery.AvailableCourse.CourseFragments) {
                    AvailableCoursesQuery.AvailableCourse.CourseFragments that = (AvailableCoursesQuery.AvailableCourse.CourseFragments) o;
                    return this.courseSummaryCommon.equals(that.courseSummaryCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 1000003 ^ this.courseSummaryCommon.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{courseSummaryCommon=" + this.courseSummaryCommon + "}";
                return this.cachedToString;
            }

            public static final class CourseFragmentsMapper implements a2.e_2<AvailableCoursesQuery.AvailableCourse.CourseFragments> {
                static final z1.o_2[] FIELDS = new z1.o_2[]{
                        z1.o_2.d("__typename", "__typename", Collections.emptyList())};

                final CourseSummaryCommon.CourseSummaryCommonMapper courseSummaryCommonMapper = new CourseSummaryCommon.CourseSummaryCommonMapper();

                @Override
                public AvailableCoursesQuery.AvailableCourse.CourseFragments a(a2.f_2 reader) {
                    // FIELDS here is this mapper's own one-entry array, not
                    // AvailableCourse.FIELDS.
                    CourseSummaryCommon courseSummaryCommon = reader.a(FIELDS[0], new a2.f_2.d_2<CourseSummaryCommon>() {
                        @Override
                        public CourseSummaryCommon a(a2.f_2 reader) {
                            return courseSummaryCommonMapper.a(reader);
                        }
                    });
                    return new AvailableCoursesQuery.AvailableCourse.CourseFragments(courseSummaryCommon);
                }
            }
        }
    }
}
