package app.course.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.CourseCommon;
import graphql.q_2;

/**
 * Query for the courses assigned to one user. Its single variable, userId, is declared String! in
 * the document. The assignedCourses result is read as a list of objects, each carrying the
 * CourseCommon fragment.
 */
public final class AssignedCoursesQuery implements z1.m_2<AssignedCoursesQuery.AssignedCoursesData, AssignedCoursesQuery.AssignedCoursesData, AssignedCoursesQuery.AssignedCoursesVariables> {
    /**
     * The fragment definitions are the same text as in AssignCourseMutation. The same
     * CourseCommon.CourseCommonMapper reads both results, so a change to one copy of the fragments
     * needs the same change in the other.
     */
    public static final String QUERY_DOCUMENT = a2.d_2.a("query AssignedCourses($userId: String!) {\n  assignedCourses(userId: $userId) {\n    __typename\n    ...CourseCommon\n  }\n}\nfragment CourseCommon on Course {\n  __typename\n  courseId\n  cefr\n  description\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  localizedDescriptions {\n    __typename\n    locale\n    text\n    htmlText\n  }\n  topics {\n    __typename\n    id\n    color\n    level\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n    images {\n      __typename\n      ...ImageArrayCommon\n    }\n  }\n  numberOfSequences\n  sequences {\n    __typename\n    id\n    sequenceId\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}");
    public static final z1.l_2 OPERATION_NAME = new z1.l_2() {
        @Override
        public String name() {
            // Must match the name written after "query" in QUERY_DOCUMENT.
            return "AssignedCourses";
        }
    };
    private final AssignedCoursesQuery.AssignedCoursesVariables variables;

    public AssignedCoursesQuery(String userId) {
        // Mirrors the String! declaration of $userId; the message names the argument.
        a2.j_2.a(userId, "userId == null");
        this.variables = new AssignedCoursesQuery.AssignedCoursesVariables(userId);
    }

    public static AssignedCoursesQuery.AssignedCoursesBuilder newBuilder() {
        return new AssignedCoursesQuery.AssignedCoursesBuilder();
    }

