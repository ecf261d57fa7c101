package app.course.api;

import app.telemetry.ValueType;
import okio.BufferedSource;
import okio.ByteString;
import java.util.Collections;
import java.util.List;
import graphql.k_2;
import graphql.l_2;
import graphql.m_2;
import graphql.n_2;
import graphql.o_2;
import graphql.q_2;

public final class DecryptionKeysQuery implements m_2<DecryptionKeysQuery.Data, DecryptionKeysQuery.Data, k_2.c_2> {
  public static final String QUERY_STRING = a2.d_2.a(
      "query DecryptionKeys {\n"
          + "  decryptionKeys {\n"
          + "    __typename\n"
          + "    id\n"
          + "    key\n"
          + "  }\n"
          + "}"
  );

  /**
   * This must match the operation declared in QUERY_STRING ("query DecryptionKeys").
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "DecryptionKeys";
    }
  };

  private final k_2.c_2 variables;

  // Operation id.
  @Override
  public String b() {
    return "481fd866dd2ec58057501fd642de3c19d756d939dd4f24eb505aa84f7aa51b0e";
  }

  @Override
  public a2.e_2<Data> c() {
    return new Data.DataMapper();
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
  public n_2<Data> f(BufferedSource source, q_2 scalarTypeAdapters) {
    return a2.g_2.a(source, this, scalarTypeAdapters);
  }

  // Encodes this operation with the given adapters.
  @Override
  public ByteString g(q_2 scalarTypeAdapters) {
    return a2.c_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k_2.c_2 h() {
    return variables;
  }

  @Override
  public Data a(Data data) {
    return data;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public DecryptionKeysQuery() {
    // The query declares no variables, so every instance shares k_2.a_6 instead of a Variables
    // class.
    variables = k_2.a_6;
  }

  public static final class Builder {

    Builder() {
    }

    /**
     * There is nothing to configure; each call returns a new query with the shared empty
     * variables.
     */
    public DecryptionKeysQuery build() {
      return new DecryptionKeysQuery();
    }
  }

  public static class Data implements k_2.b_2 {
    static final o_2[] FIELDS = {
      o_2.f("decryptionKeys", "decryptionKeys", null, true, Collections.emptyList())
    };

    /**
     * This may be null, and equals, hashCode and toString guard for it.
     */
    final List<DecryptionKey> decryptionKeys;

    public Data(List<DecryptionKey> decryptionKeys) {
      this.decryptionKeys = decryptionKeys;
    }

    public List<DecryptionKey> getDecryptionKeys() {
      return decryptionKeys;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.decryptionKeys == null) ? (that.decryptionKeys == null) : this.decryptionKeys.equals(that.decryptionKeys));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (decryptionKeys == null) ? 0 : decryptionKeys.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "decryptionKeys=" + decryptionKeys
            + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DataMapper implements a2.e_2<Data> {
      /**
       * DecryptionKeyMapper keeps no state, so one instance maps every list item.
       */
      final DecryptionKey.DecryptionKeyMapper decryptionKeyMapper = new DecryptionKey.DecryptionKeyMapper();

      @Override
      public Data a(a2.f_2 reader) {
        final List<DecryptionKey> decryptionKeys =
                reader.c(Data.FIELDS[0], new a2.f_2.c_2<DecryptionKey>() {
          @Override
          public DecryptionKey a(a2.f_2.b_2 listItemReader) {
            return listItemReader.c(new a2.f_2.d_2<DecryptionKey>() {
              @Override
              public DecryptionKey a(a2.f_2 reader) {
                return decryptionKeyMapper.a(reader);
              }
            });
          }
        });

        return new Data(decryptionKeys);
      }
    }
  }

  public static class DecryptionKey {
    /**
     * The mapper reads these by index: 0 for __typename, 1 for id and 2 for key. Keep the order.
     */
    static final o_2[] FIELDS = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.b("id", "id", null, true, ValueType.ID, Collections.emptyList()),
      o_2.h("key", "key", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String key;

    /**
     * Only __typename goes through a2.j_2.a and is dereferenced without a guard; id and key may be
     * null.
     */
    public DecryptionKey(String typename, String id, String key) {
      this.typename = a2.j_2.a(typename, "__typename == null");
      this.id = id;
      this.key = key;
    }

    public String getId() {
      return id;
    }

    public String getKey() {
      return key;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DecryptionKey) {
        DecryptionKey that = (DecryptionKey) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // This uses the same lazy cache as the other types. There are three rounds of multiplying by
      // 1000003 and then XOR, with 0 used for a null id or key.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DecryptionKey{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "key=" + key
          + "}";
      }
      return cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DecryptionKeyMapper implements a2.e_2<DecryptionKey> {
      @Override
      public DecryptionKey a(a2.f_2 reader) {
        final String __typename = reader.g(DecryptionKey.FIELDS[0]);
        // FIELDS[1] is built by o_2.b with ValueType.ID, and the cast to o_2.d_2 is checked only
        // at run time. Changing that factory call therefore fails here rather than at compile
        // time.
        final String id = (String) reader.j((o_2.d_2) DecryptionKey.FIELDS[1]);
        final String key = reader.g(DecryptionKey.FIELDS[2]);
        return new DecryptionKey(__typename, id, key);
      }
    }
  }
}
