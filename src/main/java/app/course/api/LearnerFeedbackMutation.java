package app.course.api;

import app.telemetry.FeedbackReport;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import graphql.q_2;

/**
 * Mutation that sends one FeedbackReport as the $feedback variable. Its data, wrapped-data and
 * result types are all LearnerFeedbackData.
 */
public final class LearnerFeedbackMutation implements z1.j_2<LearnerFeedbackMutation.LearnerFeedbackData, LearnerFeedbackMutation.LearnerFeedbackData, LearnerFeedbackMutation.LearnerFeedbackVariables> {
    public static final String document = a2.d_2.a(
            "mutation learnerFeedback($feedback: LearnerFeedback!) {\n"
                    + "  learnerFeedback(feedback: $feedback)\n"
                    + "}");

    public static final z1.l_2 OPERATION_NAME = new z1.l_2() {
        @Override public String name() {
            return "learnerFeedback";
        }
    };

    private final LearnerFeedbackMutation.LearnerFeedbackVariables variables;

    public LearnerFeedbackMutation(FeedbackReport feedback) {
        a2.j_2.a(feedback, "feedback == null");
        variables = new LearnerFeedbackVariables(feedback);
    }

    public static LearnerFeedbackMutation.LearnerFeedbackBuilder builder() {
        return new LearnerFeedbackBuilder();
    }

    @Override
    public String b() {
        return "c9078e16b03e843de0ed0a875a1082d3f59f94a4c94be253c40391d5812e07e5";
    }

    @Override public a2.e_2<LearnerFeedbackMutation.LearnerFeedbackData> c() {
        return new LearnerFeedbackData.LearnerFeedbackMapper();
    }

    @Override
    public okio.ByteString d() {
        // This is the same call as g(), but it passes q_2.c_4 instead of the caller's
        // scalarTypeAdapters.
        return a2.c_2.a(this, false, true, q_2.c_4);
    }

    @Override public String e() {
        return document;
    }

    @Override
    public z1.n_2<LearnerFeedbackData> f(okio.BufferedSource response, q_2 scalarTypeAdapters) {
        return a2.g_2.a(response, this, scalarTypeAdapters);
    }

    @Override public okio.ByteString g(q_2 scalarTypeAdapters) {
        return a2.c_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override public LearnerFeedbackMutation.LearnerFeedbackVariables h() {
        return variables;
    }

    @Override
    public LearnerFeedbackMutation.LearnerFeedbackData a(LearnerFeedbackMutation.LearnerFeedbackData data) {
        // The data type and the result type are the same class, so the response passes through
        // with no conversion.
        return data;
    }

    @Override public z1.l_2 name() {
        return OPERATION_NAME;
    }

    public static class LearnerFeedbackData implements z1.k_2.b_2 {
        /**
         * The argument map binds the field's feedback argument to the $feedback variable. The name
         * "feedback" must match across the document, this map, valueMap and the writer.
         */
        static final z1.o_2[] FIELDS = new z1.o_2[] {
                z1.o_2.h("learnerFeedback", "learnerFeedback", new a2.i_2<>(1)
                        .b("feedback", new a2.i_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "feedback")
                                .a())
                        .a(), true, Collections.emptyList())
        };

        final String learnerFeedback;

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
                return ((this.learnerFeedback == null) ? (that.learnerFeedback == null) : this.learnerFeedback.equals(that.learnerFeedback));
            }
            return false;
        }

        @Override public int hashCode() {
            // The value is stored before the flag is set. If these writes were reversed, another
            // thread could see the flag and return 0. When learnerFeedback is null, the result is
            // 1 * 1000003 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (learnerFeedback == null) ? 0 : learnerFeedback.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "learnerFeedback=" + learnerFeedback
                        + "}";
            }
            return cachedToString;
        }

        public static final class LearnerFeedbackMapper implements a2.e_2<LearnerFeedbackMutation.LearnerFeedbackData> {
            @Override
            public LearnerFeedbackData a(a2.f_2 reader) {
                final String learnerFeedback = reader.g(FIELDS[0]);
                return new LearnerFeedbackData(learnerFeedback);
            }
        }
    }

    public static final class LearnerFeedbackVariables extends z1.k_2.c_2 {
        private final FeedbackReport feedback;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        LearnerFeedbackVariables(FeedbackReport feedback) {
            this.feedback = feedback;
            this.valueMap.put("feedback", feedback);
        }

        @Override public a2.a_2 b() {
            return new a2.a_2() {
                @Override public void a(a2.b_2 writer) {
                    // serialize() runs each time the variables are written, not at construction.
                    // The report's state at write time is what gets sent.
                    writer.d("feedback", feedback.serialize());
                }
            };
        }

        @Override public Map<String, Object> c() {
            // This is a read-only view over a LinkedHashMap, so entries keep their insertion
            // order.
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
            this.feedback = feedback;
            return this;
        }

        public LearnerFeedbackMutation build() {
            // setFeedback accepts null, so the check runs here before the constructor repeats it.
            a2.j_2.a(feedback, "feedback == null");
            return new LearnerFeedbackMutation(feedback);
        }
    }
}
