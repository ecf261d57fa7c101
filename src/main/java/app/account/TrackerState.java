/*
 * Models a tracker as a family of immutable state classes under one abstract base, and each class
 * except Idle can encode and decode itself through kotlinx.serialization. An activity step attempt
 * moves from ActivityStepAttemptActive to ActivityStepAttemptPaused through pauseAt, back through
 * resume, on to ActivityStepAttemptFinished through toFinished, or into a calibration loop. In
 * that loop CalibrationActive and CalibrationPaused wrap the paused attempt and keep a separate
 * running time. Elapsed time is added to cumulativeDurationMs only at pause, through the shared
 * clampedDifference helper, so a clock that goes backwards adds nothing. Each nested serializer
 * records the elements it read in an int bitmask and passes it to a matching constructor, which
 * throws MissingFieldException for an absent required field and fills the defaults for absent
 * optional ones.
 */
package app.account;

import app.course3.ActivityStepType;
import app.progress6.ActivityIdentifier;
import app.progress6.ActivityStepIdentifier;
import app.progress6.SequenceIdentifierModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Root of the state hierarchy. It holds no fields, so all data lives in the nested subclasses, and
 * the base serialization hook at the end of the class has nothing of its own to read or write.
 */
public abstract class TrackerState {
	private TrackerState() {}

	// Used by the generated serializers of the subclasses.
	public TrackerState(int seen1, SerializationConstructorMarker serializationConstructorMarker) {}

	/**
	 * The non-serialization constructors of the subclasses reach the private no-argument
	 * constructor through this overload, calling super(null). The marker value is ignored; it only
	 * selects this signature.
	 */
	public TrackerState(DefaultConstructorMarker marker) {
		this();
	}

	/**
	 * Holder for helpers shared by several states. The pauseAt methods reach it through the static
	 * Companion field of TrackerState.
	 */
	public static final class Companion {
		private Companion() {}

		/**
		 * The static Companion field calls this with null, and the marker is ignored as in the
		 * other overloads.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		// Time elapsed from start to end, never negative.
		public final long clampedDifference(long start, long end) { return RangesKt.coerceAtLeast(end - start, 0L); }
	}

	/**
	 * Singleton state with no data. It has no equals override and a private constructor, so
	 * comparisons against INSTANCE work by identity.
	 */
	public static final class Idle extends TrackerState {
		public static final TrackerState.Idle INSTANCE = new TrackerState.Idle();

		private Idle() { super(null); }
	}

	/**
	 * Static entry to clampedDifference, used by the pauseAt of ActivityStepAttemptActive and by
	 * the pauseAt of CalibrationActive.
	 */
	public static final TrackerState.Companion Companion = new TrackerState.Companion(null);

	/**
	 * State for a course-level session that is identified only by a course id string. getId
	 * returns that string directly, and equality, hashing and serialization all use that single
	 * field.
	 */
	public static final class CourseActive extends TrackerState implements Identified {
		/**
		 * Gives callers this subclass's KSerializer through serializer() without naming the nested
		 * serializer class.
		 */
		public static final TrackerState.CourseActive.Companion Companion = new TrackerState.CourseActive.Companion(null);
		/**
		 * Written as element 0 under the key courseId. The public constructor rejects null for it.
		 */
		private final String courseId;

		/**
		 * Used by deserialize together with the bitmask of the elements it read. Bit 1 stands for
		 * element 0, so a payload without courseId throws MissingFieldException before the field
		 * is assigned.
		 */
		public CourseActive(int seen1, String courseId, SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("courseId");
			}
			this.courseId = courseId;
		}

		/**
		 * checkNotNullParameter throws on a null courseId, so every instance built through this
		 * constructor carries a non-null id.
		 */
		public CourseActive(String courseId) {
			super(null);
			Intrinsics.checkNotNullParameter(courseId, "courseId");
			this.courseId = courseId;
		}

		/**
		 * Writes the base part first, which adds no elements, and then courseId as element 0. The
		 * index must match the order in which the descriptor's static block adds elements.
		 */
		public static final void write$Self(TrackerState.CourseActive self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeStringElement(serialDesc, 0, self.getId());
		}

		@Override
		public String getId() { return this.courseId; }

