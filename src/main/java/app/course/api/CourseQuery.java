package app.course.api;

import app.content.CourseCommon;
import okio.BufferedSource;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import graphql.k_2;
import graphql.l_2;
import graphql.m_2;
import graphql.n_2;
import graphql.o_2;
import graphql.q_2;

public final class CourseQuery implements m_2<CourseQuery.Data, CourseQuery.Data, CourseQuery.Variables> {
  /**
   * The document must define every fragment it spreads. Course spreads CourseCommon, which in turn
   * spreads ImageArrayCommon and LocalizedTitleCommon, so dropping any of the three definitions
   * makes the document invalid under GraphQL rules.
   */
  public static final String QUERY_STRING = a2.d_2.a(
      "query Course($userId: String!, $courseId: String!) {\n"
          + "  course(userId: $userId, courseId: $courseId) {\n"
          + "    __typename\n"
          + "    ...CourseCommon\n"
          + "  }\n"
          + "}\n"
          + "fragment CourseCommon on Course {\n"
          + "  __typename\n"
          + "  courseId\n"
          + "  cefr\n"
          + "  description\n"
          + "  images {\n"
          + "    __typename\n"
          + "    ...ImageArrayCommon\n"
          + "  }\n"
          + "  localizedTitles {\n"
          + "    __typename\n"
          + "    ...LocalizedTitleCommon\n"
          + "  }\n"
          + "  localizedDescriptions {\n"
          + "    __typename\n"
          + "    locale\n"
          + "    text\n"
          + "    htmlText\n"
          + "  }\n"
          + "  topics {\n"
          + "    __typename\n"
          + "    id\n"
          + "    color\n"
          + "    level\n"
          + "    localizations {\n"
          + "      __typename\n"
          + "      ...LocalizedTitleCommon\n"
          + "    }\n"
          + "    images {\n"
          + "      __typename\n"
          + "      ...ImageArrayCommon\n"
          + "    }\n"
          + "  }\n"
          + "  numberOfSequences\n"
          + "  sequences {\n"
          + "    __typename\n"
          + "    id\n"
          + "    sequenceId\n"
          + "  }\n"
          + "}\n"
          + "fragment ImageArrayCommon on ImageArray {\n"
          + "  __typename\n"
          + "  type\n"
          + "  images {\n"
          + "    __typename\n"
          + "    type\n"
          + "    media_uri\n"
          + "  }\n"
          + "}\n"
          + "fragment LocalizedTitleCommon on LocalizedTitle {\n"
          + "  __typename\n"
          + "  locale\n"
          + "  text\n"
          + "  htmlText\n"
          + "}"
  );

  /**
   * This must match the operation declared in QUERY_STRING ("query Course").
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "Course";
    }
  };

  private final CourseQuery.Variables variables;

  /**
   * Both ids are declared String! in the query, so neither may be null. Builder.build tests the
   * same two values before calling here.
   */
  public CourseQuery(String userId, String courseId) {
    a2.j_2.a(userId, "userId == null");
    a2.j_2.a(courseId, "courseId == null");
    variables = new CourseQuery.Variables(userId, courseId);
  }

  // Operation id.
  @Override
  public String b() {
    // This is a literal, so editing QUERY_STRING leaves it unchanged.
    return "e890cb437a9ef845778466bdd1f57e8c3e09149e15c84653b22b9893de229ab0";
  }

  @Override
  public a2.e_2<CourseQuery.Data> c() {
    return new CourseQuery.Data.DataMapper();
  }

  // Encodes this operation with the q_2.c_4 adapters.
  @Override
  public ByteString d() {
    return a2.c_2.a(this, false, true, q_2.c_4);
  }

  @Override
  public String e() {
    return QUERY_STRING;
  }

  // Parses a response from the given source.
  @Override
  public n_2<CourseQuery.Data> f(BufferedSource source, q_2 scalarTypeAdapters) {
    return a2.g_2.a(source, this, scalarTypeAdapters);
  }

