/*
 * Turns JSON activity strings into ActivityProgressDescription objects. findActivities decodes
 * each string with the shared json instance into ActivityStringParsed, resolves every step's type
 * through resolveStepType, and refines it with parseStepData. Steps and whole activities that
 * cannot be mapped are dropped and reported through the analytics Logger and the logger field's
 * reportError. Step content and postProcess are kept as raw JSON text by ContentListSerializer and
 * PostProcessSerializer, and are decoded a second time only once the step type says which shape
 * they follow. collectPostProcessSteps adds the ids of non-branching steps, but only for
 * activities that hold Dialog steps with success responses.
 */
package app.progress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.CoroutineDispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.logging.Logger;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonKt;
import app.course3.ActivityProgressDescription;
import app.course3.ActivityStepProgressDescription;
import app.course3.ActivityStepType;
import app.course3.ActivityType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor sets the fields and later code only reads them, so each call's result depends
 * only on the strings passed in and on the two sinks that receive reports.
 */
public final class ActivityDescriptionMapperImpl implements ActivityFetcher {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Error sink whose reportError receives the same drop messages that go to analytics.warn:
     * activities with no steps, unsupported step types and step parse failures. It may be null,
     * and every use checks for that first.
     */
    private CoroutineDispatchers logger;
    /**
     * Receives warn, exception and verbose messages. It may be null; each use is guarded, so a
     * null Logger silences diagnostics without changing any mapping result.
     */
    private final Logger analytics;
    /**
     * Shared by the activity decode and by every second-pass decode of content and postProcess
     * text, so its settings apply to all nested shapes.
     */
    private final Json json;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Top-level shape of one activity string. activityType is a name such as KeyVocabulary or
     * Dialogue that resolveStepType takes as its first argument for every step. All three keys are
     * required, so decoding of the whole activity fails when one is missing.
     */
    public static final class ActivityStringParsed {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final String activityId;
        private final String activityType;
        /**
         * Keeps the JSON array order; mapSteps and collectPostProcessSteps both walk it front to
         * back.
         */
        private final List<ActivityStepStringParsed> steps;

        /**
         * Singleton serializer set up by the static block. Element indices 0, 1 and 2 stand for
         * activityId, activityType and steps, and the descriptor, deserialize and write$Self must
         * all agree on that numbering.
         */
        public static final class $serializer implements GeneratedSerializer<ActivityStringParsed> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Listed in element-index order: two plain strings, then a list whose items use
                // the step serializer.
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer<>(ActivityStepStringParsed.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // The shape has no type parameters, so the library's default answer applies.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Reads the object in one of two modes and passes a bit mask of the elements it saw to
             * the checking constructor, which turns absent required keys into
             * MissingFieldException.
             */
            @Override
            public ActivityStringParsed deserialize(Decoder decoder) {
                String string;
                String string2;
                int i;
                List list;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                // Opens the object with this shape's descriptor; the endStructure call after both
                // branches closes it with the same descriptor.
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                // Sequential mode: the decoder reports that it can supply every element in index
                // order, so each index is read once with no key lookup.
                if (beginStructure.decodeSequentially()) {
                    string2 = beginStructure.decodeStringElement(descriptor2, 0);
                    string = beginStructure.decodeStringElement(descriptor2, 1);
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, new ArrayListSerializer<>(ActivityStepStringParsed.$serializer.INSTANCE), null);
                    // All bits set, so the constructor's checks of bits 1, 2 and 4 all pass in
                    // this mode.
                    i = Integer.MAX_VALUE;
                } else {
                    List list2 = null;
                    String string3 = null;
                    String str = null;
                    int i2 = 0;
                    // Keyed mode: elements arrive in whatever order the input has them, and each
                    // one read sets its bit in i2, so i2 ends up recording which keys appeared.
                    while (true) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        // -1 is the decoder's signal that the object has no more elements.
                        if (decodeElementIndex == -1) {
                            break;
                        } else if (decodeElementIndex == 0) {
                            string3 = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            str = beginStructure.decodeStringElement(descriptor2, 1);
                            i2 |= 2;
                        } else if (decodeElementIndex == 2) {
                            list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 2, new ArrayListSerializer<>(ActivityStepStringParsed.$serializer.INSTANCE), list2);
                            i2 |= 4;
                        } else {
                            // Only for an index outside 0 to 2. Because the shared Json ignores
                            // unknown keys, unrecognised JSON keys are skipped by the decoder and
                            // never show up here as indices.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    string2 = string3;
                    string = str;
                    list = list2;
                    // Example: an object with activityId and steps but no activityType leaves i2 =
                    // 1 | 4 = 5.
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                // With mask 5 from the example above, the constructor passes bit 1, fails bit 2
                // and throws MissingFieldException for activityType.
                return new ActivityStringParsed(i, string2, string, list, (SerializationConstructorMarker) null);
            }

            /**
             * Writes the three elements through write$Self between beginStructure and
             * endStructure, without any presence checks.
             */
            @Override
            public void serialize(Encoder encoder, ActivityStringParsed activityStringParsed) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(activityStringParsed, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                ActivityStringParsed.write$Self$progress_phoneProductionRelease(activityStringParsed, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                // Creates the singleton first so the descriptor can refer back to it, then
                // registers the element names in index order. false marks each element as
                // required, which matches the constructor's checks.
                $serializer activityStringParsed$$serializer = new $serializer();
                INSTANCE = activityStringParsed$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.ActivityStringParsed", activityStringParsed$$serializer, 3);
                pluginGeneratedSerialDescriptor.addElement("activityId", false);
                pluginGeneratedSerialDescriptor.addElement("activityType", false);
                pluginGeneratedSerialDescriptor.addElement("steps", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Folds the fields in declaration order with multiplier 31, counting null as 0, so objects
         * that are equal under equals get the same hash. Example: field hashes a, b and c give (a
         * * 31 + b) * 31 + c.
         */
        @Override
        public int hashCode() {
            String str = this.activityId;
            int i = 0;
            int hashCode = str != null ? str.hashCode() : 0;
            String str2 = this.activityType;
            int hashCode2 = str2 != null ? str2.hashCode() : 0;
            List<ActivityStepStringParsed> list = this.steps;
            if (list != null) {
                i = list.hashCode();
            }
            return ((hashCode2 + (hashCode * 31)) * 31) + i;
        }

        /**
         * True for the same reference, or for another ActivityStringParsed whose three fields are
         * pairwise equal under null-safe equals; the step lists compare element by element.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActivityStringParsed) {
                    ActivityStringParsed activityStringParsed = (ActivityStringParsed) obj;
                    if (!Intrinsics.areEqual(this.activityId, activityStringParsed.activityId) || !Intrinsics.areEqual(this.activityType, activityStringParsed.activityType) || !Intrinsics.areEqual(this.steps, activityStringParsed.steps)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Used in logs; the steps print through ActivityStepStringParsed.toString, so their raw
         * content texts appear in full.
         */
        @Override
        public String toString() {
            return "ActivityStringParsed(activityId=" + this.activityId + ", activityType=" + this.activityType + ", steps=" + this.steps + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Serializer that mapActivity passes to decodeFromString for each activity string.
             */
            public final KSerializer<ActivityStringParsed> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Only called from deserialize. Mask bits 1, 2 and 4 record activityId, activityType and
         * steps, and they are checked in that order, so when several keys are missing the
         * exception names the first one.
         */
        public ActivityStringParsed(int i, String str, String str2, List<ActivityStepStringParsed> list, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.activityId = str;
                if ((i & 2) != 0) {
                    this.activityType = str2;
                    if ((i & 4) != 0) {
                        this.steps = list;
                    } else {
                        throw new MissingFieldException("steps");
                    }
                } else {
                    throw new MissingFieldException("activityType");
                }
            } else {
                throw new MissingFieldException("activityId");
            }
        }

        public final String getActivityId() {
            return this.activityId;
        }

        public final String getActivityType() {
            return this.activityType;
        }

        public final List<ActivityStepStringParsed> getSteps() {
            return this.steps;
        }

        /**
         * Writes elements 0, 1 and 2 unconditionally because none of them is optional; the indices
         * follow the static block's registration order.
         */
        public static final void write$Self$progress_phoneProductionRelease(ActivityStringParsed activityStringParsed, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(activityStringParsed, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, activityStringParsed.activityId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, activityStringParsed.activityType);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(ActivityStepStringParsed.$serializer.INSTANCE), activityStringParsed.steps);
        }
    }

    /**
     * Shape of one step: an id, a step type name such as card, phoneme or multipleChoice, the
     * content array kept as JSON texts, and an optional postProcess kept as JSON text. The texts
     * are decoded again only after resolveStepType has chosen which shape they should follow.
     */
    public static final class ActivityStepStringParsed {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final String activityStepId;
        private final String type;
        /**
         * One entry per element of the JSON content array, each holding that element's JSON text.
         * parseStepData's parsers read only the first entry, except the pronunciation fallback,
         * which reads all of them.
         */
        private final List<String> content;
        /**
         * Null when the key is absent or holds JSON null; otherwise the JSON text of the value,
         * which isBranchingStep decodes as PostProcessForBranching.
         */
        private final String postProcess;

        public static final class $serializer implements GeneratedSerializer<ActivityStepStringParsed> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // postProcess is wrapped as nullable, so a JSON null becomes null before
                // PostProcessSerializer is asked to read anything.
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ContentListSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PostProcessSerializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Same two-mode scheme as the activity serializer, but with four bits. Bit 8 for
             * postProcess is optional, and it only decides whether the constructor keeps the
             * decoded value or puts null in its place.
             */
            @Override
            public ActivityStepStringParsed deserialize(Decoder decoder) {
                String string2;
                List list;
                String str;
                int i;
                String str2;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                    String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
                    List list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 2, ContentListSerializer.INSTANCE, null);
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, PostProcessSerializer.INSTANCE, null);
                    i = Integer.MAX_VALUE;
                    str = decodeStringElement2;
                    list = list2;
                    string2 = decodeStringElement;
                } else {
                    str2 = null;
                    String str3 = null;
                    List list3 = null;
                    String str4 = null;
                    int i2 = 0;
                    while (true) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            break;
                        } else if (decodeElementIndex == 0) {
                            str3 = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            str4 = beginStructure.decodeStringElement(descriptor2, 1);
                            i2 |= 2;
                        } else if (decodeElementIndex == 2) {
                            list3 = (List) beginStructure.decodeSerializableElement(descriptor2, 2, ContentListSerializer.INSTANCE, list3);
                            i2 |= 4;
                        } else if (decodeElementIndex == 3) {
                            // A JSON null value still sets bit 8; the constructor then stores that
                            // null, which matches what an absent key produces.
                            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, PostProcessSerializer.INSTANCE, str2);
                            i2 |= 8;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    String str5 = str3;
                    list = list3;
                    str = str4;
                    i = i2;
                    string2 = str5;
                }
                beginStructure.endStructure(descriptor2);
                // Example: a step with activityStepId, type and content but no postProcess ends
                // with mask 1 | 2 | 4 = 7, which the constructor accepts and stores with
                // postProcess null.
                return new ActivityStepStringParsed(i, string2, str, list, str2, (SerializationConstructorMarker) null);
            }

