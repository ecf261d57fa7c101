/*
 * Holds one sequence's progress: its identifier and the progress of each of its activities. It can
 * look up an activity by id and list the ids of activities with every step complete. A
 * kotlinx.serialization serializer writes the two fields as elements 0 and 1. When reading, it
 * records which elements arrived in a bit mask, and a dedicated constructor rejects any missing
 * field. Equality, hashing and the text form use both fields.
 */
package app.course3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.progress6.SequenceIdentifierModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * SequenceProgressDescription is a part of the {@link CourseProgressDescription}
 * The progress of a course is divided into sequences, and each sequence is further divided
 * into activities, and each activity contains activity steps
 * This SequenceProgressDescription is further divided into {@link ActivityProgressDescription}
 * See the nested {@link ActivityProgressDescription} for seeing the deep structure of the Sequence tree
 */
public final class SequenceProgressDescription {

    /**
     * Singleton holder whose serializer() hands out the generated serializer.
     */
    public static final Companion Companion = new Companion(null);

    private final SequenceIdentifierModel sequenceIdentifier;

    private final List<ActivityProgressDescription> activityProgressDescription;

    /**
     * Writes the identifier as element 0 and the activity list as element 1, using the same
     * serializers childSerializers lists. These indices must stay in step with the descriptor and
     * with deserialize.
     */
    public static final void write(SequenceProgressDescription self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE, self.sequenceIdentifier);
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(ActivityProgressDescription.ActivityProgressDescriptionSerializer.INSTANCE), self.activityProgressDescription);
    }

    /**
     * This initializer is only used by the serialization mechanism.
     */
    public SequenceProgressDescription(int seen, SequenceIdentifierModel sequenceIdentifier, List<ActivityProgressDescription> activityProgressDescription, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks the identifier and bit 2 marks the list. Example: a mask of 1 passes the
        // first check, then throws MissingFieldException for activityProgressDescription. Only
        // presence is checked; the decoded values themselves are not null-checked.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("sequenceIdentifier");
        } else {
            this.sequenceIdentifier = sequenceIdentifier;

            if ((seen & 2) == 0) {
                throw new MissingFieldException("activityProgressDescription");
            } else {
                this.activityProgressDescription = activityProgressDescription;
            }
        }
    }

    /**
     * Unlike the serialization constructor, this one rejects null arguments.
     */
    public SequenceProgressDescription(SequenceIdentifierModel sequenceIdentifier, List<ActivityProgressDescription> activityProgressDescription) {
        Intrinsics.checkNotNullParameter(sequenceIdentifier, "sequenceIdentifier");
        Intrinsics.checkNotNullParameter(activityProgressDescription, "activityProgressDescription");
        this.sequenceIdentifier = sequenceIdentifier;
        this.activityProgressDescription = activityProgressDescription;
    }

    /**
     * Returns the ids of the activities whose steps are all complete
     */
    public final List<String> getActivityIds() {
        // First keeps the activities whose steps are all complete, in list order. Example: A
        // complete, B not, C complete gives [A, C]. An empty list gives an empty result.
        List<ActivityProgressDescription> completed = new ArrayList<>();

        for (ActivityProgressDescription activity : this.activityProgressDescription) {
            if (activity.isAllStepsComplete()) {
                completed.add(activity);
            }
        }

        // The result list is presized to the number of completed activities.
        List<String> activityIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(completed, 10));
        Iterator<ActivityProgressDescription> iterator = completed.iterator();
        while (iterator.hasNext()) {
            activityIds.add(iterator.next().getActivityId());
        }

        return activityIds;
    }

    public final List<ActivityProgressDescription> getActivityProgressDescriptions() {
        return this.activityProgressDescription;
    }

    public final ActivityProgressDescription findActivity(String activityId) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        // Linear scan that returns the first activity whose id equals the argument, or null when
        // none match. With duplicate ids, the earliest one wins.
        Iterator iterator = this.activityProgressDescription.iterator();

        Object candidate;
        // The continue jumps to the always-true loop test, so the scan resumes. The loop returns
        // only on a match, or with null once the iterator runs out.
        do {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.areEqual(((ActivityProgressDescription) candidate).getActivityId(), activityId)) {
                    continue;
                }
            } else {
                candidate = null;
            }

            return (ActivityProgressDescription) candidate;
        } while (true);
    }

    public final SequenceIdentifierModel getSequenceIdentifier() {
        return this.sequenceIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SequenceProgressDescription) {
                SequenceProgressDescription other = (SequenceProgressDescription) o;
                if (Intrinsics.areEqual(this.sequenceIdentifier, other.sequenceIdentifier) && Intrinsics.areEqual(this.activityProgressDescription, other.activityProgressDescription)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, and a null field adds 0.
        SequenceIdentifierModel identifier = this.sequenceIdentifier;
        int result = (identifier != null ? identifier.hashCode() : 0) * 31;
        List<ActivityProgressDescription> activities = this.activityProgressDescription;
        return result + (activities != null ? activities.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form prints the name SequenceProgressDescriptionModel, not the Java class name.
        return "SequenceProgressDescriptionModel(sequenceIdentifier=" + this.sequenceIdentifier + ", activityProgressDescription=" + this.activityProgressDescription + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer<SequenceProgressDescription> serializer() {
            return SequenceProgressDescriptionSerializer.INSTANCE;
        }
    }

    public static final class SequenceProgressDescriptionSerializer implements GeneratedSerializer<SequenceProgressDescription> {
        public static final SequenceProgressDescriptionSerializer INSTANCE = new SequenceProgressDescriptionSerializer();
        /**
         * Built once in the static block and shared by every encode and decode.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Declares exactly two elements. The false flag marks each one as required, which
            // lines up with the mask checks in the serialization constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.description.SequenceProgressDescriptionModel", INSTANCE, 2);
            serialDescriptor.addElement("sequenceIdentifier", false);
            serialDescriptor.addElement("activityProgressDescription", false);
            descriptor = serialDescriptor;
        }

        private SequenceProgressDescriptionSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists the element serializers in index order: the identifier serializer, then an
            // ArrayList serializer of activity progress.
            return new KSerializer[]{SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE, new ArrayListSerializer<>(ActivityProgressDescription.ActivityProgressDescriptionSerializer.INSTANCE)};
        }

        @Override
        public SequenceProgressDescription deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            SequenceIdentifierModel sequenceIdentifier;
            List<ActivityProgressDescription> activities;
            int seen1;
            // When the format cannot promise in-order elements, elements are read by index until
            // the decoder signals the end. Fields may arrive in any order. A repeated field is
            // read again with its previous value passed in.
            if (!composite.decodeSequentially()) {
                seen1 = 0;
                sequenceIdentifier = null;
                activities = null;

                while (true) {
                    int index = composite.decodeElementIndex(desc);
                    // -1 is the decoder's end-of-structure signal.
                    if (index == -1)
                        break;

                    switch (index) {
                        case 0:
                            sequenceIdentifier = composite.decodeSerializableElement(desc, 0, SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE, sequenceIdentifier);
                            seen1 |= 1;
                            break;
                        case 1:
                            activities = (List<ActivityProgressDescription>) composite.decodeSerializableElement(desc, 1, (KSerializer) new ArrayListSerializer<ActivityProgressDescription>(ActivityProgressDescription.ActivityProgressDescriptionSerializer.INSTANCE), activities);
                            seen1 |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential formats give both elements in order, so each is read once with no
                // previous value.
                sequenceIdentifier = composite.decodeSerializableElement(desc, 0, SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE, null);
                activities = (List<ActivityProgressDescription>) composite.decodeSerializableElement(desc, 1, (KSerializer) new ArrayListSerializer<ActivityProgressDescription>(ActivityProgressDescription.ActivityProgressDescriptionSerializer.INSTANCE), null);
                // Setting every bit marks both fields as seen, so the constructor's checks pass.
                seen1 = Integer.MAX_VALUE;
            }

            // The structure is closed before construction. A missing field then surfaces as the
            // constructor's MissingFieldException.
            composite.endStructure(desc);
            return new SequenceProgressDescription(seen1, sequenceIdentifier, activities, null);
        }

        @Override
        public void serialize(Encoder encoder, SequenceProgressDescription value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Field writing is delegated to the static write method, bracketed by beginning and
            // ending the structure.
            SequenceProgressDescription.write(value, output, desc);
            output.endStructure(desc);
        }
    }
}
