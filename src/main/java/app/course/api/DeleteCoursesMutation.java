package app.course.api;

import app.content.CourseCommon;
import okio.BufferedSource;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import graphql.i_2;
import graphql.j_2;
import graphql.k_2;
import graphql.l_2;
import graphql.n_2;
import graphql.o_2;
import graphql.q_2;

public final class DeleteCoursesMutation implements j_2<DeleteCoursesMutation.Data, DeleteCoursesMutation.Data, DeleteCoursesMutation.Variables> {
  /**
   * Unlike CourseQuery, $courseId here is a nullable String, so it may be left out. The three
   * fragment definitions must stay, because the selection spreads CourseCommon, which spreads the
   * other two.
   */
  public static final String QUERY_STRING = a2.d_2.a(
      "mutation deleteCourses($userId: String!, $courseId:String) {\n"
          + "  deleteCourses(userId: $userId, courseId: $courseId) {\n"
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
   * This must match the operation declared in QUERY_STRING, including the lowercase first letter.
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "deleteCourses";
    }
  };

  private final DeleteCoursesMutation.Variables variables;

  /**
   * The courseId wrapper itself must be non-null even when no course id is set. Builder starts
   * from i_2.a() for callers that never call setCourseId.
   */
  public DeleteCoursesMutation(String userId, i_2<String> courseId) {
    a2.j_2.a(userId, "userId == null");
    a2.j_2.a(courseId, "courseId == null");
    variables = new DeleteCoursesMutation.Variables(userId, courseId);
  }

  // Operation id.
  @Override
  public String b() {
    return "967fe6afce797ce70bf4f62f2399758737528c70a4b4f063c66d8bdacd78716c";
  }

  @Override
  public a2.e_2<DeleteCoursesMutation.Data> c() {
    return new DeleteCoursesMutation.Data.DataMapper();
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
  public n_2<DeleteCoursesMutation.Data> f(BufferedSource source, q_2 scalarTypeAdapters) {
    return a2.g_2.a(source, this, scalarTypeAdapters);
  }

  // Encodes this operation with the given adapters.
  @Override
  public ByteString g(q_2 scalarTypeAdapters) {
    return a2.c_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public DeleteCoursesMutation.Variables h() {
    return variables;
  }

  @Override
  public DeleteCoursesMutation.Data a(Data data) {
    return data;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  public static DeleteCoursesMutation.Builder builder() {
    return new DeleteCoursesMutation.Builder();
  }

  public static final class Builder {
    private String userId;

    private i_2<String> courseId = i_2.a();

    Builder() {
    }

    public DeleteCoursesMutation build() {
      // Only userId is checked here, because courseId already has a default wrapper.
      a2.j_2.a(userId, "userId == null");
      return new DeleteCoursesMutation(userId, courseId);
    }

    public DeleteCoursesMutation.Builder setCourseId(String courseId) {
      // This replaces the default wrapper, and courseId.b on the new wrapper decides whether the
      // variable is sent.
      this.courseId = i_2.b(courseId);
      return this;
    }

    public DeleteCoursesMutation.Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }

  public static final class Variables extends k_2.c_2 {
    private final String userId;

    private final i_2<String> courseId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, i_2<String> courseId) {
      this.userId = userId;
      this.courseId = courseId;
      this.valueMap.put("userId", userId);
      // courseId is only sent when it was set
      if (courseId.b) {
        this.valueMap.put("courseId", courseId.a);
      }
    }

    @Override
    public a2.a_2 b() {
      return new a2.a_2() {
        @Override
        public void a(a2.b_2 writer) {
          writer.f("userId", userId);
          // This is the same test as in the constructor, so the written variables stay in line
          // with c(); change both together.
          if (courseId.b) {
            writer.f("courseId", courseId.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k_2.b_2 {
    /**
     * Both arguments reference variables even when courseId is left out of the variables. Under
     * GraphQL rules an unprovided variable makes the argument count as not given, which is
     * different from null.
     */
    static final o_2[] FIELDS = {
      o_2.f("deleteCourses", "deleteCourses", new a2.i_2<String, Object>(2)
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
     * This may be null, and equals, hashCode and toString guard for it.
     */
    final List<DeleteCourse> deleteCourses;

    public Data(List<DeleteCourse> deleteCourses) {
      this.deleteCourses = deleteCourses;
    }

    public List<DeleteCourse> getDeleteCourses() {
      return deleteCourses;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteCoursesMutation.Data) {
        DeleteCoursesMutation.Data that = (DeleteCoursesMutation.Data) o;
        return ((this.deleteCourses == null) ? (that.deleteCourses == null) : this.deleteCourses.equals(that.deleteCourses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is written before the volatile flag, so a reader that sees the flag also sees
      // the hash; a null list contributes 0, giving 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCourses == null) ? 0 : deleteCourses.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "deleteCourses=" + deleteCourses
            + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DataMapper implements a2.e_2<Data> {
      final DeleteCourse.DeleteCourseMapper deleteCourseMapper = new DeleteCourse.DeleteCourseMapper();

      @Override
      public Data a(a2.f_2 reader) {
        // Each list item is read on its own item reader and mapped by the same deleteCourseMapper
        // instance.
        final List<DeleteCourse> deleteCourses = reader.c(Data.FIELDS[0], new a2.f_2.c_2<DeleteCourse>() {
          @Override
          public DeleteCourse a(a2.f_2.b_2 listItemReader) {
            return listItemReader.c(new a2.f_2.d_2<DeleteCourse>() {
              @Override
              public DeleteCourse a(a2.f_2 reader) {
                return deleteCourseMapper.a(reader);
              }
            });
          }
        });

        return new Data(deleteCourses);
      }
    }
  }

  public static class DeleteCourse {
    static final o_2[] FIELDS = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * typename and fragments are dereferenced without a guard in equals, hashCode and toString, so
     * both must be non-null.
     */
    final String typename;

    private final Fragments fragments;

    public DeleteCourse(String typename, Fragments fragments) {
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
      if (o instanceof DeleteCourse) {
        DeleteCourse that = (DeleteCourse) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is cached once, which is valid because both fields are final. It equals
      // ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), wrapping on int
      // overflow.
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
      // The string is built on the first call and reused afterwards.
      if (cachedToString == null) {
        cachedToString = "DeleteCourse{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DeleteCourseMapper implements a2.e_2<DeleteCourse> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public DeleteCourse a(a2.f_2 reader) {
        // __typename and the CourseCommon fields come from the same list item object, since
        // GraphQL merges spread fragment fields into the enclosing object.
        final String __typename = reader.g(DeleteCourse.FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new DeleteCourse(__typename, fragments);
      }
    }

    /**
     * This holds the CourseCommon fragment of one list item. courseCommon is dereferenced without
     * a guard in equals, hashCode and toString.
     */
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
