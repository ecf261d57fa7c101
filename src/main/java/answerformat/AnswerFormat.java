/*
 * Models a graded answer set as a family of nested subtypes, each computing a score once at
 * construction and turning its stored answers into ProgressAnswerModel items on demand through
 * toAnswers. The score goes up to the base constructor and is immutable, so each subtype's scoring
 * rule runs before its own fields are assigned. The list and map variants score by the share of
 * pairs whose first element is true. A single answer scores 0 or 1, a level scores through the
 * companion's threshold, and the no-answer singleton scores 1.
 */
package answerformat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.progress6.ProgressAnswerModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnswerFormat {
   public static final AnswerFormat.Companion Companion = new AnswerFormat.Companion((DefaultConstructorMarker)null);
   /**
    * Fixed at construction; every shown subtype keeps it within 0 to 1, since the list and map
    * variants divide a correct count by the total.
    */
   private final float score;

   private AnswerFormat(float score) {
      this.score = score;
   }

   /**
    * Subtypes reach the private constructor through this one; they pass null, and the marker
    * argument is ignored.
    */
   public AnswerFormat(float score, DefaultConstructorMarker marker) {
      this(score);
   }

   public final float getScore() {
      return this.score;
   }

   public abstract List<ProgressAnswerModel> toAnswers();

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Full score from level 3 on
      public final float scoreForLevel(int level) {
         float score;
         if(level >= 3) {
            score = 1.0F;
         } else {
            score = 0.0F;
         }

         return score;
      }
   }

   public static final class ListAnswerFormat extends AnswerFormat {
      /**
       * Each pair holds a correctness flag first and an answer id second. The reference is stored
       * as passed, so later changes to the caller's list alter what toAnswers returns but not the
       * score already computed.
       */
      private final List<kotlin.Pair<Boolean, String>> answerIdList;

      public ListAnswerFormat(@NotNull List<kotlin.Pair<Boolean, String>> answerIdList) {
         // The score is computed from the argument before the field is set, so a null list is
         // rejected here, before any state is stored.
         super(scoreOf(answerIdList), (DefaultConstructorMarker)null);
         this.answerIdList = answerIdList;
      }

      // Share of correct answers, 0 for an empty list
      private static float scoreOf(List<kotlin.Pair<Boolean, String>> answerIdList) {
         Intrinsics.checkNotNullParameter(answerIdList, "answerIdList");
         float score;
         List<kotlin.Pair<Boolean, String>> answers;
         // Empty input is sent to the 0 branch, so the division below never runs as 0/0, which in
         // float arithmetic would give NaN.
         if(!answerIdList.isEmpty()) {
            answers = answerIdList;
         } else {
            answers = null;
         }

         if(answers != null) {
            Collection<kotlin.Pair<Boolean, String>> correctAnswers = new ArrayList<>();
            Iterator<kotlin.Pair<Boolean, String>> iterator = answers.iterator();

            while(iterator.hasNext()) {
               kotlin.Pair<Boolean, String> answer = iterator.next();
               if(((Boolean)answer.getFirst()).booleanValue()) {
                  correctAnswers.add(answer);
               }
            }

            // Example: three pairs flagged true, false and true give 2 / 3 ≈ 0.667.
            score = (float)correctAnswers.size() / (float)answers.size();
         } else {
            score = 0.0F;
         }

         return score;
      }

      @NotNull
      @Override
      public List<ProgressAnswerModel> toAnswers() {
         Iterable<kotlin.Pair<Boolean, String>> answers = this.answerIdList;
         // The result is presized to the list's size; collectionSizeOrDefault falls back to 10
         // only for iterables that are not collections, which a List never is.
         Collection<ProgressAnswerModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
         Iterator<kotlin.Pair<Boolean, String>> iterator = answers.iterator();

         while(iterator.hasNext()) {
            kotlin.Pair<Boolean, String> answer = iterator.next();
            // One model per pair, in list order; duplicate ids are kept as separate entries.
            destination.add(new ProgressAnswerModel(((Boolean)answer.getFirst()).booleanValue(), (String)answer.getSecond()));
         }

         return (List<ProgressAnswerModel>)destination;
      }
   }

   public static final class MapAnswerFormat extends AnswerFormat {
      /**
       * Keyed by an id; each value pairs the correctness flag with a second id. The reference is
       * kept as passed.
       */
      private final Map<String, kotlin.Pair<Boolean, String>> answerIdMap;

      public MapAnswerFormat(@NotNull Map<String, kotlin.Pair<Boolean, String>> answerIdMap) {
         super(scoreOf(answerIdMap), (DefaultConstructorMarker)null);
         this.answerIdMap = answerIdMap;
      }

      // Share of correct answers, 0 for an empty map
      private static float scoreOf(Map<String, kotlin.Pair<Boolean, String>> answerIdMap) {
         Intrinsics.checkNotNullParameter(answerIdMap, "answerIdMap");
         float score;
         Map<String, kotlin.Pair<Boolean, String>> answers;
         if(!answerIdMap.isEmpty()) {
            answers = answerIdMap;
         } else {
            answers = null;
         }

         if(answers != null) {
            Map<String, kotlin.Pair<Boolean, String>> correctAnswers = new LinkedHashMap<>();
            Iterator<Map.Entry<String, kotlin.Pair<Boolean, String>>> iterator = answers.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry<String, kotlin.Pair<Boolean, String>> entry = iterator.next();
               if(((Boolean)entry.getValue().getFirst()).booleanValue()) {
                  correctAnswers.put(entry.getKey(), entry.getValue());
               }
            }

            // Example: four entries with one true flag score 1 / 4 = 0.25. Keys are unique, so
            // each id counts only once.
            score = (float)correctAnswers.size() / (float)answers.size();
         } else {
            score = 0.0F;
         }

         return score;
      }

      @NotNull
      @Override
      public List<ProgressAnswerModel> toAnswers() {
         Collection<ProgressAnswerModel> destination = new ArrayList<>(this.answerIdMap.size());
         Iterator<Map.Entry<String, kotlin.Pair<Boolean, String>>> iterator = this.answerIdMap.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, kotlin.Pair<Boolean, String>> entry = iterator.next();
            // The key and the pair's second element both go to createFromIds, with the flag first.
            // The result follows the map's own iteration order.
            destination.add(ProgressAnswerModel.Companion.createFromIds(((Boolean)entry.getValue().getFirst()).booleanValue(), entry.getKey(), (String)entry.getValue().getSecond()));
         }

         return (List<ProgressAnswerModel>)destination;
      }
   }

   public static final class NoAnswerFormat extends AnswerFormat {
      /**
       * One shared instance serves all uses because it holds no state: a score of 1 and no
       * answers.
       */
      public static final AnswerFormat.NoAnswerFormat INSTANCE = new AnswerFormat.NoAnswerFormat();

      private NoAnswerFormat() {
         super(1.0F, (DefaultConstructorMarker)null);
      }

      @NotNull
      @Override
      public List<ProgressAnswerModel> toAnswers() {
         return CollectionsKt.emptyList();
      }
   }

   public static final class LevelAnswerFormat extends AnswerFormat {
      /**
       * The level only feeds the score and is not stored, so toAnswers has nothing to return.
       */
      public LevelAnswerFormat(int level) {
         super(AnswerFormat.Companion.scoreForLevel(level), (DefaultConstructorMarker)null);
      }

      @NotNull
      @Override
      public List<ProgressAnswerModel> toAnswers() {
         return CollectionsKt.emptyList();
      }
   }

   public static final class SingleAnswerFormat extends AnswerFormat {
      private final boolean correct;
      private final String answerId;

      public SingleAnswerFormat(boolean correct, @NotNull String answerId) {
         super(scoreOf(correct, answerId), (DefaultConstructorMarker)null);
         this.correct = correct;
         this.answerId = answerId;
      }

      private static float scoreOf(boolean correct, String answerId) {
         Intrinsics.checkNotNullParameter(answerId, "answerId");
         // Yields exactly 1.0 or 0.0; answerId plays no part in the score beyond the null check.
         return (float)(correct?1.0D:0.0D);
      }

      @NotNull
      @Override
      public List<ProgressAnswerModel> toAnswers() {
         // A one-element list built anew on each call from the stored flag and id.
         return CollectionsKt.listOf(new ProgressAnswerModel(this.correct, this.answerId));
      }
   }
}
