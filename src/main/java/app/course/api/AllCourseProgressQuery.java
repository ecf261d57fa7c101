package app.course.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a2.a_2;
import a2.b_2;
import a2.c_2;
import a2.d_2;
import a2.e_2;
import a2.f_2;
import a2.i_2;
import a2.j_2;
import app.content.ProgressCourseCommon;
import okio.BufferedSource;
import okio.ByteString;
import graphql.k_2;
import graphql.l_2;
import graphql.m_2;
import graphql.n_2;
import graphql.o_2;
import graphql.q_2;

public final class AllCourseProgressQuery implements m_2<AllCourseProgressQuery.Data, AllCourseProgressQuery.Data, AllCourseProgressQuery.Variables> {
  /**
   * The fragment is defined in this same text because the query spreads it by name. A GraphQL
   * document that spreads an undefined fragment is invalid. Nesting runs sequences, activities,
   * attempts, steps, attempts, answers. "attempts" appears at two depths with different fields, so
   * edit the right one.
   */
  public static final String document = d_2.a(
    "query AllCourseProgress($userId: String!, $courseId: String!) {\n"
        + "  progress(userId: $userId, courseId: $courseId) {\n"
        + "    __typename\n"
        + "    ...ProgressCourseCommon\n"
        + "  }\n"
        + "}\n"
        + "fragment ProgressCourseCommon on ProgressCourse {\n"
        + "  __typename\n"
        + "  userId\n"
        + "  courseId\n"
        + "  bestGrade\n"
        + "  latestGrade\n"
        + "  durationMs\n"
        + "  endTimestamp\n"
        + "  percentComplete\n"
        + "  scorablePercentComplete\n"
        + "  countOfSequences\n"
        + "  countOfSequencesInCourse\n"
        + "  countOfActivities\n"
        + "  countOfActivitiesInCourse\n"
        + "  countOfScorableActivities\n"
        + "  countOfScorableActivitiesInCourse\n"
        + "  countOfActivitiesDone\n"
        + "  countOfScorableActivitiesDone\n"
        + "  sequences {\n"
        + "    __typename\n"
        + "    sequenceId\n"
        + "    version\n"
        + "    bestGrade\n"
        + "    latestGrade\n"
        + "    durationMs\n"
        + "    endTimestamp\n"
        + "    percentComplete\n"
        + "    scorablePercentComplete\n"
        + "    activities {\n"
        + "      __typename\n"
        + "      activityId\n"
        + "      bestGrade\n"
        + "      latestGrade\n"
        + "      durationMs\n"
        + "      endTimestamp\n"
        + "      percentComplete\n"
        + "      scorablePercentComplete\n"
        + "      attempts {\n"
        + "        __typename\n"
        + "        activityAttemptId\n"
        + "        bestGrade\n"
        + "        latestGrade\n"
        + "        durationMs\n"
        + "        endTimestamp\n"
        + "        percentComplete\n"
        + "        scorablePercentComplete\n"
        + "        steps {\n"
        + "          __typename\n"
        + "          activityStepId\n"
        + "          durationMs\n"
        + "          bestScore\n"
        + "          latestScore\n"
        + "          endTimestamp\n"
        + "          attempts {\n"
        + "            __typename\n"
        + "            activityStepAttemptId\n"
        + "            userAgent\n"
        + "            score\n"
        + "            skipped\n"
        + "            durationMs\n"
        + "            endTimestamp\n"
        + "            answers {\n"
        + "              __typename\n"
        + "              answerNumber\n"
        + "              answer\n"
        + "              correct\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final l_2 operationName = new l_2() {
    @Override
    public String name() {
      return "AllCourseProgress";
    }
  };

  private final Variables variables;

  public AllCourseProgressQuery(
      String userId,
      String courseId) {
    // build() repeats these checks with the same messages, so builder and constructor report a
    // missing value alike.
    j_2.a(userId, "userId == null");
    j_2.a(courseId, "courseId == null");
    variables = 
        new Variables(userId, courseId);
  }

  @Override
  public String b() {
    return "77d2a416f4bb683d63a68354a92eab5b8b628f1fa35c41bc27622a31560c82b8";
  }

  @Override
  public e_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString d() {
    // Same as g(), with q_2.c_4 in place of caller-supplied adapters.
    return c_2.a(this, false, true, q_2.c_4);
  }

  @Override
  public String e() {
    return document;
  }

  @Override
  public n_2<Data> f(BufferedSource source,
      q_2 scalarTypeAdapters) {
    return a2.g_2.a(source, this, scalarTypeAdapters);
  }