            /**
             * The content element goes through ContentListSerializer, so whatever that serializer
             * emits is what this writes for content.
             */
            @Override
            public void serialize(Encoder encoder, ActivityStepStringParsed activityStepStringParsed) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(activityStepStringParsed, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                ActivityStepStringParsed.write$Self$progress_phoneProductionRelease(activityStepStringParsed, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer activityStepStringParsed$$serializer = new $serializer();
                INSTANCE = activityStepStringParsed$$serializer;
                // The fourth element is registered with true, which marks postProcess optional;
                // this is what lets write$Self leave it out and lets the constructor default it to
                // null.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.ActivityStepStringParsed", activityStepStringParsed$$serializer, 4);
                pluginGeneratedSerialDescriptor.addElement("activityStepId", false);
                pluginGeneratedSerialDescriptor.addElement("type", false);
                pluginGeneratedSerialDescriptor.addElement("content", false);
                pluginGeneratedSerialDescriptor.addElement("postProcess", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Same 31-based fold over four fields. Example: if every field is null the hash is 0; if
         * only postProcess is set, with hash h, the result is h.
         */
        @Override
        public int hashCode() {
            String str = this.activityStepId;
            int i = 0;
            int hashCode = str != null ? str.hashCode() : 0;
            String str2 = this.type;
            int hashCode2 = str2 != null ? str2.hashCode() : 0;
            List<String> list = this.content;
            int hashCode3 = list != null ? list.hashCode() : 0;
            String str3 = this.postProcess;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return i + ((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActivityStepStringParsed) {
                    ActivityStepStringParsed activityStepStringParsed = (ActivityStepStringParsed) obj;
                    if (!Intrinsics.areEqual(this.activityStepId, activityStepStringParsed.activityStepId) || !Intrinsics.areEqual(this.type, activityStepStringParsed.type) || !Intrinsics.areEqual(this.content, activityStepStringParsed.content) || !Intrinsics.areEqual(this.postProcess, activityStepStringParsed.postProcess)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "ActivityStepStringParsed(activityStepId=" + this.activityStepId + ", type=" + this.type + ", content=" + this.content + ", postProcess=" + this.postProcess + ")";
        }

        /**
         * Has no serializer accessor; the activity serializer reaches this shape's serializer
         * through $serializer.INSTANCE.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Bits 1, 2 and 4 are required and checked in that order. Bit 8 is optional, so an absent
         * postProcess becomes null instead of an error.
         */
        public ActivityStepStringParsed(int i, String str, String str2, List<String> list, String str3, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.activityStepId = str;
                if ((i & 2) != 0) {
                    this.type = str2;
                    if ((i & 4) != 0) {
                        this.content = list;
                        if ((i & 8) != 0) {
                            this.postProcess = str3;
                        } else {
                            this.postProcess = null;
                        }
                    } else {
                        throw new MissingFieldException("content");
                    }
                } else {
                    throw new MissingFieldException("type");
                }
            } else {
                throw new MissingFieldException("activityStepId");
            }
        }

        public final String getActivityStepId() {
            return this.activityStepId;
        }

        public final String getType() {
            return this.type;
        }

        public final List<String> getContent() {
            return this.content;
        }

        public final String getPostProcess() {
            return this.postProcess;
        }

        /**
         * Writes the three required elements, then writes postProcess only when it is non-null or
         * when the encoder's configuration asks for default values. With the default settings, a
         * null postProcess is simply omitted.
         */
        public static final void write$Self$progress_phoneProductionRelease(ActivityStepStringParsed activityStepStringParsed, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(activityStepStringParsed, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, activityStepStringParsed.activityStepId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, activityStepStringParsed.type);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ContentListSerializer.INSTANCE, activityStepStringParsed.content);
            if (!Intrinsics.areEqual(activityStepStringParsed.postProcess, null) || compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PostProcessSerializer.INSTANCE, activityStepStringParsed.postProcess);
            }
        }
    }

    /**
     * Shape read from a step's postProcess text, with a required list of success responses.
     * isBranchingStep treats a non-empty list as the sign of a branching Dialog step.
     */
    public static final class PostProcessForBranching {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final List<SuccessResponse> successResponses;

        public static final class $serializer implements GeneratedSerializer<PostProcessForBranching> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(SuccessResponse.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * A single required element at index 0. A flag z ends the keyed loop when -1 arrives.
             * Example: {"successResponses": []} sets mask 1 and yields an empty list, which
             * isBranchingStep reads as not branching; {} leaves mask 0, and the constructor
             * throws.
             */
            @Override
            public PostProcessForBranching deserialize(Decoder decoder) {
                List list;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(SuccessResponse.$serializer.INSTANCE), null);
                    i = Integer.MAX_VALUE;
                } else {
                    boolean z = true;
                    list = null;
                    int i2 = 0;
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(SuccessResponse.$serializer.INSTANCE), list);
                            i2 |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                return new PostProcessForBranching(i, list, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, PostProcessForBranching postProcessForBranching) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(postProcessForBranching, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                PostProcessForBranching.write$Self$progress_phoneProductionRelease(postProcessForBranching, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                // One element, registered as required, at index 0.
                $serializer postProcessForBranching$$serializer = new $serializer();
                INSTANCE = postProcessForBranching$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.PostProcessForBranching", postProcessForBranching$$serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("successResponses", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Delegates to the list's hash, or 0 when the list is null.
         */
        @Override
        public int hashCode() {
            List<SuccessResponse> list = this.successResponses;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        /**
         * Equal when the success response lists are equal element by element.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PostProcessForBranching) {
                    return Intrinsics.areEqual(this.successResponses, ((PostProcessForBranching) obj).successResponses);
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "PostProcessForBranching(successResponses=" + this.successResponses + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Serializer that isBranchingStep passes to decodeFromString for postProcess text.
             */
            public final KSerializer<PostProcessForBranching> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Mask 0 means successResponses was absent. The resulting exception is caught in
         * isBranchingStep and counts as not branching.
         */
        public PostProcessForBranching(int i, List<SuccessResponse> list, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.successResponses = list;
            } else {
                throw new MissingFieldException("successResponses");
            }
        }

        public final List<SuccessResponse> getSuccessResponses() {
            return this.successResponses;
        }

        /**
         * Writes the list as element 0 through the SuccessResponse list serializer.
         */
        public static final void write$Self$progress_phoneProductionRelease(PostProcessForBranching postProcessForBranching, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(postProcessForBranching, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(SuccessResponse.$serializer.INSTANCE), postProcessForBranching.successResponses);
        }
    }

    /**
     * One entry of successResponses, holding a response id and a next step id. Both keys are
     * required. The mapper only checks whether the list is empty and never reads these two fields.
     */
    public static final class SuccessResponse {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final String responseId;
        private final String nextStep;

        public static final class $serializer implements GeneratedSerializer<SuccessResponse> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Two required string elements. If any entry lacks one of them, the whole
             * PostProcessForBranching decode fails, and isBranchingStep then answers false.
             */
            @Override
            public SuccessResponse deserialize(Decoder decoder) {
                String string;
                String string2;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    string2 = beginStructure.decodeStringElement(descriptor2, 0);
                    string = beginStructure.decodeStringElement(descriptor2, 1);
                    i = Integer.MAX_VALUE;
                } else {
                    String str = null;
                    String string3 = null;
                    int i2 = 0;
                    while (true) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            break;
                        } else if (decodeElementIndex == 0) {
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            string3 = beginStructure.decodeStringElement(descriptor2, 1);
                            i2 |= 2;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    String str2 = str;
                    string = string3;
                    string2 = str2;
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                // Example: an entry with only responseId reaches the constructor with mask 1,
                // which throws for nextStep.
                return new SuccessResponse(i, string2, string, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, SuccessResponse successResponse) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(successResponse, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                SuccessResponse.write$Self$progress_phoneProductionRelease(successResponse, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer successResponse$$serializer = new $serializer();
                INSTANCE = successResponse$$serializer;
                // Registers responseId at index 0 and nextStep at index 1, both required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.SuccessResponse", successResponse$$serializer, 2);
                pluginGeneratedSerialDescriptor.addElement("responseId", false);
                pluginGeneratedSerialDescriptor.addElement("nextStep", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Example: with responseId hash a and nextStep hash b, the result is a * 31 + b; a null
         * field counts as 0.
         */
        @Override
        public int hashCode() {
            String str = this.responseId;
            int i = 0;
            int hashCode = str != null ? str.hashCode() : 0;
            String str2 = this.nextStep;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return i + (hashCode * 31);
        }

        /**
         * Equal when both ids match under null-safe equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SuccessResponse) {
                    SuccessResponse successResponse = (SuccessResponse) obj;
                    if (!Intrinsics.areEqual(this.responseId, successResponse.responseId) || !Intrinsics.areEqual(this.nextStep, successResponse.nextStep)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "SuccessResponse(responseId=" + this.responseId + ", nextStep=" + this.nextStep + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Bit 1 for responseId is checked before bit 2 for nextStep, so an entry with neither key
         * reports responseId.
         */
        public SuccessResponse(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.responseId = str;
                if ((i & 2) != 0) {
                    this.nextStep = str2;
                } else {
                    throw new MissingFieldException("nextStep");
                }
            } else {
                throw new MissingFieldException("responseId");
            }
        }

        /**
         * Writes both ids as plain string elements in index order.
         */
        public static final void write$Self$progress_phoneProductionRelease(SuccessResponse successResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(successResponse, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, successResponse.responseId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, successResponse.nextStep);
        }
    }

    /** Reads a content element as its raw JSON text; encoding writes nothing. */
    public static final class ContentSerializer implements KSerializer<String> {
        /**
         * Shared stateless instance that ContentListSerializer uses for each array item.
         */
        public static final ContentSerializer INSTANCE = new ContentSerializer();

        private ContentSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Declared as a string primitive, but decoding accepts any JSON value: objects,
            // arrays, numbers and strings all come back as their JSON text.
            return SerialDescriptorsKt.PrimitiveSerialDescriptor("content", PrimitiveKind.STRING.INSTANCE);
        }

        @Override
        public String deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Requires a JSON decoder; with any other format the cast throws ClassCastException.
            // The element is printed back with JsonElement.toString, so a string element keeps its
            // quotes. Example: content [{"a":1}, "x"] becomes the texts {"a":1} and "x" with the
            // quote marks.
            return ((JsonDecoder) decoder).decodeJsonElement().toString();
        }

        @Override
        public void serialize(Encoder encoder, String str) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(str, "value");
        }
    }

    /** Reads a list of content elements as raw JSON texts; encoding writes nothing. */
    public static final class ContentListSerializer implements KSerializer {
        public static final ContentListSerializer INSTANCE = new ContentListSerializer();

        private ContentListSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Describes the value as a single string primitive rather than as a list; the list
            // itself is only read in deserialize.
            return SerialDescriptorsKt.PrimitiveSerialDescriptor("contentList", PrimitiveKind.STRING.INSTANCE);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts to List and forwards to the typed overload below.
            serialize(encoder, (List) value);
        }

        @Override
        public List<String> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Reads a JSON array and passes each item through ContentSerializer. A content value
            // that is not an array fails here, and with it the decode of the enclosing activity
            // string in mapActivity.
            return (List) BuiltinSerializersKt.ListSerializer(ContentSerializer.INSTANCE).deserialize(decoder);
        }

        public void serialize(Encoder encoder, List<String> list) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(list, "value");
        }
    }

    /** Reads the post process element as its raw JSON text; encoding writes nothing. */
    public static final class PostProcessSerializer implements KSerializer<String> {
        /**
         * Shared stateless instance, wrapped as nullable in the step serializer.
         */
        public static final PostProcessSerializer INSTANCE = new PostProcessSerializer();

        private PostProcessSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Declared as a string primitive, though any JSON value is accepted on decode.
            return SerialDescriptorsKt.PrimitiveSerialDescriptor("postProcess", PrimitiveKind.STRING.INSTANCE);
        }

        @Override
        public String deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Keeps the whole postProcess value as JSON text, which isBranchingStep later decodes
            // as PostProcessForBranching. A decoder that is not a JSON decoder fails the cast.
            return ((JsonDecoder) decoder).decodeJsonElement().toString();
        }