    @Override
    public String b() {
        return "ec43e7fdd9ba0f49d36a460b81d17425ddeb60e0b66822c25094d9f8ac5a4a3d";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AssignedCoursesQuery.AssignedCoursesVariables h() {
        return this.variables;
    }

    @Override
    public AssignedCoursesQuery.AssignedCoursesData a(AssignedCoursesQuery.AssignedCoursesData data) {
        return data;
    }

    @Override
    public a2.e_2<AssignedCoursesQuery.AssignedCoursesData> c() {
        return new AssignedCoursesQuery.AssignedCoursesData.AssignedCoursesDataMapper();
    }

    @Override
    public okio.ByteString d() {
        // Same as g, but with the default q_2.c_4 instead of caller-supplied adapters.
        return a2.c_2.a(this, false, true, q_2.c_4);
    }

    @Override
    public okio.ByteString g(q_2 scalarTypeAdapters) {
        return a2.c_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public z1.n_2<AssignedCoursesQuery.AssignedCoursesData> f(okio.BufferedSource source, q_2 scalarTypeAdapters) {
        return a2.g_2.a(source, this, scalarTypeAdapters);
    }

    @Override
    public z1.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * One entry of the assignedCourses list: its __typename plus the CourseCommon fragment from
     * the same response object.
     */
    public static class AssignedCourse {
        /**
         * Only the first entry is read, by AssignedCourseMapper.
         */
        static final z1.o_2[] RESPONSE_FIELDS = {z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public AssignedCourse(String typename, AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments fragments) {
            this.typename = a2.j_2.a(typename, "__typename == null");
            this.fragments = a2.j_2.a(fragments, "fragments == null");
        }

        public AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments getFragments() {
            return this.fragments;
        }

        /**
         * Neither field is null-tested here, so both must be non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AssignedCoursesQuery.AssignedCourse) {
                    AssignedCoursesQuery.AssignedCourse that = (AssignedCoursesQuery.AssignedCourse)o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // The hash is stored before the volatile flag is set. A thread seeing hashCodeMemoized
            // true therefore reads the finished value, never the default 0. A race only recomputes
            // the same number.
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
            // Concurrent callers may each build the string; the results are identical.
            if (this.cachedToString == null) {
                this.cachedToString = "AssignedCourse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public static final class AssignedCourseMapper implements a2.e_2<AssignedCoursesQuery.AssignedCourse> {
            final AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper fragmentsFieldMapper = new AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper();

            public AssignedCourseMapper() {
            }

            @Override
            public AssignedCoursesQuery.AssignedCourse a(a2.f_2 reader) {
                // __typename comes first, then the fragment fields, in document order.
                String typename = reader.g(AssignedCoursesQuery.AssignedCourse.RESPONSE_FIELDS[0]);
                AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments fragments = this.fragmentsFieldMapper.a(reader);
                return new AssignedCoursesQuery.AssignedCourse(typename, fragments);
            }
        }

        /**
         * Single-field wrapper, so equality and hashing follow courseCommon alone.
         */
        public static class AssignedCourseFragments {
            final CourseCommon courseCommon;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public AssignedCourseFragments(CourseCommon courseCommon) {
                this.courseCommon = a2.j_2.a(courseCommon, "courseCommon == null");
            }

            public CourseCommon getCourseCommon() {
                return this.courseCommon;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments) {
                        AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments that = (AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments)o;
                        return this.courseCommon.equals(that.courseCommon);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                // One field gives 1000003 ^ courseCommon.hashCode(); for example, a fragment hash
                // of 5 yields 1000006.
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
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{courseCommon=" + this.courseCommon + "}";
                }

                return this.cachedToString;
            }

            public static final class AssignedCourseFragmentsMapper implements a2.e_2<AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments> {
                static final z1.o_2[] RESPONSE_FIELDS = new z1.o_2[]{z1.o_2.d("__typename", "__typename", Collections.emptyList())};
                final CourseCommon.CourseCommonMapper courseCommonMapper = new CourseCommon.CourseCommonMapper();

                public AssignedCourseFragmentsMapper() {
                }

                @Override
                public AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments a(a2.f_2 reader) {
                    // The spread's fields live beside __typename in the same object, so
                    // courseCommonMapper reads that object directly.
                    CourseCommon courseCommon = reader.a(AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper.RESPONSE_FIELDS[0], new a2.f_2.d_2<CourseCommon>() {
                        @Override
                        public CourseCommon a(a2.f_2 reader) {
                            return AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments.AssignedCourseFragmentsMapper.this.courseCommonMapper.a(reader);
                        }
                    });
                    return new AssignedCoursesQuery.AssignedCourse.AssignedCourseFragments(courseCommon);
                }
            }
        }
    }

    /**
     * Top-level data. assignedCourses is unchecked and may be null; equals, hashCode and toString
     * handle null.
     */
    public static class AssignedCoursesData implements z1.k_2.b_2 {
        /**
         * The single userId argument is bound by variableName to the "userId" key in
         * AssignedCoursesVariables. Both names must change together.
         */
        static final z1.o_2[] RESPONSE_FIELDS = new z1.o_2[]{z1.o_2.f("assignedCourses", "assignedCourses", (new a2.i_2<>(1)).b("userId", (new a2.i_2<>(2)).b("kind", "Variable").b("variableName", "userId").a()).a(), true, Collections.emptyList())};
        final List<AssignedCoursesQuery.AssignedCourse> assignedCourses;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public AssignedCoursesData(List<AssignedCoursesQuery.AssignedCourse> assignedCourses) {
            this.assignedCourses = assignedCourses;
        }

        public List<AssignedCoursesQuery.AssignedCourse> getAssignedCourses() {
            return this.assignedCourses;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AssignedCoursesQuery.AssignedCoursesData) {
                    AssignedCoursesQuery.AssignedCoursesData that = (AssignedCoursesQuery.AssignedCoursesData)o;
                    return this.assignedCourses == null ? that.assignedCourses == null : this.assignedCourses.equals(that.assignedCourses);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null list gives 1 * 1000003 ^ 0 = 1000003.
                h ^= this.assignedCourses == null ? 0 : this.assignedCourses.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{assignedCourses=" + this.assignedCourses + "}";
            }

            return this.cachedToString;
        }

        public static final class AssignedCoursesDataMapper implements a2.e_2<AssignedCoursesQuery.AssignedCoursesData> {
            final AssignedCoursesQuery.AssignedCourse.AssignedCourseMapper assignedCoursesMapper = new AssignedCoursesQuery.AssignedCourse.AssignedCourseMapper();

            public AssignedCoursesDataMapper() {
            }

            @Override
            public AssignedCoursesQuery.AssignedCoursesData a(a2.f_2 reader) {
                // Every list item is passed through a nested object reader to the one shared
                // mapper.
                List<AssignedCoursesQuery.AssignedCourse> assignedCourses = reader.c(AssignedCoursesQuery.AssignedCoursesData.RESPONSE_FIELDS[0], new a2.f_2.c_2<AssignedCoursesQuery.AssignedCourse>() {
                    @Override
                    public AssignedCoursesQuery.AssignedCourse a(a2.f_2.b_2 listItemReader) {
                        return listItemReader.c(new a2.f_2.d_2<AssignedCoursesQuery.AssignedCourse>() {
                            @Override
                            public AssignedCoursesQuery.AssignedCourse a(a2.f_2 reader) {
                                return AssignedCoursesDataMapper.this.assignedCoursesMapper.a(reader);
                            }
                        });
                    }
                });
                return new AssignedCoursesQuery.AssignedCoursesData(assignedCourses);
            }
        }
    }

    public static final class AssignedCoursesVariables extends z1.k_2.c_2 {
        private final String userId;
        /**
         * valueMap holds the same single entry that b() writes, under the same key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private; the outer constructor checks userId before calling this.
         */
        AssignedCoursesVariables(String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        @Override
        public a2.a_2 b() {
            return new a2.a_2() {
                @Override
                public void a(a2.b_2 writer) {
                    writer.f("userId", AssignedCoursesVariables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view; the backing map stays owned by this object.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * setUserId accepts null and returns this for chaining. The check happens in build.
     */
    public static final class AssignedCoursesBuilder {
        private String userId;

        /**
         * Reachable only through newBuilder.
         */
        AssignedCoursesBuilder() {
        }

        public AssignedCoursesQuery.AssignedCoursesBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AssignedCoursesQuery build() {
            // Checked here and again in the constructor.
            a2.j_2.a(this.userId, "userId == null");
            return new AssignedCoursesQuery(this.userId);
        }
    }
}