		/**
		 * Two CourseActive states are equal when their ids match under Intrinsics.areEqual, which
		 * tolerates null. A state of any other subclass is never equal, even if its getId returns
		 * the same string.
		 */
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof TrackerState.CourseActive) {
					TrackerState.CourseActive otherState = (TrackerState.CourseActive)other;
					if (Intrinsics.areEqual(this.getId(), otherState.getId())) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		/**
		 * Hashes only the id, in line with equals. The null branch yields 0, so equal states
		 * always share a hash.
		 */
		public int hashCode() {
			String id = this.getId();
			return id != null ? id.hashCode() : 0;
		}

		public String toString() { return "CourseActive(courseId=" + this.getId() + ")"; }

		/**
		 * Singleton KSerializer for CourseActive. Its descriptor fixes one element, and
		 * deserialize and serialize both address that element as index 0.
		 */
		public static final class CourseActiveSerializer implements GeneratedSerializer<TrackerState.CourseActive> {
			public static final TrackerState.CourseActive.CourseActiveSerializer INSTANCE = new TrackerState.CourseActive.CourseActiveSerializer();
			private static final SerialDescriptor descriptor;

			static {
				// The serial name string and the element count of 1 are fixed here. Formats that
				// record a type name use this string, so editing it changes how previously stored
				// data is matched to this class.
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.CourseActive",
						INSTANCE, 1);
				// false marks the element as required. The key string is what formats write, so
				// renaming the Java field alone leaves the stored key unchanged.
				pluginDescriptor.addElement("courseId", false);
				descriptor = pluginDescriptor;
			}

			private CourseActiveSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			/**
			 * CourseActive has no type parameters, so the default implementation from
			 * GeneratedSerializer is enough.
			 */
			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * Holds one serializer per element, in descriptor order. Here the single string
			 * element uses StringSerializer.
			 */
			public KSerializer<?>[] childSerializers() { return new KSerializer[]{StringSerializer.INSTANCE}; }

			/**
			 * Reads the structure in one of two ways. When the decoder says its elements come in
			 * descriptor order, it reads them in a single pass; otherwise it loops over element
			 * indices in any order. Both paths end by passing the seen bitmask to the
			 * serialization constructor, which enforces the required field.
			 */
			public TrackerState.CourseActive deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				String courseId;
				int seen;
				// When decodeSequentially returns true, the format promises every element in
				// descriptor order, so the index loop is skipped.
				if (!input.decodeSequentially()) {
					seen = 0;
					courseId = null;

					while(true) {
						// decodeElementIndex returns -1 once the structure has no more elements.
						// Any index other than 0 is rejected with UnknownFieldException rather
						// than skipped.
						int index = input.decodeElementIndex(desc);
						if (index == -1) {
							break;
						}

						switch(index) {
							case 0:
								courseId = input.decodeStringElement(desc, 0);
								// Setting bit 1 records that element 0 arrived. If the loop ends
								// without it, seen stays 0 and the constructor throws for
								// courseId. A repeated key simply overwrites the earlier string.
								seen |= 1;
								break;
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					courseId = input.decodeStringElement(desc, 0);
					// Integer.MAX_VALUE has every low bit set, so the constructor treats every
					// field as present.
					seen = Integer.MAX_VALUE;
				}

				// endStructure closes the composite opened by beginStructure, and it runs before
				// the object is built and returned.
				input.endStructure(desc);
				return new TrackerState.CourseActive(seen, courseId, (SerializationConstructorMarker)null);
			}

			/**
			 * Opens a composite for the descriptor, hands the element writes to write$Self and
			 * closes the composite. The begin and end calls must enclose all element writes.
			 */
			public void serialize(Encoder encoder, TrackerState.CourseActive value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.CourseActive.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			/**
			 * Returns the shared singleton, so every caller gets the same serializer and
			 * descriptor.
			 */
			public final KSerializer<TrackerState.CourseActive> serializer() { return TrackerState.CourseActive.CourseActiveSerializer.INSTANCE; }
		}
	}

	/**
	 * State keyed by a SequenceIdentifierModel. getId exposes only the course id held inside that
	 * identifier, while equality, hashing and serialization use the whole identifier, so two
	 * states with the same getId can still differ.
	 */
	public static final class SequenceActive extends TrackerState implements Identified {
		public static final TrackerState.SequenceActive.Companion Companion = new TrackerState.SequenceActive.Companion(null);
		/**
		 * Written as element 0 with the SequenceIdentifierModel serializer, so the nested layout
		 * is decided by that class.
		 */
		private final SequenceIdentifierModel sequenceIdentifier;

		/**
		 * Bit 1 of seen1 stands for element 0. Without it, MissingFieldException names
		 * sequenceIdentifier and no instance is created.
		 */
		public SequenceActive(int seen1, SequenceIdentifierModel sequenceIdentifier, SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("sequenceIdentifier");
			}
			this.sequenceIdentifier = sequenceIdentifier;
		}

		/**
		 * Rejects a null identifier, which keeps the getCourseId call in getId from failing on
		 * instances built here.
		 */
		public SequenceActive(SequenceIdentifierModel sequenceIdentifier) {
			super(null);
			Intrinsics.checkNotNullParameter(sequenceIdentifier, "sequenceIdentifier");
			this.sequenceIdentifier = sequenceIdentifier;
		}

		/**
		 * Passes the nested identifier to its own serializer as element 0. The base call before it
		 * writes nothing.
		 */
		public static final void write$Self(TrackerState.SequenceActive self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeSerializableElement(serialDesc, 0, SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE, self.sequenceIdentifier);
		}

		/**
		 * Returns the course id from the stored identifier instead of a field of this class, so it
		 * reflects whatever that identifier reports.
		 */
		@Override
		public String getId() {
			return this.sequenceIdentifier.getCourseId();
		}

		/**
		 * Compares the whole identifier rather than getId, so two sequence states in the same
		 * course are unequal when any other part of their identifiers differs.
		 */
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof TrackerState.SequenceActive) {
					TrackerState.SequenceActive otherState = (TrackerState.SequenceActive)other;
					if (Intrinsics.areEqual(this.sequenceIdentifier, otherState.sequenceIdentifier)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		/**
		 * Uses the identifier's hash and yields 0 only on the null branch, keeping hashing
		 * consistent with equals.
		 */
		public int hashCode() {
			SequenceIdentifierModel identifier = this.sequenceIdentifier;
			return identifier != null ? identifier.hashCode() : 0;
		}

		public String toString() { return "SequenceActive(sequenceIdentifier=" + this.sequenceIdentifier + ")"; }

		/**
		 * Singleton serializer for SequenceActive, built the same way as the CourseActive one but
		 * with a nested object as its only element.
		 */
		public static final class SequenceActiveSerializer implements GeneratedSerializer<TrackerState.SequenceActive> {
			public static final TrackerState.SequenceActive.SequenceActiveSerializer INSTANCE = new TrackerState.SequenceActive.SequenceActiveSerializer();
			private static final SerialDescriptor descriptor;

			static {
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.SequenceActive",
						INSTANCE, 1);
				// The single element is required, and its key string is what formats store.
				pluginDescriptor.addElement("sequenceIdentifier", false);
				descriptor = pluginDescriptor;
			}

			private SequenceActiveSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * The child serializer matches the one write$Self and deserialize use for element 0.
			 * Keeping all three the same is what lets a value round-trip.
			 */
			public KSerializer<?>[] childSerializers() { return new KSerializer[]{SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE}; }

			/**
			 * Same two-path structure as the other deserializers. The bitmask decides whether
			 * construction succeeds.
			 */
			public TrackerState.SequenceActive deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				SequenceIdentifierModel sequenceIdentifier;
				int seen;
				if (!input.decodeSequentially()) {
					seen = 0;
					sequenceIdentifier = null;

					while(true) {
						int index = input.decodeElementIndex(desc);
						if (index == -1) {
							break;
						}

						switch(index) {
							case 0:
								// The value read so far is passed back as the previous value. On
								// the first occurrence of element 0 it is still null.
								sequenceIdentifier = (SequenceIdentifierModel)input.decodeSerializableElement(desc, 0, SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE,
										sequenceIdentifier);
								seen |= 1;
								break;
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					// The single pass passes null as the previous value because nothing has been
					// read yet.
					sequenceIdentifier = (SequenceIdentifierModel)input.decodeSerializableElement(desc, 0,
							SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE, null);
					seen = Integer.MAX_VALUE;
				}

				input.endStructure(desc);
				return new TrackerState.SequenceActive(seen, sequenceIdentifier, (SerializationConstructorMarker)null);
			}

			public void serialize(Encoder encoder, TrackerState.SequenceActive value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.SequenceActive.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			public final KSerializer<TrackerState.SequenceActive> serializer() { return TrackerState.SequenceActive.SequenceActiveSerializer.INSTANCE; }
		}
	}

	/**
	 * State that names one activity step for review. It holds only the step identifier, which
	 * getProfile returns and which alone drives equality, hashing and serialization.
	 */
	public static final class ActivityStepReview extends TrackerState implements ProfileHolder {
		public static final TrackerState.ActivityStepReview.Companion Companion = new TrackerState.ActivityStepReview.Companion(null);
		/**
		 * The step identifier this state refers to. It is written as element 0 under the key
		 * activityStepIdentifierModel.
		 */
		private final ActivityStepIdentifier activityStepIdentifierModel;

		/**
		 * Bit 1 stands for element 0. When it is clear, the constructor throws before the field is
		 * set.
		 */
		public ActivityStepReview(int seen1, ActivityStepIdentifier activityStepIdentifierModel, SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("activityStepIdentifierModel");
			}
			this.activityStepIdentifierModel = activityStepIdentifierModel;
		}

		/**
		 * Rejects null, so getProfile on instances built here never returns null.
		 */
		public ActivityStepReview(ActivityStepIdentifier activityStepIdentifierModel) {
			super(null);
			Intrinsics.checkNotNullParameter(activityStepIdentifierModel, "activityStepIdentifierModel");
			this.activityStepIdentifierModel = activityStepIdentifierModel;
		}

		/**
		 * Writes the identifier through getProfile as element 0, using the ActivityStepIdentifier
		 * serializer.
		 */
		public static final void write$Self(TrackerState.ActivityStepReview self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeSerializableElement(serialDesc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, self.getProfile());
		}

		/**
		 * Passes this holder to ProfileHolder.ProfileNames.getProfileName, so the id is derived
		 * from getProfile rather than stored in a field.
		 */
		@Override
		public String getId() { return ProfileHolder.ProfileNames.getProfileName(this); }

		@Override
		public ActivityStepIdentifier getProfile() { return this.activityStepIdentifierModel; }

		/**
		 * Equal only to another ActivityStepReview with an equal step identifier. An active or
		 * paused attempt on the same step is not equal.
		 */
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof TrackerState.ActivityStepReview) {
					TrackerState.ActivityStepReview otherState = (TrackerState.ActivityStepReview)other;
					if (Intrinsics.areEqual(this.getProfile(), otherState.getProfile())) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			ActivityStepIdentifier identifier = this.getProfile();
			return identifier != null ? identifier.hashCode() : 0;
		}

		public String toString() { return "ActivityStepReview(activityStepIdentifierModel=" + this.getProfile() + ")"; }

		/**
		 * Singleton serializer for the review state, with one required nested element.
		 */
		public static final class ActivityStepReviewSerializer implements GeneratedSerializer<TrackerState.ActivityStepReview> {
			public static final TrackerState.ActivityStepReview.ActivityStepReviewSerializer INSTANCE = new TrackerState.ActivityStepReview.ActivityStepReviewSerializer();
			private static final SerialDescriptor descriptor;

			static {
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.ActivityStepReview",
						INSTANCE, 1);
				// Required element. The key string matches the field name and is what formats
				// store.
				pluginDescriptor.addElement("activityStepIdentifierModel", false);
				descriptor = pluginDescriptor;
			}

			private ActivityStepReviewSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * The one child serializer, in descriptor order, is the same ActivityStepIdentifier
			 * serializer used when writing.
			 */
			public KSerializer<?>[] childSerializers() { return new KSerializer[]{ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE}; }

			/**
			 * Reads element 0 either sequentially or through the index loop. Any index other than
			 * 0 raises UnknownFieldException.
			 */
			public TrackerState.ActivityStepReview deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				ActivityStepIdentifier activityStepIdentifierModel;
				int seen;
				if (!input.decodeSequentially()) {
					seen = 0;
					activityStepIdentifierModel = null;

					while(true) {
						int index = input.decodeElementIndex(desc);
						if (index == -1) {
							break;
						}

						switch(index) {
							case 0:
								// Passes the identifier decoded so far back to the decoder as the
								// previous value. It is null on the first occurrence.
								activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0,
										ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, activityStepIdentifierModel);
								seen |= 1;
								break;
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					// Sequential mode decodes the single element with no previous value and marks
					// every bit as seen.
					activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0,
							ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, null);
					seen = Integer.MAX_VALUE;
				}

				input.endStructure(desc);
				return new TrackerState.ActivityStepReview(seen, activityStepIdentifierModel, (SerializationConstructorMarker)null);
			}

