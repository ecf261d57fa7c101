/*
 * Builds and parses a GraphQL mutation that sends a list of SequenceRecord messages as the
 * messages variable and gets back one nullable Boolean, usageOverhead. The constructor stores the
 * list and builds the Variables object. When a request body is composed, that object's marshaller
 * writes each record through the record's own marshaller. Parsing runs through
 * SimpleOperationResponseParser, which uses responseFieldMapper's AddUsageOverheadResponseFetcher
 * to reach AddUsageOverheadData's mapper and read the single Boolean field. The resulting data
 * object is read only and is compared, hashed and printed by that Boolean alone.
 */
package app.progress;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import okio.ByteString;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import app.progress.db.SequenceRecord;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public final class AddUsageOverheadMutation implements Mutation<AddUsageOverheadMutation.AddUsageOverheadData, AddUsageOverheadMutation.AddUsageOverheadData, Operation.Variables> {
    public static final AddUsageOverheadCompanion Companion = new AddUsageOverheadCompanion(null);
    /**
     * Minified once at class load; composeRequestBody sends this text when withQueryDocument is
     * true, so its names must match the variable and field names used below.
     */
    private static final String DOCUMENT = QueryDocumentMinifier.minify("mutation AddUsageOverhead($messages: [UsageOverheadMessage!]!) {\n  usageOverhead(messages: $messages)\n}");
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddUsageOverhead";
        }
    };
    /**
     * Held by reference, not copied; the marshaller, valueMap, equals, hashCode and toString all
     * read it at call time, so later changes to the passed list show up in each of them.
     */
    private final List<SequenceRecord> messages;
    /**
     * Built once in the constructor and bound to this instance; transient keeps it out of Java
     * serialization.
     */
    private final transient Operation.Variables variables;

    public static final class AddUsageOverheadData implements Operation.Data {
        @Override
        public ResponseFieldMarshaller marshaller() {
            // Always throws: this data only comes from parsing a response and is never written
            // back out.
            throw new UnsupportedOperationException("response data is read only");
        }

        public static final AddUsageOverheadDataMapper Companion = new AddUsageOverheadDataMapper(null);
        /**
         * One optional (true) Boolean field whose messages argument points at the variable named
         * messages instead of a literal, so the server fills it from the sent variables.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forBoolean("usageOverhead", "usageOverhead", MapsKt.mapOf(TuplesKt.to("messages", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "messages")))), true, null)};
        private final Boolean usageOverhead;

        public static final class AddUsageOverheadDataMapper {
            private AddUsageOverheadDataMapper() {
            }

            public /* synthetic */ AddUsageOverheadDataMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final AddUsageOverheadData read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // FIELDS has a single entry at index 0; because that field is optional, a null
                // value is kept as null rather than rejected.
                return new AddUsageOverheadData(reader.readBoolean(AddUsageOverheadData.getFields()[0]));
            }
        }

        public AddUsageOverheadData(Boolean usageOverhead) {
            this.usageOverhead = usageOverhead;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof AddUsageOverheadData) {
                return Intrinsics.areEqual(this.usageOverhead, ((AddUsageOverheadData) other).usageOverhead);
            }
            return false;
        }

        @Override
        public int hashCode() {
            Boolean bool = this.usageOverhead;
            // A null result hashes to 0, in line with equals treating two nulls as equal.
            if (bool != null) {
                return bool.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Data(usageOverhead=" + this.usageOverhead + ")";
        }
    }

    /**
     * Empty holder with no members; it only gives the outer class its Companion field.
     */
    public static final class AddUsageOverheadCompanion {
        private AddUsageOverheadCompanion() {
        }

        public /* synthetic */ AddUsageOverheadCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public AddUsageOverheadMutation(List<SequenceRecord> messages2) {
        // Rejects a null list with an exception; individual records are not checked here, so a
        // null element fails only when the body is marshalled.
        Intrinsics.checkNotNullParameter(messages2, "messages");
        this.messages = messages2;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Each message is written as an input object of the list
                        writer.writeList("messages", (InputFieldWriter.ListWriter) listItemWriter -> {
                            Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                            // Walks the list at write time, in list order; an empty list writes an
                            // empty list.
                            Iterator<SequenceRecord> iterator = AddUsageOverheadMutation.this.getMessages().iterator();
                            while (iterator.hasNext()) {
                                listItemWriter.writeObject(iterator.next().marshaller());
                            }
                        });
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                Map<String, Object> map = new LinkedHashMap<>();
                // Maps the variable name to the record list itself rather than to its marshalled
                // form; LinkedHashMap keeps insertion order.
                map.put("messages", AddUsageOverheadMutation.this.getMessages());
                return map;
            }
        };
    }

    public final List<SequenceRecord> getMessages() {
        return this.messages;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Constant id returned by every instance, whatever its messages; it goes into the body
        // when it is composed with autoPersistQueries set.
        return "f5cb51421288419733ea4e4279c097e29c2025f5fe2d4156b609f59ccd90721f";
    }

    @Override
    public ResponseFieldMapper<AddUsageOverheadData> responseFieldMapper() {
        // A new fetcher on each call; it only forwards the ResponseReader to
        // AddUsageOverheadData.Companion.read.
        return new AddUsageOverheadResponseFetcher();
    }

    @Override
    public AddUsageOverheadData wrapData(AddUsageOverheadData data) {
        // Identity, since the operation's data type and its wrapped type are the same class.
        return data;
    }

    @Override
    public ByteString composeRequestBody() {
        // Defaults: no persisted-query extension, query text included, and the default scalar
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Response<AddUsageOverheadData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Both arguments must be non-null; the parser reads the JSON response and builds data
        // through responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<AddUsageOverheadData> parse(BufferedSource source) throws java.io.IOException {
        // This overload and the ByteString ones all end in the two-argument BufferedSource parse
        // above, with the default adapters where none are given.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AddUsageOverheadData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AddUsageOverheadData> parse(ByteString byteString) throws java.io.IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two mutations are equal when their message lists are equal element by element, as
            // List.equals decides.
            return (other instanceof AddUsageOverheadMutation) && Intrinsics.areEqual(getMessages(), ((AddUsageOverheadMutation) other).getMessages());
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SequenceRecord> messages2 = getMessages();
        if (messages2 != null) {
            return messages2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AddUsageOverheadMutation(messages=" + getMessages() + ")";
    }
}
