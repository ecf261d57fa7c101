/*
 * Builds the "Activities" GraphQL query, which fetches one course sequence for a user by three
 * string ids, and parses its response. A caller creates the query with the constructor or the
 * Builder. Both reject null ids and store the ids in Variables, which writes them into the request
 * body and exposes them as a read-only map. On the way back, every parse overload ends in the
 * library's response parser. The parser uses DataMapper and SequenceMapper to turn the JSON into
 * immutable Data and Sequence objects, which can only be read and never written back.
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
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.BufferedSource;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The raw data, wrapped data and variables are typed as this class's own Data and Variables, so
 * wrapData can return its argument unchanged.
 */
public final class ActivitiesQuery implements Query<ActivitiesQuery.Data, ActivitiesQuery.Data, ActivitiesQuery.Variables> {
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that byte input goes down the same BufferedSource path
    // as stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters; this query declares only string, int and list fields and
    // no custom-scalar field.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses whether to use the persisted operation id and whether to include the
    // document text; the other two overloads fix these to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The query text is minified once, when the class loads, and this compact string is what
   * queryDocument() returns and what request bodies carry. All three variables are declared
   * String!, which matches the null checks in the constructor and in build().
   */
  public static final String document = QueryDocumentMinifier.minify(
    "query Activities($userId: String!, $courseId: String!, $sequenceId: String!) {\n"
        + "  sequence(userId: $userId, courseId: $courseId, sequenceId: $sequenceId) {\n"
        + "    __typename\n"
        + "    sequenceId\n"
        + "    version\n"
        + "    activityStrings\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Activities";
    }
  };

  private final Variables variables;

  /**
   * Each id is checked before Variables is built, so no instance exists with a null variable; a
   * null id fails with a message that names it.
   */
  public ActivitiesQuery(
      String userId,
      String courseId,
      String sequenceId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(courseId, "courseId == null");
    Utils.checkNotNull(sequenceId, "sequenceId == null");
    variables = 
        new Variables(userId, courseId, sequenceId);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation; it does not depend on the variables, so every instance
    // reports the same value.
    return "c598d167ab9246a22dacff391d204ece7dbcd0af9374706c46504be497635670";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds only a SequenceMapper, which keeps no state
    // between reads.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody() {
    // Same call as g(), but with ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser is given this operation, so it can read the JSON
    // with responseFieldMapper() and the supplied adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Never sends only the persisted id; the document text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three ids in any order. Setters accept any value, including null, and only
   * build() checks them.
   */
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
      // Repeats the constructor's checks, so a missing id fails here with the same message.
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(courseId, "courseId == null");
      Utils.checkNotNull(sequenceId, "sequenceId == null");
      return new ActivitiesQuery(userId, courseId, sequenceId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String courseId;

    private final String sequenceId;

    /**
     * Keeps the ids in insertion order: userId, courseId, sequenceId. Marked transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String courseId, String sequenceId) {
      this.userId = userId;
      this.courseId = courseId;
      this.sequenceId = sequenceId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("courseId", courseId);
      this.valueMap.put("sequenceId", sequenceId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These names must match the $-variable names declared in the document, or the server
          // will not bind the values.
          writer.writeString("userId", Variables.this.userId);
          writer.writeString("courseId", Variables.this.courseId);
          writer.writeString("sequenceId", Variables.this.sequenceId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers cannot change the variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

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
     * A single entry: the nullable object field "sequence". Its three arguments are references to
     * the operation variables of the same names, not literal values. DataMapper reads it by index
     * 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("sequence", "sequence", new UnmodifiableMapBuilder(3)
          .put("userId", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "userId")
              .build())
          .put("courseId", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "courseId")
              .build())
          .put("sequenceId", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "sequenceId")
              .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no sequence, since the field is declared optional.
     */
    final Sequence sequence;

    /**
     * These caches are filled on first use; if two threads compute at once, both store a value
     * built from the same final fields.
     */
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
        // Two Data objects are equal when both sequences are null or when the sequences are equal.
        return ((this.sequence == null) ? (that.sequence == null) : this.sequence.equals(that.sequence));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: with a null sequence, h = 1 * 1000003 = 1000003, and the XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (sequence == null) ? 0 : sequence.hashCode();
        cachedHashCode = h;
        // The flag is set after the value is stored; both are volatile, so a thread that sees the
        // flag as true also sees the stored value.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Sequence.SequenceMapper sequenceFieldMapper = new Sequence.SequenceMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives SequenceMapper a reader for the nested "sequence" JSON object, so the
        // Sequence fields are read relative to that object.
        final Sequence sequence = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Sequence>() {
          @Override
          public Sequence read(ResponseReader reader) {
            return sequenceFieldMapper.map(reader);
          }
        });
        return new Data(sequence);
      }
    }
  }

  public static class Sequence {
    /**
     * Order matters because SequenceMapper reads by index 0 to 3. Only __typename is non-optional;
     * the other three may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("sequenceId", "sequenceId", null, true, Collections.emptyList()),
      ResponseField.forInt("version", "version", null, true, Collections.emptyList()),
      ResponseField.forList("activityStrings", "activityStrings", null, true, Collections.emptyList())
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
      // __typename is required, so a response without it fails here; the other fields stay null
      // when they are absent.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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
        // typename is compared directly because the constructor guarantees it is non-null; the
        // other three fields use null-aware comparison.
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
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, with null counting as 0 and
        // int overflow wrapping. With typename hash t and three null fields the result is
        // (((1000003 ^ t) * 1000003) * 1000003) * 1000003.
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

    public static final class SequenceMapper implements ResponseFieldMapper<Sequence> {
      @Override
      public Sequence map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String sequenceId = reader.readString(FIELDS[1]);
        final Integer version = reader.readInt(FIELDS[2]);
        // Each list element is read as a plain string, in response order.
        final List<String> activityStrings = reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Sequence(typename, sequenceId, version, activityStrings);
      }
    }
  }
}
