/*
 * Builds the "AddProgress" GraphQL mutation and parses its result. The mutation sends a user id
 * and a list of ActivityRecord messages, and reads back a list of progress entries that each carry
 * an id. The constructor and the Builder reject a null user id or a null list. When the request
 * body is written, Variables serializes each message through its serialize() call. Every parse
 * overload ends in the library's response parser, which maps the "progress" list through
 * DataMapper and ProgressMapper into immutable Data and Progress objects.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import app.telemetry.ActivityRecord;
import app.telemetry.ValueType;

/**
 * A Mutation whose raw and wrapped data types are both Data, so wrapData simply returns its
 * argument.
 */
public final class AddProgressMutation implements Mutation<AddProgressMutation.Data, AddProgressMutation.Data, AddProgressMutation.Variables> {
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Puts the bytes into an okio Buffer so that they follow the BufferedSource parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapters. Progress.id is a custom scalar, so a caller who needs a different
    // mapping for ValueType.ID must use an overload that takes adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through; the no-flag overloads use false for the persisted id and
    // true for including the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * $messages is a non-null list of non-null ProgressMessage inputs; on the Java side only the
   * list itself is checked for null, not its elements.
   */
  public static final String document = QueryDocumentMinifier.minify(
    "mutation AddProgress($userId: String!, $messages: [ProgressMessage!]!) {\n"
        + "  progress(userId: $userId, messages: $messages) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AddProgress";
    }
  };

  private final Variables variables;

  public AddProgressMutation(
      String userId,
      List<ActivityRecord> messages) {
    // A null list is rejected here. An empty list passes and is written as an array with no items.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(messages, "messages == null");
    variables = 
        new Variables(userId, messages);
  }

  @Override
  public String operationId() {
    // Fixed identifier, the same for every instance whatever messages it carries.
    return "30448511c8951f9e548def4aedeed55632cff585669678d40071b216ba5b7ac5";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new DataMapper on each call, with its own ProgressMapper.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as g(), with the fixed ScalarTypeAdapters.DEFAULT in place of caller adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here, handing this operation to the parser together with the chosen
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always includes the document text and never sends only the persisted id.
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
   * Setters store the references as given; only build() checks them for null.
   */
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
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(messages, "messages == null");
      return new AddProgressMutation(userId, messages);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * The list reference is stored without a copy, so changes made to the list after construction
     * appear in any request body written later.
     */
    private final List<ActivityRecord> messages;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, List<ActivityRecord> messages) {
      this.userId = userId;
      this.messages = messages;
      this.valueMap.put("userId", userId);
      // The map holds the ActivityRecord list itself, not the serialized form that marshal()
      // writes.
      this.valueMap.put("messages", messages);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", Variables.this.userId);
          // The items are written through this callback when the body is composed, in list order.
          writer.writeList("messages", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listWriter) throws IOException {
              for (ActivityRecord messages_item : Variables.this.messages) {
                // A null element becomes a null array item; any other element is written as the
                // object returned by its serialize().
                listWriter.writeObject(messages_item != null ? messages_item.serialize() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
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
     * "progress" is a nullable list, and its two arguments refer to the userId and messages
     * variables by name.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("progress", "progress", new UnmodifiableMapBuilder(2)
          .put("userId", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "userId")
              .build())
          .put("messages", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "messages")
              .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no list; otherwise the entries are in response order.
     */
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
        // Equal when both lists are null or the lists are equal element by element.
        return ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked case: an empty list has List.hashCode 1, so h = 1000003 ^ 1 = 1000002.
        h ^= (progress == null) ? 0 : progress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Progress.ProgressMapper progressFieldMapper = new Progress.ProgressMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and mapped by the one ProgressMapper that
        // this DataMapper holds.
        final List<Progress> progress = reader.readList(FIELDS[0], new ResponseReader.ListReader<Progress>() {
          @Override
          public Progress read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Progress>() {
              @Override
              public Progress read(ResponseReader reader) {
                return progressFieldMapper.map(reader);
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
     * Index 0 is the required __typename. Index 1 is the optional id, declared as a custom scalar
     * of ValueType.ID so that its value goes through the scalar adapters.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Progress(String typename, String id) {
      // Only __typename is required; id may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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
        // typename can be compared directly because the constructor rejects null; id uses a
        // null-aware comparison.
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
        // Same fold as elsewhere: h = (h * 1000003) ^ hash, with a null id contributing 0.
        h ^= (id == null) ? 0 : id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ProgressMapper implements ResponseFieldMapper<Progress> {
      @Override
      public Progress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The adapter's result is cast to String, so a value of any other type would fail here
        // with ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new Progress(typename, id);
      }
    }
  }
}
