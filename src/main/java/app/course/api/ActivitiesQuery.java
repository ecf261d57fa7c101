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
import okio.BufferedSource;
import okio.ByteString;
import graphql.k_2;
import graphql.l_2;
import graphql.m_2;
import graphql.n_2;
import graphql.o_2;
import graphql.q_2;

public final class ActivitiesQuery implements m_2<ActivitiesQuery.Data, ActivitiesQuery.Data, ActivitiesQuery.Variables> {
  public static final String document = d_2.a(
    "query Activities($userId: String!, $courseId: String!, $sequenceId: String!) {\n"
        + "  sequence(userId: $userId, courseId: $courseId, sequenceId: $sequenceId) {\n"
        + "    __typename\n"
        + "    sequenceId\n"
        + "    version\n"
        + "    activityStrings\n"
        + "  }\n"
        + "}"
  );

  public static final l_2 operationName = new l_2() {
    @Override
    public String name() {
      return "Activities";
    }
  };

  private final Variables variables;

  public ActivitiesQuery(
      String userId,
      String courseId,
      String sequenceId) {
    j_2.a(userId, "userId == null");
    j_2.a(courseId, "courseId == null");
    j_2.a(sequenceId, "sequenceId == null");
    variables = 
        new Variables(userId, courseId, sequenceId);
  }

  @Override
  public String b() {
    return "c598d167ab9246a22dacff391d204ece7dbcd0af9374706c46504be497635670";
  }

  @Override
  public e_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString d() {
    // Same call as g(), but with q_2.c_4 in place of caller-supplied adapters.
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
    // Data is both the raw and the returned type, so it passes through unchanged.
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

    private String sequenceId;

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

    public Builder sequenceId(String sequenceId) {
      this.sequenceId = sequenceId;
      return this;
    }

    public ActivitiesQuery build() {
      // The constructor repeats these checks, so an unset builder field gets the same message as a
      // null constructor argument.
      j_2.a(userId, "userId == null");
      j_2.a(courseId, "courseId == null");
      j_2.a(sequenceId, "sequenceId == null");
      return new ActivitiesQuery(userId, courseId, sequenceId);
    }
  }

  public static final class Variables extends k_2.c_2 {
    private final String userId;

    private final String courseId;

    private final String sequenceId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String courseId, String sequenceId) {
      this.userId = userId;
      this.courseId = courseId;
      this.sequenceId = sequenceId;
      // c() iterates in this insertion order, userId then courseId then sequenceId, which matches
      // the order b() writes.
      this.valueMap.put("userId", userId);
      this.valueMap.put("courseId", courseId);
      this.valueMap.put("sequenceId", sequenceId);
    }

    @Override
    public a_2 b() {
      return new a_2() {
        @Override
        public void a(b_2 writer) {
          writer.f("userId", Variables.this.userId);
          writer.f("courseId", Variables.this.courseId);
          writer.f("sequenceId", Variables.this.sequenceId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view. valueMap is filled only in the constructor, so the view does not
      // change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k_2.b_2 {
    /**
     * Each argument points at the operation variable of the same name with kind Variable. Renaming
     * a $variable in the document means changing variableName here too.
     */
    static final o_2[] FIELDS = {
      o_2.g("sequence", "sequence", new i_2(3)
          .b("userId", new i_2(2)
              .b("kind", "Variable")
              .b("variableName", "userId")
              .a())
          .b("courseId", new i_2(2)
              .b("kind", "Variable")
              .b("variableName", "courseId")
              .a())
          .b("sequenceId", new i_2(2)
              .b("kind", "Variable")
              .b("variableName", "sequenceId")
              .a())
          .a(), true, Collections.emptyList())
    };

    final Sequence sequence;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Sequence sequence) {
      this.sequence = sequence;
    }

    public Sequence getSequence() {
      return this.sequence;
    }

    @Override
    public String toString() {
      // Two threads may both build the string. Both writes hold the same text because sequence is
      // final.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "sequence=" + sequence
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
        return ((this.sequence == null) ? (that.sequence == null) : this.sequence.equals(that.sequence));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null sequence the result is 1 * 1000003 ^ 0 = 1000003. A non-null sequence XORs
        // its own hash into that product.
        h *= 1000003;
        h ^= (sequence == null) ? 0 : sequence.hashCode();
        cachedHashCode = h;
        // Set the flag only after storing the hash. Both fields are volatile, so a thread that
        // sees the flag true also sees the stored value. In the other order it could return 0.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements e_2<Data> {
      final Sequence.SequenceMapper sequenceFieldMapper = new Sequence.SequenceMapper();

      @Override
      public Data a(f_2 reader) {
        // One SequenceMapper, created with this DataMapper, maps the nested sequence object.
        final Sequence sequence = reader.h(FIELDS[0], new f_2.d_2<Sequence>() {
          @Override
          public Sequence a(f_2 reader) {
            return sequenceFieldMapper.a(reader);
          }
        });
        return new Data(sequence);
      }
    }
  }

  public static class Sequence {
    /**
     * Only __typename passes false in the fourth argument, and it is the only field the
     * constructor requires. The other three may be null and are stored as null.
     */
    static final o_2[] FIELDS = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("sequenceId", "sequenceId", null, true, Collections.emptyList()),
      o_2.e("version", "version", null, true, Collections.emptyList()),
      o_2.f("activityStrings", "activityStrings", null, true, Collections.emptyList())
    };

    final String typename;

    final String sequenceId;

    final Integer version;

    final List<String> activityStrings;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Sequence(String typename, String sequenceId,
        Integer version, List<String> activityStrings) {
      this.typename = j_2.a(typename, "__typename == null");
      this.sequenceId = sequenceId;
      this.version = version;
      this.activityStrings = activityStrings;
    }

    public Integer getVersion() {
      return this.version;
    }

    public List<String> getActivityStrings() {
      return this.activityStrings;
    }

    @Override
    public String toString() {
      // The cached text and hash assume activityStrings does not change after construction. The
      // constructor keeps the list by reference.
      if (cachedToString == null) {
        cachedToString = "Sequence{"
          + "__typename=" + typename + ", "
          + "sequenceId=" + sequenceId + ", "
          + "version=" + version + ", "
          + "activityStrings=" + activityStrings
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sequence) {
        Sequence that = (Sequence) o;
        // typename is used without a null test and relies on the constructor's check. The other
        // three fields count as equal when both sides are null.
        return this.typename.equals(that.typename)
         && ((this.sequenceId == null) ? (that.sequenceId == null) : this.sequenceId.equals(that.sequenceId))
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.activityStrings == null) ? (that.activityStrings == null) : this.activityStrings.equals(that.activityStrings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (sequenceId == null) ? 0 : sequenceId.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (activityStrings == null) ? 0 : activityStrings.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SequenceMapper implements e_2<Sequence> {
      @Override
      public Sequence a(f_2 reader) {
        // Each read takes the FIELDS entry at the same index as its field. Reordering FIELDS
        // without changing these reads hands a field another field's descriptor.
        final String typename = reader.g(FIELDS[0]);
        final String sequenceId = reader.g(FIELDS[1]);
        final Integer version = reader.k(FIELDS[2]);
        final List<String> activityStrings = reader.c(FIELDS[3], new f_2.c_2<String>() {
          @Override
          public String a(f_2.b_2 listItemReader) {
            return listItemReader.a();
          }
        });
        return new Sequence(typename, sequenceId, version, activityStrings);
      }
    }
  }
}