			public void serialize(Encoder encoder, TrackerState.ActivityStepReview value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.ActivityStepReview.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			public final KSerializer<TrackerState.ActivityStepReview> serializer() { return TrackerState.ActivityStepReview.ActivityStepReviewSerializer.INSTANCE; }
		}
	}

	/**
	 * Running attempt of one activity step. cumulativeDurationMs holds time from earlier running
	 * stretches and startTimeMs marks when the current stretch began, so elapsed time is folded in
	 * only when pauseAt runs. The with methods return changed copies and leave the original
	 * unchanged.
	 */
	public static final class ActivityStepAttemptActive extends TrackerState implements ProfileHolder {
		public static final TrackerState.ActivityStepAttemptActive.Companion Companion = new TrackerState.ActivityStepAttemptActive.Companion(null);
		private final ActivityStepIdentifier activityStepIdentifierModel;
		private final ActivityStepType activityStepType;
		private final String activityAttemptId;
		private final String activityStepAttemptId;
		/**
		 * Milliseconds gathered in earlier stretches. It is not advanced while the attempt runs;
		 * pauseAt adds the current stretch when it builds the paused state.
		 */
		private final long cumulativeDurationMs;
		/**
		 * Start of the current stretch, on the same clock as the pausedAt value later given to
		 * pauseAt, because pauseAt subtracts one from the other.
		 */
		private final long startTimeMs;
		/**
		 * Stored as an int, unlike the long durations. It is optional in serialized form and
		 * defaults to 0 when absent.
		 */
		private final int mediaDurationMs;
		/**
		 * Optional in serialized form and false when absent. withCriteriaMet is the only method
		 * here that changes it, and it sets it to true.
		 */
		private final boolean completionCriteriaMet;

		/**
		 * Bits 1 through 32 stand for the six required elements 0 to 5, and bits 64 and 128 for
		 * the optional mediaDurationMs and completionCriteriaMet. Example: seen 63 passes every
		 * check and builds a state with media 0 and criteria false, while seen 62, which lacks bit
		 * 1, throws for activityStepIdentifierModel.
		 */
		public ActivityStepAttemptActive(int seen1, ActivityStepIdentifier activityStepIdentifierModel, ActivityStepType activityStepType, String activityAttemptId,
										 String activityStepAttemptId, long cumulativeDurationMs, long startTimeMs, int mediaDurationMs, boolean completionCriteriaMet,
										 SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("activityStepIdentifierModel");
			}
			this.activityStepIdentifierModel = activityStepIdentifierModel;
			// The checks run in element order, so when several fields are missing, the exception
			// names the one with the lowest index.
			if ((seen1 & 2) == 0) {
				throw new MissingFieldException("activityStepType");
			}
			this.activityStepType = activityStepType;
			if ((seen1 & 4) == 0) {
				throw new MissingFieldException("activityAttemptId");
			}
			this.activityAttemptId = activityAttemptId;
			if ((seen1 & 8) == 0) {
				throw new MissingFieldException("activityStepAttemptId");
			}
			this.activityStepAttemptId = activityStepAttemptId;
			if ((seen1 & 16) == 0) {
				throw new MissingFieldException("cumulativeDurationMs");
			}
			this.cumulativeDurationMs = cumulativeDurationMs;
			if ((seen1 & 32) == 0) {
				throw new MissingFieldException("startTimeMs");
			}
			this.startTimeMs = startTimeMs;
			// An absent media duration falls back to 0, the same default used by the mask
			// constructor and by the write condition in write$Self, so an omitted 0 round-trips
			// unchanged.
			if ((seen1 & 64) != 0) {
				this.mediaDurationMs = mediaDurationMs;
			} else {
				this.mediaDurationMs = 0;
			}
			// Same fallback for the flag: when bit 128 is clear, the flag becomes false whatever
			// value was passed in.
			if ((seen1 & 128) != 0) {
				this.completionCriteriaMet = completionCriteriaMet;
			} else {
				this.completionCriteriaMet = false;
			}
		}

		/**
		 * Rejects null in the four reference parameters. The numeric fields are stored as given,
		 * with no range checks, so negative durations or any start time are accepted.
		 */
		public ActivityStepAttemptActive(ActivityStepIdentifier activityStepIdentifierModel, ActivityStepType activityStepType, String activityAttemptId, String activityStepAttemptId,
										 long cumulativeDurationMs, long startTimeMs, int mediaDurationMs, boolean completionCriteriaMet) {
			super(null);
			Intrinsics.checkNotNullParameter(activityStepIdentifierModel, "activityStepIdentifierModel");
			Intrinsics.checkNotNullParameter(activityStepType, "activityStepType");
			Intrinsics.checkNotNullParameter(activityAttemptId, "activityAttemptId");
			Intrinsics.checkNotNullParameter(activityStepAttemptId, "activityStepAttemptId");
			this.activityStepIdentifierModel = activityStepIdentifierModel;
			this.activityStepType = activityStepType;
			this.activityAttemptId = activityAttemptId;
			this.activityStepAttemptId = activityStepAttemptId;
			this.cumulativeDurationMs = cumulativeDurationMs;
			this.startTimeMs = startTimeMs;
			this.mediaDurationMs = mediaDurationMs;
			this.completionCriteriaMet = completionCriteriaMet;
		}

		/**
		 * Writes elements 0 to 5 unconditionally. The two optional elements are written only when
		 * they differ from their defaults or when the format asks for defaults.
		 */
		public static final void write$Self(TrackerState.ActivityStepAttemptActive self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeSerializableElement(serialDesc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, self.getProfile());
			// Element 1 is written through a SealedClassSerializer built anew on each call, which
			// pairs each ActivityStepType subclass with an ObjectSerializer for its singleton. The
			// class array and the serializer array are matched by position, so both must list the
			// same 15 subclasses in the same order. The same list is repeated in childSerializers,
			// in both decode paths and in ActivityStepAttemptPaused, and a type missing from any
			// copy cannot pass through that path.
			output.encodeSerializableElement(serialDesc, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
					Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
					new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), self.activityStepType);
			output.encodeStringElement(serialDesc, 2, self.activityAttemptId);
			output.encodeStringElement(serialDesc, 3, self.activityStepAttemptId);
			output.encodeLongElement(serialDesc, 4, self.cumulativeDurationMs);
			output.encodeLongElement(serialDesc, 5, self.startTimeMs);
			// Example: with mediaDurationMs 0 and a format that skips defaults, element 6 is not
			// written. Decoding then leaves bit 64 clear, and the constructor restores 0, so the
			// value survives the round trip.
			if (self.mediaDurationMs != 0 || output.shouldEncodeElementDefault(serialDesc, 6)) {
				output.encodeIntElement(serialDesc, 6, self.mediaDurationMs);
			}
			// A false flag is skipped the same way unless the format encodes defaults, and
			// decoding restores false from the clear bit 128.
			if (self.completionCriteriaMet || output.shouldEncodeElementDefault(serialDesc, 7)) {
				output.encodeBooleanElement(serialDesc, 7, self.completionCriteriaMet);
			}
		}

		/**
		 * The id is derived from this holder through ProfileHolder.ProfileNames.getProfileName
		 * rather than stored.
		 */
		@Override
		public String getId() { return ProfileHolder.ProfileNames.getProfileName(this); }

		@Override
		public ActivityStepIdentifier getProfile() { return this.activityStepIdentifierModel; }

		/**
		 * Only the step type and the media duration have public getters. The other fields leave
		 * this class through pauseAt, the copy methods, equals, toString and serialization.
		 */
		public final ActivityStepType getActivityStepType() { return this.activityStepType; }

		public final int getMediaDurationMs() { return this.mediaDurationMs; }

		/**
		 * Copies every field and replaces only mediaDurationMs. The original object is not
		 * changed, so callers must keep the returned instance.
		 */
		public final TrackerState.ActivityStepAttemptActive withMediaDurationMs(int mediaDurationMs) {
			return new TrackerState.ActivityStepAttemptActive(this.getProfile(), this.activityStepType, this.activityAttemptId, this.activityStepAttemptId,
					this.cumulativeDurationMs, this.startTimeMs, mediaDurationMs, this.completionCriteriaMet);
		}

		/**
		 * Replaces only the stretch start and leaves cumulativeDurationMs as is, so time between
		 * the old start and the new one is not counted. Example: cumulative 2000, start 10000,
		 * then withStartTimeMs(15000) and pauseAt(16000) gives 3000, not 8000.
		 */
		public final TrackerState.ActivityStepAttemptActive withStartTimeMs(long startTimeMs) {
			return new TrackerState.ActivityStepAttemptActive(this.getProfile(), this.activityStepType, this.activityAttemptId, this.activityStepAttemptId,
					this.cumulativeDurationMs, startTimeMs, this.mediaDurationMs, this.completionCriteriaMet);
		}

		/**
		 * Copies every field with completionCriteriaMet forced to true. Calling it on a state
		 * whose flag is already true yields an equal copy.
		 */
		public final TrackerState.ActivityStepAttemptActive withCriteriaMet() {
			return new TrackerState.ActivityStepAttemptActive(this.getProfile(), this.activityStepType, this.activityAttemptId, this.activityStepAttemptId,
					this.cumulativeDurationMs, this.startTimeMs, this.mediaDurationMs, true);
		}

		/**
		 * Turns the running attempt into a paused one. It adds the clamped time from startTimeMs
		 * to pausedAt onto cumulativeDurationMs and drops startTimeMs, which the paused state does
		 * not hold. Example: cumulative 2000, start 10000 and pausedAt 13000 give 5000, while
		 * pausedAt 9000 adds 0 and keeps 2000.
		 */
		public final TrackerState.ActivityStepAttemptPaused pauseAt(Long pausedAt) {
			ActivityStepIdentifier identifier = this.getProfile();
			ActivityStepType stepType = this.activityStepType;
			String attemptId = this.activityAttemptId;
			String stepAttemptId = this.activityStepAttemptId;
			long totalDurationMs;
			// A null pausedAt keeps only the time gathered earlier and discards the current
			// stretch entirely.
			if (pausedAt != null) {
				long pausedAtMs = pausedAt;
				totalDurationMs = this.cumulativeDurationMs + TrackerState.Companion.clampedDifference(this.startTimeMs, pausedAtMs);
			} else {
				totalDurationMs = this.cumulativeDurationMs;
			}

			int media = this.mediaDurationMs;
			boolean criteriaMet = this.completionCriteriaMet;
			return new TrackerState.ActivityStepAttemptPaused(identifier, stepType, attemptId, stepAttemptId, totalDurationMs, media, criteriaMet);
		}

		/**
		 * Compares all eight fields, so two running states that differ only in startTimeMs or
		 * mediaDurationMs are unequal.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TrackerState.ActivityStepAttemptActive)) {
				return false;
			} else {
				TrackerState.ActivityStepAttemptActive otherState = (TrackerState.ActivityStepAttemptActive)other;
				if (Intrinsics.areEqual(this.getProfile(), otherState.getProfile()) && Intrinsics.areEqual(this.activityStepType, otherState.activityStepType) && Intrinsics.areEqual(this.activityAttemptId, otherState.activityAttemptId) && Intrinsics.areEqual(this.activityStepAttemptId, otherState.activityStepAttemptId) && this.cumulativeDurationMs == otherState.cumulativeDurationMs && this.startTimeMs == otherState.startTimeMs && this.mediaDurationMs == otherState.mediaDurationMs && this.completionCriteriaMet == otherState.completionCriteriaMet) {
					return true;
				} else {
					return false;
				}
			}
		}

		/**
		 * Combines the fields in declaration order by multiplying by 31 at each step.
		 * Long.hashCode folds the upper and lower 32 bits, so a cumulative duration of 5000
		 * contributes 5000, and the flag adds 1 or 0 at the end.
		 */
		public int hashCode() {
			ActivityStepIdentifier identifier = this.getProfile();
			int result = (identifier != null ? identifier.hashCode() : 0) * 31;
			ActivityStepType stepType = this.activityStepType;
			result = (result + (stepType != null ? stepType.hashCode() : 0)) * 31;
			String attemptId = this.activityAttemptId;
			result = (result + (attemptId != null ? attemptId.hashCode() : 0)) * 31;
			String stepAttemptId = this.activityStepAttemptId;
			result = ((((result + (stepAttemptId != null ? stepAttemptId.hashCode() : 0)) * 31 + Long.hashCode(this.cumulativeDurationMs)) * 31
					+ Long.hashCode(this.startTimeMs)) * 31 + Integer.hashCode(this.mediaDurationMs)) * 31;
			return result + (this.completionCriteriaMet ? 1 : 0);
		}

		public String toString() {
			return "ActivityStepAttemptActive(activityStepIdentifierModel=" + this.getProfile() + ", activityStepType=" + this.activityStepType + ", activityAttemptId=" + this.activityAttemptId + ", activityStepAttemptId=" + this.activityStepAttemptId + ", cumulativeDurationMs=" + this.cumulativeDurationMs + ", startTimeMs=" + this.startTimeMs + ", mediaDurationMs=" + this.mediaDurationMs + ", completionCriteriaMet=" + this.completionCriteriaMet + ")";
		}

		// Applies the default values for the arguments whose bits are set in mask.
		public ActivityStepAttemptActive(ActivityStepIdentifier activityStepIdentifierModel, ActivityStepType activityStepType, String activityAttemptId, String activityStepAttemptId,
										 long cumulativeDurationMs, long startTimeMs, int mediaDurationMs, boolean completionCriteriaMet, int mask, DefaultConstructorMarker marker) {
			// Bit 64 replaces mediaDurationMs with 0 and bit 128 replaces completionCriteriaMet
			// with false; other bits change nothing. Example: mask 192 discards both passed
			// values, while mask 64 keeps the passed flag and zeroes only the media duration.
			this(activityStepIdentifierModel, activityStepType, activityAttemptId, activityStepAttemptId, cumulativeDurationMs, startTimeMs,
					(mask & 64) != 0 ? 0 : mediaDurationMs, (mask & 128) != 0 ? false : completionCriteriaMet);
		}

		/**
		 * Singleton serializer for the running attempt. Its eight descriptor elements fix the
		 * indices 0 to 7 used by write$Self, deserialize and the bitmask.
		 */
		public static final class ActivityStepAttemptActiveSerializer implements GeneratedSerializer<TrackerState.ActivityStepAttemptActive> {
			public static final TrackerState.ActivityStepAttemptActive.ActivityStepAttemptActiveSerializer INSTANCE = new TrackerState.ActivityStepAttemptActive.ActivityStepAttemptActiveSerializer();
			private static final SerialDescriptor descriptor;

			static {
				// The element count of 8 must equal the number of addElement calls that follow,
				// because indices beyond it cannot be addressed.
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.ActivityStepAttemptActive",
						INSTANCE, 8);
				pluginDescriptor.addElement("activityStepIdentifierModel", false);
				pluginDescriptor.addElement("activityStepType", false);
				pluginDescriptor.addElement("activityAttemptId", false);
				pluginDescriptor.addElement("activityStepAttemptId", false);
				pluginDescriptor.addElement("cumulativeDurationMs", false);
				pluginDescriptor.addElement("startTimeMs", false);
				// true marks mediaDurationMs as optional, which matches the skip in write$Self and
				// the default in the serialization constructor. completionCriteriaMet on the next
				// line is optional in the same way.
				pluginDescriptor.addElement("mediaDurationMs", true);
				pluginDescriptor.addElement("completionCriteriaMet", true);
				descriptor = pluginDescriptor;
			}

			private ActivityStepAttemptActiveSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * The order must match the descriptor: identifier, step type, two strings, two longs,
			 * an int and a boolean. The step type entry repeats the sealed list used in
			 * write$Self.
			 */
			public KSerializer<?>[] childSerializers() {
				return new KSerializer[]{ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE,
						new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
								Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
								new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}),
						StringSerializer.INSTANCE,
						StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE,
						BooleanSerializer.INSTANCE};
			}

			/**
			 * Reads eight elements through the sequential pass or the index loop. Each element
			 * read sets the bit at its index, and the constructor then throws for any missing
			 * required field or fills defaults for the two optional ones.
			 */
			public TrackerState.ActivityStepAttemptActive deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				ActivityStepIdentifier activityStepIdentifierModel;
				ActivityStepType activityStepType;
				String activityAttemptId;
				String activityStepAttemptId;
				long cumulativeDurationMs;
				long startTimeMs;
				int mediaDurationMs;
				boolean completionCriteriaMet;
				int seen;
				// In the loop path, the locals start at type defaults. An element that is never
				// read leaves its default here, but the constructor either throws for it or
				// substitutes the same 0 or false.
				if (!input.decodeSequentially()) {
					seen = 0;
					activityStepIdentifierModel = null;
					activityStepType = null;
					activityAttemptId = null;
					activityStepAttemptId = null;
					cumulativeDurationMs = 0L;
					startTimeMs = 0L;
					mediaDurationMs = 0;
					completionCriteriaMet = false;

					// The label lets case -1 leave the while loop from inside the switch; a plain
					// break there would only leave the switch.
					decoding:
					while(true) {
						int index = input.decodeElementIndex(desc);
						switch(index) {
							case -1:
								break decoding;
							case 0:
								activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, activityStepIdentifierModel);
								seen |= 1;
								continue;
							case 1:
								// Decodes the step type with the same sealed serializer layout
								// used for writing. The chosen subclass comes from the type
								// recorded in the data, and it resolves to that subclass's
								// singleton.
								activityStepType = (ActivityStepType)input.decodeSerializableElement(desc, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
										Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
										new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), activityStepType);
								seen |= 2;
								continue;
							case 2:
								activityAttemptId = input.decodeStringElement(desc, 2);
								seen |= 4;
								continue;
							case 3:
								activityStepAttemptId = input.decodeStringElement(desc, 3);
								seen |= 8;
								continue;
							case 4:
								cumulativeDurationMs = input.decodeLongElement(desc, 4);
								seen |= 16;
								continue;
							case 5:
								startTimeMs = input.decodeLongElement(desc, 5);
								seen |= 32;
								continue;
							case 6:
								mediaDurationMs = input.decodeIntElement(desc, 6);
								seen |= 64;
								continue;
							case 7:
								completionCriteriaMet = input.decodeBooleanElement(desc, 7);
								seen |= 128;
								continue;
							// An index outside 0 to 7 ends decoding with UnknownFieldException
							// instead of skipping the element.
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					// In the single pass every element is read in descriptor order, including the
					// optional ones, because the format supplies all of them.
					activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, null);
					activityStepType = (ActivityStepType)input.decodeSerializableElement(desc, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
							Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
							new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), null);
					activityAttemptId = input.decodeStringElement(desc, 2);
					activityStepAttemptId = input.decodeStringElement(desc, 3);
					cumulativeDurationMs = input.decodeLongElement(desc, 4);
					startTimeMs = input.decodeLongElement(desc, 5);
					mediaDurationMs = input.decodeIntElement(desc, 6);
					completionCriteriaMet = input.decodeBooleanElement(desc, 7);
					seen = Integer.MAX_VALUE;
				}

				input.endStructure(desc);
				// The bitmask decides the outcome here. From the sequential pass it is
				// Integer.MAX_VALUE and every check passes; from the loop it holds exactly the
				// bits read.
				return new TrackerState.ActivityStepAttemptActive(seen, activityStepIdentifierModel, activityStepType, activityAttemptId, activityStepAttemptId,
						cumulativeDurationMs, startTimeMs, mediaDurationMs, completionCriteriaMet, (SerializationConstructorMarker)null);
			}

			public void serialize(Encoder encoder, TrackerState.ActivityStepAttemptActive value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.ActivityStepAttemptActive.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			public final KSerializer<TrackerState.ActivityStepAttemptActive> serializer() { return TrackerState.ActivityStepAttemptActive.ActivityStepAttemptActiveSerializer.INSTANCE; }
		}
	}

	/**
	 * Stopped attempt. It keeps the gathered time but no start time, and it leads to the next
	 * move: resume returns to running, toFinished closes the attempt, and startCalibration begins
	 * a calibration stretch that wraps this object unchanged.
	 */
	public static final class ActivityStepAttemptPaused extends TrackerState implements ProfileHolder {
		public static final TrackerState.ActivityStepAttemptPaused.Companion Companion = new TrackerState.ActivityStepAttemptPaused.Companion(null);
		private final ActivityStepIdentifier activityStepIdentifierModel;
		private final ActivityStepType activityStepType;
		private final String activityAttemptId;
		private final String activityStepAttemptId;
		/**
		 * Total running time up to the pause, as computed by pauseAt. It is copied unchanged into
		 * the running state by resume.
		 */
		private final long cumulativeDurationMs;
		private final int mediaDurationMs;
		private final boolean completionCriteriaMet;

		/**
		 * Here mediaDurationMs, bit 32, is the only optional element, while completionCriteriaMet,
		 * bit 64, is required, unlike in the running state. Example: seen 95, which is every bit
		 * except 32, builds with media 0, while seen 63 lacks bit 64 and throws for
		 * completionCriteriaMet.
		 */
		public ActivityStepAttemptPaused(int seen1, ActivityStepIdentifier activityStepIdentifierModel, ActivityStepType activityStepType, String activityAttemptId,
										 String activityStepAttemptId, long cumulativeDurationMs, int mediaDurationMs, boolean completionCriteriaMet,
										 SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("activityStepIdentifierModel");
			}
			this.activityStepIdentifierModel = activityStepIdentifierModel;
			if ((seen1 & 2) == 0) {
				throw new MissingFieldException("activityStepType");
			}
			this.activityStepType = activityStepType;
			if ((seen1 & 4) == 0) {
				throw new MissingFieldException("activityAttemptId");
			}
			this.activityAttemptId = activityAttemptId;
			if ((seen1 & 8) == 0) {
				throw new MissingFieldException("activityStepAttemptId");
			}
			this.activityStepAttemptId = activityStepAttemptId;
			if ((seen1 & 16) == 0) {
				throw new MissingFieldException("cumulativeDurationMs");
			}
			this.cumulativeDurationMs = cumulativeDurationMs;
			if ((seen1 & 32) != 0) {
				this.mediaDurationMs = mediaDurationMs;
			} else {
				this.mediaDurationMs = 0;
			}
			// The flag has no default in this state; a payload without element 6 is rejected
			// rather than read as false.
			if ((seen1 & 64) == 0) {
				throw new MissingFieldException("completionCriteriaMet");
			}
			this.completionCriteriaMet = completionCriteriaMet;
		}

		/**
		 * Rejects null in the four reference parameters. The duration and media values are stored
		 * as given.
		 */
		public ActivityStepAttemptPaused(ActivityStepIdentifier activityStepIdentifierModel, ActivityStepType activityStepType, String activityAttemptId, String activityStepAttemptId, long cumulativeDurationMs, int mediaDurationMs, boolean completionCriteriaMet) {
			super(null);
			Intrinsics.checkNotNullParameter(activityStepIdentifierModel, "activityStepIdentifierModel");
			Intrinsics.checkNotNullParameter(activityStepType, "activityStepType");
			Intrinsics.checkNotNullParameter(activityAttemptId, "activityAttemptId");
			Intrinsics.checkNotNullParameter(activityStepAttemptId, "activityStepAttemptId");
			this.activityStepIdentifierModel = activityStepIdentifierModel;
			this.activityStepType = activityStepType;
			this.activityAttemptId = activityAttemptId;
			this.activityStepAttemptId = activityStepAttemptId;
			this.cumulativeDurationMs = cumulativeDurationMs;
			this.mediaDurationMs = mediaDurationMs;
			this.completionCriteriaMet = completionCriteriaMet;
		}

		/**
		 * Writes the shared identifier and step type layout first, then the remaining elements in
		 * descriptor order.
		 */
		public static final void write$Self(TrackerState.ActivityStepAttemptPaused self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeSerializableElement(serialDesc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, self.getProfile());
			output.encodeSerializableElement(serialDesc, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
					Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
					new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), self.activityStepType);
			output.encodeStringElement(serialDesc, 2, self.activityAttemptId);
			output.encodeStringElement(serialDesc, 3, self.activityStepAttemptId);
			output.encodeLongElement(serialDesc, 4, self.cumulativeDurationMs);
			// Only the media duration may be skipped, when it is 0 and the format does not encode
			// defaults.
			if (self.mediaDurationMs != 0 || output.shouldEncodeElementDefault(serialDesc, 5)) {
				output.encodeIntElement(serialDesc, 5, self.mediaDurationMs);
			}
			// The flag is always written, matching its required status, so a state encoded here
			// always carries element 6 back into deserialize.
			output.encodeBooleanElement(serialDesc, 6, self.completionCriteriaMet);
		}

		@Override
		public String getId() { return ProfileHolder.ProfileNames.getProfileName(this); }

		@Override
		public ActivityStepIdentifier getProfile() { return this.activityStepIdentifierModel; }

		/**
		 * Unlike the running state, the paused state exposes every field through a getter. There
		 * is no start time to expose, since pausing drops it.
		 */
		public final ActivityStepType getActivityStepType() { return this.activityStepType; }

		public final String getActivityAttemptId() { return this.activityAttemptId; }

		public final String getActivityStepAttemptId() { return this.activityStepAttemptId; }

		public final long getCumulativeDurationMs() { return this.cumulativeDurationMs; }

		public final int getMediaDurationMs() { return this.mediaDurationMs; }

		public final boolean isCompletionCriteriaMet() { return this.completionCriteriaMet; }

		/**
		 * Starts a new stretch at startTimeMs and carries every other field over, so a later
		 * pauseAt adds only time after this start. Example: paused with 5000, then resume(20000)
		 * and pauseAt(21500) yields 6500.
		 */
		public final TrackerState.ActivityStepAttemptActive resume(long startTimeMs) {
			return new TrackerState.ActivityStepAttemptActive(this.getProfile(), this.activityStepType, this.activityAttemptId, this.activityStepAttemptId,
					this.cumulativeDurationMs, startTimeMs, this.mediaDurationMs, this.completionCriteriaMet);
		}

		/**
		 * Keeps only the step identifier and the activity attempt id. The step attempt id,
		 * durations, media length and criteria flag are dropped.
		 */
		public final TrackerState.ActivityStepAttemptFinished toFinished() {
			return new TrackerState.ActivityStepAttemptFinished(this.getProfile(), this.activityAttemptId);
		}

		/**
		 * Wraps this paused attempt in a CalibrationActive whose own accumulated time starts at 0.
		 * The attempt's cumulativeDurationMs is left as is, so calibration time is counted
		 * separately from attempt time.
		 */
		public final TrackerState.CalibrationActive startCalibration(long startTimeMs) {
			return new TrackerState.CalibrationActive(this, 0L, startTimeMs);
		}

		/**
		 * Compares all seven fields, and CalibrationActive and CalibrationPaused rely on this when
		 * they compare the attempts they wrap.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TrackerState.ActivityStepAttemptPaused)) {
				return false;
			} else {
				TrackerState.ActivityStepAttemptPaused otherState = (TrackerState.ActivityStepAttemptPaused)other;
				if (Intrinsics.areEqual(this.getProfile(), otherState.getProfile()) && Intrinsics.areEqual(this.activityStepType, otherState.activityStepType) && Intrinsics.areEqual(this.activityAttemptId, otherState.activityAttemptId) && Intrinsics.areEqual(this.activityStepAttemptId, otherState.activityStepAttemptId) && this.cumulativeDurationMs == otherState.cumulativeDurationMs && this.mediaDurationMs == otherState.mediaDurationMs && this.completionCriteriaMet == otherState.completionCriteriaMet) {
					return true;
				} else {
					return false;
				}
			}
		}

		/**
		 * Same multiply-by-31 scheme as the running state, without a start time term. The flag
		 * contributes 1 or 0 last.
		 */
		public int hashCode() {
			ActivityStepIdentifier identifier = this.getProfile();
			int result = (identifier != null ? identifier.hashCode() : 0) * 31;
			ActivityStepType stepType = this.activityStepType;
			result = (result + (stepType != null ? stepType.hashCode() : 0)) * 31;
			String attemptId = this.activityAttemptId;
			result = (result + (attemptId != null ? attemptId.hashCode() : 0)) * 31;
			String stepAttemptId = this.activityStepAttemptId;
			result = (((result + (stepAttemptId != null ? stepAttemptId.hashCode() : 0)) * 31 + Long.hashCode(this.cumulativeDurationMs)) * 31
					+ Integer.hashCode(this.mediaDurationMs)) * 31;
			return result + (this.completionCriteriaMet ? 1 : 0);
		}

		public String toString() {
			return "ActivityStepAttemptPaused(activityStepIdentifierModel=" + this.getProfile() + ", activityStepType=" + this.activityStepType + ", activityAttemptId=" + this.activityAttemptId + ", activityStepAttemptId=" + this.activityStepAttemptId + ", cumulativeDurationMs=" + this.cumulativeDurationMs + ", mediaDurationMs=" + this.mediaDurationMs + ", completionCriteriaMet=" + this.completionCriteriaMet + ")";
		}

		/**
		 * Singleton serializer for the paused attempt. CalibrationActive and CalibrationPaused
		 * also use it to nest this state as their element 0.
		 */
		public static final class ActivityStepAttemptPausedSerializer implements GeneratedSerializer<TrackerState.ActivityStepAttemptPaused> {
			public static final TrackerState.ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer INSTANCE = new TrackerState.ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer();
			private static final SerialDescriptor descriptor;

			static {
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.ActivityStepAttemptPaused",
						INSTANCE, 7);
				pluginDescriptor.addElement("activityStepIdentifierModel", false);
				pluginDescriptor.addElement("activityStepType", false);
				pluginDescriptor.addElement("activityAttemptId", false);
				pluginDescriptor.addElement("activityStepAttemptId", false);
				pluginDescriptor.addElement("cumulativeDurationMs", false);
				// true marks only the media duration as optional in this descriptor.
				pluginDescriptor.addElement("mediaDurationMs", true);
				// false keeps completionCriteriaMet required here, in line with the unconditional
				// write and the constructor check for bit 64.
				pluginDescriptor.addElement("completionCriteriaMet", false);
				descriptor = pluginDescriptor;
			}

			private ActivityStepAttemptPausedSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * Seven child serializers in descriptor order. The step type entry repeats the same
			 * sealed list as the running state.
			 */
			public KSerializer<?>[] childSerializers() {
				return new KSerializer[]{
						ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE,
						new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
								Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
								new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}),
						StringSerializer.INSTANCE,
						StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE
				};
			}

			/**
			 * Reads seven elements either sequentially or by index. The bitmask built along the
			 * way lets the constructor reject a payload that lacks any required element, including
			 * the flag.
			 */
			public TrackerState.ActivityStepAttemptPaused deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				ActivityStepIdentifier activityStepIdentifierModel;
				ActivityStepType activityStepType;
				String activityAttemptId;
				String activityStepAttemptId;
				long cumulativeDurationMs;
				int mediaDurationMs;
				boolean completionCriteriaMet;
				int seen;
				if (!input.decodeSequentially()) {
					seen = 0;
					activityStepIdentifierModel = null;
					activityStepType = null;
					activityAttemptId = null;
					activityStepAttemptId = null;
					cumulativeDurationMs = 0L;
					mediaDurationMs = 0;
					completionCriteriaMet = false;

					// The labelled loop lets case -1 stop decoding from inside the switch.
					decoding:
					while(true) {
						int index = input.decodeElementIndex(desc);
						switch(index) {
							case -1:
								break decoding;
							case 0:
								activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, activityStepIdentifierModel);
								seen |= 1;
								continue;
							case 1:
								activityStepType = (ActivityStepType)input.decodeSerializableElement(desc, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
										Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
										new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), activityStepType);
								seen |= 2;
								continue;
							case 2:
								activityAttemptId = input.decodeStringElement(desc, 2);
								seen |= 4;
								continue;
							case 3:
								activityStepAttemptId = input.decodeStringElement(desc, 3);
								seen |= 8;
								continue;
							case 4:
								cumulativeDurationMs = input.decodeLongElement(desc, 4);
								seen |= 16;
								continue;
							case 5:
								mediaDurationMs = input.decodeIntElement(desc, 5);
								seen |= 32;
								continue;
							// Element 6 sets bit 64, the bit the constructor requires for
							// completionCriteriaMet.
							case 6:
								completionCriteriaMet = input.decodeBooleanElement(desc, 6);
								seen |= 64;
								continue;
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					// In the single pass all seven elements are read in order, with no previous
					// values.
					activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, null);
					activityStepType = (ActivityStepType)input.decodeSerializableElement(desc, 1, new SealedClassSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType",
							Reflection.getOrCreateKotlinClass(ActivityStepType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActivityStepType.Dialog.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedSpeaking.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ExtendedWriting.class), Reflection.getOrCreateKotlinClass(ActivityStepType.FillInTheBlank.class), Reflection.getOrCreateKotlinClass(ActivityStepType.MultipleChoice.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Explanation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Demonstration.class), Reflection.getOrCreateKotlinClass(ActivityStepType.DemonstrationMedia.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Document.class), Reflection.getOrCreateKotlinClass(ActivityStepType.ReadAloud.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Sequencing.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Matching.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Vocabulary.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Pronunciation.class), Reflection.getOrCreateKotlinClass(ActivityStepType.Writing.class)},
							new KSerializer[]{new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Dialog", ActivityStepType.Dialog.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedSpeaking", ActivityStepType.ExtendedSpeaking.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ExtendedWriting", ActivityStepType.ExtendedWriting.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.FillInTheBlank", ActivityStepType.FillInTheBlank.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.MultipleChoice", ActivityStepType.MultipleChoice.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Explanation", ActivityStepType.Explanation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Demonstration", ActivityStepType.Demonstration.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.DemonstrationMedia", ActivityStepType.DemonstrationMedia.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Document", ActivityStepType.Document.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.ReadAloud", ActivityStepType.ReadAloud.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Sequencing", ActivityStepType.Sequencing.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Matching", ActivityStepType.Matching.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Vocabulary", ActivityStepType.Vocabulary.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Pronunciation", ActivityStepType.Pronunciation.INSTANCE), new ObjectSerializer("com.galneno.gaia.progress.domain.model.description.ActivityStepType.Writing", ActivityStepType.Writing.INSTANCE)}), null);
					activityAttemptId = input.decodeStringElement(desc, 2);
					activityStepAttemptId = input.decodeStringElement(desc, 3);
					cumulativeDurationMs = input.decodeLongElement(desc, 4);
					mediaDurationMs = input.decodeIntElement(desc, 5);
					completionCriteriaMet = input.decodeBooleanElement(desc, 6);
					seen = Integer.MAX_VALUE;
				}

				input.endStructure(desc);
				// Construction fails here when a required bit is missing from seen. Otherwise it
				// yields the paused state with mediaDurationMs restored to 0 if it was absent.
				return new TrackerState.ActivityStepAttemptPaused(seen, activityStepIdentifierModel, activityStepType, activityAttemptId, activityStepAttemptId,
						cumulativeDurationMs, mediaDurationMs, completionCriteriaMet, (SerializationConstructorMarker)null);
			}

			public void serialize(Encoder encoder, TrackerState.ActivityStepAttemptPaused value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.ActivityStepAttemptPaused.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			public final KSerializer<TrackerState.ActivityStepAttemptPaused> serializer() { return TrackerState.ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE; }
		}
	}

	/**
	 * End state of a step attempt. It holds the step identifier and the activity attempt id, and
	 * attemptIdFor lets the next step reuse that attempt id when it belongs to the same activity.
	 */
	public static final class ActivityStepAttemptFinished extends TrackerState implements ProfileHolder {
		public static final TrackerState.ActivityStepAttemptFinished.Companion Companion = new TrackerState.ActivityStepAttemptFinished.Companion(null);
		private final ActivityStepIdentifier activityStepIdentifierModel;
		/**
		 * Identifier of the activity attempt that the finished step belonged to. It is carried
		 * over from the paused state by toFinished.
		 */
		private final String activityAttemptId;

		/**
		 * Both elements are required: bit 1 stands for the identifier and bit 2 for the attempt
		 * id.
		 */
		public ActivityStepAttemptFinished(int seen1, ActivityStepIdentifier activityStepIdentifierModel, String activityAttemptId, SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("activityStepIdentifierModel");
			}
			this.activityStepIdentifierModel = activityStepIdentifierModel;
			if ((seen1 & 2) == 0) {
				throw new MissingFieldException("activityAttemptId");
			}
			this.activityAttemptId = activityAttemptId;
		}

		/**
		 * Rejects null for both fields.
		 */
		public ActivityStepAttemptFinished(ActivityStepIdentifier activityStepIdentifierModel, String activityAttemptId) {
			super(null);
			Intrinsics.checkNotNullParameter(activityStepIdentifierModel, "activityStepIdentifierModel");
			Intrinsics.checkNotNullParameter(activityAttemptId, "activityAttemptId");
			this.activityStepIdentifierModel = activityStepIdentifierModel;
			this.activityAttemptId = activityAttemptId;
		}

		/**
		 * Writes the identifier as element 0 and the attempt id as element 1. Nothing else from
		 * the paused state is stored.
		 */
		public static final void write$Self(TrackerState.ActivityStepAttemptFinished self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeSerializableElement(serialDesc, 0, ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, self.getProfile());
			output.encodeStringElement(serialDesc, 1, self.activityAttemptId);
		}

		@Override
		public String getId() { return ProfileHolder.ProfileNames.getProfileName(this); }

		@Override
		public ActivityStepIdentifier getProfile() { return this.activityStepIdentifierModel; }

		/**
		 * Converts the stored step identifier to an activity identifier and compares it with the
		 * next one. On a match it returns the stored attempt id, otherwise null, which callers
		 * must handle.
		 */
		public final String attemptIdFor(ActivityIdentifier nextActivityIdentifier) {
			Intrinsics.checkNotNullParameter(nextActivityIdentifier, "nextActivityIdentifier");
			return Intrinsics.areEqual(this.getProfile().toActivityIdentifier(), nextActivityIdentifier) ? this.activityAttemptId : null;
		}

		/**
		 * Equal when both the step identifier and the attempt id match.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TrackerState.ActivityStepAttemptFinished)) {
				return false;
			} else {
				TrackerState.ActivityStepAttemptFinished otherState = (TrackerState.ActivityStepAttemptFinished)other;
				return Intrinsics.areEqual(this.getProfile(), otherState.getProfile()) && Intrinsics.areEqual(this.activityAttemptId, otherState.activityAttemptId);
			}
		}

		/**
		 * Hash of the identifier times 31 plus the hash of the attempt id, consistent with the
		 * two-field equals.
		 */
		public int hashCode() {
			ActivityStepIdentifier identifier = this.getProfile();
			int result = (identifier != null ? identifier.hashCode() : 0) * 31;
			String attemptId = this.activityAttemptId;
			return result + (attemptId != null ? attemptId.hashCode() : 0);
		}

		public String toString() { return "ActivityStepAttemptFinished(activityStepIdentifierModel=" + this.getProfile() + ", activityAttemptId=" + this.activityAttemptId + ")"; }

		/**
		 * Singleton serializer with two required elements.
		 */
		public static final class ActivityStepAttemptFinishedSerializer implements GeneratedSerializer<TrackerState.ActivityStepAttemptFinished> {
			public static final TrackerState.ActivityStepAttemptFinished.ActivityStepAttemptFinishedSerializer INSTANCE = new TrackerState.ActivityStepAttemptFinished.ActivityStepAttemptFinishedSerializer();
			private static final SerialDescriptor descriptor;

			static {
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.ActivityStepAttemptFinished",
						INSTANCE, 2);
				pluginDescriptor.addElement("activityStepIdentifierModel", false);
				// The second required element. Its index of 1 sets bit 2 in the deserializer.
				pluginDescriptor.addElement("activityAttemptId", false);
				descriptor = pluginDescriptor;
			}

			private ActivityStepAttemptFinishedSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * Child serializers in descriptor order: the step identifier, then a string.
			 */
			public KSerializer<?>[] childSerializers() { return new KSerializer[]{ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, StringSerializer.INSTANCE}; }

			/**
			 * Any index other than 0 or 1 is rejected. The bitmask must reach 3 for construction
			 * to succeed.
			 */
			public TrackerState.ActivityStepAttemptFinished deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				ActivityStepIdentifier activityStepIdentifierModel;
				String activityAttemptId;
				int seen;
				if (!input.decodeSequentially()) {
					seen = 0;
					activityStepIdentifierModel = null;
					activityAttemptId = null;

					while(true) {
						int index = input.decodeElementIndex(desc);
						if (index == -1) {
							break;
						}

						switch(index) {
							case 0:
								activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0,
										ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, activityStepIdentifierModel);
								seen |= 1;
								break;
							case 1:
								// A repeated attempt id key overwrites the earlier value.
								activityAttemptId = input.decodeStringElement(desc, 1);
								seen |= 2;
								break;
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					activityStepIdentifierModel = (ActivityStepIdentifier)input.decodeSerializableElement(desc, 0,
							ActivityStepIdentifier.ActivityStepIdentifierSerializer.INSTANCE, null);
					activityAttemptId = input.decodeStringElement(desc, 1);
					seen = Integer.MAX_VALUE;
				}

				input.endStructure(desc);
				return new TrackerState.ActivityStepAttemptFinished(seen, activityStepIdentifierModel, activityAttemptId, (SerializationConstructorMarker)null);
			}

			public void serialize(Encoder encoder, TrackerState.ActivityStepAttemptFinished value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.ActivityStepAttemptFinished.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			public final KSerializer<TrackerState.ActivityStepAttemptFinished> serializer() { return TrackerState.ActivityStepAttemptFinished.ActivityStepAttemptFinishedSerializer.INSTANCE; }
		}
	}

	/**
	 * Running calibration stretch layered on a paused attempt. Its cumulativeDurationMs and
	 * startTimeMs track calibration time only, while the wrapped ActivityStepAttemptPaused keeps
	 * the attempt's own values. The profile and the id come from that wrapped attempt.
	 */
	public static final class CalibrationActive extends TrackerState implements AccountComponentProvider, ProfileHolder {
		public static final TrackerState.CalibrationActive.Companion Companion = new TrackerState.CalibrationActive.Companion(null);
		/**
		 * The paused attempt being calibrated. It is passed through unchanged into
		 * CalibrationPaused by pauseAt.
		 */
		private final ActivityStepAttemptPaused activityStepAttemptPaused;
		/**
		 * Calibration time from earlier stretches. It is 0 when started from a paused attempt and
		 * the saved total when started from CalibrationPaused.
		 */
		private final long cumulativeDurationMs;
		private final long startTimeMs;

		/**
		 * Bits 1, 2 and 4 stand for the three required elements. Example: seen 3 lacks bit 4 and
		 * throws for startTimeMs.
		 */
		public CalibrationActive(int seen1, ActivityStepAttemptPaused activityStepAttemptPaused, long cumulativeDurationMs, long startTimeMs,
								 SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("activityStepAttemptPaused");
			}
			this.activityStepAttemptPaused = activityStepAttemptPaused;
			if ((seen1 & 2) == 0) {
				throw new MissingFieldException("cumulativeDurationMs");
			}
			this.cumulativeDurationMs = cumulativeDurationMs;
			if ((seen1 & 4) == 0) {
				throw new MissingFieldException("startTimeMs");
			}
			this.startTimeMs = startTimeMs;
		}

		/**
		 * No checks on the two longs. startCalibration passes 0 for the accumulated time, and
		 * CalibrationPaused.startCalibrationAt passes its saved total.
		 */
		public CalibrationActive(ActivityStepAttemptPaused activityStepAttemptPaused, long cumulativeDurationMs, long startTimeMs) {
			super(null);
			Intrinsics.checkNotNullParameter(activityStepAttemptPaused, "activityStepAttemptPaused");
			this.activityStepAttemptPaused = activityStepAttemptPaused;
			this.cumulativeDurationMs = cumulativeDurationMs;
			this.startTimeMs = startTimeMs;
		}

		/**
		 * The wrapped paused attempt is nested as element 0 with its own serializer, so its
		 * layout, including its required completionCriteriaMet, applies inside this one.
		 */
		public static final void write$Self(TrackerState.CalibrationActive self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeSerializableElement(serialDesc, 0, ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, self.getAccountComponent());
			output.encodeLongElement(serialDesc, 1, self.cumulativeDurationMs);
			output.encodeLongElement(serialDesc, 2, self.startTimeMs);
		}

		@Override
		public String getId() { return ProfileHolder.ProfileNames.getProfileName(this); }

		/**
		 * Returns the wrapped paused attempt. getProfile, write$Self, equals and toString all go
		 * through this accessor.
		 */
		@Override
		public TrackerState.ActivityStepAttemptPaused getAccountComponent() { return this.activityStepAttemptPaused; }

		/**
		 * Delegates to the wrapped attempt, so the calibration state reports the same step as the
		 * attempt it wraps.
		 */
		@Override
		public ActivityStepIdentifier getProfile() { return this.getAccountComponent().getProfile(); }

		/**
		 * Same arithmetic as the running attempt's pauseAt, but applied to calibration time only.
		 * Example: cumulative 0, start 50000 and pausedAt 54000 give a CalibrationPaused holding
		 * 4000, and the wrapped attempt passes through untouched.
		 */
		public final TrackerState.CalibrationPaused pauseAt(Long pausedAt) {
			ActivityStepAttemptPaused attemptPaused = this.getAccountComponent();
			long totalDurationMs;
			// A null pausedAt keeps the earlier calibration total and discards the current
			// stretch.
			if (pausedAt != null) {
				long pausedAtMs = pausedAt;
				totalDurationMs = this.cumulativeDurationMs + TrackerState.Companion.clampedDifference(this.startTimeMs, pausedAtMs);
			} else {
				totalDurationMs = this.cumulativeDurationMs;
			}

			return new TrackerState.CalibrationPaused(attemptPaused, totalDurationMs);
		}

		/**
		 * Includes the whole wrapped attempt, so calibration states over different attempts are
		 * unequal even when their times match.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TrackerState.CalibrationActive)) {
				return false;
			} else {
				TrackerState.CalibrationActive otherState = (TrackerState.CalibrationActive)other;
				return Intrinsics.areEqual(this.getAccountComponent(), otherState.getAccountComponent()) && this.cumulativeDurationMs == otherState.cumulativeDurationMs && this.startTimeMs == otherState.startTimeMs;
			}
		}

		/**
		 * Combines the wrapped attempt's hash with both longs, multiplying by 31 at each step,
		 * matching the three fields compared in equals.
		 */
		public int hashCode() {
			ActivityStepAttemptPaused attemptPaused = this.getAccountComponent();
			return ((attemptPaused != null ? attemptPaused.hashCode() : 0) * 31 + Long.hashCode(this.cumulativeDurationMs)) * 31 + Long.hashCode(this.startTimeMs);
		}

		public String toString() {
			return "CalibrationActive(activityStepAttemptPaused=" + this.getAccountComponent() + ", cumulativeDurationMs=" + this.cumulativeDurationMs + ", startTimeMs=" + this.startTimeMs + ")";
		}

		/**
		 * Singleton serializer for the running calibration state, with one nested element and two
		 * longs.
		 */
		public static final class CalibrationActiveSerializer implements GeneratedSerializer<TrackerState.CalibrationActive> {
			public static final TrackerState.CalibrationActive.CalibrationActiveSerializer INSTANCE = new TrackerState.CalibrationActive.CalibrationActiveSerializer();
			private static final SerialDescriptor descriptor;

			static {
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.CalibrationActive",
						INSTANCE, 3);
				pluginDescriptor.addElement("activityStepAttemptPaused", false);
				pluginDescriptor.addElement("cumulativeDurationMs", false);
				pluginDescriptor.addElement("startTimeMs", false);
				descriptor = pluginDescriptor;
			}

			private CalibrationActiveSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * Element 0 uses the paused attempt's own serializer, followed by two longs, in
			 * descriptor order.
			 */
			public KSerializer<?>[] childSerializers() { return new KSerializer[]{ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE}; }

			/**
			 * The two decode paths match the other deserializers. Here the sequential check is
			 * read before the locals are set, which does not change the result.
			 */
			public TrackerState.CalibrationActive deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				boolean sequential = input.decodeSequentially();
				// Starts as null on both paths, so the first occurrence of element 0 in the loop
				// is decoded with no previous value.
				ActivityStepAttemptPaused attemptPaused = null;
				int seen;
				long cumulativeDurationMs;
				long startTimeMs;
				if (!sequential) {
					cumulativeDurationMs = 0L;
					seen = 0;
					startTimeMs = 0L;

					while(true) {
						int index = input.decodeElementIndex(desc);
						if (index == -1) {
							break;
						}

						switch(index) {
							case 0:
								attemptPaused = (ActivityStepAttemptPaused)input.decodeSerializableElement(desc, 0,
										ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, attemptPaused);
								seen |= 1;
								break;
							case 1:
								cumulativeDurationMs = input.decodeLongElement(desc, 1);
								seen |= 2;
								break;
							case 2:
								startTimeMs = input.decodeLongElement(desc, 2);
								seen |= 4;
								break;
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					attemptPaused = (ActivityStepAttemptPaused)input.decodeSerializableElement(desc, 0,
							ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, null);
					cumulativeDurationMs = input.decodeLongElement(desc, 1);
					startTimeMs = input.decodeLongElement(desc, 2);
					// Marks every bit as seen, since the single pass has read all three elements.
					seen = Integer.MAX_VALUE;
				}

				input.endStructure(desc);
				return new TrackerState.CalibrationActive(seen, attemptPaused, cumulativeDurationMs, startTimeMs, (SerializationConstructorMarker)null);
			}

			public void serialize(Encoder encoder, TrackerState.CalibrationActive value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.CalibrationActive.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			public final KSerializer<TrackerState.CalibrationActive> serializer() { return TrackerState.CalibrationActive.CalibrationActiveSerializer.INSTANCE; }
		}
	}

	/**
	 * Stopped calibration. It keeps the wrapped paused attempt and the calibration time so far,
	 * and startCalibrationAt opens a new running stretch that continues that total.
	 */
	public static final class CalibrationPaused extends TrackerState implements AccountComponentProvider, ProfileHolder {
		public static final TrackerState.CalibrationPaused.Companion Companion = new TrackerState.CalibrationPaused.Companion(null);
		private final ActivityStepAttemptPaused activityStepAttemptPaused;
		/**
		 * Calibration total up to this pause. It is carried into the next CalibrationActive
		 * unchanged.
		 */
		private final long cumulativeDurationMs;

		/**
		 * Both elements are required: bit 1 stands for the wrapped attempt and bit 2 for the
		 * total.
		 */
		public CalibrationPaused(int seen1, ActivityStepAttemptPaused activityStepAttemptPaused, long cumulativeDurationMs,
								 SerializationConstructorMarker serializationConstructorMarker) {
			super(seen1, null);
			if ((seen1 & 1) == 0) {
				throw new MissingFieldException("activityStepAttemptPaused");
			}
			this.activityStepAttemptPaused = activityStepAttemptPaused;
			if ((seen1 & 2) == 0) {
				throw new MissingFieldException("cumulativeDurationMs");
			}
			this.cumulativeDurationMs = cumulativeDurationMs;
		}

		/**
		 * Rejects a null wrapped attempt and stores the total as given.
		 */
		public CalibrationPaused(ActivityStepAttemptPaused activityStepAttemptPaused, long cumulativeDurationMs) {
			super(null);
			Intrinsics.checkNotNullParameter(activityStepAttemptPaused, "activityStepAttemptPaused");
			this.activityStepAttemptPaused = activityStepAttemptPaused;
			this.cumulativeDurationMs = cumulativeDurationMs;
		}

		/**
		 * Nests the wrapped attempt as element 0 and writes the total as element 1.
		 */
		public static final void write$Self(TrackerState.CalibrationPaused self, CompositeEncoder output, SerialDescriptor serialDesc) {
			Intrinsics.checkNotNullParameter(self, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			TrackerState.write$Self(self, output, serialDesc);
			output.encodeSerializableElement(serialDesc, 0, ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, self.getAccountComponent());
			output.encodeLongElement(serialDesc, 1, self.cumulativeDurationMs);
		}

		@Override
		public String getId() { return ProfileHolder.ProfileNames.getProfileName(this); }

		@Override
		public TrackerState.ActivityStepAttemptPaused getAccountComponent() { return this.activityStepAttemptPaused; }

		@Override
		public ActivityStepIdentifier getProfile() { return this.getAccountComponent().getProfile(); }

		/**
		 * Continues calibration from the saved total. Example: a CalibrationPaused holding 4000,
		 * then startCalibrationAt(60000) and pauseAt(61000), gives 5000.
		 */
		public final TrackerState.CalibrationActive startCalibrationAt(long startTimeMs) {
			return new TrackerState.CalibrationActive(this.getAccountComponent(), this.cumulativeDurationMs, startTimeMs);
		}

		/**
		 * Equal when the wrapped attempts are equal and the totals match.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TrackerState.CalibrationPaused)) {
				return false;
			} else {
				TrackerState.CalibrationPaused otherState = (TrackerState.CalibrationPaused)other;
				return Intrinsics.areEqual(this.getAccountComponent(), otherState.getAccountComponent()) && this.cumulativeDurationMs == otherState.cumulativeDurationMs;
			}
		}

		/**
		 * Hash of the wrapped attempt times 31 plus Long.hashCode of the total, consistent with
		 * equals.
		 */
		public int hashCode() {
			ActivityStepAttemptPaused attemptPaused = this.getAccountComponent();
			return (attemptPaused != null ? attemptPaused.hashCode() : 0) * 31 + Long.hashCode(this.cumulativeDurationMs);
		}

		public String toString() {
			return "CalibrationPaused(activityStepAttemptPaused=" + this.getAccountComponent() + ", cumulativeDurationMs=" + this.cumulativeDurationMs + ")";
		}

		/**
		 * Singleton serializer for the paused calibration state.
		 */
		public static final class CalibrationPausedSerializer implements GeneratedSerializer<TrackerState.CalibrationPaused> {
			public static final TrackerState.CalibrationPaused.CalibrationPausedSerializer INSTANCE = new TrackerState.CalibrationPaused.CalibrationPausedSerializer();
			private static final SerialDescriptor descriptor;

			static {
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.tracker.TrackerState.CalibrationPaused",
						INSTANCE, 2);
				pluginDescriptor.addElement("activityStepAttemptPaused", false);
				pluginDescriptor.addElement("cumulativeDurationMs", false);
				descriptor = pluginDescriptor;
			}

			private CalibrationPausedSerializer() {}

			public SerialDescriptor getDescriptor() { return descriptor; }

			public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

			/**
			 * Child serializers in descriptor order: the nested paused attempt, then a long.
			 */
			public KSerializer<?>[] childSerializers() { return new KSerializer[]{ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, LongSerializer.INSTANCE}; }

			/**
			 * Reads the two required elements by either path. A missing one makes the constructor
			 * throw.
			 */
			public TrackerState.CalibrationPaused deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor desc = getDescriptor();
				CompositeDecoder input = decoder.beginStructure(desc);
				ActivityStepAttemptPaused activityStepAttemptPaused;
				long cumulativeDurationMs;
				int seen;
				if (!input.decodeSequentially()) {
					cumulativeDurationMs = 0L;
					activityStepAttemptPaused = null;
					seen = 0;

					while(true) {
						int index = input.decodeElementIndex(desc);
						if (index == -1) {
							break;
						}

						switch(index) {
							case 0:
								// Passes the wrapped attempt decoded so far back to the decoder as
								// the previous value.
								activityStepAttemptPaused = (ActivityStepAttemptPaused)input.decodeSerializableElement(desc, 0,
										ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, activityStepAttemptPaused);
								seen |= 1;
								break;
							case 1:
								cumulativeDurationMs = input.decodeLongElement(desc, 1);
								seen |= 2;
								break;
							default:
								throw new UnknownFieldException(index);
						}
					}
				} else {
					activityStepAttemptPaused = (ActivityStepAttemptPaused)input.decodeSerializableElement(desc, 0,
							ActivityStepAttemptPaused.ActivityStepAttemptPausedSerializer.INSTANCE, null);
					cumulativeDurationMs = input.decodeLongElement(desc, 1);
					// The single pass reads both elements and marks every bit as seen.
					seen = Integer.MAX_VALUE;
				}

				input.endStructure(desc);
				return new TrackerState.CalibrationPaused(seen, activityStepAttemptPaused, cumulativeDurationMs, (SerializationConstructorMarker)null);
			}

			public void serialize(Encoder encoder, TrackerState.CalibrationPaused value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor desc = getDescriptor();
				CompositeEncoder output = encoder.beginStructure(desc);
				TrackerState.CalibrationPaused.write$Self(value, output, desc);
				output.endStructure(desc);
			}
		}

		public static final class Companion {
			private Companion() {}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			/**
			 * Returns the shared singleton, the same instance other code can pass to a format
			 * directly.
			 */
			public final KSerializer<TrackerState.CalibrationPaused> serializer() { return TrackerState.CalibrationPaused.CalibrationPausedSerializer.INSTANCE; }
		}
	}

	/**
	 * Base step that every subclass write$Self calls first. After its null checks it writes
	 * nothing, because TrackerState has no serialized fields, so the subclass element indices
	 * start at 0.
	 */
	public static final void write$Self(TrackerState self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
	}
}