  // Encodes this operation with the given adapters.
  @Override
  public ByteString g(q_2 scalarTypeAdapters) {
    return a2.c_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public CourseQuery.Variables h() {
    return variables;
  }

  @Override
  public CourseQuery.Data a(Data data) {
    return data;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  public static CourseQuery.Builder builder() {
    return new CourseQuery.Builder();
  }

  public static final class Builder {
    private String userId;

    private String courseId;

    Builder() {
    }

    public CourseQuery build() {
      a2.j_2.a(userId, "userId == null");
      a2.j_2.a(courseId, "courseId == null");
      return new CourseQuery(userId, courseId);
    }

    public CourseQuery.Builder setCourseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public CourseQuery.Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }

  public static final class Variables extends k_2.c_2 {
    private final String userId;

    private final String courseId;

    /**
     * Insertion order keeps userId before courseId, the same order b() writes them. The field is
     * transient, so it takes no part in Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String courseId) {
      this.userId = userId;
      this.courseId = courseId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("courseId", courseId);
    }

    @Override
    public a2.a_2 b() {
      return new a2.a_2() {
        @Override
        public void a(a2.b_2 writer) {
          writer.f("userId", userId);
          writer.f("courseId", courseId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view over valueMap, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k_2.b_2 {
    /**
     * This argument map mirrors course(userId: $userId, courseId: $courseId) in QUERY_STRING. Each
     * argument names a variable rather than holding a value, so renaming a variable means changing
     * both places.
     */
    static final o_2[] FIELDS = {
      o_2.g("course", "course", new a2.i_2<String, Object>(2)
        .b("userId", new a2.i_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "userId")
          .a())
        .b("courseId", new a2.i_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "courseId")
          .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * This may be null, and equals, hashCode and toString all guard for it, unlike the fields of
     * Course.
     */
    final Course course;

    public Data(Course course) {
      this.course = course;
    }

    public Course getCourse() {
      return course;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.course == null) ? (that.course == null) : this.course.equals(that.course));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // This lazy cache is valid only because every field is final. hashCode is written before the
      // volatile flag, so a thread that sees the flag set also sees the value, and two racing
      // threads compute the same number. A separate flag is needed because 0 is a valid hash. With
      // a null course the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (course == null) ? 0 : course.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      // The string is built on the first call and returned unchanged afterwards.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "course=" + course
            + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DataMapper implements a2.e_2<Data> {
      final Course.CourseMapper courseMapper = new Course.CourseMapper();

      @Override
      public Data a(a2.f_2 reader) {
        final Course course = reader.h(Data.FIELDS[0], new a2.f_2.d_2<Course>() {
          @Override
          public Course a(a2.f_2 reader) {
            return courseMapper.a(reader);
          }
        });

        return new Data(course);
      }
    }
  }

  public static class Course {
    static final o_2[] FIELDS = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * typename and fragments are dereferenced without null checks in equals, hashCode and
     * toString, so both must be non-null.
     */
    final String typename;

    private final Fragments fragments;

    public Course(String typename, Fragments fragments) {
      this.typename = a2.j_2.a(typename, "__typename == null");
      this.fragments = a2.j_2.a(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field hash, wrapping on int
      // overflow: ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Course{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class CourseMapper implements a2.e_2<Course> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Course a(a2.f_2 reader) {
        // __typename and the CourseCommon fields are read from the same response object, because
        // GraphQL merges a spread fragment's fields into the enclosing object. CourseCommon has no
        // response key of its own.
        final String __typename = reader.g(Course.FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Course(__typename, fragments);
      }
    }

    public static class Fragments {
      final CourseCommon courseCommon;

      public Fragments(CourseCommon courseCommon) {
        this.courseCommon = a2.j_2.a(courseCommon, "courseCommon == null");
      }

      public CourseCommon getCourseCommon() {
        return this.courseCommon;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.courseCommon.equals(that.courseCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= courseCommon.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "courseCommon=" + courseCommon
            + "}";
        }
        return cachedToString;
      }

      private transient volatile String cachedToString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      public static final class FragmentsMapper implements a2.e_2<Fragments> {
        /**
         * The fragment has no response key of its own, so this entry is named after __typename.
         */
        static final o_2[] FIELDS = {
          o_2.d("__typename", "__typename", Collections.emptyList())
        };

        final CourseCommon.CourseCommonMapper courseCommonMapper = new CourseCommon.CourseCommonMapper();

        @Override
        public Fragments a(a2.f_2 reader) {
          final CourseCommon courseCommon = reader.a(FIELDS[0], new a2.f_2.d_2<CourseCommon>() {
            @Override
            public CourseCommon a(a2.f_2 reader) {
              return courseCommonMapper.a(reader);
            }
          });

          return new Fragments(courseCommon);
        }
      }
    }
  }
}
