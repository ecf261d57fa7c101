/*
 * Wraps one GraphQL mutation that sends a FeedbackReport and gets back a single nullable string. A
 * caller builds it with the builder or the constructor, which stores the report in a Variables
 * object. The Apollo runtime then uses the query document, the variables' marshaller and the
 * operation name to compose the request body. Every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to turn the JSON into a
 * LearnerFeedbackData. That data object is read-only, so its marshaller throws.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.BufferedSource;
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

import app.telemetry.FeedbackReport;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The same data type is used as both the raw and the wrapped result type, which is why wrapData
 * hands its argument back unchanged.
 */
public final class LearnerFeedbackMutation implements Mutation<LearnerFeedbackMutation.LearnerFeedbackData, LearnerFeedbackMutation.LearnerFeedbackData, LearnerFeedbackMutation.LearnerFeedbackVariables> {
  @Override
  public Response<LearnerFeedbackData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so they can be read by the BufferedSource overload,
    // which does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LearnerFeedbackData> parse(BufferedSource source) throws IOException {
    // Uses the default adapters, so custom scalar mappings are not applied on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LearnerFeedbackData> parse(ByteString byteString) throws IOException {
    // Goes through the ByteString overload that takes adapters and then through the buffer path,
    // with default adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go straight to the composer: autoPersistQueries lets it use operationId, and
    // withQueryDocument decides whether the document text is put in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * Minified once, when the class loads. The single mutation field takes the feedback variable
     * and has no selection set, so the server answers with a scalar.
     */
    public static final String document = QueryDocumentMinifier.minify(
            "mutation learnerFeedback($feedback: LearnerFeedback!) {\n"
                    + "  learnerFeedback(feedback: $feedback)\n"
                    + "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "learnerFeedback";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every request body composed from this
     * instance carries the same report.
     */
    private final LearnerFeedbackMutation.LearnerFeedbackVariables variables;

    public LearnerFeedbackMutation(FeedbackReport feedback) {
        // Rejects a null report up front. Without this check, the marshaller's call to
        // feedback.serialize() would fail only later, when the request body is composed.
        Utils.checkNotNull(feedback, "feedback == null");
        variables = new LearnerFeedbackVariables(feedback);
    }

    public static LearnerFeedbackMutation.LearnerFeedbackBuilder builder() {
        return new LearnerFeedbackBuilder();
    }

    @Override
    public String operationId() {
        // A fixed constant, not derived from document at run time, so editing the document text
        // does not change this value.
        return "c9078e16b03e843de0ed0a875a1082d3f59f94a4c94be253c40391d5812e07e5";
    }

    @Override public ResponseFieldMapper<LearnerFeedbackMutation.LearnerFeedbackData> responseFieldMapper() {
        // Returns a new mapper on each call; the mapper holds no state, so this costs only an
        // allocation.
        return new LearnerFeedbackData.LearnerFeedbackMapper();
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // This is the same call as g(), but it passes ScalarTypeAdapters.DEFAULT instead of the caller's
        // scalarTypeAdapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override public String queryDocument() {
        return document;
    }

    @Override
    public Response<LearnerFeedbackData> parse(okio.BufferedSource response, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the JSON and uses responseFieldMapper
        // to build the data.
        return SimpleOperationResponseParser.parse(response, this, scalarTypeAdapters);
    }

    @Override public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public LearnerFeedbackMutation.LearnerFeedbackVariables variables() {
        return variables;
    }

    @Override
    public LearnerFeedbackMutation.LearnerFeedbackData wrapData(LearnerFeedbackMutation.LearnerFeedbackData data) {
        // The data type and the wrapped type are the same, so there is nothing to unwrap.
        return data;
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    public static class LearnerFeedbackData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * LearnerFeedbackMapper reads this single entry as FIELDS[0]. Its optional flag is true,
         * so the field may be null. The argument map binds the field's feedback argument to the
         * operation variable named feedback rather than to a literal.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("learnerFeedback", "learnerFeedback", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("feedback", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "feedback")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final String learnerFeedback;

        /**
         * The three cache fields are transient, so Java serialization skips them. They are
         * volatile, so a value one thread writes is visible to other threads.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public LearnerFeedbackData(String learnerFeedback) {
            this.learnerFeedback = learnerFeedback;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LearnerFeedbackMutation.LearnerFeedbackData) {
                LearnerFeedbackMutation.LearnerFeedbackData that = (LearnerFeedbackMutation.LearnerFeedbackData) o;
                // Null-safe comparison: two instances whose learnerFeedback is null count as
                // equal.
                return ((this.learnerFeedback == null) ? (that.learnerFeedback == null) : this.learnerFeedback.equals(that.learnerFeedback));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: with a null learnerFeedback, h stays 1 * 1000003 = 1000003; otherwise h
                // is 1000003 XOR the string's hash.
                h ^= (learnerFeedback == null) ? 0 : learnerFeedback.hashCode();
                cachedHashCode = h;
                // Written after cachedHashCode, and both fields are volatile, so a thread that
                // sees the flag as true also sees the stored hash. A race only makes two threads
                // compute the same value.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                // Built once. learnerFeedback is a final String, so the cached text cannot go
                // stale.
                cachedToString = "Data{"
                        + "learnerFeedback=" + learnerFeedback
                        + "}";
            }
            return cachedToString;
        }

        public static final class LearnerFeedbackMapper implements ResponseFieldMapper<LearnerFeedbackMutation.LearnerFeedbackData> {
            @Override
            public LearnerFeedbackData map(ResponseReader reader) {
                // The value is read under the field's response name, learnerFeedback.
                final String learnerFeedback = reader.readString(FIELDS[0]);
                return new LearnerFeedbackData(learnerFeedback);
            }
        }
    }

    public static final class LearnerFeedbackVariables extends Operation.Variables {
        private final FeedbackReport feedback;

        /**
         * LinkedHashMap keeps insertion order; the field is transient, so Java serialization
         * leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        LearnerFeedbackVariables(FeedbackReport feedback) {
            this.feedback = feedback;
            // The key matches the $feedback variable name in document.
            this.valueMap.put("feedback", feedback);
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    // Calls serialize() each time it marshals, so the object form is produced when
                    // a request body is composed, not at construction.
                    writer.writeObject("feedback", feedback.serialize());
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Read-only view: callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /** Builds {@link LearnerFeedbackMutation} instances. */
    public static final class LearnerFeedbackBuilder {
        private FeedbackReport feedback;

        LearnerFeedbackBuilder() {
        }

        /**
         * The feedback report to send
         */
        public LearnerFeedbackBuilder setFeedback(
                FeedbackReport feedback) {
            // No null check here; build performs it.
            this.feedback = feedback;
            return this;
        }

        public LearnerFeedbackMutation build() {
            // Checks before constructing, so a builder on which setFeedback was never called (or
            // was given null) fails with this message.
            Utils.checkNotNull(feedback, "feedback == null");
            return new LearnerFeedbackMutation(feedback);
        }
    }
}
