package app.course.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.ProgressCourseSummary;
import graphql.q_2;

/**
 * GraphQL query for a user's progress across courses. It has the same shape as
 * AvailableCoursesQuery but takes a single userId variable.
 */
public final class CourseProgressQuery implements z1.m_2<CourseProgressQuery.CourseProgressData, CourseProgressQuery.CourseProgressData, CourseProgressQuery.CourseProgressVariables> {
    /**
     * The one declared variable, $userId, must match the key in CourseProgressVariables and the
     * argument in CourseProgressData.FIELDS. Each item's fields come from the
     * ProgressCourseSummaryCommon fragment.
     */
    public static final String QUERY_STRING = a2.d_2.a("query CourseProgress($userId: String!) {\n  progress(userId: $userId) {\n    __typename\n    ...ProgressCourseSummaryCommon\n  }\n}\nfragment ProgressCourseSummaryCommon on ProgressCourse {\n  __typename\n  userId\n  courseId\n  percentComplete\n  scorablePercentComplete\n  countOfSequences\n  countOfSequencesInCourse\n  countOfActivities\n  countOfActivitiesInCourse\n  countOfScorableActivities\n  countOfScorableActivitiesInCourse\n  countOfActivitiesDone\n  countOfScorableActivitiesDone\n  sequences {\n    __typename\n    sequenceId\n    version\n    percentComplete\n    scorablePercentComplete\n  }\n}");

    public static final z1.l_2 OPERATION_NAME = new CourseProgressOperationName();

    private final CourseProgressQuery.CourseProgressVariables variables;

    /**
     * The builder's build() applies this same check to userId before calling here.
     */
    public CourseProgressQuery(String userId) {
        a2.j_2.a(userId, "userId == null");
        this.variables = new CourseProgressQuery.CourseProgressVariables(userId);
    }

    public static CourseProgressQuery.CourseProgressBuilder builder() {
        return new CourseProgressQuery.CourseProgressBuilder();
    }

    @Override
    public String b() {
        return "b7a313adef83c83938649a13587dfc4c0837e2b92ae0276b2fd301e126421d19";
    }

