package answerformat;

import me.f_2;

import ne.d_2;
import ne.e_2;

import serialization.c1_2;
import serialization.h_2;
import serialization.t_2;
import serialization.u0_2;
import serialization.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wd.j_2;
import wd.r_2;

/**
 * Substep result of a score and a skipped flag; the serializer requires both fields.
 */
public final class SubstepAnswerFormat {
   public static final SubstepAnswerFormat.Companion Companion = new SubstepAnswerFormat.Companion((j_2)null);
   private final float score;
   private final boolean skipped;

   public SubstepAnswerFormat(float score, boolean skipped) {
      this.score = score;
      this.skipped = skipped;
   }

   // Used by the serializer; seen0 holds a bit for every field that was read
   public SubstepAnswerFormat(int seen0, float score, boolean skipped, c1_2 serializedConstructorDone) {
      if((seen0 & 1) == 0) {
         throw new ke.c_2("score");
      } else {
         this.score = score;
         if((seen0 & 2) == 0) {
            throw new ke.c_2("skipped");
         } else {
            this.skipped = skipped;
         }
      }
   }

   public static final void writeSelf(SubstepAnswerFormat self, d_2 output, f_2 serialDesc) {
      r_2.e(self, "self");
      r_2.e(output, "output");
      r_2.e(serialDesc, "serialDesc");
      // Indices 0 and 1 must match the element order declared in the descriptor.
      output.u(serialDesc, 0, self.score);
      output.r(serialDesc, 1, self.skipped);
   }

   @NotNull
   public String toString() {
      return "SubstepAnswerFormat(score=" + this.score + ", skipped=" + this.skipped + ")";
   }

   public int hashCode() {
      int scoreHash = Float.hashCode(this.score);
      // Example: skipped true adds 1 to 31 times the score hash.
      int result = scoreHash * 31;
      boolean skipped = this.skipped;

      return result + (skipped?1:0);
   }

   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof SubstepAnswerFormat) {
            SubstepAnswerFormat format = (SubstepAnswerFormat)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, keeping
            // equals consistent with hashCode.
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

      public Companion(j_2 marker) {
         this();
      }
   }

   public static final class Serializer implements u_2<SubstepAnswerFormat> {
      public static final SubstepAnswerFormat.Serializer INSTANCE;
      @NotNull
      private static final f_2 descriptor;

      static {
         SubstepAnswerFormat.Serializer serializer = new SubstepAnswerFormat.Serializer();
         INSTANCE = serializer;
         // The name identifies the type in the serialized form; 2 is the element count, and
         // elements are declared as score, then skipped.
         u0_2 generatedDescriptor = new u0_2("com.galneno.gaia.progress.domain.model.answers.SubstepAnswerFormat", INSTANCE, 2);
         generatedDescriptor.k("score", false);
         generatedDescriptor.k("skipped", false);
         descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @NotNull
      @Override
      public SubstepAnswerFormat e(@NotNull e_2 decoder) {
         r_2.e(decoder, "decoder");
         f_2 desc = descriptor;
         ne.c_2 input = decoder.c(desc);
         float score = 0.0F;
         boolean skipped = false;
         int seen;
         // The sequential path reads both fields in order and marks all bits, so the constructor
         // check passes.
         if(input.u()) {
            score = input.s(desc, 0);
            skipped = input.D(desc, 1);
            seen = Integer.MAX_VALUE;
         } else {
            seen = 0;

            while(true) {
               int index = input.x(desc);
               // -1 marks the end of the fields present.
               if(index == -1) {
                  break;
               }

               switch(index) {
               case 0:
                  score = input.s(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  skipped = input.D(desc, 1);
                  seen |= 2;
                  break;
               // An index outside 0 and 1 throws.
               default:
                  throw new ke.h_2(index);
               }
            }
         }

         // The structure must be ended before the object is built.
         input.a(desc);
         return new SubstepAnswerFormat(seen, score, skipped, (c1_2)null);
      }

      @Override
      public void d(@NotNull ne.f_2 encoder, @NotNull SubstepAnswerFormat value) {
         r_2.e(encoder, "encoder");
         r_2.e(value, "value");
         f_2 desc = descriptor;
         d_2 output = encoder.c(desc);
         SubstepAnswerFormat.writeSelf(value, output, desc);
         output.a(desc);
      }

      // Serializers of the score and skipped fields
      @NotNull
      @Override
      public ke.b_2<?>[] c() {
         // Same order as the element indices: score first, then skipped.
         return new ke.b_2[]{t_2.b, h_2.b};
      }

      @NotNull
      @Override
      public ke.b_2<?>[] b() {
         return u_2.a_2.a(this);
      }

      @NotNull
      @Override
      public f_2 a() {
         return descriptor;
      }
   }
}
