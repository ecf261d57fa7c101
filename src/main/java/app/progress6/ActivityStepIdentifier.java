/*
 * Immutable identifier for one activity step, optionally narrowed to a sub-step, made of the four
 * activity fields plus a step id and a nullable sub-step id. It converts back to an
 * ActivityIdentifier by dropping the step fields. It is serializable through
 * kotlinx.serialization: the nested serializer's descriptor, write, childSerializers, deserialize
 * and the seen-mask constructor all rely on the same element order 0 to 5. Adding, removing or
 * reordering a field means changing every one of them together.
 */
package app.progress6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStepIdentifier {
   private final String courseId;
   private final String sequenceId;
   private final int sequenceVersion;
   private final String activityId;
   private final String activityStepId;
   private final String activitySubStepId;
   public static final ActivityStepIdentifier.Companion Companion = new ActivityStepIdentifier.Companion((DefaultConstructorMarker)null);

   /**
    * courseId, sequenceId, activityId and activityStepId must be non-null; activitySubStepId may
    * be null.
    */
   public ActivityStepIdentifier(String courseId, String sequenceId, int sequenceVersion, String activityId, String activityStepId, String activitySubStepId) {
      Intrinsics.checkNotNullParameter(courseId, "courseId");
      Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
      Intrinsics.checkNotNullParameter(activityId, "activityId");
      Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
      this.courseId = courseId;
      this.sequenceId = sequenceId;
      this.sequenceVersion = sequenceVersion;
      this.activityId = activityId;
      this.activityStepId = activityStepId;
      this.activitySubStepId = activitySubStepId;
   }

   /**
    * Inverse of ActivityIdentifier.withActivityStep: the step and sub-step are dropped, so two
    * steps of the same activity yield equal ActivityIdentifiers.
    */
   public final ActivityIdentifier toActivityIdentifier() {
      return new ActivityIdentifier(this.courseId, this.sequenceId, this.sequenceVersion, this.activityId);
   }

   public final String getActivityId() {
      return this.activityId;
   }

   public final String getActivityStepId() {
      return this.activityStepId;
   }

   public final String getActivitySubStepId() {
      return this.activitySubStepId;
   }

   public final String getCourseId() {
      return this.courseId;
   }

   /**
    * Compares all six fields; Intrinsics.areEqual treats two null sub-step ids as equal, so
    * step-level identifiers without a sub-step still match each other.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActivityStepIdentifier) {
            ActivityStepIdentifier that = (ActivityStepIdentifier)other;
            if (Intrinsics.areEqual(this.courseId, that.courseId) && Intrinsics.areEqual(this.sequenceId, that.sequenceId)) {
               if (this.sequenceVersion == that.sequenceVersion && Intrinsics.areEqual(this.activityId, that.activityId)) {
                  if (Intrinsics.areEqual(this.activityStepId, that.activityStepId) && Intrinsics.areEqual(this.activitySubStepId, that.activitySubStepId)) {
                     return true;
                  }

                  return false;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getSequenceId() {
      return this.sequenceId;
   }

   public final int getSequenceVersion() {
      return this.sequenceVersion;
   }

   /**
    * Same 31-multiplier fold as ActivityIdentifier, extended with the step and sub-step ids; a
    * null sub-step contributes 0.
    */
   public int hashCode() {
      String courseId = this.courseId;
      int result = (courseId != null ? courseId.hashCode() : 0) * 31;
      String sequenceId = this.sequenceId;
      result = ((result + (sequenceId != null ? sequenceId.hashCode() : 0)) * 31 + Integer.hashCode(this.sequenceVersion)) * 31;
      String activityId = this.activityId;
      result = (result + (activityId != null ? activityId.hashCode() : 0)) * 31;
      String activityStepId = this.activityStepId;
      result = (result + (activityStepId != null ? activityStepId.hashCode() : 0)) * 31;
      String activitySubStepId = this.activitySubStepId;
      return result + (activitySubStepId != null ? activitySubStepId.hashCode() : 0);
   }

   public String toString() {
      return "ActivityStepIdentifierModel(courseId=" + this.courseId + ", sequenceId=" + this.sequenceId + ", sequenceVersion=" + this.sequenceVersion + ", activityId=" + this.activityId + ", activityStepId=" + this.activityStepId + ", activitySubStepId=" + this.activitySubStepId + ")";
   }

   /**
    * Writes elements at indices 0 to 5 in the order the descriptor declares them. The sub-step
    * goes through encodeNullableSerializableElement, so a null is written as an explicit null
    * value rather than left out.
    */
   public static final void write(ActivityStepIdentifier self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      output.encodeStringElement(serialDesc, 0, self.courseId);
      output.encodeStringElement(serialDesc, 1, self.sequenceId);
      output.encodeIntElement(serialDesc, 2, self.sequenceVersion);
      output.encodeStringElement(serialDesc, 3, self.activityId);
      output.encodeStringElement(serialDesc, 4, self.activityStepId);
      output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.activitySubStepId);
   }

   // Deserialization constructor; each bit of seen1 marks a field that was present in the input.
   public ActivityStepIdentifier(int seen1, String courseId, String sequenceId, int sequenceVersion, String activityId, String activityStepId, String activitySubStepId, SerializationConstructorMarker serializationConstructorMarker) {
      // Bits are checked in index order 1, 2, 4, 8, 16, 32, and the first missing field raises
      // MissingFieldException naming it. For example, seen1 = 3 (only courseId and sequenceId)
      // fails on sequenceVersion. Bit 32 is required as well, so input must carry
      // activitySubStepId even when its value is null.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("courseId");
      } else {
         this.courseId = courseId;
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("sequenceId");
         } else {
            this.sequenceId = sequenceId;
            if ((seen1 & 4) == 0) {
               throw new MissingFieldException("sequenceVersion");
            } else {
               this.sequenceVersion = sequenceVersion;
               if ((seen1 & 8) == 0) {
                  throw new MissingFieldException("activityId");
               } else {
                  this.activityId = activityId;
                  if ((seen1 & 16) == 0) {
                     throw new MissingFieldException("activityStepId");
                  } else {
                     this.activityStepId = activityStepId;
                     if ((seen1 & 32) == 0) {
                        throw new MissingFieldException("activitySubStepId");
                     } else {
                        this.activitySubStepId = activitySubStepId;
                     }
                  }
               }
            }
         }
      }
   }


   /**
    * Singleton serializer that kotlinx.serialization uses to encode and decode
    * ActivityStepIdentifier through the descriptor built in the static block.
    */
   public static final class ActivityStepIdentifierSerializer implements GeneratedSerializer<ActivityStepIdentifier> {
      private static final SerialDescriptor descriptor;
      public static final ActivityStepIdentifier.ActivityStepIdentifierSerializer INSTANCE;

      private ActivityStepIdentifierSerializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Serializers listed by element index; the last one is wrapped as nullable to match the
       * nullable sub-step field.
       */
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      public ActivityStepIdentifier deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         String courseId;
         String sequenceId;
         int sequenceVersion;
         String activityId;
         String activityStepId;
         String activitySubStepId;
         int seen;
         // When the decoder reports sequential decoding, elements arrive in declared order and are
         // read once each without asking for indices.
         if (input.decodeSequentially()) {
            courseId = input.decodeStringElement(desc, 0);
            sequenceId = input.decodeStringElement(desc, 1);
            sequenceVersion = input.decodeIntElement(desc, 2);
            activityId = input.decodeStringElement(desc, 3);
            activityStepId = input.decodeStringElement(desc, 4);
            activitySubStepId = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
            // Every bit is set, so all presence checks in the constructor pass after a sequential
            // read.
            seen = Integer.MAX_VALUE;
         } else {
            // Otherwise fields start null or 0 and the mask starts at 0. The loop asks the decoder
            // which index comes next until it returns -1. Each case sets bit 1 << index. A
            // repeated key overwrites the earlier value, and any index outside 0 to 5 raises
            // UnknownFieldException.
            courseId = null;
            sequenceId = null;
            sequenceVersion = 0;
            activityId = null;
            activityStepId = null;
            activitySubStepId = null;
            seen = 0;
            boolean reading = true;

            while(reading) {
               int index = input.decodeElementIndex(desc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     courseId = input.decodeStringElement(desc, 0);
                     seen |= 1;
                     break;
                  case 1:
                     sequenceId = input.decodeStringElement(desc, 1);
                     seen |= 2;
                     break;
                  case 2:
                     sequenceVersion = input.decodeIntElement(desc, 2);
                     seen |= 4;
                     break;
                  case 3:
                     activityId = input.decodeStringElement(desc, 3);
                     seen |= 8;
                     break;
                  case 4:
                     activityStepId = input.decodeStringElement(desc, 4);
                     seen |= 16;
                     break;
                  case 5:
                     // The value decoded so far is passed as the previous value for this element.
                     activitySubStepId = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, activitySubStepId);
                     seen |= 32;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before construction. Missing fields are only detected
         // afterwards, when the constructor checks the mask.
         input.endStructure(desc);
         return new ActivityStepIdentifier(seen, courseId, sequenceId, sequenceVersion, activityId, activityStepId, activitySubStepId, (SerializationConstructorMarker)null);
      }

      /**
       * Opens a structure, delegates element writing to the static write method, then closes it,
       * so serialize and deserialize stay symmetric.
       */
      public void serialize(Encoder encoder, ActivityStepIdentifier value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         ActivityStepIdentifier.write(value, output, desc);
         output.endStructure(desc);
      }

      static {
         ActivityStepIdentifier.ActivityStepIdentifierSerializer instance = new ActivityStepIdentifier.ActivityStepIdentifierSerializer();
         INSTANCE = instance;
         // The serial name and the six element names define the encoded keys, so renaming any of
         // them changes the format that existing data must match. Each element is added with
         // optional set to false, which is why the constructor demands all six bits.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.ActivityStepIdentifierModel", instance, 6);
         desc.addElement("courseId", false);
         desc.addElement("sequenceId", false);
         desc.addElement("sequenceVersion", false);
         desc.addElement("activityId", false);
         desc.addElement("activityStepId", false);
         desc.addElement("activitySubStepId", false);
         descriptor = desc;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
