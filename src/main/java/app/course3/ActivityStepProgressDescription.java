/*
 * Holds one activity step's progress description (its id, its step type, whether it is scored and
 * an optional list of substep ids) and carries its own kotlinx.serialization serializer.
 * Serializer.serialize opens a structure and hands the fields to the static write method in
 * element order 0 to 3. Serializer.deserialize reads the elements either sequentially or by index,
 * records each one in a bit mask, and passes the mask to the marker constructor, which throws
 * MissingFieldException for any absent field. The step type travels as a sealed-class value whose
 * fifteen subclasses each map to an object serializer, and that same subclass list is built in
 * childSerializers, deserialize and write, so all three must change together. The substep list may
 * be null, and the query helpers treat null as having no substeps.
 */
package app.course3;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.reflect.KClass;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ActivityStepProgressDescription {
    /**
     * The Companion has no members of its own; it only provides the static Companion field.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null when built through the public constructor, which checks it; the deserializing
     * constructor stores whatever the decoder returned for element 0.
     */
    private final String activityStepId;
    private final ActivityStepType activityStepType;
    private final boolean scored;
    /**
     * May be null. The public constructor accepts null and the serializer writes it as a nullable
     * element, but the descriptor lists it as not optional, so when decoding the key must be
     * present, even if its value is null.
     */
    private final List<String> substepIds;

    /**
     * Maps the four fields to element indices: 0 activityStepId, 1 activityStepType, 2 scored, 3
     * substepIds. These indices must stay the same across the descriptor, childSerializers,
     * deserialize and write.
     */
    public static final class Serializer implements GeneratedSerializer<ActivityStepProgressDescription> {
        /**
         * INSTANCE is declared above the static block, so it is already set when the block passes
         * it to PluginGeneratedSerialDescriptor. Moving the block above this field would pass null.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block and shared by every encode and decode call, which pass it
         * to beginStructure and to each element call so the format can resolve element names.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Returns one serializer per element in descriptor order, so the library can describe the
         * element types. Only position 3 is wrapped with getNullable, so a null substep list is
         * accepted there while the other three elements are non-null.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{stringSerializer, new SealedClassSerializer<ActivityStepType>("com.galneno.gaia.progress.domain.model.description.ActivityStepType", Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)}, new KSerializer[]{new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer))};
        }

        /**
         * Returns the single descriptor built in the static block rather than creating a new one.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The type declares no type parameters, so the interface default implementation is used.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private Serializer() {
        }

        static {
            // The element count 4 must equal the number of addElement calls below. The serial name
            // given here differs from this class's name, so encoded data carries that serial name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.description.ActivityStepProgressDescriptionModel", INSTANCE, 4);
            // Elements are added in index order. The false flag marks each one as not optional,
            // which is why the marker constructor throws when any mask bit is clear.
            serialDescriptor.addElement("activityStepId", false);
            serialDescriptor.addElement("activityStepType", false);
            serialDescriptor.addElement("scored", false);
            serialDescriptor.addElement("substepIds", false);
            descriptor = serialDescriptor;
        }

        @Override
        public ActivityStepProgressDescription deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str;
            ActivityStepType activityStepType;
            boolean z;
            List list;
            // Bit mask of the elements read so far
            int i;
            // Indexed path: the locals start as null, false and an empty mask, and keep those
            // values for any element that never arrives.
            if (!beginStructure.decodeSequentially()) {
                str = null;
                z = false;
                i = 0;
                list = null;
                activityStepType = null;
                while (true) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // A return of -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no
                    // more elements.
                    if (decodeElementIndex == -1) {
                        break;
                    }
                    if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Each branch sets its own bit: 1, 2, 4 or 8. Example: input that holds
                        // only activityStepId and scored gives a mask of 1 | 4 = 5, and the
                        // constructor then throws for activityStepType because bit 2 is clear.
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The value read so far is passed back as the previous value, so if a key
                        // repeats, the sealed serializer receives the earlier result. The sealed
                        // serializer chooses the subclass from the encoded type name.
                        activityStepType = (ActivityStepType) beginStructure.decodeSerializableElement(serialDescriptor, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType", Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)}, new KSerializer[]{new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), activityStepType);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        // This is a nullable element, so an explicit null in the input still sets
                        // bit 8; a null value passes, but a missing key does not.
                        list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), list);
                        i |= 8;
                    } else {
                        // Any index outside 0 to 3 raises an exception instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            } else {
                // Sequential path: all four elements are read in index order with no previous
                // values.
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                activityStepType = (ActivityStepType) beginStructure.decodeSerializableElement(serialDescriptor, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType", Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)}, new KSerializer[]{new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), null);
                z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                // Every bit is set because every element was read, so all the constructor's
                // presence checks pass.
                i = Integer.MAX_VALUE;
            }
            // Must follow the last element read so the decoder can close the structure it opened.
            beginStructure.endStructure(serialDescriptor);
            // The trailing null marker selects the deserializing constructor instead of the public
            // one.
            return new ActivityStepProgressDescription(i, str, activityStepType, z, list, null);
        }

        @Override
        public final void serialize(Encoder encoder, ActivityStepProgressDescription activityStepProgressDescription) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(activityStepProgressDescription, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ActivityStepProgressDescription.write(activityStepProgressDescription, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking an unused marker, so the outer class can create the single
         * Companion even though the no-argument constructor is private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Deserializing constructor. It checks the mask bits in field order and throws
     * MissingFieldException naming the first field whose bit is clear; it does not null-check the
     * values themselves.
     */
    public ActivityStepProgressDescription(int i, String str, ActivityStepType activityStepType, boolean z, List<String> list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            throw new MissingFieldException("activityStepId");
        }
        this.activityStepId = str;
        if ((i & 2) == 0) {
            throw new MissingFieldException("activityStepType");
        }
        this.activityStepType = activityStepType;
        if ((i & 4) == 0) {
            throw new MissingFieldException("scored");
        }
        this.scored = z;
        // Bit 8 set means substepIds was present, even as null, so it is assigned and construction
        // finishes; otherwise the throw below runs.
        if ((i & 8) != 0) {
            this.substepIds = list;
            return;
        }
        throw new MissingFieldException("substepIds");
    }

    /**
     * Throws through Intrinsics if the id or the step type is null; scored and a possibly null
     * substep list are stored as given.
     */
    public ActivityStepProgressDescription(String str, ActivityStepType activityStepType, boolean z, List<String> list) {
        Intrinsics.checkNotNullParameter(str, "activityStepId");
        Intrinsics.checkNotNullParameter(activityStepType, "activityStepType");
        this.activityStepId = str;
        this.activityStepType = activityStepType;
        this.scored = z;
        this.substepIds = list;
    }

    public final String getActivityStepId() {
        return this.activityStepId;
    }

    public final ActivityStepType getActivityStepType() {
        return this.activityStepType;
    }

    public final boolean isScored() {
        return this.scored;
    }

    public final List<String> getSubstepIds() {
        return this.substepIds;
    }

    /**
     * Encodes the four elements in index order, each through the matching typed encoder call. The
     * step type goes through a sealed-class serializer so the concrete subclass is recorded, and
     * substepIds goes through the nullable call so a null list is written as null.
     */
    public static final void write(ActivityStepProgressDescription activityStepProgressDescription, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(activityStepProgressDescription, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, activityStepProgressDescription.activityStepId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType", Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)}, new KSerializer[]{new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer<>("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), activityStepProgressDescription.activityStepType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, activityStepProgressDescription.scored);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), activityStepProgressDescription.substepIds);
    }

    /**
     * The argument must be non-null. A null list returns false instead of throwing; otherwise
     * List.contains decides, so matching uses equals.
     */
    public final boolean containsSubstep(String str) {
        Intrinsics.checkNotNullParameter(str, "substepId");
        List<String> list = this.substepIds;
        if (list != null) {
            return list.contains(str);
        }
        return false;
    }

    /**
     * True even for an empty list; only a null list gives false.
     */
    public final boolean hasSubstepIds() {
        return this.substepIds != null;
    }

    /**
     * Returns 0 both for a null list and for an empty one; hasSubstepIds tells the two apart.
     */
    public final int getSubstepCount() {
        List<String> list = this.substepIds;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all four fields. The substep lists compare with List.equals, so element order
        // matters, and two null lists are equal.
        if (this != obj) {
            if (obj instanceof ActivityStepProgressDescription) {
                ActivityStepProgressDescription activityStepProgressDescription = (ActivityStepProgressDescription) obj;
                return Intrinsics.areEqual((Object) this.activityStepId, (Object) activityStepProgressDescription.activityStepId) && Intrinsics.areEqual((Object) this.activityStepType, (Object) activityStepProgressDescription.activityStepType) && this.scored == activityStepProgressDescription.scored && Intrinsics.areEqual((Object) this.substepIds, (Object) activityStepProgressDescription.substepIds);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((id * 31 + type) * 31 + scored) * 31 + list, counting null as 0
        // and true as 1, which keeps it consistent with equals. Example: if every hash is 0 and
        // scored is true, the result is (0 + 1) * 31 + 0 = 31.
        String str = this.activityStepId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ActivityStepType activityStepType2 = this.activityStepType;
        int hashCode2 = (hashCode + (activityStepType2 != null ? activityStepType2.hashCode() : 0)) * 31;
        boolean z = this.scored;
        int i2 = (hashCode2 + (z ? 1 : 0)) * 31;
        List<String> list = this.substepIds;
        if (list != null) {
            i = list.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // The label printed here is the serial name's last segment, not this class's name.
        return "ActivityStepProgressDescriptionModel(activityStepId=" + this.activityStepId + ", activityStepType=" + this.activityStepType + ", scored=" + this.scored + ", substepIds=" + this.substepIds + ")";
    }
}
