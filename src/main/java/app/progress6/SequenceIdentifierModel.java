package app.progress6;

import serialization.b0_2;
import serialization.c1_2;
import serialization.g1_2;
import serialization.u0_2;
import serialization.u_2;

import wd.j_2;
import wd.r_2;

/**
 * A data holder identifying a Sequence.
 */
public final class SequenceIdentifierModel {
    public static final Companion Companion = new Companion(null);

    private final String courseId;
    private final String sequenceId;
    private final int sequenceVersion;

    // Each bit of seen marks a field that was present in the decoded input.
    public SequenceIdentifierModel(int seen, String courseId, String sequenceId, int sequenceVersion, c1_2 serializationConstructorMarker) {
        // Each bit of seen stands for one element index (1 for 0, 2 for 1, 4 for 2), so a decoded
        // instance exists only if all three fields were read; otherwise this throws, naming the
        // first missing field.
        if ((seen & 1) == 0) {
            throw new ke.c_2("courseId");
        }
        this.courseId = courseId;
        if ((seen & 2) == 0) {
            throw new ke.c_2("sequenceId");
        }
        this.sequenceId = sequenceId;
        if ((seen & 4) == 0) {
            throw new ke.c_2("sequenceVersion");
        }
        this.sequenceVersion = sequenceVersion;
    }

    /**
     * Constructor for direct use, without the presence bits.
     */
    public SequenceIdentifierModel(String courseId, String sequenceId, int sequenceVersion) {
        r_2.e(courseId, "courseId");
        r_2.e(sequenceId, "sequenceId");
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.sequenceVersion = sequenceVersion;
    }

    /**
     * Writes the elements at indices 0, 1 and 2. These must match the names declared in the static
     * block and the switch cases in e, or encoded data will not read back.
     */
    public static final void writeSelf(SequenceIdentifierModel self,
                                       ne.d_2 output,
                                       me.f_2 serialDesc) {
        r_2.e(self, "self");
        r_2.e(output, "output");
        r_2.e(serialDesc, "serialDesc");
        output.D(serialDesc, 0, self.courseId);
        output.D(serialDesc, 1, self.sequenceId);
        output.A(serialDesc, 2, self.sequenceVersion);
    }

    /**
     * Carries this sequence's three fields over unchanged and adds the given activity id.
     */
    public final ActivityIdentifier withActivity(String activityId) {
        r_2.e(activityId, "activityId");
        return new ActivityIdentifier(courseId, sequenceId, sequenceVersion, activityId);
    }

    public final String getCourseId() {
        return courseId;
    }

    public final String getSequenceId() {
        return sequenceId;
    }

    public final int getSequenceVersion() {
        return sequenceVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SequenceIdentifierModel)) {
            return false;
        }
        SequenceIdentifierModel other = (SequenceIdentifierModel) o;
        // Equality covers all three fields and must stay in step with hashCode.
        return r_2.a(courseId, other.courseId) && r_2.a(sequenceId, other.sequenceId)
                && sequenceVersion == other.sequenceVersion;
    }

    @Override
    public int hashCode() {
        String courseId = this.courseId;
        // Null fields count as 0. For string hashes a and b and version v the result is (a*31 +
        // b)*31 + v. For example, 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        int result = (courseId != null ? courseId.hashCode() : 0) * 31;

        String sequenceId = this.sequenceId;
        result = (result + (sequenceId != null ? sequenceId.hashCode() : 0)) * 31;

        return result + Integer.hashCode(sequenceVersion);
    }

    @Override
    public String toString() {
        return "SequenceIdentifierModel(courseId=" + courseId +
                ", sequenceId=" + sequenceId + ", sequenceVersion=" + sequenceVersion + ")";
    }

    public static final class Companion {

        private Companion() {
            // Private constructor to prevent instantiation
        }

        public Companion(j_2 marker) {
            this();
        }

        /**
         * Returns the serializer of SequenceIdentifierModel.
         *
         * @return SequenceIdentifierModel serializer
         */
        public final ke.b_2<SequenceIdentifierModel> serializer() {
            return SequenceIdentifierModelSerializer.INSTANCE;
        }

    }

    /**
     * Serializer of SequenceIdentifierModel.
     */
    public static final class SequenceIdentifierModelSerializer implements u_2<SequenceIdentifierModel> {
        private static final me.f_2 descriptor;

        public static final SequenceIdentifierModelSerializer INSTANCE = new SequenceIdentifierModelSerializer();

        private SequenceIdentifierModelSerializer() {
        }

        @Override
        public me.f_2 a() {
            return descriptor;
        }

        @Override
        public ke.b_2<?>[] b() {
            return u_2.a_2.a(this);
        }

        @Override
        public ke.b_2<?>[] c() {
            // One entry per element, in index order 0, 1, 2. Entries 0 and 1 are shared, in line
            // with the two strings read in e.
            return new ke.b_2[] {
                    g1_2.b,
                    g1_2.b,
                    b0_2.b
            };
        }

        @Override
        public SequenceIdentifierModel e(ne.e_2 decoder) {
            r_2.e(decoder, "decoder");
            me.f_2 serialDesc = descriptor;

            ne.c_2 d = decoder.c(serialDesc);
            String courseId = null;
            String sequenceId = null;
            int sequenceVersion = 0;

            // Gathers one bit per element read; the checking constructor rejects the result if any
            // bit is missing.
            int seen = 0;
            // When d.u() is false, elements come in any order by index until -1. Otherwise all
            // three are read in declared order with no index lookup.
            if (!d.u()) {
                while (true) {
                    int o = d.x(serialDesc);
                    if (o == -1) {
                        break;
                    }
                    switch (o) {
                        case 0:
                            courseId = d.v(serialDesc, 0);
                            // Reading the same index twice keeps the last value; the bit is just
                            // set again.
                            seen = seen | 1;
                            break;
                        case 1:
                            sequenceId = d.v(serialDesc, 1);
                            seen = seen | 2;
                            break;
                        case 2:
                            sequenceVersion = d.i(serialDesc, 2);
                            seen = seen | 4;
                            break;
                        default:
                            // Any index outside 0 to 2 stops decoding with that index.
                            throw new ke.h_2(o);
                    }
                }
            } else {
                courseId = d.v(serialDesc, 0);
                sequenceId = d.v(serialDesc, 1);
                sequenceVersion = d.i(serialDesc, 2);
                // All bits are set, so every presence check in the constructor passes.
                seen = Integer.MAX_VALUE;
            }
            // Called once on both paths, after the last element and before the instance is built.
            d.a(serialDesc);
            return new SequenceIdentifierModel(seen, courseId, sequenceId, sequenceVersion, null);
        }

        @Override
        public void d(ne.f_2 encoder, SequenceIdentifierModel value) {
            r_2.e(encoder, "encoder");
            r_2.e(value, "value");
            me.f_2 serialDesc = descriptor;
            ne.d_2 d = encoder.c(serialDesc);
            writeSelf(value, d, serialDesc);
            d.a(serialDesc);
        }

        static {
            // The element count of 3 and the name order below fix indices 0, 1 and 2 for writeSelf
            // and e.
            u0_2 pluginGeneratedSerialDescriptor = new u0_2("com.galneno.gaia.progress.domain.model.SequenceIdentifierModel", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.k("courseId", false);
            pluginGeneratedSerialDescriptor.k("sequenceId", false);
            pluginGeneratedSerialDescriptor.k("sequenceVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