        @Override
        public void serialize(Encoder encoder, String str) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(str, "value");
        }
    }

    /**
     * Result of parseStepData: an optional replacement step type and optional substep ids. It is
     * not a JSON shape and has no serializer; it is built only inside this class.
     */
    public static final class ActivityStringParsedData {
        /**
         * Non-null only for demonstration steps, where parseDemonstration chooses between the
         * plain and media variants.
         */
        private final ActivityStepType activityStepTypeOverride;
        /**
         * Ids from the vocabulary, explanation or pronunciation parser. Null for other step kinds,
         * or when the explanation or pronunciation parser returns null.
         */
        private final List<String> substepIds;

        public ActivityStringParsedData() {
            // Mask 3 sets both bits, so both values take their null defaults.
            this((ActivityStepType) null, (List) null, 3, (DefaultConstructorMarker) null);
        }

        /**
         * 31-based fold of the two fields, with null counting as 0.
         */
        @Override
        public int hashCode() {
            ActivityStepType activityStepType = this.activityStepTypeOverride;
            int i = 0;
            int hashCode = activityStepType != null ? activityStepType.hashCode() : 0;
            List<String> list = this.substepIds;
            if (list != null) {
                i = list.hashCode();
            }
            return i + (hashCode * 31);
        }

        /**
         * Equal when both the override and the id list match under null-safe equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActivityStringParsedData) {
                    ActivityStringParsedData activityStringParsedData = (ActivityStringParsedData) obj;
                    if (!Intrinsics.areEqual((Object) this.activityStepTypeOverride, (Object) activityStringParsedData.activityStepTypeOverride) || !Intrinsics.areEqual((Object) this.substepIds, (Object) activityStringParsedData.substepIds)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "ActivityStringParsedData(activityStepTypeOverride=" + this.activityStepTypeOverride + ", substepIds=" + this.substepIds + ")";
        }

        public ActivityStringParsedData(ActivityStepType activityStepType, List<String> list) {
            this.activityStepTypeOverride = activityStepType;
            this.substepIds = list;
        }

        public final ActivityStepType getActivityStepTypeOverride() {
            return this.activityStepTypeOverride;
        }

        /**
         * Defaulting constructor: bit 1 replaces the step type with null, and bit 2 replaces the
         * list with null. Example: mask 2 keeps the given step type and nulls the list, which is
         * what parseStepData does for demonstrations.
         */
        public ActivityStringParsedData(ActivityStepType activityStepType, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : activityStepType, (i & 2) != 0 ? null : list);
        }

        public final List<String> getSubstepIds() {
            return this.substepIds;
        }
    }

    /**
     * Shape of the first content text of vocabulary and explanation steps: a carousel made of rows
     * of items. carousel is the one required key; any other keys in the content are ignored by the
     * shared Json.
     */
    public static final class SubstepContentWithCarousel {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        /**
         * Rows keep their JSON order. parseExplanation flattens all rows before filtering, while
         * parseVocabulary filters each row and then concatenates the results.
         */
        private final List<List<CarouselItem>> carousel;

        public static final class $serializer implements GeneratedSerializer<SubstepContentWithCarousel> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(new ArrayListSerializer<>(CarouselItem.$serializer.INSTANCE))};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * A single required element, read with a list-of-lists serializer. An empty outer
             * array is accepted, and both parsers then return an empty id list.
             */
            @Override
            public SubstepContentWithCarousel deserialize(Decoder decoder) {
                List list;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(new ArrayListSerializer<>(CarouselItem.$serializer.INSTANCE)), null);
                    i = Integer.MAX_VALUE;
                } else {
                    boolean z = true;
                    list = null;
                    int i2 = 0;
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            // Rows and items are decoded through CarouselItem's serializer, so one
                            // item without an id or type key fails the whole carousel.
                            list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(new ArrayListSerializer<>(CarouselItem.$serializer.INSTANCE)), list);
                            i2 |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                return new SubstepContentWithCarousel(i, list, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, SubstepContentWithCarousel substepContentWithCarousel) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(substepContentWithCarousel, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                SubstepContentWithCarousel.write$Self$progress_phoneProductionRelease(substepContentWithCarousel, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer substepContentWithCarousel$$serializer = new $serializer();
                INSTANCE = substepContentWithCarousel$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.SubstepContentWithCarousel", substepContentWithCarousel$$serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("carousel", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        @Override
        public int hashCode() {
            List<List<CarouselItem>> list = this.carousel;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SubstepContentWithCarousel) {
                    return Intrinsics.areEqual(this.carousel, ((SubstepContentWithCarousel) obj).carousel);
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "SubstepContentWithCarousel(carousel=" + this.carousel + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Serializer that parseVocabulary and parseExplanation pass to decodeFromString.
             */
            public final KSerializer<SubstepContentWithCarousel> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * The cast only narrows the declared generic type; the field refers to the list that
         * deserialize produced.
         */
        public SubstepContentWithCarousel(int i, List<? extends List<CarouselItem>> list, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.carousel = (List<List<CarouselItem>>) (List) list;
            } else {
                throw new MissingFieldException("carousel");
            }
        }

        public final List<List<CarouselItem>> getCarousel() {
            return this.carousel;
        }

        /**
         * Writes the nested rows as element 0 using the same list-of-lists serializer as decoding.
         */
        public static final void write$Self$progress_phoneProductionRelease(SubstepContentWithCarousel substepContentWithCarousel, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(substepContentWithCarousel, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(new ArrayListSerializer<>(CarouselItem.$serializer.INSTANCE)), substepContentWithCarousel.carousel);
        }
    }

    /**
     * One carousel entry: an id and a type label that the parsers compare with word and usage.
     * type is nullable but still a required key, so {"id":"x"} fails, while {"id":"x","type":null}
     * decodes with a null type that matches neither filter.
     */
    public static final class CarouselItem {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final String id;
        private final String type;

        public static final class $serializer implements GeneratedSerializer<CarouselItem> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The second element is nullable, so JSON null is accepted for type.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Example: {"type":"word","id":"w1"} arrives with type first, so the loop sets bit 2
             * and then bit 1 and ends with mask 3; key order in the input does not matter.
             */
            @Override
            public CarouselItem deserialize(Decoder decoder) {
                String string;
                String str2;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                    string = decodeStringElement;
                    i = Integer.MAX_VALUE;
                } else {
                    String str3 = null;
                    str2 = null;
                    int i2 = 0;
                    while (true) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            break;
                        } else if (decodeElementIndex == 0) {
                            str3 = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                            i2 |= 2;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    string = str3;
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                // A mask of 1 alone, from an item without a type key, makes the constructor throw
                // for type.
                return new CarouselItem(i, string, str2, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, CarouselItem carouselItem) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(carouselItem, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                CarouselItem.write$Self$progress_phoneProductionRelease(carouselItem, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer carouselItem$$serializer = new $serializer();
                INSTANCE = carouselItem$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.CarouselItem", carouselItem$$serializer, 2);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("type", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Example: with id hash a and a null type, the result is a * 31.
         */
        @Override
        public int hashCode() {
            String str = this.id;
            int i = 0;
            int hashCode = str != null ? str.hashCode() : 0;
            String str2 = this.type;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return i + (hashCode * 31);
        }

        /**
         * Equal when id and type both match; two items whose type is null compare equal on that
         * field.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CarouselItem) {
                    CarouselItem carouselItem = (CarouselItem) obj;
                    if (!Intrinsics.areEqual(this.id, carouselItem.id) || !Intrinsics.areEqual(this.type, carouselItem.type)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "CarouselItem(id=" + this.id + ", type=" + this.type + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Both bits are required even though type may hold null; the constructor checks that the
         * key was present, not what value it had.
         */
        public CarouselItem(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.id = str;
                if ((i & 2) != 0) {
                    this.type = str2;
                } else {
                    throw new MissingFieldException("type");
                }
            } else {
                throw new MissingFieldException("id");
            }
        }

        public final String getId() {
            return this.id;
        }

        public final String getType() {
            return this.type;
        }

        /**
         * Writes type with the nullable serializer and no default check, so a null type is written
         * as JSON null instead of being left out, unlike postProcess in the step shape.
         */
        public static final void write$Self$progress_phoneProductionRelease(CarouselItem carouselItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(carouselItem, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, carouselItem.id);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, carouselItem.type);
        }
    }

    /**
     * Shape of the first content text of pronunciation steps: rows of items that carry only an id.
     * parsePronunciation takes the first item's id from each row.
     */
    public static final class PronunciationSubstepContentWithCarousel {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final List<List<PronunciationItem>> carousel;

        public static final class $serializer implements GeneratedSerializer<PronunciationSubstepContentWithCarousel> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(new ArrayListSerializer<>(PronunciationItem.$serializer.INSTANCE))};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * A single required carousel element. Failing here sends parsePronunciation to its
             * fallback, which reads every content text as a bare item list.
             */
            @Override
            public PronunciationSubstepContentWithCarousel deserialize(Decoder decoder) {
                List list;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(new ArrayListSerializer<>(PronunciationItem.$serializer.INSTANCE)), null);
                    i = Integer.MAX_VALUE;
                } else {
                    boolean z = true;
                    list = null;
                    int i2 = 0;
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            // Items are read with PronunciationItem's serializer, so each item
                            // needs an id key, while other keys are skipped.
                            list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(new ArrayListSerializer<>(PronunciationItem.$serializer.INSTANCE)), list);
                            i2 |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                return new PronunciationSubstepContentWithCarousel(i, list, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, PronunciationSubstepContentWithCarousel pronunciationSubstepContentWithCarousel) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(pronunciationSubstepContentWithCarousel, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                PronunciationSubstepContentWithCarousel.write$Self$progress_phoneProductionRelease(pronunciationSubstepContentWithCarousel, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer pronunciationSubstepContentWithCarousel$$serializer = new $serializer();
                INSTANCE = pronunciationSubstepContentWithCarousel$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.PronunciationSubstepContentWithCarousel", pronunciationSubstepContentWithCarousel$$serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("carousel", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        @Override
        public int hashCode() {
            List<List<PronunciationItem>> list = this.carousel;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PronunciationSubstepContentWithCarousel) {
                    return Intrinsics.areEqual(this.carousel, ((PronunciationSubstepContentWithCarousel) obj).carousel);
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "PronunciationSubstepContentWithCarousel(carousel=" + this.carousel + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Serializer used by parsePronunciation's first attempt.
             */
            public final KSerializer<PronunciationSubstepContentWithCarousel> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * The cast only narrows the declared generic type of the decoded list.
         */
        public PronunciationSubstepContentWithCarousel(int i, List<? extends List<PronunciationItem>> list, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.carousel = (List<List<PronunciationItem>>) (List) list;
            } else {
                throw new MissingFieldException("carousel");
            }
        }

        public final List<List<PronunciationItem>> getCarousel() {
            return this.carousel;
        }

        /**
         * Writes the rows as element 0 using the same nested list serializer.
         */
        public static final void write$Self$progress_phoneProductionRelease(PronunciationSubstepContentWithCarousel pronunciationSubstepContentWithCarousel, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(pronunciationSubstepContentWithCarousel, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(new ArrayListSerializer<>(PronunciationItem.$serializer.INSTANCE)), pronunciationSubstepContentWithCarousel.carousel);
        }
    }

    /**
     * Single-key item. Other keys in the item are skipped by the shared Json, so
     * {"id":"p1","extra":1} decodes to an item whose id is p1.
     */
    public static final class PronunciationItem {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final String id;

        public static final class $serializer implements GeneratedSerializer<PronunciationItem> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * One required string element; an object without id reaches the constructor with mask
             * 0, which throws.
             */
            @Override
            public PronunciationItem deserialize(Decoder decoder) {
                String string;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    string = beginStructure.decodeStringElement(descriptor2, 0);
                    i = Integer.MAX_VALUE;
                } else {
                    String str = null;
                    int i2 = 0;
                    while (true) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            break;
                        } else if (decodeElementIndex == 0) {
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    string = str;
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                return new PronunciationItem(i, string, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, PronunciationItem pronunciationItem) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(pronunciationItem, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                PronunciationItem.write$Self$progress_phoneProductionRelease(pronunciationItem, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer pronunciationItem$$serializer = new $serializer();
                INSTANCE = pronunciationItem$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.PronunciationItem", pronunciationItem$$serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Hash of the id alone, or 0 when it is null.
         */
        @Override
        public int hashCode() {
            String str = this.id;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PronunciationItem) {
                    return Intrinsics.areEqual(this.id, ((PronunciationItem) obj).id);
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "PronunciationItem(id=" + this.id + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Used directly in the fallback of parsePronunciation, where each content text is read
             * as a list of these items.
             */
            public final KSerializer<PronunciationItem> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Mask 0, from an object without id, throws MissingFieldException for id.
         */
        public PronunciationItem(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.id = str;
            } else {
                throw new MissingFieldException("id");
            }
        }

        public final String getId() {
            return this.id;
        }

        /**
         * Writes the id as element 0.
         */
        public static final void write$Self$progress_phoneProductionRelease(PronunciationItem pronunciationItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(pronunciationItem, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, pronunciationItem.id);
        }
    }

    /**
     * Shape of the first content text of a demonstration step: a required list of additional
     * content entries. hasMediaContent looks only at their type labels.
     */
    public static final class DemonstrationItem {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final List<DemonstrationItemAdditionalContent> additionalContent;

        public static final class $serializer implements GeneratedSerializer<DemonstrationItem> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(DemonstrationItemAdditionalContent.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Example: {"additionalContent":[{"type":"video"}]} decodes to one entry, which
             * hasMediaContent counts as media. A content text without the additionalContent key
             * throws here, and hasMediaContent then returns false.
             */
            @Override
            public DemonstrationItem deserialize(Decoder decoder) {
                List list;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(DemonstrationItemAdditionalContent.$serializer.INSTANCE), null);
                    i = Integer.MAX_VALUE;
                } else {
                    boolean z = true;
                    list = null;
                    int i2 = 0;
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(DemonstrationItemAdditionalContent.$serializer.INSTANCE), list);
                            i2 |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                return new DemonstrationItem(i, list, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, DemonstrationItem demonstrationItem) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(demonstrationItem, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                DemonstrationItem.write$Self$progress_phoneProductionRelease(demonstrationItem, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer demonstrationItem$$serializer = new $serializer();
                INSTANCE = demonstrationItem$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.DemonstrationItem", demonstrationItem$$serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("additionalContent", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        @Override
        public int hashCode() {
            List<DemonstrationItemAdditionalContent> list = this.additionalContent;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DemonstrationItem) {
                    return Intrinsics.areEqual(this.additionalContent, ((DemonstrationItem) obj).additionalContent);
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "DemonstrationItem(additionalContent=" + this.additionalContent + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Serializer that hasMediaContent passes to decodeFromString.
             */
            public final KSerializer<DemonstrationItem> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Mask 0 means additionalContent was absent, which throws MissingFieldException.
         */
        public DemonstrationItem(int i, List<DemonstrationItemAdditionalContent> list, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.additionalContent = list;
            } else {
                throw new MissingFieldException("additionalContent");
            }
        }

        public final List<DemonstrationItemAdditionalContent> getAdditionalContent() {
            return this.additionalContent;
        }

        public static final void write$Self$progress_phoneProductionRelease(DemonstrationItem demonstrationItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(demonstrationItem, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Writes the entries as element 0 through the entry list serializer.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(DemonstrationItemAdditionalContent.$serializer.INSTANCE), demonstrationItem.additionalContent);
        }
    }

    /**
     * One additional content entry, reduced to its type label. The label must be present; any
     * other keys in the entry are skipped.
     */
    public static final class DemonstrationItemAdditionalContent {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final String type;

        public static final class $serializer implements GeneratedSerializer<DemonstrationItemAdditionalContent> {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * One required string element. An entry without type makes the whole demonstration
             * decode fail.
             */
            @Override
            public DemonstrationItemAdditionalContent deserialize(Decoder decoder) {
                String string;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    string = beginStructure.decodeStringElement(descriptor2, 0);
                    i = Integer.MAX_VALUE;
                } else {
                    String str = null;
                    int i2 = 0;
                    while (true) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            break;
                        } else if (decodeElementIndex == 0) {
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    string = str;
                    i = i2;
                }
                beginStructure.endStructure(descriptor2);
                return new DemonstrationItemAdditionalContent(i, string, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, DemonstrationItemAdditionalContent demonstrationItemAdditionalContent) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(demonstrationItemAdditionalContent, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                DemonstrationItemAdditionalContent.write$Self$progress_phoneProductionRelease(demonstrationItemAdditionalContent, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            static {
                $serializer demonstrationItemAdditionalContent$$serializer = new $serializer();
                INSTANCE = demonstrationItemAdditionalContent$$serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.api.ActivityDescriptionMapperImpl.DemonstrationItemAdditionalContent", demonstrationItemAdditionalContent$$serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("type", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Hash of the type label alone, or 0 when it is null.
         */
        @Override
        public int hashCode() {
            String str = this.type;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DemonstrationItemAdditionalContent) {
                    return Intrinsics.areEqual(this.type, ((DemonstrationItemAdditionalContent) obj).type);
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "DemonstrationItemAdditionalContent(type=" + this.type + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Mask 0, from an entry without type, throws MissingFieldException for type.
         */
        public DemonstrationItemAdditionalContent(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) != 0) {
                this.type = str;
            } else {
                throw new MissingFieldException("type");
            }
        }

        public final String getType() {
            return this.type;
        }

        /**
         * Writes the type label as element 0.
         */
        public static final void write$Self$progress_phoneProductionRelease(DemonstrationItemAdditionalContent demonstrationItemAdditionalContent, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(demonstrationItemAdditionalContent, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, demonstrationItemAdditionalContent.type);
        }
    }

    /**
     * Either sink may be null, and every place that reports checks for null first.
     */
    public ActivityDescriptionMapperImpl(CoroutineDispatchers coroutineDispatchers, Logger logger2) {
        this.logger = coroutineDispatchers;
        this.analytics = logger2;
        // JsonConfigurer adjusts the builder. It starts from the default configuration.
        this.json = JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
    }

    /**
     * Maps each string in input order and keeps only the non-null results, so an activity whose
     * steps all fail to map is left out of the output. An empty input gives an empty list. A
     * string that cannot be decoded as ActivityStringParsed throws out of mapActivity, and that
     * exception is not caught here, so it ends the whole call.
     */
    @Override
    public List<ActivityProgressDescription> findActivities(List<String> activityStringsData) {
        Intrinsics.checkNotNullParameter(activityStringsData, "activityStringsData");
        ArrayList<ActivityProgressDescription> arrayList = new ArrayList<>();
        Iterator<String> iterator = activityStringsData.iterator();
        while (iterator.hasNext()) {
            ActivityProgressDescription mapActivity = mapActivity(iterator.next());
            if (mapActivity != null) {
                arrayList.add(mapActivity);
            }
        }
        return arrayList;
    }

    /**
     * Decodes one content text as DemonstrationItem and reports whether any additional entry has
     * the exact, case-sensitive type audio or video. Example: types image and audio give true,
     * while only image, or no entries, give false. Any decoding failure leaves the result false.
     */
    private final boolean hasMediaContent(String str) {
        boolean hasMedia = false;
        try {
            Iterable<DemonstrationItemAdditionalContent> additionalContent = ((DemonstrationItem) this.json.decodeFromString(DemonstrationItem.Companion.serializer(), str)).getAdditionalContent();
            Collection<DemonstrationItemAdditionalContent> mediaItems = new ArrayList<>();
            for (DemonstrationItemAdditionalContent item : additionalContent) {
                if (Intrinsics.areEqual(item.getType(), "audio") || Intrinsics.areEqual(item.getType(), "video")) {
                    mediaItems.add(item);
                }
            }
            // The answer comes from CollectionsKt.any applied to the filtered media items alone.
            hasMedia = CollectionsKt.any(mediaItems);
        } catch (Exception e) {
            // Failures are only printed to standard output; the analytics Logger and reportError
            // are not told about them.
            System.out.println(e);
        }
        return hasMedia;
    }

    /**
     * True only when all three conditions hold: the postProcess text is present, the step resolves
     * to Dialog from its activity and step type names, and that text decodes to a non-empty
     * successResponses list. Example: DialogueExpressionWithReco with multipleChoice and
     * {"successResponses":[{"responseId":"r","nextStep":"s"}]} gives true; the same step under the
     * activity name Dialogue resolves to MultipleChoice and gives false.
     */
    private final boolean isBranchingStep(String str, String str2, String str3) {
        boolean isBranching = false;
        // Checked first, so steps without postProcess skip both type resolution and JSON decoding.
        if (str3 == null) {
            return false;
        }
        // Only Dialog steps can branch. A step whose types resolve to null also fails this
        // comparison and returns false.
        if (!Intrinsics.areEqual((Object) resolveStepType(str, str2), (Object) ActivityStepType.Dialog.INSTANCE)) {
            return false;
        }
        try {
            // Any decode failure, such as a missing successResponses key or an entry without
            // nextStep, is swallowed and leaves the answer false.
            isBranching = !((PostProcessForBranching) this.json.decodeFromString(PostProcessForBranching.Companion.serializer(), str3)).getSuccessResponses().isEmpty();
        } catch (Exception unused) {
        }
        return isBranching;
    }

    /**
     * Decodes one activity string and maps its steps. When none survive, it reports the activity
     * id and type to both sinks and returns null. Otherwise it pairs the activity id with the
     * mapped steps and with the result of collectPostProcessSteps, which may be null. Decoding
     * errors from decodeFromString are not caught here.
     */
    private final ActivityProgressDescription mapActivity(String str) {
        ActivityProgressDescription activityProgressDescription;
        ActivityStringParsed activityStringParsed = (ActivityStringParsed) this.json.decodeFromString(ActivityStringParsed.Companion.serializer(), str);
        List<ActivityStepProgressDescription> mapSteps = mapSteps(activityStringParsed);
        // Covers both an empty steps array and an activity where mapStep dropped every step.
        if (mapSteps.isEmpty()) {
            Logger logger2 = this.analytics;
            if (logger2 != null) {
                logger2.warn("ActivityDescriptionMapperImpl", "No steps found for " + activityStringParsed.getActivityId() + " activityType:" + activityStringParsed.getActivityType());
            }
            CoroutineDispatchers coroutineDispatchers = this.logger;
            if (coroutineDispatchers != null) {
                coroutineDispatchers.reportError("ActivityDescriptionMapperImpl", "No steps found for " + activityStringParsed.getActivityId() + " activityType:" + activityStringParsed.getActivityType());
            }
            activityProgressDescription = null;
        } else {
            // collectPostProcessSteps walks the raw steps again, including any that mapStep
            // dropped, so its ids can name steps that are not in mapSteps.
            activityProgressDescription = new ActivityProgressDescription(activityStringParsed.getActivityId(), mapSteps, collectPostProcessSteps(activityStringParsed));
        }
        return activityProgressDescription;
    }

    /**
     * Keeps input order and skips steps for which mapStep returns null. The activity type name is
     * passed to each step because every step type is resolved against it.
     */
    private final List<ActivityStepProgressDescription> mapSteps(ActivityStringParsed activityStringParsed) {
        Iterable<ActivityStepStringParsed> steps = activityStringParsed.getSteps();
        ArrayList<ActivityStepProgressDescription> arrayList = new ArrayList<>();
        for (ActivityStepStringParsed step : steps) {
            ActivityStepProgressDescription mapStep = mapStep(activityStringParsed.getActivityType(), step);
            if (mapStep != null) {
                arrayList.add(mapStep);
            }
        }
        return arrayList;
    }

    /**
     * Resolves the step type, lets parseStepData refine it and collect substep ids, and builds the
     * description with isScored taken from the final type. An unresolvable type is reported and
     * yields null. Any exception while parsing content is logged with the step id and the raw step
     * and also yields null, so one bad step does not stop the others.
     */
    private final ActivityStepProgressDescription mapStep(String str, ActivityStepStringParsed activityStepStringParsed) {
        ActivityStepType resolveStepType = resolveStepType(str, activityStepStringParsed.getType());
        ActivityStepProgressDescription activityStepProgressDescription = null;
        // Null means resolveStepType matched neither the step type name nor the activity type
        // name.
        if (resolveStepType == null) {
            Logger logger2 = this.analytics;
            if (logger2 != null) {
                logger2.warn("ActivityDescriptionMapperImpl", "Unsupported activity type for step " + activityStepStringParsed.getActivityStepId() + " activityType:" + str + " stepType:" + activityStepStringParsed.getType());
            }
            CoroutineDispatchers coroutineDispatchers = this.logger;
            if (coroutineDispatchers != null) {
                coroutineDispatchers.reportError("ActivityDescriptionMapperImpl", "Unsupported activity type for step " + activityStepStringParsed.getActivityStepId() + " activityType:" + str + " stepType:" + activityStepStringParsed.getType());
            }
            return null;
        }
        try {
            ActivityStringParsedData parseStepData = parseStepData(resolveStepType, activityStepStringParsed.getContent());
            ActivityStepType activityStepTypeOverride = parseStepData.getActivityStepTypeOverride();
            // Only demonstration steps set an override. It can turn Demonstration into
            // DemonstrationMedia, which changes both the stored type and the type whose isScored
            // is read next.
            if (activityStepTypeOverride != null) {
                resolveStepType = activityStepTypeOverride;
            }
            // The substep ids may be null, for step kinds without substeps or when a parser
            // returns null.
            activityStepProgressDescription = new ActivityStepProgressDescription(activityStepStringParsed.getActivityStepId(), resolveStepType, resolveStepType.isScored(), parseStepData.getSubstepIds());
        } catch (Exception e) {
            // Exceptions from any parser end up here. Examples: CollectionsKt.first on an empty
            // content list throwing NoSuchElementException, or a vocabulary content text that does
            // not match the carousel shape.
            Logger logger3 = this.analytics;
            if (logger3 != null) {
                logger3.exception(e);
            }
            Logger logger4 = this.analytics;
            if (logger4 != null) {
                logger4.warn("ActivityDescriptionMapperImpl", "Error parsing activity step " + activityStepStringParsed.getActivityStepId() + " activityType:" + str + " stepType:" + activityStepStringParsed.getType() + " " + e);
            }
            CoroutineDispatchers coroutineDispatchers2 = this.logger;
            if (coroutineDispatchers2 != null) {
                coroutineDispatchers2.reportError("ActivityDescriptionMapperImpl", "Error parsing activity step " + activityStepStringParsed.getActivityStepId() + " activityType:" + str + " stepType:" + activityStepStringParsed.getType() + " " + e);
            }
            Logger logger5 = this.analytics;
            if (logger5 != null) {
                // The verbose message includes the whole raw step through its toString, so every
                // content text and the postProcess text appear in full.
                logger5.verbose("ActivityDescriptionMapperImpl", " " + activityStepStringParsed.getActivityStepId() + " data: " + activityStepStringParsed);
            }
        }
        return activityStepProgressDescription;
    }

    /**
     * Dispatches on the ActivityType grouping of the resolved step type. Demonstration yields only
     * a type override; vocabulary, explanation and pronunciation yield only substep ids; every
     * other grouping yields neither. Exceptions from the parsers are not caught here and reach
     * mapStep.
     */
    private final ActivityStringParsedData parseStepData(ActivityStepType activityStepType, List<String> list) {
        ActivityType activityType = activityStepType.getActivityType();
        switch (activityType) {
            case ACTIVITY_TYPE_DEMONSTRATION:
                // Mask 2 keeps the chosen demonstration type and sets the id list to null.
                return new ActivityStringParsedData(parseDemonstration(list), (List) null, 2, (DefaultConstructorMarker) null);
            case ACTIVITY_TYPE_VOCABULARY:
                // Mask 1 sets the override to null, so the resolved type stays as it is and only
                // the ids are added.
                return new ActivityStringParsedData((ActivityStepType) null, parseVocabulary(list), 1, (DefaultConstructorMarker) null);
            case ACTIVITY_TYPE_EXPLANATION:
                return new ActivityStringParsedData((ActivityStepType) null, parseExplanation(list), 1, (DefaultConstructorMarker) null);
            case ACTIVITY_TYPE_PRONUNCIATION:
                return new ActivityStringParsedData((ActivityStepType) null, parsePronunciation(list), 1, (DefaultConstructorMarker) null);
            default:
                // Mask 3: no override and no substeps, for every grouping not listed above.
                return new ActivityStringParsedData((ActivityStepType) null, (List) null, 3, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Returns the ids of the non-branching steps in step order, but only when the activity has at
     * least one branching step; otherwise it returns null. Example: steps D (Dialog with two
     * success responses), A and B give [A, B]. An activity whose steps are all non-branching gives
     * null, and one where every step branches logs a warning and gives null.
     */
    private final List<String> collectPostProcessSteps(ActivityStringParsed activityStringParsed) {
        Iterable<ActivityStepStringParsed> steps = activityStringParsed.getSteps();
        Collection<ActivityStepStringParsed> arrayList = new ArrayList<>();
        for (ActivityStepStringParsed activityStepStringParsed : steps) {
            if (isBranchingStep(activityStringParsed.getActivityType(), activityStepStringParsed.getType(), activityStepStringParsed.getPostProcess())) {
                arrayList.add(activityStepStringParsed);
            }
        }
        // No branching step: the caller stores null rather than an empty list.
        if (arrayList.size() == 0) {
            return null;
        }
        // The second pass keeps the complement of the first pass, in the original step order.
        Iterable<ActivityStepStringParsed> steps2 = activityStringParsed.getSteps();
        ArrayList<ActivityStepStringParsed> arrayList2 = new ArrayList<>();
        for (ActivityStepStringParsed activityStepStringParsed2 : steps2) {
            if (!isBranchingStep(activityStringParsed.getActivityType(), activityStepStringParsed2.getType(), activityStepStringParsed2.getPostProcess())) {
                arrayList2.add(activityStepStringParsed2);
            }
        }
        // Sized to the number of non-branching steps; collectionSizeOrDefault falls back to 10
        // only for inputs that are not collections.
        ArrayList<String> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator<ActivityStepStringParsed> it = arrayList2.iterator();
        while (it.hasNext()) {
            list2.add(it.next().getActivityStepId());
        }
        // Reached when every step branches. It warns through analytics only, without calling
        // reportError.
        if (list2.isEmpty()) {
            Logger logger2 = this.analytics;
            if (logger2 != null) {
                logger2.warn("ActivityDescriptionMapperImpl", "Found post process items, but leaf nodes not found " + activityStringParsed.getActivityId() + ":" + activityStringParsed.getActivityType());
            }
            return null;
        }
        return list2;
    }

    /**
     * Looks only at the first content text. Media entries there choose DemonstrationMedia;
     * anything else chooses plain Demonstration, including an empty content list or a text that
     * cannot be decoded.
     */
    private final ActivityStepType parseDemonstration(List<String> list) {
        String str = (String) CollectionsKt.firstOrNull(list);
        if (str != null) {
            if (hasMediaContent(str)) {
                return ActivityStepType.DemonstrationMedia.INSTANCE;
            }
            return ActivityStepType.Demonstration.INSTANCE;
        }
        return ActivityStepType.Demonstration.INSTANCE;
    }

    /**
     * Decodes the first content text as a carousel, flattens all rows in order, and returns the
     * ids of items whose type is exactly usage. Example: rows [[u1 usage, t1 title], [u2 usage]]
     * give [u1, u2]. A shape mismatch returns null, but an empty content list still throws
     * NoSuchElementException from first, because that is not caught here.
     */
    private final List<String> parseExplanation(List<String> list) {
        try {
            String str = (String) CollectionsKt.first(list);
            Iterable<CarouselItem> flatten = CollectionsKt.flatten(((SubstepContentWithCarousel) this.json.decodeFromString(SubstepContentWithCarousel.Companion.serializer(), str)).getCarousel());
            ArrayList<CarouselItem> arrayList = new ArrayList<>();
            for (CarouselItem carouselItem : flatten) {
                if (Intrinsics.areEqual(carouselItem.getType(), "usage")) {
                    arrayList.add(carouselItem);
                }
            }
            ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator<CarouselItem> it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(it.next().getId());
            }
            return arrayList2;
        } catch (SerializationException unused) {
            // Only SerializationException is caught. MissingFieldException and JSON syntax errors
            // fall under it, and they leave the step with no substeps instead of dropping it.
            return null;
        }
    }

    /**
     * Takes the id of the first item in each carousel row and returns the list only when it holds
     * at least two ids. If the first content text is not a carousel, any row is empty, or content
     * is empty, it falls back to reading every content text as a JSON array of items and taking
     * each array's first id, with the same at-least-two rule. Example: texts [{"id":"a"}] and
     * [{"id":"b"}] fail the carousel decode and give [a, b] through the fallback.
     */
    private final List<String> parsePronunciation(List<String> list) {
        ArrayList<String> arrayList;
        int size;
        try {
            String str = (String) CollectionsKt.first(list);
            Iterable<List<PronunciationItem>> carousel = ((PronunciationSubstepContentWithCarousel) this.json.decodeFromString(PronunciationSubstepContentWithCarousel.Companion.serializer(), str)).getCarousel();
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carousel, 10));
            for (List<PronunciationItem> first : carousel) {
                // An empty row makes first throw, which also sends control to the fallback.
                arrayList.add(((PronunciationItem) CollectionsKt.first(first)).getId());
            }
            size = arrayList.size();
        } catch (Exception unused) {
            // Errors in the fallback are not caught and reach mapStep, which drops the step. An
            // empty content list also ends up here, loops over nothing and returns null.
            ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String item : list) {
                arrayList2.add(((PronunciationItem) CollectionsKt.first((List) this.json.decodeFromString(BuiltinSerializersKt.ListSerializer(PronunciationItem.Companion.serializer()), item))).getId());
            }
            if (arrayList2.size() > 1) {
                return arrayList2;
            }
            return null;
        }
        // Exactly one id, or none, counts as having no substeps.
        if (size > 1) {
            return arrayList;
        }
        return null;
    }

    /**
     * Takes the first content text as a carousel, keeps the items typed exactly word in each row,
     * and concatenates their ids row by row. Example: rows [[w1 word, i1 image], [w2 word]] give
     * [w1, w2]. Nothing is caught, so an empty content list or a text that is not a carousel
     * reaches mapStep and drops the step. Unlike the pronunciation parser, a single id or an empty
     * list is returned as it is.
     */
    private final List<String> parseVocabulary(List<String> list) {
        String str = (String) CollectionsKt.first(list);
        Iterable<List<CarouselItem>> carousel = ((SubstepContentWithCarousel) this.json.decodeFromString(SubstepContentWithCarousel.Companion.serializer(), str)).getCarousel();
        Collection<List<String>> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carousel, 10));
        for (List<CarouselItem> iterable : carousel) {
            ArrayList<CarouselItem> arrayList2 = new ArrayList<>();
            for (CarouselItem carouselItem : iterable) {
                if (Intrinsics.areEqual(carouselItem.getType(), "word")) {
                    arrayList2.add(carouselItem);
                }
            }
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            for (CarouselItem carouselItem2 : arrayList2) {
                arrayList3.add(carouselItem2.getId());
            }
            arrayList.add(arrayList3);
        }
        // Flattening keeps row order, and item order within each row.
        return CollectionsKt.flatten(arrayList);
    }

    /**
     * The step type name is checked first, and for card, phoneme and multipleChoice the activity
     * name also decides the result. Any other step type name falls back to a lookup by activity
     * name alone. Matching is exact and case-sensitive. The result is null only when an unknown
     * step type name meets an unknown activity name. A null argument is rejected with an
     * exception.
     */
    public ActivityStepType resolveStepType(String activityStepTypeString, String stepType) {
        Intrinsics.checkNotNullParameter(activityStepTypeString, "activityStepTypeString");
        Intrinsics.checkNotNullParameter(stepType, "stepType");
        // The label lets the fallback lookup leave the outer switch and reach the Explanation
        // return at the end.
        stepTypeSwitch:
        switch (stepType) {
            case "extended_speaking":
                return ActivityStepType.ExtendedSpeaking.INSTANCE;
            // Example: Read Aloud or ReadAloud with phoneme gives ReadAloud, while
            // PronunciationWord with phoneme gives Pronunciation.
            case "phoneme":
                if (activityStepTypeString.equals("Read Aloud") || activityStepTypeString.equals("ReadAloud")) {
                    return ActivityStepType.ReadAloud.INSTANCE;
                }
                return ActivityStepType.Pronunciation.INSTANCE;
            case "sequencing":
                return ActivityStepType.Sequencing.INSTANCE;
            // Vocabulary-like activity names give Vocabulary. Usage, Explanation and
            // KeyGrammarExplanations break out to Explanation. Any other activity name, including
            // an unknown one, gives Demonstration rather than null.
            case "card":
                switch (activityStepTypeString) {
                    case "KeyVocabulary":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    case "VocabularyCard":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    case "Cards":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    case "Usage":
                        break;
                    case "Explanation":
                        break;
                    case "KeyGrammarExplanations":
                        break;
                    case "Vocabulary":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    default:
                        return ActivityStepType.Demonstration.INSTANCE;
                }
                // Leaves the outer switch for the three explanation names and lands on the
                // Explanation return.
                break;
            case "cloze":
                return ActivityStepType.FillInTheBlank.INSTANCE;
            case "matching":
                return ActivityStepType.Matching.INSTANCE;
            // Only these five dialogue names map to Dialog, the one type that isBranchingStep
            // accepts. Any other activity name, Dialogue included, stays MultipleChoice.
            case "multipleChoice":
                switch (activityStepTypeString) {
                    case "DialogueExpressionWithReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "DialogueComprehensionWithReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "DialogueSayItAnotherWayWithoutReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "DialogueExpressionWithoutReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "DialogueComprehensionWithoutReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    default:
                        return ActivityStepType.MultipleChoice.INSTANCE;
                }
            case "document":
                return ActivityStepType.Document.INSTANCE;
            case "extended_writing":
                return ActivityStepType.ExtendedWriting.INSTANCE;
            case "writing":
                return ActivityStepType.Writing.INSTANCE;
            default:
                // Unknown step types fall back to the activity type name.
                switch (activityStepTypeString) {
                    // The same activity name can resolve differently here than under a known step
                    // type name. Example: Writing with step type writing gives Writing, but with
                    // an unrecognised step type name it gives ExtendedWriting.
                    case "KeyVocabulary":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    case "Riddle":
                        return ActivityStepType.Writing.INSTANCE;
                    case "VideoSupport":
                        return ActivityStepType.Demonstration.INSTANCE;
                    case "DialogueExpressionWithReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "VocabularyCard":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    case "UsagePractice-cloze-dropdowns":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "ExtendedSpeaking":
                        return ActivityStepType.ExtendedSpeaking.INSTANCE;
                    case "WordAndThemes":
                        return ActivityStepType.Matching.INSTANCE;
                    case "MediumWordAssociationWithoutReco":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "WordOrder":
                        return ActivityStepType.Sequencing.INSTANCE;
                    case "FillInTheBlanks":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "Word Association":
                        return ActivityStepType.Matching.INSTANCE;
                    case "Question":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "UsagePractice-matching-matching":
                        return ActivityStepType.Matching.INSTANCE;
                    case "Writing":
                        return ActivityStepType.ExtendedWriting.INSTANCE;
                    case "TextSupport":
                        return ActivityStepType.Demonstration.INSTANCE;
                    case "PronunciationSentence":
                        return ActivityStepType.Pronunciation.INSTANCE;
                    case "The Right Word":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "Picture-Word Association":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "WritingPractice":
                        return ActivityStepType.Writing.INSTANCE;
                    case "UsagePractice-generic-generic":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "Drafting":
                        return ActivityStepType.ExtendedWriting.INSTANCE;
                    case "GrammarPractice":
                        return ActivityStepType.Writing.INSTANCE;
                    case "Demonstration":
                        return ActivityStepType.Demonstration.INSTANCE;
                    case "WordOrderWithReco":
                        return ActivityStepType.Sequencing.INSTANCE;
                    case "test-cloze-writing_multi":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "MultipleChoice":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "UsagePractice-cloze-writing_multi":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "Dialogue":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "test-sequencing_audio-sequencing_audio":
                        return ActivityStepType.Sequencing.INSTANCE;
                    case "test-sequencing-sequencing":
                        return ActivityStepType.Sequencing.INSTANCE;
                    case "Read Aloud":
                        return ActivityStepType.ReadAloud.INSTANCE;
                    case "FITB":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "CulturalCard":
                        return ActivityStepType.Demonstration.INSTANCE;
                    case "RightWordWithReco":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "Cards":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    case "Intro":
                        return ActivityStepType.Demonstration.INSTANCE;
                    // Usage, Explanation and KeyGrammarExplanations leave both switches through
                    // the label and resolve to Explanation, just as they do under card.
                    case "Usage":
                        break stepTypeSwitch;
                    case "UsageIntro":
                        return ActivityStepType.Demonstration.INSTANCE;
                    case "test-matching-matching":
                        return ActivityStepType.Matching.INSTANCE;
                    case "WordAssociation":
                        return ActivityStepType.Matching.INSTANCE;
                    case "Pronunciation":
                        return ActivityStepType.Pronunciation.INSTANCE;
                    case "Matching":
                        return ActivityStepType.Matching.INSTANCE;
                    case "MediumWordAssociation":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "Explanation":
                        break stepTypeSwitch;
                    case "TextTransformation":
                        return ActivityStepType.Writing.INSTANCE;
                    case "KeyGrammarExplanations":
                        break stepTypeSwitch;
                    case "WordAndFunctions":
                        return ActivityStepType.Matching.INSTANCE;
                    case "Presentation":
                        return ActivityStepType.Demonstration.INSTANCE;
                    case "ReadAloud":
                        return ActivityStepType.ReadAloud.INSTANCE;
                    case "DialogueComprehensionWithReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "MediaWordAssociation":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "DialogueSayItAnotherWayWithoutReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "DialogueExpressionWithoutReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "RightWordWithoutReco":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "AudioSupport":
                        return ActivityStepType.Demonstration.INSTANCE;
                    case "MediumWordAssociationWithReco":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "WordOrderWithoutReco":
                        return ActivityStepType.Sequencing.INSTANCE;
                    case "Dictation":
                        return ActivityStepType.Writing.INSTANCE;
                    case "Vocabulary":
                        return ActivityStepType.Vocabulary.INSTANCE;
                    case "MysteryPhrase":
                        return ActivityStepType.Writing.INSTANCE;
                    case "test-cloze-dropdowns":
                        return ActivityStepType.FillInTheBlank.INSTANCE;
                    case "UsagePractice-sequencing-sequencing":
                        return ActivityStepType.Sequencing.INSTANCE;
                    case "DialogueComprehensionWithoutReco":
                        return ActivityStepType.Dialog.INSTANCE;
                    case "SentencePractice":
                        return ActivityStepType.Writing.INSTANCE;
                    case "MixedWordsAudioDiffusion":
                        return ActivityStepType.Matching.INSTANCE;
                    case "CrosswordsAudioDiffusion":
                        return ActivityStepType.Writing.INSTANCE;
                    case "ExtendedWriting":
                        return ActivityStepType.ExtendedWriting.INSTANCE;
                    case "Word Order":
                        return ActivityStepType.Sequencing.INSTANCE;
                    case "test-generic-generic":
                        return ActivityStepType.MultipleChoice.INSTANCE;
                    case "PronunciationWord":
                        return ActivityStepType.Pronunciation.INSTANCE;
                    case "PronunciationPhoneme":
                        return ActivityStepType.Pronunciation.INSTANCE;
                    default:
                        break;
                }
                // Reached only from the inner default. mapStep reports this null as an unsupported
                // type and drops the step, and isBranchingStep treats it as not Dialog.
                return null;
        }
        // Shared exit for the explanation names from both the card branch and the fallback.
        // Example: KeyGrammarExplanations with card, and Explanation with any unlisted step type
        // name, both end here.
        return ActivityStepType.Explanation.INSTANCE;
    }
}
