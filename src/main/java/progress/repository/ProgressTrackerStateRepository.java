/*
 * Persists a user's progress tracker data in a key-value Settings store: the current state, the
 * last finished attempt, a start timestamp and the cumulative overhead time, each under a key
 * prefixed with the user id. The shared codec turns states into strings in two steps. Each subtype
 * is encoded to JSON with its own serializer, and that text is wrapped with a type tag in a second
 * JSON object, so decoding can read the tag first and pick the matching serializer. Missing keys
 * read as null or 0, saving null removes the key, and a decode failure yields null instead of an
 * exception.
 */
package progress.repository;

import app.account.TrackerState;

import app.progress6.ProgressConfigurationModel;

import com.russhwolf.settings.Settings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class ProgressTrackerStateRepository implements TrackerStateStore {
    /**
     * The codec holds no state, so one instance serves every repository. The null argument only
     * selects the public constructor.
     */
    public static final TrackerStateCodec CODEC = new TrackerStateCodec(null);
    private final String cumulativeOverheadKey;
    private final String lastFinishedStateKey;
    private final Json json;
    private final Settings settings;
    private final String stateStartTimeKey;
    private final String trackerStateKey;

    public ProgressTrackerStateRepository(ProgressConfigurationModel progressConfigurationModel, Json json, Settings settings) {
        this.json = json;
        this.settings = settings;
        // Key names are computed once from the user id. For user id "u1" they are
        // "u1_trackerState", "u1_trackerLastFinishedState", "u1_stateStartTime" and
        // "u1_cumulativeOverheadUsageTime", which keeps each user's values under separate keys.
        this.trackerStateKey = progressConfigurationModel.getUserId() + "_trackerState";
        this.lastFinishedStateKey = progressConfigurationModel.getUserId() + "_trackerLastFinishedState";
        this.stateStartTimeKey = progressConfigurationModel.getUserId() + "_stateStartTime";
        this.cumulativeOverheadKey = progressConfigurationModel.getUserId() + "_cumulativeOverheadUsageTime";
    }

    @Override // progress.repository.TrackerStateStore
    public long getOverheadTime() {
        // A missing value reads as 0, so a user with nothing stored starts with no accumulated
        // overhead.
        Long value = this.settings.getLongOrNull(this.cumulativeOverheadKey);
        return value == null ? 0 : value.longValue();
    }

    @Override // progress.repository.TrackerStateStore
    public TrackerState getState() {
        TrackerState trackerState;
        String encoded = this.settings.getStringOrNull(this.trackerStateKey);
        // No stored string means no saved state. A stored string that fails to decode, or that
        // carries an unknown tag, also gives null through the codec.
        if (encoded == null) {
            trackerState = null;
        } else {
            trackerState = CODEC.decodeTrackerState(this.json, encoded);
        }
        return trackerState;
    }

    @Override // progress.repository.TrackerStateStore
    public long getLastTimestamp() {
        // Returns 0 when no timestamp was saved, and callers cannot tell that apart from a saved
        // 0.
        Long value = this.settings.getLongOrNull(this.stateStartTimeKey);
        return value == null ? 0 : value.longValue();
    }

    @Override // progress.repository.TrackerStateStore
    public TrackerState.ActivityStepAttemptFinished getLastAttempt() {
        TrackerState decodeTrackerState;
        TrackerState trackerState;
        TrackerState.ActivityStepAttemptFinished activityStepAttemptFinished;
        TrackerState.ActivityStepAttemptFinished finishedState = null;
        // The last attempt is kept under its own key, apart from the current state, so saving a
        // new current state leaves it untouched.
        String encoded = this.settings.getStringOrNull(this.lastFinishedStateKey);
        if (encoded == null) {
            decodeTrackerState = null;
        } else {
            decodeTrackerState = CODEC.decodeTrackerState(this.json, encoded);
        }
        // The decoded value is narrowed step by step and only an ActivityStepAttemptFinished gets
        // through. A different subtype stored under this key, a decode failure or a missing key
        // all return null.
        if (decodeTrackerState instanceof TrackerState) {
            trackerState = decodeTrackerState;
        } else {
            trackerState = null;
        }
        if (trackerState instanceof TrackerState.ActivityStepAttemptFinished) {
            activityStepAttemptFinished = (TrackerState.ActivityStepAttemptFinished) trackerState;
        } else {
            activityStepAttemptFinished = null;
        }
        if (activityStepAttemptFinished instanceof TrackerState.ActivityStepAttemptFinished) {
            finishedState = activityStepAttemptFinished;
        }
        return finishedState;
    }

    @Override // progress.repository.TrackerStateStore
    public void saveState(TrackerState trackerState) {
        // Null clears the key instead of storing a marker, so a later getState returns null.
        if (trackerState != null) {
            this.settings.putString(this.trackerStateKey, CODEC.encodeTrackerState(this.json, trackerState));
            return;
        }
        this.settings.remove(this.trackerStateKey);
    }

    @Override // progress.repository.TrackerStateStore
    public void saveLastTimestamp(long time) {
        // Stored as a plain long and read back unchanged by getLastTimestamp.
        this.settings.putLong(this.stateStartTimeKey, time);
    }

    @Override // progress.repository.TrackerStateStore
    public void saveLastAttempt(TrackerState.ActivityStepAttemptFinished activityStepAttemptFinished) {
        // Same null rule as saveState: a null attempt removes the stored one.
        if (activityStepAttemptFinished != null) {
            this.settings.putString(this.lastFinishedStateKey, CODEC.encodeTrackerState(this.json, activityStepAttemptFinished));
        } else {
            this.settings.remove(this.lastFinishedStateKey);
        }
    }

    @Override // progress.repository.TrackerStateStore
    public void saveOverheadTime(long time) {
        // Stores the total exactly as given. Nothing here adds it to the old value, so any
        // accumulation happens before this call.
        this.settings.putLong(this.cumulativeOverheadKey, time);
    }

    // Stores the state's type name next to its JSON so the right serializer can be picked when decoding.
    private static final class TrackerStateWrapper {
        /**
         * Gives the codec access to the wrapper's serializer.
         */
        public static final Companion Companion = new Companion(null);
        private final String className;
        private final String data;

        /**
         * Called from deserialize. seenFields is a bitmask, with 1 for className and 2 for data. A
         * missing bit throws MissingFieldException naming that field, e.g. seenFields 1 fails on
         * data.
         */
        public TrackerStateWrapper(int seenFields, String className, String data, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seenFields & 1) == 0) {
                throw new MissingFieldException("className");
            }
            this.className = className;
            if ((seenFields & 2) == 0) {
                throw new MissingFieldException("data");
            }
            this.data = data;
        }

        public TrackerStateWrapper(String className, String data) {
            this.className = className;
            this.data = data;
        }

        /**
         * Writes both fields every time, as string elements 0 and 1, matching the element order in
         * the descriptor.
         */
        public static final void writeSelf(TrackerStateWrapper self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.className);
            output.encodeStringElement(serialDesc, 1, self.data);
        }

        public final String getClassName() {
            return this.className;
        }

        public final String getData() {
            return this.data;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<TrackerStateWrapper> serializer() {
                return TrackerStateWrapperSerializer.INSTANCE;
            }
        }

        /**
         * kotlinx.serialization serializer for the wrapper, describing a structure of two required
         * string elements.
         */
        public static final class TrackerStateWrapperSerializer implements GeneratedSerializer<TrackerStateWrapper> {
            public static final TrackerStateWrapperSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private TrackerStateWrapperSerializer() {
            }

            static {
                // The descriptor holds exactly two non-optional elements. Its indices 0 and 1 must
                // stay aligned with writeSelf and deserialize.
                TrackerStateWrapperSerializer trackerStateWrapperSerializer = new TrackerStateWrapperSerializer();
                INSTANCE = trackerStateWrapperSerializer;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.data.repository.ProgressTrackerStateRepositoryImpl.TrackerStateWrapper", trackerStateWrapperSerializer, 2);
                pluginDescriptor.addElement("className", false);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            public KSerializer<?>[] childSerializers() {
                // Both elements are plain strings, listed in element order.
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Both the in-order path and the free-order path end in the constructor, which checks
             * that both fields were present.
             */
            public TrackerStateWrapper deserialize(Decoder decoder) {
                int seenFields;
                String data;
                String className;
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // When the decoder reads elements in order, both are read directly and every bit
                // of seenFields is set, so the constructor's checks pass.
                if (beginStructure.decodeSequentially()) {
                    className = beginStructure.decodeStringElement(serialDescriptor, 0);
                    data = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenFields = Integer.MAX_VALUE;
                } else {
                    seenFields = 0;
                    className = null;
                    data = null;
                    while (true) {
                        // Otherwise elements may arrive in any order or be absent. -1 ends the
                        // structure, and each read records its bit so that an absent field fails
                        // in the constructor.
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            break;
                        } else if (decodeElementIndex == 0) {
                            className = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                        } else if (decodeElementIndex == 1) {
                            data = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                        } else {
                            // Any index beyond the two declared elements is rejected.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                return new TrackerStateWrapper(seenFields, className, data, null);
            }

            public void serialize(Encoder encoder, TrackerStateWrapper trackerStateWrapper) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                TrackerStateWrapper.writeSelf(trackerStateWrapper, beginStructure, serialDescriptor);
                beginStructure.endStructure(serialDescriptor);
            }
        }
    }

    /**
     * Converts TrackerState values to and from the two-level JSON string stored in Settings.
     */
    public static final class TrackerStateCodec {
        private TrackerStateCodec() {
        }

        public TrackerStateCodec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String encodeTrackerState(Json json, TrackerState trackerState) {
            TrackerStateWrapper trackerStateWrapper;
            // Idle carries no data, so it is tagged "Initialized" with empty data. It decodes back
            // to the singleton without reading the data.
            if (trackerState instanceof TrackerState.Idle) {
                trackerStateWrapper = new TrackerStateWrapper("Initialized", "");
            } else if (trackerState instanceof TrackerState.CourseActive) {
                // Each other subtype is first encoded with its own serializer. That JSON text
                // becomes the wrapper's data string and is escaped inside the outer JSON.
                trackerStateWrapper = new TrackerStateWrapper("CourseActive", json.encodeToString(TrackerState.CourseActive.Companion.serializer(), (TrackerState.CourseActive) trackerState));
            } else if (trackerState instanceof TrackerState.SequenceActive) {
                trackerStateWrapper = new TrackerStateWrapper("SequenceActive", json.encodeToString(TrackerState.SequenceActive.Companion.serializer(), (TrackerState.SequenceActive) trackerState));
            } else if (trackerState instanceof TrackerState.ActivityStepReview) {
                trackerStateWrapper = new TrackerStateWrapper("ActivityStepReview", json.encodeToString(TrackerState.ActivityStepReview.Companion.serializer(), (TrackerState.ActivityStepReview) trackerState));
            } else if (trackerState instanceof TrackerState.ActivityStepAttemptActive) {
                trackerStateWrapper = new TrackerStateWrapper("ActivityStepAttemptActive", json.encodeToString(TrackerState.ActivityStepAttemptActive.Companion.serializer(), (TrackerState.ActivityStepAttemptActive) trackerState));
            } else if (trackerState instanceof TrackerState.ActivityStepAttemptPaused) {
                trackerStateWrapper = new TrackerStateWrapper("ActivityStepAttemptPaused", json.encodeToString(TrackerState.ActivityStepAttemptPaused.Companion.serializer(), (TrackerState.ActivityStepAttemptPaused) trackerState));
            } else if (trackerState instanceof TrackerState.ActivityStepAttemptFinished) {
                trackerStateWrapper = new TrackerStateWrapper("ActivityStepAttemptFinished", json.encodeToString(TrackerState.ActivityStepAttemptFinished.Companion.serializer(), (TrackerState.ActivityStepAttemptFinished) trackerState));
            } else if (trackerState instanceof TrackerState.CalibrationActive) {
                trackerStateWrapper = new TrackerStateWrapper("CalibrationActive", json.encodeToString(TrackerState.CalibrationActive.Companion.serializer(), (TrackerState.CalibrationActive) trackerState));
            } else if (trackerState instanceof TrackerState.CalibrationPaused) {
                trackerStateWrapper = new TrackerStateWrapper("CalibrationPaused", json.encodeToString(TrackerState.CalibrationPaused.Companion.serializer(), (TrackerState.CalibrationPaused) trackerState));
            } else {
                // A TrackerState subtype with no branch here cannot be stored. Adding a subtype
                // needs a branch here and a matching tag in decodeTrackerState.
                throw new NoWhenBranchMatchedException();
            }
            // The tag strings written above are the stored format, and changing one makes states
            // saved earlier decode as null.
            return json.encodeToString(TrackerStateWrapper.Companion.serializer(), trackerStateWrapper);
        }

        public final TrackerState decodeTrackerState(Json json, String trackerStateString) {
            KSerializer kSerializer;
            TrackerState trackerState;
            try {
                // Malformed outer JSON, a missing wrapper field or bad inner data all throw inside
                // this try and end as a null result.
                TrackerStateWrapper trackerStateWrapper = (TrackerStateWrapper) json.decodeFromString(TrackerStateWrapper.Companion.serializer(), trackerStateString);
                String className = trackerStateWrapper.getClassName();
                // The tag picks the serializer, e.g. tag "CourseActive" decodes data with the
                // CourseActive serializer. "Initialized" returns Idle directly.
                switch (className) {
                    case "Initialized":
                        return TrackerState.Idle.INSTANCE;
                    case "ActivityStepAttemptFinished":
                        kSerializer = TrackerState.ActivityStepAttemptFinished.Companion.serializer();
                        break;
                    case "CalibrationActive":
                        kSerializer = TrackerState.CalibrationActive.Companion.serializer();
                        break;
                    case "ActivityStepReview":
                        kSerializer = TrackerState.ActivityStepReview.Companion.serializer();
                        break;
                    case "CalibrationPaused":
                        kSerializer = TrackerState.CalibrationPaused.Companion.serializer();
                        break;
                    case "CourseActive":
                        kSerializer = TrackerState.CourseActive.Companion.serializer();
                        break;
                    case "ActivityStepAttemptActive":
                        kSerializer = TrackerState.ActivityStepAttemptActive.Companion.serializer();
                        break;
                    case "ActivityStepAttemptPaused":
                        kSerializer = TrackerState.ActivityStepAttemptPaused.Companion.serializer();
                        break;
                    case "SequenceActive":
                        kSerializer = TrackerState.SequenceActive.Companion.serializer();
                        break;
                    default:
                        // An unknown tag gives null rather than an error.
                        return null;
                }
                // The data string is decoded as its own JSON document with the chosen serializer.
                trackerState = (TrackerState) json.decodeFromString(kSerializer, trackerStateWrapper.getData());
                return trackerState;
            } catch (Exception e) {
                trackerState = null;
            }
            return trackerState;
        }
    }
}
