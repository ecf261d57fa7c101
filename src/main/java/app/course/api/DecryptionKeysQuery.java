/*
 * Defines the DecryptionKeys GraphQL query, which takes no variables and asks for a list of id and
 * key pairs. A request body comes from OperationRequestBodyComposer reading queryDocument(),
 * variables() and name(), and a response goes through SimpleOperationResponseParser to DataMapper.
 * DataMapper reads the decryptionKeys list and maps each element with one shared
 * DecryptionKeyMapper into a DecryptionKey with final fields. The list may be null, and so may
 * each key's id and key; only __typename is required.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import okio.BufferedSource;
import okio.ByteString;

import app.telemetry.ValueType;
import java.util.Collections;
import java.util.List;

/**
 * Uses the plain Operation.Variables type because the query declares no variables.
 */
public final class DecryptionKeysQuery implements Query<DecryptionKeysQuery.Data, DecryptionKeysQuery.Data, Operation.Variables> {
  /**
   * Copies the bytes into a new okio Buffer and hands off to the BufferedSource overload.
   */
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; a caller that needs its own adapter for the ValueType.ID
   * field has to use the two-argument overload.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Goes from ByteString to Buffer to the BufferedSource overload, with DEFAULT adapters.
   */
  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags straight through; the shorter overloads fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * No variables and no fragments: the document selects __typename, id and key on each list
   * element, the same three names DecryptionKey.FIELDS reads.
   */
  public static final String QUERY_STRING = QueryDocumentMinifier.minify(
      "query DecryptionKeys {\n"
          + "  decryptionKeys {\n"
          + "    __typename\n"
          + "    id\n"
          + "    key\n"
          + "  }\n"
          + "}"
  );

  /**
   * Must equal the operation name in QUERY_STRING.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DecryptionKeys";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, set by the only constructor.
   */
  private final Operation.Variables variables;

  // Operation id.
  @Override
  public String operationId() {
    return "481fd866dd2ec58057501fd642de3c19d756d939dd4f24eb505aa84f7aa51b0e";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new DataMapper on each call.
    return new Data.DataMapper();
  }

  // Encodes this operation with the ScalarTypeAdapters.DEFAULT adapters.
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return QUERY_STRING;
  }

  // Parses a response from the given source.
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Encodes this operation with the given adapters.
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder has no setters, so builder().build() gives the same result as new
   * DecryptionKeysQuery().
   */
  public static Builder builder() {
    return new Builder();
  }

  public DecryptionKeysQuery() {
    // The query declares no variables, so every instance shares Operation.EMPTY_VARIABLES instead of a Variables
    // class.
    variables = Operation.EMPTY_VARIABLES;
  }

  public static final class Builder {

    Builder() {
    }

    public DecryptionKeysQuery build() {
      return new DecryptionKeysQuery();
    }
  }

  /**
   * Root of the response, holding the decryptionKeys list, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
     * write it with.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("response data is read only");
    }

    /**
     * The null argument map means the field takes no arguments; true marks the list optional, so
     * it may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("decryptionKeys", "decryptionKeys", null, true, Collections.emptyList())
    };

    /**
     * Null when the response has no list; equals, hashCode and toString check for that. The list
     * is stored as given, not copied.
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
      // Cached after the first call; a null list gives 1 * 1000003 ^ 0 = 1000003.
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

    /**
     * Caching state for toString and hashCode; transient keeps it out of serialization and
     * volatile makes a stored value visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * One DecryptionKeyMapper is made per DataMapper and used for every list element.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final DecryptionKey.DecryptionKeyMapper decryptionKeyMapper = new DecryptionKey.DecryptionKeyMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object, and
        // the reader for that object goes to decryptionKeyMapper.
        final List<DecryptionKey> decryptionKeys =
                reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<DecryptionKey>() {
          @Override
          public DecryptionKey read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DecryptionKey>() {
              @Override
              public DecryptionKey read(ResponseReader reader) {
                return decryptionKeyMapper.map(reader);
              }
            });
          }
        });

        return new Data(decryptionKeys);
      }
    }
  }

  /**
   * One list element: a required __typename and an id and key that may be null.
   */
  public static class DecryptionKey {
    /**
     * Index order matters: DecryptionKeyMapper reads FIELDS[0], [1] and [2] by position, so
     * reordering this array changes which field each read gets.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String key;

    /**
     * Only __typename goes through Utils.checkNotNull and is dereferenced without a guard; id and key may be
     * null.
     */
    public DecryptionKey(String typename, String id, String key) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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
      if (!hashCodeComputed) {
        // A null id or key adds 0; e.g. with both null h = ((1000003 ^ typename.hashCode()) *
        // 1000003) * 1000003, each step wrapping on int overflow.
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
      // Built once from the three final fields and cached in cachedToString.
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

    public static final class DecryptionKeyMapper implements ResponseFieldMapper<DecryptionKey> {
      @Override
      public DecryptionKey map(ResponseReader reader) {
        // __typename is not optional in FIELDS[0], and the constructor rejects a null value for
        // it.
        final String __typename = reader.readString(DecryptionKey.FIELDS[0]);
        // FIELDS[1] is built by ResponseField.forCustomType with ValueType.ID, and the cast to ResponseField.CustomTypeField is checked only
        // at run time. Changing that factory call therefore fails here rather than at compile
        // time.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) DecryptionKey.FIELDS[1]);
        // key is read as a plain string from FIELDS[2]; a null value passes through, as the
        // constructor allows.
        final String key = reader.readString(DecryptionKey.FIELDS[2]);
        return new DecryptionKey(__typename, id, key);
      }
    }
  }
}
