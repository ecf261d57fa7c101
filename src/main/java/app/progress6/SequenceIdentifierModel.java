/*
 * Holds the three values that name one versioned sequence in a course: a course id, a sequence id
 * and a version number. Two values are equal, and hash alike, when all three fields match, and
 * withActivity extends them into an ActivityIdentifier for one activity. The nested serializer
 * writes the fields as elements 0, 1 and 2 through writeSelf. It reads them back in deserialize
 * and records in a bit mask which elements arrived, so the mask-taking constructor can reject
 * input that lacks any field.
 */
package app.progress6;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data holder identifying a Sequence.
 */
public final class SequenceIdentifierModel {
    public static final Companion Companion = new Companion(null);

    private final String courseId;
    private final String sequenceId;
    private final int sequenceVersion;

    // Each bit of seen marks a field that was present in the decoded input.
    public SequenceIdentifierModel(int seen, String courseId, String sequenceId, int sequenceVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is courseId, bit 2 is sequenceId and bit 4 is sequenceVersion. For example, a mask
        // of 3 passes the first two checks and throws for sequenceVersion. The checks run in
        // declared order, so when several fields are missing, the first one missing is the one
        // reported.
        if ((seen & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("courseId");
        }
        this.courseId = courseId;
        if ((seen & 2) == 0) {
            throw new kotlinx.serialization.MissingFieldException("sequenceId");
        }
        this.sequenceId = sequenceId;
        if ((seen & 4) == 0) {
            throw new kotlinx.serialization.MissingFieldException("sequenceVersion");
        }
        this.sequenceVersion = sequenceVersion;
    }

    /**
     * Rejects a null id with an exception that names the parameter. The version is a plain int and
     * may be any value, including zero or a negative number.
     */
    public SequenceIdentifierModel(String courseId, String sequenceId, int sequenceVersion) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.sequenceVersion = sequenceVersion;
    }

    public static final void writeSelf(SequenceIdentifierModel self,
                                       kotlinx.serialization.encoding.CompositeEncoder output,
                                       kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Indices 0, 1 and 2 must match the order in which the descriptor adds courseId,
        // sequenceId and sequenceVersion, and the cases in deserialize.
        output.encodeStringElement(serialDesc, 0, self.courseId);
        output.encodeStringElement(serialDesc, 1, self.sequenceId);
        output.encodeIntElement(serialDesc, 2, self.sequenceVersion);
    }

    public final ActivityIdentifier withActivity(String activityId) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        // Builds a new object carrying all three fields plus the activity id; this object is not
        // changed.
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
        // Ids are compared as strings and versions as numbers, so the same ids with version 1 and
        // version 2 are not equal.
        return Intrinsics.areEqual(courseId, other.courseId) && Intrinsics.areEqual(sequenceId, other.sequenceId)
                && sequenceVersion == other.sequenceVersion;
    }

    @Override
    public int hashCode() {
        String courseId = this.courseId;
        // Combines the fields as (courseHash * 31 + sequenceHash) * 31 + version, and a null id
        // counts as 0. For example, hashes 1 and 2 with version 3 give (31 + 2) * 31 + 3 = 1026.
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the serializer of SequenceIdentifierModel.
         *
         * @return SequenceIdentifierModel serializer
         */
        public final kotlinx.serialization.KSerializer<SequenceIdentifierModel> serializer() {
            // Returns the one shared serializer; it is stateless because each decode keeps its
            // state in local variables.
            return SequenceIdentifierModelSerializer.INSTANCE;
        }

    }

    /**
     * Serializer of SequenceIdentifierModel.
     */
    public static final class SequenceIdentifierModelSerializer implements GeneratedSerializer<SequenceIdentifierModel> {
        /**
         * Built once in the static block below from the class name and the three required
         * elements, then shared by every call.
         */
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        public static final SequenceIdentifierModelSerializer INSTANCE = new SequenceIdentifierModelSerializer();

        private SequenceIdentifierModelSerializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // Uses the library's default behaviour, since the model has no type parameters.
            return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order: two strings, then an int.
            return new kotlinx.serialization.KSerializer[] {
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public SequenceIdentifierModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;

            kotlinx.serialization.encoding.CompositeDecoder d = decoder.beginStructure(serialDesc);
            String courseId = null;
            String sequenceId = null;
            int sequenceVersion = 0;

            // seen starts with no bits set and each decoded element ORs in its bit. A repeated
            // index decodes again and overwrites the earlier value.
            int seen = 0;
            // When d.decodeSequentially() is false, elements come in any order by index until -1. Otherwise all
            // three are read in declared order with no index lookup.
            if (!d.decodeSequentially()) {
                while (true) {
                    int o = d.decodeElementIndex(serialDesc);
                    // -1 is CompositeDecoder.DECODE_DONE, which means no more elements follow.
                    if (o == -1) {
                        break;
                    }
                    switch (o) {
                        case 0:
                            courseId = d.decodeStringElement(serialDesc, 0);
                            seen = seen | 1;
                            break;
                        case 1:
                            sequenceId = d.decodeStringElement(serialDesc, 1);
                            seen = seen | 2;
                            break;
                        case 2:
                            sequenceVersion = d.decodeIntElement(serialDesc, 2);
                            seen = seen | 4;
                            break;
                        default:
                            // Any index past 2 is not an element of this descriptor, so decoding
                            // stops with an exception that carries the index.
                            throw new kotlinx.serialization.UnknownFieldException(o);
                    }
                }
            } else {
                courseId = d.decodeStringElement(serialDesc, 0);
                sequenceId = d.decodeStringElement(serialDesc, 1);
                sequenceVersion = d.decodeIntElement(serialDesc, 2);
                // Sets every bit, so all presence checks in the constructor pass after a
                // sequential read.
                seen = Integer.MAX_VALUE;
            }
            // The structure is closed before the object is built, so a missing field is reported
            // by the constructor only after the whole input has been read.
            d.endStructure(serialDesc);
            return new SequenceIdentifierModel(seen, courseId, sequenceId, sequenceVersion, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, SequenceIdentifierModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder d = encoder.beginStructure(serialDesc);
            // Element order and indices come from writeSelf, placed between the beginning and end
            // of the structure.
            writeSelf(value, d, serialDesc);
            d.endStructure(serialDesc);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.SequenceIdentifierModel", INSTANCE, 3);
            // false marks each element as required, which matches the constructor's check that all
            // three fields are present.
            pluginGeneratedSerialDescriptor.addElement("courseId", false);
            pluginGeneratedSerialDescriptor.addElement("sequenceId", false);
            pluginGeneratedSerialDescriptor.addElement("sequenceVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