    @Override
    public a2.e_2<CourseProgressData> c() {
        return new CourseProgressData.CourseProgressDataMapper();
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
    public z1.n_2<CourseProgressQuery.CourseProgressData> f(okio.BufferedSource bufferedSource, q_2 scalarTypeAdapters) {
        return a2.g_2.a(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString g(q_2 scalarTypeAdapters) {
        return a2.c_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public CourseProgressQuery.CourseProgressVariables h() {
        return this.variables;
    }

    /**
     * The wrapped type and the returned type are the same class, so the data is returned as is.
     */
    @Override
    public CourseProgressData a(CourseProgressData CourseProgressData) {
        return CourseProgressData;
    }

    @Override
    public z1.l_2 name() {
        return OPERATION_NAME;
    }

    public static final class CourseProgressVariables extends z1.k_2.c_2 {
        /**
         * Holds a single entry. If variables are added, insertion order keeps c() in the order
         * they are put here, which should follow QUERY_STRING.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String userId;

        CourseProgressVariables(String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        @Override
        public a2.a_2 b() {
            return new a2.a_2() {
                @Override
                public void a(a2.b_2 result) {

                    // This name must stay equal to the valueMap key and to $userId in
                    // QUERY_STRING.
                    result.f("userId", userId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view of a map that is filled only in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class CourseProgressBuilder {
        private String userId;

        CourseProgressBuilder() {
        }

        public CourseProgressQuery.CourseProgressBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * A userId that was never set is still null here and meets the same check as in the
         * constructor.
         */
        public CourseProgressQuery build() {
            a2.j_2.a(userId, "userId == null");
            return new CourseProgressQuery(userId);
        }
    }

    static final class CourseProgressOperationName implements z1.l_2 {
        @Override
        public String name() {
            return "CourseProgress";
        }
    }

    public static class CourseProgressData implements z1.k_2.b_2 {
        final List<CourseProgressQuery.CourseProgressItem> progress;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * The list is stored as given, not copied. The cached hash and string assume it does not
         * change after their first use.
         */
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
                // A null progress list equals only another null list.
                return ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // An empty list hashes as 1, giving 1000003 ^ 1 = 1000002. A null list gives
                // 1000003, so null and empty stay distinct.
                this.cachedHashCode = 1000003 ^ ((this.progress == null) ? 0 : this.progress.hashCode());
                // This flag is written after cachedHashCode, and both fields are volatile. A
                // reader that sees true therefore never gets a stale 0.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Data{progress=" + this.progress + "}";
            return this.cachedToString;
        }

        public static final class CourseProgressDataMapper implements a2.e_2<CourseProgressQuery.CourseProgressData> {
            final CourseProgressQuery.CourseProgressItem.CourseProgressItemMapper progressMapper = new CourseProgressQuery.CourseProgressItem.CourseProgressItemMapper();

            @Override
            public CourseProgressQuery.CourseProgressData a(a2.f_2 reader) {
                // FIELDS is declared below this mapper. That does not matter, because it is read
                // only when a() runs, after CourseProgressData has been initialised.
                List<CourseProgressQuery.CourseProgressItem> progress = reader.c(FIELDS[0], new a2.f_2.c_2<CourseProgressQuery.CourseProgressItem>() {
                    @Override
                    public CourseProgressQuery.CourseProgressItem a(a2.f_2.b_2 listItemReader) {
                        return listItemReader.c(new a2.f_2.d_2<CourseProgressQuery.CourseProgressItem>() {
                            @Override
                            public CourseProgressQuery.CourseProgressItem a(a2.f_2 reader) {
                                return progressMapper.a(reader);
                            }
                        });
                    }
                });
                return new CourseProgressQuery.CourseProgressData(progress);
            }
        }

        /**
         * The single argument userId refers to the query variable of the same name.
         */
        static final z1.o_2[] FIELDS = new z1.o_2[]{
                z1.o_2.f("progress", "progress", new a2.i_2(1).b("userId", new a2.i_2(2).b("kind", "Variable").b("variableName", "userId").a()).a(), true, Collections.emptyList())};
    }

    public static class CourseProgressItem {
        final String typename;

        private final CourseProgressQuery.CourseProgressItem.CourseProgressFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CourseProgressItem(String typename, CourseProgressQuery.CourseProgressItem.CourseProgressFragments fragments) {
            this.typename = a2.j_2.a(typename, "__typename == null");
            this.fragments = a2.j_2.a(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CourseProgressQuery.CourseProgressItem) {
                CourseProgressQuery.CourseProgressItem that = (CourseProgressQuery.CourseProgressItem) o;
                // typename and fragments are used here and in hashCode without a null test, unlike
                // the list in CourseProgressData.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // int arithmetic wraps. With a typename hash of 1 and a fragments hash of 0,
                // (1000003 ^ 1) * 1000003 = 1000005000006 wraps to -722379962.
                this.cachedHashCode = (1000003 * (1000003 ^ this.typename.hashCode()) ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // The prefix Progress names the query field, not the class. The string is cached on
            // the first call.
            if (this.cachedToString == null)
                this.cachedToString = "Progress{__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        static final z1.o_2[] FIELDS = new z1.o_2[]{
                z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                z1.o_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        public static final class CourseProgressItemMapper implements a2.e_2<CourseProgressQuery.CourseProgressItem> {
            final CourseProgressQuery.CourseProgressItem.CourseProgressFragments.CourseProgressFragmentsMapper fragmentsMapper = new CourseProgressQuery.CourseProgressItem.CourseProgressFragments.CourseProgressFragmentsMapper();

            @Override
            public CourseProgressQuery.CourseProgressItem a(a2.f_2 reader) {
                String __typename = reader.g(CourseProgressQuery.CourseProgressItem.FIELDS[0]);
                CourseProgressQuery.CourseProgressItem.CourseProgressFragments fragments = this.fragmentsMapper.a(reader);
                return new CourseProgressQuery.CourseProgressItem(__typename, fragments);
            }
        }

        /**
         * Holds the fields spread into each item by ...ProgressCourseSummaryCommon in
         * QUERY_STRING.
         */
        public static class CourseProgressFragments {
            final ProgressCourseSummary progressCourseSummaryCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public CourseProgressFragments(ProgressCourseSummary progressCourseSummaryCommon) {
                this.progressCourseSummaryCommon = a2.j_2.a(progressCourseSummaryCommon, "progressCourseSummaryCommon == null");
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

            public static final class CourseProgressFragmentsMapper implements a2.e_2<CourseProgressQuery.CourseProgressItem.CourseProgressFragments> {
                final ProgressCourseSummary.ProgressCourseSummaryMapper progressCourseSummaryCommonMapper = new ProgressCourseSummary.ProgressCourseSummaryMapper();

                @Override
                public CourseProgressQuery.CourseProgressItem.CourseProgressFragments a(a2.f_2 reader) {
                    // FIELDS here is this mapper's own array, declared below, not
                    // CourseProgressItem.FIELDS.
                    ProgressCourseSummary progressCourseSummaryCommon = reader.a(FIELDS[0], new a2.f_2.d_2<ProgressCourseSummary>() {
                        @Override
                        public ProgressCourseSummary a(a2.f_2 reader) {
                            return progressCourseSummaryCommonMapper.a(reader);
                        }
                    });
                    return new CourseProgressQuery.CourseProgressItem.CourseProgressFragments(progressCourseSummaryCommon);
                }

                static final z1.o_2[] FIELDS = new z1.o_2[]{
                        z1.o_2.d("__typename", "__typename", Collections.emptyList())};
            }
        }
    }
}
