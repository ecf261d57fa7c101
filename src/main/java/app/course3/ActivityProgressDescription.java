/*
 * Holds one activity's progress description: its id, its ordered list of step descriptions and an
 * optional list of branching step ids, with queries that find a step, count completed steps and
 * test whether all steps are done. The nested serializer maps the three fields to
 * kotlinx.serialization elements 0, 1 and 2, and the descriptor, childSerializers, writeSelf,
 * deserialize and the bitmask constructor all depend on that same index order. Decoding records
 * each element it sees as a bit in an int, and the bitmask constructor turns that into either a
 * complete object or a MissingFieldException.
 */
package app.course3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityProgressDescription {
	/**
	 * Holds no state; the serializer is reached through
	 * ActivityProgressDescriptionSerializer.INSTANCE instead.
	 */
	public static final Companion companion = new Companion(null);
	private final String activityId;
	private final List<ActivityStepProgressDescription> activityStepProgressDescription;
	/**
	 * A null value means the activity has no branching; hasBranchingSteps and countCompletedSteps
	 * both test only for null, so an empty list still counts as branching.
	 */
	private final List<String> branchingActivityStepIdsForCompletion;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public static final class ActivityProgressDescriptionSerializer implements GeneratedSerializer<ActivityProgressDescription> {
		public static final ActivityProgressDescriptionSerializer INSTANCE = new ActivityProgressDescriptionSerializer();
		private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

		static {
			// The format sees this serial name, not the Java class name. The count of 3 must match
			// the three addElement calls below.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.description.ActivityProgressDescriptionModel", INSTANCE, 3);
			serialDescriptor.addElement("activityId", false);
			serialDescriptor.addElement("activityStepProgressDescription", false);
			// The true flag marks this element optional, so input may omit it; when it is absent,
			// decoding leaves the field null.
			serialDescriptor.addElement("branchingActivityStepIdsForCompletion", true);
			descriptor = serialDescriptor;
		}

		private ActivityProgressDescriptionSerializer() {
		}

		@Override
		public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public kotlinx.serialization.KSerializer<?>[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// The array order must match element indexes 0, 1 and 2. Only the third serializer is
			// wrapped as nullable, matching the one nullable field.
			return new kotlinx.serialization.KSerializer[]{stringSerializer, new kotlinx.serialization.internal.ArrayListSerializer<>(ActivityStepProgressDescription.Serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.internal.ArrayListSerializer<>(stringSerializer))};
		}

		@Override
		public void serialize(kotlinx.serialization.encoding.Encoder encoder, ActivityProgressDescription value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
			// writeSelf has to run between beginStructure and endStructure on the same descriptor,
			// or the encoder's structure is left open.
			kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
			ActivityProgressDescription.writeSelf(value, output, desc);
			output.endStructure(desc);
		}

		@Override
		public ActivityProgressDescription deserialize(kotlinx.serialization.encoding.Decoder decoder) {
			int seen;
			String id;
			List steps;
			List branching;
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
			kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
			// When the format promises every element in index order, the index loop is skipped and
			// all three elements are read directly.
			if (!input.decodeSequentially()) {
				seen = 0;
				id = null;
				steps = null;
				branching = null;
				while (true) {
					// A value of -1 means the decoder has no more elements, which ends the loop.
					int index = input.decodeElementIndex(desc);
					if (index == -1) {
						break;
					} else if (index == 0) {
						id = input.decodeStringElement(desc, 0);
						// Each element sets its own bit: 1 for index 0, 2 for index 1 and 4 for
						// index 2. For example, input holding only activityId and the step list
						// gives seen = 3, and the constructor then stores null for the branching
						// ids.
						seen |= 1;
					} else if (index == 1) {
						// The earlier value is passed back in, so a repeated key is decoded with
						// the previous list as its old value.
						steps = input.decodeSerializableElement(desc, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(ActivityStepProgressDescription.Serializer.INSTANCE), steps);
						seen |= 2;
					} else if (index != 2) {
						throw new UnknownFieldException(index);
					} else {
						branching = input.decodeNullableSerializableElement(desc, 2, new kotlinx.serialization.internal.ArrayListSerializer<>(StringSerializer.INSTANCE), branching);
						seen |= 4;
					}
				}
			} else {
				id = input.decodeStringElement(desc, 0);
				steps = input.decodeSerializableElement(desc, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(ActivityStepProgressDescription.Serializer.INSTANCE), null);
				branching = input.decodeNullableSerializableElement(desc, 2, new kotlinx.serialization.internal.ArrayListSerializer<>(StringSerializer.INSTANCE), null);
				// Every bit is set, so the constructor treats all three elements as present.
				seen = Integer.MAX_VALUE;
			}
			input.endStructure(desc);
			return new ActivityProgressDescription(seen, id, steps, branching, null);
		}

		@Override
		public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}
	}

	/**
	 * The bits are checked in index order, so a missing id is reported before a missing step list.
	 * For example, seen = 1 throws for "activityStepProgressDescription", and seen = 3 succeeds
	 * with null branching ids.
	 */
	public ActivityProgressDescription(int seen, String activityId, List<ActivityStepProgressDescription> activityStepProgressDescription, List<String> branchingActivityStepIdsForCompletion, SerializationConstructorMarker marker) {
		if ((seen & 1) != 0) {
			this.activityId = activityId;
			if ((seen & 2) != 0) {
				this.activityStepProgressDescription = activityStepProgressDescription;
				if ((seen & 4) != 0) {
					this.branchingActivityStepIdsForCompletion = branchingActivityStepIdsForCompletion;
					return;
				} else {
					this.branchingActivityStepIdsForCompletion = null;
					return;
				}
			}
			throw new kotlinx.serialization.MissingFieldException("activityStepProgressDescription");
		}
		throw new kotlinx.serialization.MissingFieldException("activityId");
	}

	public static final void writeSelf(ActivityProgressDescription self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// Elements 0 and 1 are always written, in the same index order the descriptor declares.
		output.encodeStringElement(serialDesc, 0, self.activityId);
		output.encodeSerializableElement(serialDesc, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(ActivityStepProgressDescription.Serializer.INSTANCE), self.activityStepProgressDescription);
		// The optional field is written only when set or when defaults are to be encoded.
		if (!(!Intrinsics.areEqual(self.branchingActivityStepIdsForCompletion, null)) && !output.shouldEncodeElementDefault(serialDesc, 2)) {
			return;
		}
		// If null is written here because defaults are being encoded, decoding reads it back as
		// null, so the value survives a round trip either way.
		output.encodeNullableSerializableElement(serialDesc, 2, new kotlinx.serialization.internal.ArrayListSerializer<>(StringSerializer.INSTANCE), self.branchingActivityStepIdsForCompletion);
	}

	public final String getActivityId() {
		return this.activityId;
	}

	public final List<ActivityStepProgressDescription> getActivityStepProgressDescription() {
		return this.activityStepProgressDescription;
	}

	/**
	 * The steps are scanned in list order and the first step whose id equals the argument is
	 * returned, so with duplicate ids the earlier step wins. The result is null when nothing
	 * matches or the list is empty.
	 */
	public final ActivityStepProgressDescription findActivityStep(String activityStepId) {
		ActivityStepProgressDescription match;
		Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
		Iterator<ActivityStepProgressDescription> iterator = this.activityStepProgressDescription.iterator();
		while (true) {
			if (!iterator.hasNext()) {
				match = null;
				break;
			}
			match = iterator.next();
			if (Intrinsics.areEqual(match.getActivityStepId(), activityStepId)) {
				break;
			}
		}
		return match;
	}

	/**
	 * Whenever the branching list is non-null, even if it is empty, the result is 1 and the steps
	 * are not examined. Otherwise the result counts steps whose isScored is true; for example,
	 * three steps with two scored give 2.
	 */
	public final int countCompletedSteps() {
		if (hasBranchingSteps()) {
			return 1;
		}
		ArrayList scored = new ArrayList();
		for (ActivityStepProgressDescription step : this.activityStepProgressDescription) {
			if (step.isScored()) {
				scored.add(step);
			}
		}
		return scored.size();
	}

	public final List<String> getBranchingActivityStepIdsForCompletion() {
		return this.branchingActivityStepIdsForCompletion;
	}

	public final boolean hasBranchingSteps() {
		return this.branchingActivityStepIdsForCompletion != null;
	}

	/**
	 * The result is true for an empty list, or when every step's type reports isUploadRequired.
	 * The scan stops at the first step whose type reports false; for example, with types true,
	 * false, true the third step is never checked.
	 */
	public final boolean isAllStepsComplete() {
		boolean allComplete;
		List<ActivityStepProgressDescription> steps = this.activityStepProgressDescription;
		if ((steps instanceof Collection) && steps.isEmpty()) {
			allComplete = true;
		} else {
			Iterator<ActivityStepProgressDescription> iterator = steps.iterator();
			do {
				allComplete = true;
				if (!iterator.hasNext()) {
					return allComplete;
				}
			} while (iterator.next().getActivityStepType().isUploadRequired());
			allComplete = false;
		}
		return allComplete;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ActivityProgressDescription) {
				ActivityProgressDescription activityProgressDescription = (ActivityProgressDescription) other;
				// All three fields are compared, and the two lists are compared by List.equals, so
				// element order matters.
				if (Intrinsics.areEqual(this.activityId, activityProgressDescription.activityId) && Intrinsics.areEqual(this.activityStepProgressDescription, activityProgressDescription.activityStepProgressDescription) && Intrinsics.areEqual(this.branchingActivityStepIdsForCompletion, activityProgressDescription.branchingActivityStepIdsForCompletion)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String id = this.activityId;
		// The hash is (hash(id) * 31 + hash(steps)) * 31 + hash(branchingIds), with 0 used for any
		// null field. It stays consistent with equals because it uses the same three fields.
		int withId = (id != null ? id.hashCode() : 0) * 31;
		List<ActivityStepProgressDescription> steps = this.activityStepProgressDescription;
		int withSteps = (withId + (steps != null ? steps.hashCode() : 0)) * 31;
		List<String> branchingIds = this.branchingActivityStepIdsForCompletion;
		return withSteps + (branchingIds != null ? branchingIds.hashCode() : 0);
	}

	@Override
	public String toString() {
		// The printed name is the serial model name rather than this class name.
		return "ActivityProgressDescriptionModel(activityId=" + this.activityId + ", activityStepProgressDescription=" + this.activityStepProgressDescription + ", branchingActivityStepIdsForCompletion=" + this.branchingActivityStepIdsForCompletion + ")";
	}

	/**
	 * The id and the step list must be non-null or the call throws, while the branching ids may be
	 * null. The lists are stored as given, not copied.
	 */
	public ActivityProgressDescription(String activityId, List<ActivityStepProgressDescription> activityStepProgressDescription, List<String> branchingActivityStepIdsForCompletion) {
		Intrinsics.checkNotNullParameter(activityId, "activityId");
		Intrinsics.checkNotNullParameter(activityStepProgressDescription, "activityStepProgressDescription");
		this.activityId = activityId;
		this.activityStepProgressDescription = activityStepProgressDescription;
		this.branchingActivityStepIdsForCompletion = branchingActivityStepIdsForCompletion;
	}
}
