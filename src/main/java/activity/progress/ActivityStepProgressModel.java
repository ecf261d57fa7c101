/*
 * Tracks progress on one activity step as a score, a skip flag and, for steps with substeps, a map
 * from substep id to that substep's answer. The nested factory builds a model from raw progress,
 * mergeProgress combines stored and new progress so better results win, and the status getters
 * turn the stored values into StepStatus values. Steps with substeps keep score 0 and skipped
 * false at the top level and hold their state in the map, while the factory and mergeProgress
 * leave the map null for steps without substeps. The nested serializer writes the four fields in
 * fixed element order 0 to 3. On decoding it passes a bit mask of the fields it has seen to a
 * constructor that rejects any missing field.
 */
package activity.progress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import answerformat.MissingSubstepException;
import answerformat.SubstepAnswerFormat;

import app.course3.ActivityStepProgressDescription;
import app.progress6.ProgressAnswerModel;
import app.progress6.ProgressModel;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ActivityStepProgressModel {
    /**
     * Shared factory instance, created once in the static block below.
     */
    public static final ActivityStepProgressFactory Companion;
    private final String activityStepId;
    /**
     * Read by getStatus, where only exactly 1.0f counts as correct.
     */
    private final float score;
    private final boolean skipped;
    /**
     * Keyed by substep id, and may be null, which getSubstepStatus treats as every substep not
     * started.
     */
    private final Map<String, SubstepAnswerFormat> substepScoreMap;

    static {
        ActivityStepProgressFactory activityStepProgressFactory = new ActivityStepProgressFactory();
        Companion = activityStepProgressFactory;
    }

    // Used by the serializer; each bit of seenMask marks a decoded field
    public ActivityStepProgressModel(final int seenMask, final String activityStepId, final float score, final boolean skipped, final Map<String, SubstepAnswerFormat> substepScoreMap, final SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4 and 8 match element indices 0 to 3 of the descriptor. Sequential decoding
        // passes Integer.MAX_VALUE, so every check passes.
        if ((seenMask & 1) == 0) {
            throw new MissingFieldException("activityStepId");
        }
        this.activityStepId = activityStepId;
        if ((seenMask & 2) == 0) {
            throw new MissingFieldException("score");
        }
        this.score = score;
        if ((seenMask & 4) == 0) {
            throw new MissingFieldException("skipped");
        }
        this.skipped = skipped;
        // The bit is set whenever the element was read, so an explicitly decoded null map still
        // passes this check.
        if ((seenMask & 8) == 0) {
            throw new MissingFieldException("substepScoreMap");
        }
        this.substepScoreMap = substepScoreMap;
    }

    /**
     * Only activityStepId is null-checked; a null map is accepted and means no substep data.
     */
    public ActivityStepProgressModel(final String activityStepId, final float score, final boolean skipped, final Map<String, SubstepAnswerFormat> substepScoreMap) {
        Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
        this.activityStepId = activityStepId;
        this.score = score;
        this.skipped = skipped;
        this.substepScoreMap = substepScoreMap;
    }

    /**
     * Writes each field under the same element index the descriptor and deserialize use. The map
     * goes through a nullable element, so a null map is encoded as null rather than failing.
     */
    public static final void write(final ActivityStepProgressModel activityStepProgressModel, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(activityStepProgressModel, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, activityStepProgressModel.activityStepId);
        compositeEncoder.encodeFloatElement(serialDescriptor, 1, activityStepProgressModel.score);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, activityStepProgressModel.skipped);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, new LinkedHashMapSerializer<String, SubstepAnswerFormat>(StringSerializer.INSTANCE, SubstepAnswerFormat.Serializer.INSTANCE), activityStepProgressModel.substepScoreMap);
    }

    // Keeps the stored progress unless the new progress improves on it
    public final ActivityStepProgressModel mergeProgress(final ActivityStepProgressDescription activityStepProgressDescription, final ActivityStepProgressModel activityStepProgressModel) {
        Intrinsics.checkNotNullParameter(activityStepProgressDescription, "activityStepProgressDescription");
        Intrinsics.checkNotNullParameter(activityStepProgressModel, "newProgress");
        // Steps without substeps compare only the top-level score and skip flag.
        if (!activityStepProgressDescription.hasSubstepIds()) {
            // True only when the new score is strictly higher and the new attempt was not skipped.
            boolean b = activityStepProgressModel.score > this.score && !activityStepProgressModel.skipped;
            final boolean skipped = activityStepProgressModel.skipped;
            final boolean skipped2 = this.skipped;
            // n ends as 1 only when a stored skip is followed by a new attempt that was not
            // skipped, so a real answer replaces a skip even at an equal or lower score.
            int n = 1;
            if (skipped || !skipped2) {
                n = 0;
            }
            // Example: stored 0.5 unskipped and new 0.5 unskipped keeps this; stored 0.0 skipped
            // and new 0.0 unskipped is replaced.
            if (!b && n != 1) {
                return this;
            }
            // The replacement takes its id from the description and drops any map.
            return new ActivityStepProgressModel(activityStepProgressDescription.getActivityStepId(), activityStepProgressModel.score, activityStepProgressModel.skipped, null);
        }
        else {
            final Map<String, SubstepAnswerFormat> substepScoreMap = this.substepScoreMap;
            // Works on a mutable copy, so this instance's map stays unchanged, and a null stored
            // map starts out empty.
            final Map<String, SubstepAnswerFormat> map = (substepScoreMap == null) ? new LinkedHashMap<String, SubstepAnswerFormat>() : MapsKt.toMutableMap(substepScoreMap);
            boolean b2 = false;
            if (activityStepProgressModel.substepScoreMap != null) {
                for (final Map.Entry<String, SubstepAnswerFormat> entry : activityStepProgressModel.substepScoreMap.entrySet()) {
                    // New entries for substeps the description does not list are ignored.
                    if (activityStepProgressDescription.containsSubstep(entry.getKey())) {
                        final boolean containsKey = map.containsKey(entry.getKey());
                        final SubstepAnswerFormat substepAnswerFormat = map.get(entry.getKey());
                        // An absent stored entry counts as score 0 and skipped, but containsKey is
                        // false in that case, so the new entry is always taken.
                        final boolean b3 = true;
                        float score;
                        if (substepAnswerFormat != null) {
                            score = substepAnswerFormat.getScore();
                        }
                        else {
                            score = 0.0f;
                        }
                        final SubstepAnswerFormat substepAnswerFormat2 = map.get(entry.getKey());
                        boolean b4 = b3;
                        if (substepAnswerFormat2 != null) {
                            b4 = substepAnswerFormat2.getSkipped();
                        }
                        final float score2 = entry.getValue().getScore();
                        final boolean skipped = entry.getValue().getSkipped();
                        // The stored entry stays only when it exists, the new score is not higher,
                        // and the new answer does not replace a stored skip. Example: stored (1.0,
                        // unskipped) against new (0.5, unskipped) continues; stored (0.0, skipped)
                        // against new (0.0, unskipped) is replaced.
                        if (containsKey && !(score2 > score) && (skipped || !b4)) {
                            continue;
                        }
                        map.put(entry.getKey(), entry.getValue());
                        // Records that at least one substep was added or replaced.
                        b2 = true;
                    }
                }
            }
            // With no substep changed, the current instance is returned as is.
            if (!b2) {
                return this;
            }
            // Substep steps carry score 0 and skipped false at the top level; their state is in
            // the map.
            return new ActivityStepProgressModel(activityStepProgressDescription.getActivityStepId(), 0.0f, false, map);
        }
    }

    public final String getActivityStepId() {
        return this.activityStepId;
    }

    /**
     * A skip wins over any score, and only a score of exactly 1.0f gives CORRECT, so 0.99f gives
     * INCORRECT. NOT_STARTED never comes from this method.
     */
    public final StepStatus getStatus() {
        StepStatus stepStatus;
        if (this.skipped) {
            stepStatus = StepStatus.INCOMPLETE;
        }
        else if (this.score == 1.0f) {
            stepStatus = StepStatus.CORRECT;
        }
        else {
            stepStatus = StepStatus.INCORRECT;
        }
        return stepStatus;
    }

    public final float getScore() {
        return this.score;
    }

    /**
     * Uses the same skip and exact-1.0f rules as getStatus, applied to one substep's entry; a null
     * map or an id with no entry gives NOT_STARTED.
     */
    public final StepStatus getSubstepStatus(final String s) {
        StepStatus correct;
        Intrinsics.checkNotNullParameter(s, "substepId");
        final Map<String, SubstepAnswerFormat> substepScoreMap = this.substepScoreMap;
        if (substepScoreMap != null) {
            final SubstepAnswerFormat substepAnswerFormat = substepScoreMap.get(s);
            if (substepAnswerFormat != null) {
                if (substepAnswerFormat.getSkipped()) {
                    correct = StepStatus.INCOMPLETE;
                }
                else if (substepAnswerFormat.getScore() == 1.0f) {
                    correct = StepStatus.CORRECT;
                }
                else {
                    correct = StepStatus.INCORRECT;
                }
                if (correct != null) {
                    return correct;
                }
            }
        }
        correct = StepStatus.NOT_STARTED;
        return correct;
    }

    /**
     * Float.compare makes two NaN scores equal and tells 0.0f apart from -0.0f.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ActivityStepProgressModel) {
                final ActivityStepProgressModel activityStepProgressModel = (ActivityStepProgressModel)o;
                if (Intrinsics.areEqual(this.activityStepId, activityStepProgressModel.activityStepId) && Float.compare(this.score, activityStepProgressModel.score) == 0 && this.skipped == activityStepProgressModel.skipped && Intrinsics.areEqual(this.substepScoreMap, activityStepProgressModel.substepScoreMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Map<String, SubstepAnswerFormat> getSubstepScoreMap() {
        return this.substepScoreMap;
    }

    /**
     * Skipped steps are not complete, because getStatus maps them to INCOMPLETE.
     */
    public final boolean isComplete() {
        final boolean b = this.getStatus() == StepStatus.CORRECT || this.getStatus() == StepStatus.INCORRECT;
        return b;
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, counting null fields
     * as 0. Float.hashCode agrees with the Float.compare test in equals.
     */
    @Override
    public int hashCode() {
        final String activityStepId = this.activityStepId;
        int hashCode = 0;
        int hashCode2;
        if (activityStepId != null) {
            hashCode2 = activityStepId.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = (hashCode2 * 31 + Float.hashCode(this.score)) * 31 + (this.skipped ? 1 : 0);
        final Map<String, SubstepAnswerFormat> substepScoreMap = this.substepScoreMap;
        if (substepScoreMap != null) {
            hashCode = substepScoreMap.hashCode();
        }
        return n * 31 + hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActivityStepProgressModel(activityStepId=");
        sb.append(this.activityStepId);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(", substepScoreMap=");
        sb.append(this.substepScoreMap);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds the entry points for building models and getting the serializer.
     */
    public static final class ActivityStepProgressFactory
    {
        private ActivityStepProgressFactory() {
        }

        /**
         * Builds a model from raw progress, choosing a substep map or a top-level score depending
         * on whether the description has substep ids.
         */
        public final ActivityStepProgressModel fromDescription(final ActivityStepProgressDescription activityStepProgressDescription, final ProgressModel progressModel) {
            Intrinsics.checkNotNullParameter(activityStepProgressDescription, "activityStepProgressDescriptionModel");
            Intrinsics.checkNotNullParameter(progressModel, "progress");
            if (activityStepProgressDescription.hasSubstepIds()) {
                Map<String, SubstepAnswerFormat> map;
                try {
                    // Each answer is parsed into a pair of substep id and answer. A
                    // MissingSubstepException from any answer drops the whole mapping and switches
                    // to the fallback below.
                    final Iterable<ProgressAnswerModel> iterable = progressModel.getAnswers();
                    final Collection<Pair<String, SubstepAnswerFormat>> list = new ArrayList<Pair<String, SubstepAnswerFormat>>(CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable, 10));
                    final Iterator<ProgressAnswerModel> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        list.add(iterator.next().parseSubstepProgress());
                    }
                    final Iterable<Pair<String, SubstepAnswerFormat>> iterable2 = list;
                    final Collection<Pair<String, SubstepAnswerFormat>> collection = new ArrayList<Pair<String, SubstepAnswerFormat>>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    final Iterator<Pair<String, SubstepAnswerFormat>> iterator2 = iterable2.iterator();
                    while (iterator2.hasNext()) {
                        final Pair<String, SubstepAnswerFormat> pair = iterator2.next();
                        collection.add(TuplesKt.to(pair.getFirst(), pair.getSecond()));
                    }
                    // Where two answers share a substep id, the later pair wins.
                    map = MapsKt.toMap(collection);
                }
                catch (MissingSubstepException ex) {
                    // Without substep answers, a fully correct or unscored step marks every substep correct
                    final Iterable<String> substepIds = activityStepProgressDescription.getSubstepIds();
                    Map<String, SubstepAnswerFormat> emptyMap;
                    if (substepIds != null) {
                        // b covers a fully correct, unskipped step; b2 covers an unscored step
                        // that was not skipped.
                        final boolean b = progressModel.getScore() == 1.0f && !progressModel.getSkip();
                        final boolean b2 = !activityStepProgressDescription.isScored() && !progressModel.getSkip();
                        if (b || b2) {
                            final Iterable<String> iterable3 = substepIds;
                            final Collection<Pair<String, SubstepAnswerFormat>> collection2 = new ArrayList<Pair<String, SubstepAnswerFormat>>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                            for (final String s : iterable3) {
                                // Each listed substep gets score 1.0 and is not skipped. Example:
                                // a scored step at 0.5 instead gets an empty map, so each substep
                                // reads NOT_STARTED.
                                collection2.add(TuplesKt.to((String)s, new SubstepAnswerFormat(1.0f, false)));
                            }
                            emptyMap = MapsKt.toMap(collection2);
                        }
                        else {
                            emptyMap = MapsKt.emptyMap();
                        }
                    }
                    else {
                        emptyMap = MapsKt.emptyMap();
                    }
                    if ((map = emptyMap) == null) {
                        map = MapsKt.emptyMap();
                    }
                }
                // As in mergeProgress, substep steps keep score 0 and skipped false at the top
                // level.
                return new ActivityStepProgressModel(activityStepProgressDescription.getActivityStepId(), 0.0f, false, map);
            }
            float score;
            // An unscored, unskipped step below 1.0 is raised to 1.0 so getStatus reports it
            // CORRECT. Example: unscored with score 0.0 and no skip gives 1.0. A skipped unscored
            // step keeps its score and reads INCOMPLETE.
            if (!activityStepProgressDescription.isScored() && !progressModel.getSkip() && progressModel.getScore() < 1.0f) {
                score = 1.0f;
            }
            else {
                score = progressModel.getScore();
            }
            return new ActivityStepProgressModel(activityStepProgressDescription.getActivityStepId(), score, progressModel.getSkip(), null);
        }

        /**
         * Always returns the single shared serializer instance.
         */
        public final KSerializer<ActivityStepProgressModel> serializer() {
            return ActivityStepProgressSerializer.INSTANCE;
        }
    }

    public static final class ActivityStepProgressSerializer implements GeneratedSerializer<ActivityStepProgressModel>
    {
        public static final ActivityStepProgressSerializer INSTANCE;
        /**
         * Lists the four fields in index order; write, childSerializers and deserialize must keep
         * the same order.
         */
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ActivityStepProgressSerializer();
            final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.rollup.ActivityStepProgressModel", ActivityStepProgressSerializer.INSTANCE, 4);
            // false marks each element as required, not optional.
            descriptor2.addElement("activityStepId", false);
            descriptor2.addElement("score", false);
            descriptor2.addElement("skipped", false);
            descriptor2.addElement("substepScoreMap", false);
            descriptor = (SerialDescriptor)descriptor2;
        }

        private ActivityStepProgressSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return ActivityStepProgressSerializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Array positions match element indices, and the map serializer is wrapped as nullable to
         * accept a null map.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            final KSerializer[] array = new KSerializer[4];
            array[0] = (KSerializer)StringSerializer.INSTANCE;
            array[1] = (KSerializer)FloatSerializer.INSTANCE;
            array[2] = (KSerializer)BooleanSerializer.INSTANCE;
            array[3] = BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<String, SubstepAnswerFormat>(StringSerializer.INSTANCE, SubstepAnswerFormat.Serializer.INSTANCE));
            return (KSerializer<?>[])array;
        }

        @Override
        public ActivityStepProgressModel deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = ActivityStepProgressSerializer.descriptor;
            // Each beginStructure is paired with the endStructure call after decoding.
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String decodeStringElement;
            Map<String, SubstepAnswerFormat> map;
            boolean b;
            float n2;
            int n;
            // Formats that decode sequentially supply all four elements in index order, so the
            // mask is set to Integer.MAX_VALUE, marking every field as seen.
            if (beginStructure.decodeSequentially()) {
                decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                final float decodeFloatElement = beginStructure.decodeFloatElement(descriptor, 1);
                final boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor, 2);
                map = (Map<String, SubstepAnswerFormat>) beginStructure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) new LinkedHashMapSerializer<String, SubstepAnswerFormat>(StringSerializer.INSTANCE, SubstepAnswerFormat.Serializer.INSTANCE), null);
                b = decodeBooleanElement;
                n = Integer.MAX_VALUE;
                n2 = decodeFloatElement;
            }
            else {
                // Otherwise indices arrive in any order until -1 signals the end, and each decoded
                // field sets its bit in n3.
                boolean b2 = true;
                map = null;
                int n3 = 0;
                String stringElement = null;
                float float1 = 0.0f;
                boolean boolean1 = false;
                while (b2) {
                    final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        b2 = false;
                    }
                    else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    // Any index outside 0 to 3 aborts decoding.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                // The previously decoded map is passed in as the old value, so a
                                // repeated map element is decoded against it.
                                map = (Map<String, SubstepAnswerFormat>) beginStructure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) new LinkedHashMapSerializer<String, SubstepAnswerFormat>(StringSerializer.INSTANCE, SubstepAnswerFormat.Serializer.INSTANCE), map);
                                n3 |= 0x8;
                            }
                            else {
                                boolean1 = beginStructure.decodeBooleanElement(descriptor, 2);
                                n3 |= 0x4;
                            }
                        }
                        else {
                            float1 = beginStructure.decodeFloatElement(descriptor, 1);
                            n3 |= 0x2;
                        }
                    }
                    else {
                        stringElement = beginStructure.decodeStringElement(descriptor, 0);
                        n3 |= 0x1;
                    }
                }
                decodeStringElement = stringElement;
                b = boolean1;
                n2 = float1;
                n = n3;
            }
            beginStructure.endStructure(descriptor);
            // The constructor checks the mask. Example: input with only activityStepId and score
            // gives mask 3 and throws MissingFieldException for skipped.
            return new ActivityStepProgressModel(n, decodeStringElement, n2, b, map, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(final Encoder encoder, final ActivityStepProgressModel activityStepProgressModel) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(activityStepProgressModel, "value");
            final SerialDescriptor descriptor = ActivityStepProgressSerializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            ActivityStepProgressModel.write(activityStepProgressModel, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
