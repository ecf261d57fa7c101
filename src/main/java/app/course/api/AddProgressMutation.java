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
import app.telemetry.ActivityRecord;
import app.telemetry.ValueType;
import okio.BufferedSource;
import okio.ByteString;
import graphql.k_2;
import graphql.l_2;
import graphql.n_2;
import graphql.o_2;
import graphql.q_2;

public final class AddProgressMutation implements z1.j_2<AddProgressMutation.Data, AddProgressMutation.Data, AddProgressMutation.Variables> {
  public static final String document = d_2.a(
    "mutation AddProgress($userId: String!, $messages: [ProgressMessage!]!) {\n"
        + "  progress(userId: $userId, messages: $messages) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  public static final l_2 operationName = new l_2() {
    @Override
    public String name() {
      return "AddProgress";
    }
  };

  private final Variables variables;

  public AddProgressMutation(
      String userId,
      List<ActivityRecord> messages) {
    j_2.a(userId, "userId == null");
    // Only the list itself is checked here. Null items pass through to b().
    j_2.a(messages, "messages == null");
    variables = 
        new Variables(userId, messages);
  }

  @Override
  public String b() {
    return "30448511c8951f9e548def4aedeed55632cff585669678d40071b216ba5b7ac5";
  }

  @Override
  public e_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString d() {
    // Same as g(), with the fixed q_2.c_4 in place of caller adapters.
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

    private List<ActivityRecord> messages;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder messages(List<ActivityRecord> messages) {
      this.messages = messages;
      return this;
    }

    public AddProgressMutation build() {
      j_2.a(userId, "userId == null");
      j_2.a(messages, "messages == null");
      return new AddProgressMutation(userId, messages);
    }
  }

  public static final class Variables extends k_2.c_2 {
    private final String userId;

    private final List<ActivityRecord> messages;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, List<ActivityRecord> messages) {
      this.userId = userId;
      this.messages = messages;
      this.valueMap.put("userId", userId);
      // The map holds the same list instance as the field, so c() and b() both see one list.
      this.valueMap.put("messages", messages);
    }

    @Override
    public a_2 b() {
      return new a_2() {
        @Override
        public void a(b_2 writer) {
          writer.f("userId", Variables.this.userId);
          writer.b("messages", new b_2.c_2() {
            @Override
            public void a(b_2.b_3 listWriter) {
              // Iterates the list held by reference since construction, so later changes to that
              // list still show up when variables are written.
              for (ActivityRecord messages_item : Variables.this.messages) {
                // A null item is written as null rather than skipped, so the written list keeps
                // one entry per message. Other items go through their own serialize().
                listWriter.a(messages_item != null ? messages_item.serialize() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> c() {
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
          .b("messages", new i_2(2)
              .b("kind", "Variable")
              .b("variableName", "messages")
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
        // A null list hashes to 1000003. An empty list hashes to 1000003 ^ 1 = 1000002, so the two
        // cases stay distinct.
        int h = 1;
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        cachedHashCode = h;
        // The flag is set after the value, so a thread that sees it true also sees the hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements e_2<Data> {
      final Progress.ProgressMapper progressFieldMapper = new Progress.ProgressMapper();

      @Override
      public Data a(f_2 reader) {
        // Every list element goes through the single progressFieldMapper held by this DataMapper.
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
    /**
     * __typename is the one field flagged false and checked in the constructor. id may be null and
     * is typed as ValueType.ID.
     */
    static final o_2[] FIELDS = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.b("id", "id", null, true, ValueType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Progress(String typename, String id) {
      this.typename = j_2.a(typename, "__typename == null");
      this.id = id;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Progress{"
          + "__typename=" + typename + ", "
          + "id=" + id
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
        // typename is compared without a null test because the constructor checks it. id counts as
        // equal when null on both sides.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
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
        h ^= (id == null) ? 0 : id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ProgressMapper implements e_2<Progress> {
      @Override
      public Progress a(f_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // The cast holds only while FIELDS[1] is the entry built with ValueType.ID. Building it
        // with another factory call could make this cast throw at runtime.
        final String id = (String) reader.j((o_2.d_2) FIELDS[1]);
        return new Progress(typename, id);
      }
    }
  }
}
