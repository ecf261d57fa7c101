/*
 * Holds the score and skipped flag of one substep as an immutable value with value-based equality,
 * together with a kotlinx.serialization serializer that writes the two fields as elements 0 and 1
 * of a structure. Encoding goes through serialize, which opens a structure and hands the field
 * writes to writeSelf. Decoding reads the elements either sequentially or by index and records
 * which ones arrived in a bit mask. It then passes that mask to the checking constructor, which
 * throws if either field is absent.
 */
package answerformat;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubstepAnswerFormat {
   public static final SubstepAnswerFormat.Companion Companion = new SubstepAnswerFormat.Companion((DefaultConstructorMarker)null);
   private final float score;
   private final boolean skipped;

   public SubstepAnswerFormat(float score, boolean skipped) {
      this.score = score;
      this.skipped = skipped;
   }

   // Used by the serializer; seen0 holds a bit for every field that was read
   public SubstepAnswerFormat(int seen0, float score, boolean skipped, SerializationConstructorMarker serializedConstructorDone) {
      // Bit 1 stands for score and bit 2 for skipped. A mask of 1 alone, for example, passes this
      // check and then fails on skipped.
      if((seen0 & 1) == 0) {
         throw new kotlinx.serialization.MissingFieldException("score");
      } else {
         this.score = score;
         if((seen0 & 2) == 0) {
            throw new kotlinx.serialization.MissingFieldException("skipped");
         } else {
            this.skipped = skipped;
         }
      }
   }

   public static final void writeSelf(SubstepAnswerFormat self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // Indices must match the order in which the descriptor adds names: 0 is score, 1 is skipped.
      // Both are always written, since neither is declared optional.
      output.encodeFloatElement(serialDesc, 0, self.score);
      output.encodeBooleanElement(serialDesc, 1, self.skipped);
   }

   @NotNull
   public String toString() {
      return "SubstepAnswerFormat(score=" + this.score + ", skipped=" + this.skipped + ")";
   }

   public int hashCode() {
      // Uses the multiply-by-31 scheme; two objects with equal scores that differ only in skipped
      // get hashes exactly 1 apart.
      int scoreHash = Float.hashCode(this.score);
      int result = scoreHash * 31;
      boolean skipped = this.skipped;

      return result + (skipped?1:0);
   }

   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof SubstepAnswerFormat) {
            SubstepAnswerFormat format = (SubstepAnswerFormat)other;
            // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0. That
            // matches Float.hashCode above, so equal objects always hash alike.
            if(Float.compare(this.score, format.score) == 0 && this.skipped == format.skipped) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public final float getScore() {
      return this.score;
   }

   public final boolean getSkipped() {
      return this.skipped;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class Serializer implements GeneratedSerializer<SubstepAnswerFormat> {
      public static final SubstepAnswerFormat.Serializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;

      static {
         // The instance is assigned first because the descriptor built next takes the serializer
         // itself as an argument.
         SubstepAnswerFormat.Serializer serializer = new SubstepAnswerFormat.Serializer();
         INSTANCE = serializer;
         // The serial name is a fixed string and the last argument is the element count, 2. The
         // element names below must line up with the indices used in writeSelf and deserialize.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.galneno.gaia.progress.domain.model.answers.SubstepAnswerFormat", INSTANCE, 2);
         generatedDescriptor.addElement("score", false);
         generatedDescriptor.addElement("skipped", false);
         descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @NotNull
      @Override
      public SubstepAnswerFormat deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
         float score = 0.0F;
         boolean skipped = false;
         int seen;
         // Sequential mode means the format supplies every element in declared order, so both are
         // read directly. Setting all mask bits lets both constructor checks pass.
         if(input.decodeSequentially()) {
            score = input.decodeFloatElement(desc, 0);
            skipped = input.decodeBooleanElement(desc, 1);
            seen = Integer.MAX_VALUE;
         } else {
            seen = 0;

            while(true) {
               // -1 marks the end of the structure. In this mode fields may arrive in any order,
               // and a field sent twice keeps its last value.
               int index = input.decodeElementIndex(desc);
               if(index == -1) {
                  break;
               }

               switch(index) {
               case 0:
                  score = input.decodeFloatElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  skipped = input.decodeBooleanElement(desc, 1);
                  seen |= 2;
                  break;
               default:
                  // Any index other than 0 or 1 raises an exception instead of being skipped.
                  throw new kotlinx.serialization.UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         // The defaults 0 and false are only placeholders: the constructor throws
         // MissingFieldException for any field whose bit is unset, so they never end up in a built
         // object.
         return new SubstepAnswerFormat(seen, score, skipped, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(@NotNull kotlinx.serialization.encoding.Encoder encoder, @NotNull SubstepAnswerFormat value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         SubstepAnswerFormat.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      // Serializers of the score and skipped fields
      @NotNull
      @Override
      public kotlinx.serialization.KSerializer<?>[] childSerializers() {
         // The order matches the element indices: float for 0, boolean for 1.
         return new kotlinx.serialization.KSerializer[]{FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @NotNull
      @Override
      public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the library's default implementation is used.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @NotNull
      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }
}