  @Override
  public ByteString g(q_2 scalarTypeAdapters) {
    return c_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Variables h() {
    return variables;
  }

  @Override
  public Data a(Data data) {
    return data;
  }

  @Override
  public l_2 name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String userId;

    private String courseId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder courseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public AllCourseProgressQuery build() {
      j_2.a(userId, "userId == null");
      j_2.a(courseId, "courseId == null");
      return new AllCourseProgressQuery(userId, courseId);
    }
  }

  public static final class Variables extends k_2.c_2 {
    private final String userId;

    private final String courseId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String courseId) {
      this.userId = userId;
      this.courseId = courseId;
      this.valueMap.put("userId", userId);
      // Insertion order userId then courseId matches the order b() writes.
      this.valueMap.put("courseId", courseId);
    }

    @Override
    public a_2 b() {
      return new a_2() {
        @Override
        public void a(b_2 writer) {
          writer.f("userId", Variables.this.userId);
          writer.f("courseId", Variables.this.courseId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view of a map filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k_2.b_2 {
    static final o_2[] FIELDS = {
      o_2.f("progress", "progress", new i_2(2)
          .b("userId", new i_2(2)
              .b("kind", "Variable")
              .b("variableName", "userId")
              .a())
          .b("courseId", new i_2(2)
              .b("kind", "Variable")
              .b("variableName", "courseId")
              .a())
          .a(), true, Collections.emptyList())
    };

    final List<Progress> progress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Progress> progress) {
      this.progress = progress;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "progress=" + progress
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements e_2<Data> {
      final Progress.ProgressMapper progressFieldMapper = new Progress.ProgressMapper();

      @Override
      public Data a(f_2 reader) {
        // All list elements share the single progressFieldMapper created with this DataMapper.
        final List<Progress> progress = reader.c(FIELDS[0], new f_2.c_2<Progress>() {
          @Override
          public Progress a(f_2.b_2 listItemReader) {
            return listItemReader.c(new f_2.d_2<Progress>() {
              @Override
              public Progress a(f_2 reader) {
                return progressFieldMapper.a(reader);
              }
            });
          }
        });
        return new Data(progress);
      }
    }
  }

  public static class Progress {
    static final o_2[] FIELDS = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Progress(String typename, Fragments fragments) {
      this.typename = j_2.a(typename, "__typename == null");
      // Both fields are required here, unlike the nullable fields in the other operations. equals
      // and hashCode dereference them without null tests.
      this.fragments = j_2.a(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      // The text is cached once. typename and fragments are final, so two threads racing here
      // write the same string.
      if (cachedToString == null) {
        cachedToString = "Progress{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        // No null tests are needed because the constructor checks both fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // The multiply wraps on int overflow, and this is expected. For example, 1000003 * 1000003
        // is 1000006000009 and wraps to -721379959. The result stays deterministic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        // The flag is set after the value, so a thread that sees it true also sees the stored hash
        // rather than 0.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ProgressMapper implements e_2<Progress> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Progress a(f_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // The query spreads ...ProgressCourseCommon inline in progress, so the fragment's fields
        // sit in the same object as __typename. That is why the same reader is passed on here
        // instead of a nested one.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Progress(typename, fragments);
      }
    }

    public static class Fragments {
      final ProgressCourseCommon progressCourseCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ProgressCourseCommon progressCourseCommon) {
        // progressCourseCommon is required, so equals and hashCode use it directly.
        this.progressCourseCommon = j_2.a(progressCourseCommon, "progressCourseCommon == null");
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "progressCourseCommon=" + progressCourseCommon
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.progressCourseCommon.equals(that.progressCourseCommon);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= progressCourseCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements e_2<Fragments> {
        static final o_2[] FIELDS = {
          o_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ProgressCourseCommon.ProgressCourseCommonMapper progressCourseCommonFieldMapper = new ProgressCourseCommon.ProgressCourseCommonMapper();

        @Override
        public Fragments a(f_2 reader) {
          // The fragment read is keyed on this mapper's own FIELDS[0], not on Progress.FIELDS.
          final ProgressCourseCommon progressCourseCommon = reader.a(FIELDS[0], new f_2.d_2<ProgressCourseCommon>() {
            @Override
            public ProgressCourseCommon a(f_2 reader) {
              return progressCourseCommonFieldMapper.a(reader);
            }
          });
          return new Fragments(progressCourseCommon);
        }
      }
    }
  }
}
