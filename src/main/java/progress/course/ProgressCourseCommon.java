/*
 * Models the ProgressCourse fragment as an immutable tree of value objects and fills that tree
 * from an Apollo ResponseReader. The root carries course-level grades, timings and counts, plus a
 * list of Sequence objects; below it come Activity2, ActivityAttempt, Step, StepAttempt and
 * Answer, each holding a list of the next level. Every type owns a static ResponseField array and
 * a static mapper whose map method reads the array's slots by index and passes them to the
 * constructor. Nested lists are read by handing a ListItemReader singleton to readList, which
 * calls the matching Reader singleton and through it the next level's mapper.
 */
package progress.course;

import java.util.List;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;

public final class ProgressCourseCommon {
    /**
     * Descriptors for the root fields, slots 0 to 17. ProgressCourseCommonMapper.map reads each
     * slot by its fixed position, so reordering or inserting an entry means updating every
     * getFields() index in map and the constructor's parameter order together.
     */
    private static final ResponseField[] fields;
    /**
     * Shared, stateless mapper, created once in the static block; it turns a ResponseReader
     * positioned on a ProgressCourse object into a ProgressCourseCommon.
     */
    public static final ProgressCourseCommon.ProgressCourseCommonMapper mapper;
    /**
     * GraphQL text of the fragment. Its nested selection sets name the same fields, at the same
     * depths, as the ResponseField arrays of the root and nested classes, so the query and the
     * readers must change together.
     */
    private static final String queryText;
    /**
     * Every scalar field uses a boxed type, so a value the response omits or sends as null stays
     * null instead of becoming 0, 0.0 or false.
     */
    private final Double bestGrade;
    private final Integer countOfActivities;
    private final Integer countOfActivitiesDone;
    private final Integer countOfActivitiesInCourse;
    private final Integer countOfScorableActivities;
    private final Integer countOfScorableActivitiesDone;
    private final Integer countOfScorableActivitiesInCourse;
    private final Integer countOfSequences;
    private final Integer countOfSequencesInCourse;
    private final String courseId;
    private final String endTimestamp;
    private final Integer durationMs;
    private final Double latestGrade;
    private final Double percentComplete;
    /**
     * Null when readList yields no list for the optional sequences field; otherwise one Sequence
     * per response element, in response order.
     */
    private final List<Sequence> sequences;
    private final Double scorablePercentComplete;
    /**
     * The only field whose constructor rejects null, which matches the one descriptor marked
     * non-optional.
     */
    private final String typename;
    private final String userId;

    static {
        // Each ResponseField factory takes response name, field name, arguments, an optional flag
        // and conditions. Here the response name equals the field name, and no arguments or
        // conditions are given.
        ResponseField.Companion companion = ResponseField.Companion;
        // Eighteen slots, one per constructor parameter, in the constructor's order.
        ResponseField[] responseFields = new ResponseField[18];
        // Optional flag false: __typename must be present, and map enforces this again with
        // checkNotNull.
        responseFields[0] = companion.forString("__typename", "__typename", null, false, null);
        // Slots 1 through 17 are all marked optional, so their reads may yield null and the
        // constructor accepts null for them.
        responseFields[1] = companion.forString("userId", "userId", null, true, null);
        responseFields[2] = companion.forString("courseId", "courseId", null, true, null);
        // forDouble pairs with readDouble in map. If a field's kind changes here, the matching
        // read call must change as well.
        responseFields[3] = companion.forDouble("bestGrade", "bestGrade", null, true, null);
        responseFields[4] = companion.forDouble("latestGrade", "latestGrade", null, true, null);
        responseFields[5] = companion.forInt("durationMs", "durationMs", null, true, null);
        responseFields[6] = companion.forString("endTimestamp", "endTimestamp", null, true, null);
        responseFields[7] = companion.forDouble("percentComplete", "percentComplete", null, true, null);
        responseFields[8] = companion.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, null);
        responseFields[9] = companion.forInt("countOfSequences", "countOfSequences", null, true, null);
        responseFields[10] = companion.forInt("countOfSequencesInCourse", "countOfSequencesInCourse", null, true, null);
        responseFields[11] = companion.forInt("countOfActivities", "countOfActivities", null, true, null);
        responseFields[12] = companion.forInt("countOfActivitiesInCourse", "countOfActivitiesInCourse", null, true, null);
        responseFields[13] = companion.forInt("countOfScorableActivities", "countOfScorableActivities", null, true, null);
        responseFields[14] = companion.forInt("countOfScorableActivitiesInCourse", "countOfScorableActivitiesInCourse", null, true, null);
        responseFields[15] = companion.forInt("countOfActivitiesDone", "countOfActivitiesDone", null, true, null);
        responseFields[16] = companion.forInt("countOfScorableActivitiesDone", "countOfScorableActivitiesDone", null, true, null);
        // forList only describes the field. How each element is read is chosen in map, which
        // passes SequenceListItemReader to readList for this slot.
        responseFields[17] = companion.forList("sequences", "sequences", null, true, null);
        fields = responseFields;
        // The marker argument is null; the marker constructor never reads it.
        mapper = new ProgressCourseCommon.ProgressCourseCommonMapper(null);
        // Fragment text covering six nesting levels, from the course down to answers. Each level's
        // selection lists __typename first, matching slot 0 of every descriptor array.
        queryText = "fragment ProgressCourseCommon on ProgressCourse {\n  __typename\n  userId\n  courseId\n  bestGrade\n  latestGrade\n  durationMs\n  endTimestamp\n  percentComplete\n  scorablePercentComplete\n  countOfSequences\n  countOfSequencesInCourse\n  countOfActivities\n  countOfActivitiesInCourse\n  countOfScorableActivities\n  countOfScorableActivitiesInCourse\n  countOfActivitiesDone\n  countOfScorableActivitiesDone\n  sequences {\n    __typename\n    sequenceId\n    version\n    bestGrade\n    latestGrade\n    durationMs\n    endTimestamp\n    percentComplete\n    scorablePercentComplete\n    activities {\n      __typename\n      activityId\n      bestGrade\n      latestGrade\n      durationMs\n      endTimestamp\n      percentComplete\n      scorablePercentComplete\n      attempts {\n        __typename\n        activityAttemptId\n        bestGrade\n        latestGrade\n        durationMs\n        endTimestamp\n        percentComplete\n        scorablePercentComplete\n        steps {\n          __typename\n          activityStepId\n          durationMs\n          bestScore\n          latestScore\n          endTimestamp\n          attempts {\n            __typename\n            activityStepAttemptId\n            userAgent\n            score\n            skipped\n            durationMs\n            endTimestamp\n            answers {\n              __typename\n              answerNumber\n              answer\n              correct\n            }\n          }\n        }\n      }\n    }\n  }\n}";
    }
    /**
     * Deepest level of the tree: one answer inside a StepAttempt, holding its number, text and
     * correctness flag. Every value may be null except the typename.
     */
    public static final class Answer {
        private static final ResponseField[] fields;
        public static final ProgressCourseCommon.Answer.AnswerMapper mapper;
        private final Integer answerNumber;
        private final Boolean correct;
        private final String answer;
        private final String typename;

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            // Four descriptors whose slots 0 to 3 line up with the Answer constructor's
            // parameters.
            ResponseField[] responseFields = new ResponseField[4];
            responseFields[0] = companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = companion.forInt("answerNumber", "answerNumber", null, true, null);
            responseFields[2] = companion.forString("answer", "answer", null, true, null);
            // forBoolean pairs with readBoolean in AnswerMapper.map; changing a field's kind means
            // changing both places.
            responseFields[3] = companion.forBoolean("correct", "correct", null, true, null);
            fields = responseFields;
            // Created after fields is assigned, inside the same class initialization, so both are
            // ready before any outside code can use Answer.
            mapper = new ProgressCourseCommon.Answer.AnswerMapper(null);
        }
        /**
         * Prints all four fields. String concatenation turns a null field into the text null.
         */
        @Override
        public String toString()
        {
            return "Answer(__typename=" + typename + ", answerNumber=" + answerNumber +
            ", answer=" + answer +  ", correct=" + correct  + ")";
        }
        /**
         * Stores the arguments as given. Only typename is checked, so a null typename throws
         * before the object exists.
         */
        public Answer(String typename, Integer answerNumber, String answer, Boolean correct){
            super();
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = (typename);
            this.answerNumber = answerNumber;
            this.answer = answer;
            this.correct = correct;

        }
        /**
         * Returns the static array itself, which AnswerMapper.map indexes into on every call.
         */
        public static final ResponseField[] getFields() {
            return ProgressCourseCommon.Answer.fields;
        }
        /**
         * Two answers are equal when all four fields match. Intrinsics.areEqual treats two nulls
         * as equal; otherwise it calls equals on the first value.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Answer)) {
                return false;
            } else {
                Answer that = (Answer)other;
                return Intrinsics.areEqual(this.typename, that.typename)
                        && Intrinsics.areEqual(this.answerNumber, that.answerNumber)
                        && Intrinsics.areEqual(this.answer, that.answer)
                        && Intrinsics.areEqual(this.correct, that.correct);
            }
        }
        /**
         * Folds the four field hashes in declaration order with multiplier 31, using 0 for null,
         * the same fields equals compares. Example: typename hash h, answerNumber 2, answer null,
         * correct TRUE (hash 1231) gives h, then h*31+2, then h*961+62, then h*29791+3153, with
         * int overflow wrapping silently.
         */
        @Override
        public int hashCode() {
            int result = this.typename != null ? this.typename.hashCode() : 0;
            result = result * 31 + (this.answerNumber != null ? this.answerNumber.hashCode() : 0);
            result = result * 31 + (this.answer != null ? this.answer.hashCode() : 0);
            result = result * 31 + (this.correct != null ? this.correct.hashCode() : 0);
            return result;
        }
        /**
         * Stateless builder of Answer objects from a ResponseReader scoped to one answer object;
         * AnswerReader reaches it through Answer.mapper.
         */
        public static final class AnswerMapper {
            /**
             * The no-argument constructor is private, so code outside ProgressCourseCommon creates
             * instances only through the marker constructor.
             */
            private AnswerMapper() {
            }

            /**
             * DefaultConstructorMarker is a Kotlin interop marker type. Its value is not read, and
             * the static block passes null.
             */
            public AnswerMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Reads and checks the typename first, then reads the other fields as constructor
             * arguments. Java evaluates those arguments left to right, so reads run in slot order
             * 1 to 3.
             */
            public final ProgressCourseCommon.Answer map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ProgressCourseCommon.Answer.getFields()[0]);
                // Throws if __typename is missing or null, so a malformed answer fails here
                // instead of yielding an Answer without a type name.
                Intrinsics.checkNotNull(typename);
                // Each read call matches the kind of its descriptor: readInt for slot 1,
                // readString for slot 2, readBoolean for slot 3.
                return new ProgressCourseCommon.Answer(typename, reader.readInt(ProgressCourseCommon.Answer.getFields()[1]), reader.readString(ProgressCourseCommon.Answer.getFields()[2]), reader.readBoolean(ProgressCourseCommon.Answer.getFields()[3]));
            }
        }
    }
    /**
     * One attempt at a step: its id, user agent, score, skipped flag, duration, end time and the
     * answers given. The answers are read through AnswerListItemReader.
     */
    public static final class StepAttempt {
        private static final ResponseField[] fields;
        public static final ProgressCourseCommon.StepAttempt.StepAttemptMapper mapper;
        private final String activityStepAttemptId;
        private final List<Answer> answers;
        private final String endTimestamp;
        private final Integer durationMs;
        private final Boolean skipped;
        private final Double score;
        private final String userAgent;
        private final String typename;

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            // Eight descriptors; slots 0 to 7 match the StepAttempt constructor's parameter order.
            ResponseField[] responseFields = new ResponseField[8];
            responseFields[0] = companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = companion.forString("activityStepAttemptId", "activityStepAttemptId", null, true, null);
            responseFields[2] = companion.forString("userAgent", "userAgent", null, true, null);
            // score is a double descriptor, so the mapper reads it with readDouble and it arrives
            // as a Double or null.
            responseFields[3] = companion.forDouble("score", "score", null, true, null);
            responseFields[4] = companion.forBoolean("skipped", "skipped", null, true, null);
            responseFields[5] = companion.forInt("durationMs", "durationMs", null, true, null);
            responseFields[6] = companion.forString("endTimestamp", "endTimestamp", null, true, null);
            // Slot 7 is the nested answers list, which StepAttemptMapper.map reads element by
            // element.
            responseFields[7] = companion.forList("answers", "answers", null, true, null);
            fields = responseFields;
            // Assigned after fields inside the same class initialization, so neither is visible
            // half-built.
            mapper = new ProgressCourseCommon.StepAttempt.StepAttemptMapper(null);
        }
        /**
         * The printed prefix is Attempt1, not the class name, which matters when matching log
         * output to this type.
         */
        @Override
        public String toString()
        {
            return "Attempt1(__typename=" + typename + ", activityStepAttemptId=" + activityStepAttemptId +
                    ", userAgent=" + userAgent +  ", score=" + score + ", skipped=" + skipped  +  ", durationMs=" + durationMs  +  ", endTimestamp=" + endTimestamp  +  ", answers=" + answers  +")";
        }

        /**
         * Stores every argument as given, including the answers list reference; only typename is
         * checked for null.
         */
        public StepAttempt(String typename, String activityStepAttemptId, String userAgent, Double score, Boolean skipped, Integer durationMs, String endTimestamp, List<Answer> answers){
            super();
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = (typename);
            this.activityStepAttemptId = activityStepAttemptId;
            this.userAgent = userAgent;
            this.score = score;
            this.skipped = skipped;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.answers = answers;

        }
        /**
         * Shared static descriptor array that StepAttemptMapper.map indexes into.
         */
        public static final ResponseField[] getFields() {
            return ProgressCourseCommon.StepAttempt.fields;
        }
        /**
         * All eight fields must match. Answers lists compare element by element through
         * List.equals, which calls Answer.equals on each pair.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StepAttempt)) {
                return false;
            } else {
                StepAttempt that = (StepAttempt)other;
                return Intrinsics.areEqual(this.typename, that.typename)
                        && Intrinsics.areEqual(this.activityStepAttemptId, that.activityStepAttemptId)
                        && Intrinsics.areEqual(this.userAgent, that.userAgent)
                        && Intrinsics.areEqual(this.score, that.score)
                        && Intrinsics.areEqual(this.skipped, that.skipped)
                        && Intrinsics.areEqual(this.durationMs, that.durationMs)
                        && Intrinsics.areEqual(this.endTimestamp, that.endTimestamp)
                        && Intrinsics.areEqual(this.answers, that.answers);
            }
        }
        /**
         * Folds all eight fields in declaration order with multiplier 31, using 0 for each null. A
         * non-null answers list contributes List.hashCode, which in turn combines the Answer
         * hashes.
         */
        @Override
        public int hashCode() {
            int result = this.typename != null ? this.typename.hashCode() : 0;
            result = result * 31 + (this.activityStepAttemptId != null ? this.activityStepAttemptId.hashCode() : 0);
            result = result * 31 + (this.userAgent != null ? this.userAgent.hashCode() : 0);
            result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
            result = result * 31 + (this.skipped != null ? this.skipped.hashCode() : 0);
            result = result * 31 + (this.durationMs != null ? this.durationMs.hashCode() : 0);
            result = result * 31 + (this.endTimestamp != null ? this.endTimestamp.hashCode() : 0);
            result = result * 31 + (this.answers != null ? this.answers.hashCode() : 0);
            return result;
        }
        /**
         * Stateless mapper for one step-attempt object; StepAttemptReader calls it for each
         * element of a step's attempts list.
         */
        public static final class StepAttemptMapper {
            private StepAttemptMapper() {
            }

            public StepAttemptMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Checks the typename, then reads slots 1 to 7 left to right as constructor arguments.
             * The last read goes down into the answers list.
             */
            public final ProgressCourseCommon.StepAttempt map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ProgressCourseCommon.StepAttempt.getFields()[0]);
                // A missing or null __typename throws here and ends this map call, so no
                // StepAttempt is built.
                Intrinsics.checkNotNull(typename);
                // readList pairs slot 7 with AnswerListItemReader, which yields one Answer per
                // element. The other reads match their descriptor kinds, such as readDouble for
                // score and readBoolean for skipped.
                return new ProgressCourseCommon.StepAttempt(typename, reader.readString(ProgressCourseCommon.StepAttempt.getFields()[1]),
                        reader.readString(ProgressCourseCommon.StepAttempt.getFields()[2]), reader.readDouble(ProgressCourseCommon.StepAttempt.getFields()[3]),
                        reader.readBoolean(ProgressCourseCommon.StepAttempt.getFields()[4]),reader.readInt(ProgressCourseCommon.StepAttempt.getFields()[5]),
                        reader.readString(ProgressCourseCommon.StepAttempt.getFields()[6]),reader.readList(ProgressCourseCommon.StepAttempt.getFields()[7], AnswerListItemReader.INSTANCE));
            }
        }
    }
    /**
     * One step inside an activity attempt: its id, duration, best and latest score, end time, and
     * the attempts made on it.
     */
    public static final class Step {
        private static final ResponseField[] fields;
        public static final ProgressCourseCommon.Step.StepMapper mapper;
        private final Integer durationMs;
        private final String endTimestamp;
        private final String activityStepId;
        private final Double bestScore;
        private final Double latestScore;
        private final String typename;
        private final List<StepAttempt> attempts;
        /**
         * The text lists fields in constructor order, not in the order the fields are declared.
         */
        @Override
        public String toString()
        {
            return "Step(__typename=" + typename + ", activityStepId=" + activityStepId +
                    ", durationMs=" + durationMs + ", bestScore=" + bestScore + ", latestScore=" + latestScore +
                    ", endTimestamp=" + endTimestamp + ", attempts=" + attempts + ")";
        }

        /**
         * Parameters follow the descriptor order in the static block below, so StepMapper can pass
         * each read straight through by position.
         */
        public Step(String typename, String activityStepId, Integer durationMs, Double bestScore, Double latestScore, String endTimestamp, List<StepAttempt> attempts){
            super();
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = (typename);
            this.activityStepId = activityStepId;
            this.durationMs = durationMs;
            this.bestScore = bestScore;
            this.latestScore = latestScore;
            this.endTimestamp = endTimestamp;
            this.attempts = attempts;

        }
        /**
         * Returns the array built in Step's static block. The JVM runs that block while
         * initializing the class, so the array is set before this method runs.
         */
        public static final ResponseField[] getFields() {
            return ProgressCourseCommon.Step.fields;
        }
        /**
         * Equal only when all seven fields match; attempts are compared through List.equals and
         * StepAttempt.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Step)) {
                return false;
            } else {
                Step that = (Step)other;
                return Intrinsics.areEqual(this.typename, that.typename)
                        && Intrinsics.areEqual(this.activityStepId, that.activityStepId)
                        && Intrinsics.areEqual(this.durationMs, that.durationMs)
                        && Intrinsics.areEqual(this.bestScore, that.bestScore)
                        && Intrinsics.areEqual(this.latestScore, that.latestScore)
                        && Intrinsics.areEqual(this.endTimestamp, that.endTimestamp)
                        && Intrinsics.areEqual(this.attempts, that.attempts);
            }
        }
        /**
         * Combines seven field hashes with multiplier 31 in the order typename, activityStepId,
         * durationMs, bestScore, latestScore, endTimestamp, attempts. This order differs from the
         * field declarations but covers exactly the fields equals compares.
         */
        @Override
        public int hashCode() {
            int result = this.typename != null ? this.typename.hashCode() : 0;
            result = result * 31 + (this.activityStepId != null ? this.activityStepId.hashCode() : 0);
            result = result * 31 + (this.durationMs != null ? this.durationMs.hashCode() : 0);
            result = result * 31 + (this.bestScore != null ? this.bestScore.hashCode() : 0);
            result = result * 31 + (this.latestScore != null ? this.latestScore.hashCode() : 0);
            result = result * 31 + (this.endTimestamp != null ? this.endTimestamp.hashCode() : 0);
            result = result * 31 + (this.attempts != null ? this.attempts.hashCode() : 0);
            return result;
        }
        static {
            // Seven descriptors: slot 2 is an int, slots 3 and 4 are doubles, slot 5 is a string
            // and slot 6 is the nested attempts list. StepMapper reads each with the matching
            // method.
            ResponseField.Companion companion = ResponseField.Companion;
            ResponseField[] responseFields = new ResponseField[7];
            responseFields[0] = companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = companion.forString("activityStepId", "activityStepId", null, true, null);
            responseFields[2] = companion.forInt("durationMs", "durationMs", null, true, null);
            responseFields[3] = companion.forDouble("bestScore", "bestScore", null, true, null);
            responseFields[4] = companion.forDouble("latestScore", "latestScore", null, true, null);
            responseFields[5] = companion.forString("endTimestamp", "endTimestamp", null, true, null);
            responseFields[6] = companion.forList("attempts", "attempts", null, true, null);
            fields = responseFields;
            // The marker constructor ignores its null argument and delegates to the private one.
            mapper = new ProgressCourseCommon.Step.StepMapper(null);
        }
        /**
         * Stateless mapper for one step object; StepReader delegates to it for each element of an
         * activity attempt's steps list.
         */
        public static final class StepMapper {
            private StepMapper() {
            }

            public StepMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Checks the typename, then reads slots 1 to 6 in order as constructor arguments.
             */
            public final ProgressCourseCommon.Step map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ProgressCourseCommon.Step.getFields()[0]);
                // Throws when __typename is absent or null, so a Step never holds a null typename.
                Intrinsics.checkNotNull(typename);
                // Slot 6 goes to readList with StepAttemptListItemReader, which maps each element
                // through StepAttemptReader into a StepAttempt.
                return new ProgressCourseCommon.Step(typename, reader.readString(ProgressCourseCommon.Step.getFields()[1]),
                        reader.readInt(ProgressCourseCommon.Step.getFields()[2]), reader.readDouble(ProgressCourseCommon.Step.getFields()[3]),
                        reader.readDouble(ProgressCourseCommon.Step.getFields()[4]),reader.readString(ProgressCourseCommon.Step.getFields()[5]),
                        reader.readList(ProgressCourseCommon.Step.getFields()[6], StepAttemptListItemReader.INSTANCE));
            }
        }
    }
    /**
     * One attempt at an activity, with grades, duration, end time, completion percentages and the
     * steps taken in it.
     */
    public static final class ActivityAttempt {
        private static final ResponseField[] fields;
        public static final ProgressCourseCommon.ActivityAttempt.ActivityAttemptMapper mapper;
        private final String activityAttemptId;
        private final Double bestGrade;
        private final Double latestGrade;
        private final Integer durationMs;
        private final Double percentComplete;
        private final Double scorablePercentComplete;
        private final String endTimestamp;
        private final List<Step> steps;
        private final String typename;
        /**
         * Printed with the prefix Attempt rather than the class name.
         */
        @Override
        public String toString()
        {
            return "Attempt(__typename=" + typename + ", activityAttemptId=" + activityAttemptId +
                    ", bestGrade=" + bestGrade +  ", latestGrade=" + latestGrade + ", durationMs=" + durationMs + ", endTimestamp=" + endTimestamp + ", percentComplete=" + percentComplete + ", scorablePercentComplete=" + scorablePercentComplete + ", steps=" + steps +")";
        }

        /**
         * Unlike the sibling constructors, it has no explicit super() call; Java inserts the same
         * implicit call to Object's constructor.
         */
        public ActivityAttempt(String typename, String activityAttemptId, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, List<Step> steps){
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = (typename);
            this.activityAttemptId = activityAttemptId;
            this.bestGrade = bestGrade;
            this.latestGrade = latestGrade;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.percentComplete = percentComplete;
            this.scorablePercentComplete = scorablePercentComplete;
            this.steps = steps;
        }
        /**
         * Static descriptor array that ActivityAttemptMapper.map indexes into.
         */
        public static final ResponseField[] getFields() {
            return ProgressCourseCommon.ActivityAttempt.fields;
        }
        /**
         * Nine fields are compared. Steps lists compare element by element through Step.equals,
         * and from there down to StepAttempt and Answer.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActivityAttempt)) {
                return false;
            } else {
                ActivityAttempt that = (ActivityAttempt)other;
                return Intrinsics.areEqual(this.typename, that.typename)
                        && Intrinsics.areEqual(this.activityAttemptId, that.activityAttemptId)
                        && Intrinsics.areEqual(this.bestGrade, that.bestGrade)
                        && Intrinsics.areEqual(this.latestGrade, that.latestGrade)
                        && Intrinsics.areEqual(this.durationMs, that.durationMs)
                        && Intrinsics.areEqual(this.endTimestamp, that.endTimestamp)
                        && Intrinsics.areEqual(this.percentComplete, that.percentComplete)
                        && Intrinsics.areEqual(this.scorablePercentComplete, that.scorablePercentComplete)
                        && Intrinsics.areEqual(this.steps, that.steps);
            }
        }
        /**
         * Hashes the nine fields in equals order with multiplier 31. Example: if every field
         * except typename (hash h) is null, the result is h times 31 to the eighth power, wrapping
         * on int overflow.
         */
        @Override
        public int hashCode() {
            int result = this.typename != null ? this.typename.hashCode() : 0;
            result = result * 31 + (this.activityAttemptId != null ? this.activityAttemptId.hashCode() : 0);
            result = result * 31 + (this.bestGrade != null ? this.bestGrade.hashCode() : 0);
            result = result * 31 + (this.latestGrade != null ? this.latestGrade.hashCode() : 0);
            result = result * 31 + (this.durationMs != null ? this.durationMs.hashCode() : 0);
            result = result * 31 + (this.endTimestamp != null ? this.endTimestamp.hashCode() : 0);
            result = result * 31 + (this.percentComplete != null ? this.percentComplete.hashCode() : 0);
            result = result * 31 + (this.scorablePercentComplete != null ? this.scorablePercentComplete.hashCode() : 0);
            result = result * 31 + (this.steps != null ? this.steps.hashCode() : 0);
            return result;
        }
        static {
            // Nine descriptors: slots 2, 3, 6 and 7 are doubles, slot 4 is an int, slots 1 and 5
            // are strings, and slot 8 is the nested steps list.
            ResponseField.Companion companion = ResponseField.Companion;
            ResponseField[] responseFields = new ResponseField[9];
            responseFields[0] = companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = companion.forString("activityAttemptId", "activityAttemptId", null, true, null);
            responseFields[2] = companion.forDouble("bestGrade", "bestGrade", null, true, null);
            responseFields[3] = companion.forDouble("latestGrade", "latestGrade", null, true, null);
            responseFields[4] = companion.forInt("durationMs", "durationMs", null, true, null);
            responseFields[5] = companion.forString("endTimestamp", "endTimestamp", null, true, null);
            responseFields[6] = companion.forDouble("percentComplete", "percentComplete", null, true, null);
            responseFields[7] = companion.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, null);
            responseFields[8] = companion.forList("steps", "steps", null, true, null);
            fields = responseFields;
            // Assigned after fields in the same static block.
            mapper = new ProgressCourseCommon.ActivityAttempt.ActivityAttemptMapper(null);
        }
        /**
         * Stateless mapper for one activity-attempt object; ActivityAttemptReader delegates to it
         * for each element of an activity's attempts list.
         */
        public static final class ActivityAttemptMapper {
            private ActivityAttemptMapper() {
            }

            public ActivityAttemptMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Checks the typename, then reads slots 1 to 8 left to right; this order matches the
             * constructor's parameters.
             */
            public final ProgressCourseCommon.ActivityAttempt map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ProgressCourseCommon.ActivityAttempt.getFields()[0]);
                // A null or absent __typename throws here, before any other field of this attempt
                // is read.
                Intrinsics.checkNotNull(typename);
                // Slot 8 goes to readList with StepListItemReader, so each step element is mapped
                // by Step.mapper. Slot 4 is read with readInt and slot 5 with readString, matching
                // their descriptors.
                return new ProgressCourseCommon.ActivityAttempt(typename, reader.readString(ProgressCourseCommon.ActivityAttempt.getFields()[1]),
                        reader.readDouble(ProgressCourseCommon.ActivityAttempt.getFields()[2]), reader.readDouble(ProgressCourseCommon.ActivityAttempt.getFields()[3]),
                        reader.readInt(ProgressCourseCommon.ActivityAttempt.getFields()[4]),reader.readString(ProgressCourseCommon.ActivityAttempt.getFields()[5]),
                        reader.readDouble(ProgressCourseCommon.ActivityAttempt.getFields()[6]),reader.readDouble(ProgressCourseCommon.ActivityAttempt.getFields()[7]),
                        reader.readList(ProgressCourseCommon.ActivityAttempt.getFields()[8], StepListItemReader.INSTANCE));
            }
        }
    }
    /**
     * One activity inside a sequence: grades, duration, end time, completion percentages and the
     * list of attempts made on it. Its printed name is Activity.
     */
    public static final class Activity2 {
        /**
         * Declared before fields but, like fields, assigned only in the static block, where fields
         * is set first.
         */
        public static final ProgressCourseCommon.Activity2.ActivityMapper mapper;
        private final Double bestGrade;
        private static final ResponseField[] fields;
        private final Double latestGrade;
        private final Double scorablePercentComplete;
        private final Double percentComplete;
        private final String activityId;
        private final String endTimestamp;
        private final String typename;
        /**
         * Null when no attempts list is read; otherwise one ActivityAttempt per element, in
         * response order.
         */
        private final List<ActivityAttempt> attempts;
        private final Integer durationMs;
        /**
         * The printed prefix is Activity, not the class name Activity2.
         */
        @Override
        public String toString()
        {
            return "Activity(__typename=" + typename + ", activityId=" + activityId +
                    ", bestGrade=" + bestGrade +  ", latestGrade=" + latestGrade + ", durationMs=" + durationMs + ", endTimestamp=" + endTimestamp + ", percentComplete=" + percentComplete + ", scorablePercentComplete=" + scorablePercentComplete + ", attempts=" + attempts +")";
        }

        /**
         * Stores the arguments as given; only typename is null-checked, so every other value,
         * including attempts, may be null.
         */
        public Activity2(String typename, String activityId, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, List<ActivityAttempt> attempts){
            super();
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = (typename);
            this.activityId = activityId;
            this.bestGrade = bestGrade;
            this.latestGrade = latestGrade;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.percentComplete = percentComplete;
            this.scorablePercentComplete = scorablePercentComplete;
            this.attempts = attempts;

        }
        /**
         * Returns the static array that ActivityMapper.map reads by index.
         */
        public static final ResponseField[] getFields() {
            return ProgressCourseCommon.Activity2.fields;
        }
        /**
         * All nine fields must match. Double values compare with Double.equals, so NaN equals NaN
         * while 0.0 and -0.0 differ.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Activity2)) {
                return false;
            } else {
                Activity2 that = (Activity2)other;
                return Intrinsics.areEqual(this.typename, that.typename)
                        && Intrinsics.areEqual(this.activityId, that.activityId)
                        && Intrinsics.areEqual(this.bestGrade, that.bestGrade)
                        && Intrinsics.areEqual(this.latestGrade, that.latestGrade)
                        && Intrinsics.areEqual(this.durationMs, that.durationMs)
                        && Intrinsics.areEqual(this.endTimestamp, that.endTimestamp)
                        && Intrinsics.areEqual(this.percentComplete, that.percentComplete)
                        && Intrinsics.areEqual(this.scorablePercentComplete, that.scorablePercentComplete)
                        && Intrinsics.areEqual(this.attempts, that.attempts);
            }
        }
        /**
         * Folds nine hashes with multiplier 31, in the same order as equals, with 0 for null
         * fields. A Double contributes its bit-pattern hash, so 0.0 and -0.0 hash differently, in
         * line with equals.
         */
        @Override
        public int hashCode() {
            int result = this.typename != null ? this.typename.hashCode() : 0;
            result = result * 31 + (this.activityId != null ? this.activityId.hashCode() : 0);
            result = result * 31 + (this.bestGrade != null ? this.bestGrade.hashCode() : 0);
            result = result * 31 + (this.latestGrade != null ? this.latestGrade.hashCode() : 0);
            result = result * 31 + (this.durationMs != null ? this.durationMs.hashCode() : 0);
            result = result * 31 + (this.endTimestamp != null ? this.endTimestamp.hashCode() : 0);
            result = result * 31 + (this.percentComplete != null ? this.percentComplete.hashCode() : 0);
            result = result * 31 + (this.scorablePercentComplete != null ? this.scorablePercentComplete.hashCode() : 0);
            result = result * 31 + (this.attempts != null ? this.attempts.hashCode() : 0);
            return result;
        }
        static {
            // Nine descriptors laid out like ActivityAttempt's, except that slot 1 is activityId
            // and slot 8 is the nested attempts list.
            ResponseField.Companion companion = ResponseField.Companion;
            ResponseField[] responseFields = new ResponseField[9];
            responseFields[0] = companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = companion.forString("activityId", "activityId", null, true, null);
            responseFields[2] = companion.forDouble("bestGrade", "bestGrade", null, true, null);
            responseFields[3] = companion.forDouble("latestGrade", "latestGrade", null, true, null);
            responseFields[4] = companion.forInt("durationMs", "durationMs", null, true, null);
            responseFields[5] = companion.forString("endTimestamp", "endTimestamp", null, true, null);
            responseFields[6] = companion.forDouble("percentComplete", "percentComplete", null, true, null);
            responseFields[7] = companion.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, null);
            responseFields[8] = companion.forList("attempts", "attempts", null, true, null);
            fields = responseFields;
            // Assigned after fields in the same static block.
            mapper = new ProgressCourseCommon.Activity2.ActivityMapper(null);
        }
        /**
         * Named ActivityMapper even though it builds Activity2 objects; ActivityReader reaches it
         * through Activity2.mapper.
         */
        public static final class ActivityMapper {
            private ActivityMapper() {
            }

            public ActivityMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Checks the typename, then reads slots 1 to 8 left to right as constructor arguments.
             */
            public final ProgressCourseCommon.Activity2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ProgressCourseCommon.Activity2.getFields()[0]);
                // Throws on a null or absent __typename, stopping the mapping of this activity.
                Intrinsics.checkNotNull(typename);
                // Slot 8 goes to readList with ActivityAttemptListItemReader, which maps each
                // element through ActivityAttempt.mapper. The double slots 2, 3, 6 and 7 are read
                // with readDouble.
                return new ProgressCourseCommon.Activity2(typename, reader.readString(ProgressCourseCommon.Activity2.getFields()[1]),
                        reader.readDouble(ProgressCourseCommon.Activity2.getFields()[2]), reader.readDouble(ProgressCourseCommon.Activity2.getFields()[3]),
                        reader.readInt(ProgressCourseCommon.Activity2.getFields()[4]),reader.readString(ProgressCourseCommon.Activity2.getFields()[5]),
                        reader.readDouble(ProgressCourseCommon.Activity2.getFields()[6]),reader.readDouble(ProgressCourseCommon.Activity2.getFields()[7]),
                        reader.readList(ProgressCourseCommon.Activity2.getFields()[8], ActivityAttemptListItemReader.INSTANCE));
            }
        }
    }
    /**
     * One sequence of the course, carrying a version number alongside grades, duration, end time,
     * completion percentages and its activities.
     */
    public static final class Sequence {
        private static final ResponseField[] fields;
        public static final ProgressCourseCommon.Sequence.SequenceMapper mapper;
        private final String typename;
        private final String sequenceId;
        private final Integer durationMs;
        private final String endTimestamp;
        private final Double bestGrade;
        private final Double latestGrade;
        private final Double scorablePercentComplete;
        private final Double percentComplete;
        private final Integer version;
        private final List<Activity2> activities;
        /**
         * Prints every field; the activities list prints each Activity2's own text, so the output
         * grows with the nested tree.
         */
        @Override
        public String toString()
        {
            return "Sequence(__typename=" + typename + ", sequenceId=" + sequenceId +
            ", version=" + version +  ", bestGrade=" + bestGrade + ", latestGrade=" + latestGrade + ", durationMs=" +
            durationMs + ", endTimestamp=" + endTimestamp +  ", percentComplete=" + percentComplete + ", scorablePercentComplete=" +scorablePercentComplete + ", activities=" + activities + ")";
        }
        /**
         * version comes third, right after sequenceId, matching slot 2 of the descriptors.
         */
        public Sequence(String typename, String sequenceId, Integer version, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, List<Activity2> activities){
            super();
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = (typename);
            this.sequenceId = sequenceId;
            this.version = version;
            this.bestGrade = bestGrade;
            this.latestGrade = latestGrade;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.percentComplete = percentComplete;
            this.scorablePercentComplete = scorablePercentComplete;
            this.activities = activities;

        }
        /**
         * Static descriptor array that SequenceMapper.map indexes into.
         */
        public static final ResponseField[] getFields() {
            return ProgressCourseCommon.Sequence.fields;
        }
        /**
         * Ten fields are compared, ending with activities, which recurses through Activity2.equals
         * and every deeper list.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Sequence)) {
                return false;
            } else {
                Sequence that = (Sequence)other;
                return Intrinsics.areEqual(this.typename, that.typename)
                        && Intrinsics.areEqual(this.sequenceId, that.sequenceId)
                        && Intrinsics.areEqual(this.version, that.version)
                        && Intrinsics.areEqual(this.bestGrade, that.bestGrade)
                        && Intrinsics.areEqual(this.latestGrade, that.latestGrade)
                        && Intrinsics.areEqual(this.durationMs, that.durationMs)
                        && Intrinsics.areEqual(this.endTimestamp, that.endTimestamp)
                        && Intrinsics.areEqual(this.percentComplete, that.percentComplete)
                        && Intrinsics.areEqual(this.scorablePercentComplete, that.scorablePercentComplete)
                        && Intrinsics.areEqual(this.activities, that.activities);
            }
        }
        /**
         * Hashes the ten fields in equals order with multiplier 31 and 0 for null. Integer values
         * such as version contribute their own int value, so version 3 adds 3 at its step.
         */
        @Override
        public int hashCode() {
            int result = this.typename != null ? this.typename.hashCode() : 0;
            result = result * 31 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
            result = result * 31 + (this.version != null ? this.version.hashCode() : 0);
            result = result * 31 + (this.bestGrade != null ? this.bestGrade.hashCode() : 0);
            result = result * 31 + (this.latestGrade != null ? this.latestGrade.hashCode() : 0);
            result = result * 31 + (this.durationMs != null ? this.durationMs.hashCode() : 0);
            result = result * 31 + (this.endTimestamp != null ? this.endTimestamp.hashCode() : 0);
            result = result * 31 + (this.percentComplete != null ? this.percentComplete.hashCode() : 0);
            result = result * 31 + (this.scorablePercentComplete != null ? this.scorablePercentComplete.hashCode() : 0);
            result = result * 31 + (this.activities != null ? this.activities.hashCode() : 0);
            return result;
        }
        static {
            // Ten descriptors: slots 2 and 5 are ints, slots 3, 4, 7 and 8 are doubles, and slot 9
            // is the nested activities list.
            ResponseField.Companion companion = ResponseField.Companion;
            ResponseField[] responseFields = new ResponseField[10];
            responseFields[0] = companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = companion.forString("sequenceId", "sequenceId", null, true, null);
            responseFields[2] = companion.forInt("version", "version", null, true, null);
            responseFields[3] = companion.forDouble("bestGrade", "bestGrade", null, true, null);
            responseFields[4] = companion.forDouble("latestGrade", "latestGrade", null, true, null);
            responseFields[5] = companion.forInt("durationMs", "durationMs", null, true, null);
            responseFields[6] = companion.forString("endTimestamp", "endTimestamp", null, true, null);
            responseFields[7] = companion.forDouble("percentComplete", "percentComplete", null, true, null);
            responseFields[8] = companion.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, null);
            responseFields[9] = companion.forList("activities", "activities", null, true, null);
            fields = responseFields;
            // Assigned after fields in the same static block.
            mapper = new ProgressCourseCommon.Sequence.SequenceMapper(null);
        }
        /**
         * Stateless mapper for one sequence object; SequenceReader delegates to it for each
         * element of the course's sequences list.
         */
        public static final class SequenceMapper {
            private SequenceMapper() {
            }

            public SequenceMapper(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Checks the typename, then reads slots 1 to 9 left to right, matching the
             * constructor's parameter order.
             */
            public final ProgressCourseCommon.Sequence map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ProgressCourseCommon.Sequence.getFields()[0]);
                // A null or absent __typename throws here, so no Sequence is built for that
                // element.
                Intrinsics.checkNotNull(typename);
                // Slot 9 goes to readList with ActivityListItemReader, which maps each element
                // through Activity2.mapper. Both int slots (version and durationMs) use readInt.
                return new ProgressCourseCommon.Sequence(typename, reader.readString(ProgressCourseCommon.Sequence.getFields()[1]),
                        reader.readInt(ProgressCourseCommon.Sequence.getFields()[2]), reader.readDouble(ProgressCourseCommon.Sequence.getFields()[3]),
                        reader.readDouble(ProgressCourseCommon.Sequence.getFields()[4]),reader.readInt(ProgressCourseCommon.Sequence.getFields()[5]),
                        reader.readString(ProgressCourseCommon.Sequence.getFields()[6]),reader.readDouble(ProgressCourseCommon.Sequence.getFields()[7]),
                        reader.readDouble(ProgressCourseCommon.Sequence.getFields()[8]),reader.readList(ProgressCourseCommon.Sequence.getFields()[9], ActivityListItemReader.INSTANCE));
            }
        }
    }
    /**
     * Stores all eighteen values as given; as in the nested classes, only typename is checked for
     * null.
     */
    public ProgressCourseCommon(String typename, String userId, String courseId, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, Integer countOfSequences, Integer countOfSequencesInCourse, Integer countOfActivities, Integer countOfActivitiesInCourse, Integer countOfScorableActivities, Integer countOfScorableActivitiesInCourse, Integer countOfActivitiesDone, Integer countOfScorableActivitiesDone, List<Sequence> sequences){
            super();
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = (typename);
            this.userId = userId;
            this.courseId = courseId;
            this.bestGrade = bestGrade;
            this.latestGrade = latestGrade;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.percentComplete = percentComplete;
            this.scorablePercentComplete = scorablePercentComplete;
            this.countOfSequences = countOfSequences;
            this.countOfSequencesInCourse = countOfSequencesInCourse;
            this.countOfActivities = countOfActivities;
            this.countOfActivitiesInCourse = countOfActivitiesInCourse;
            this.countOfScorableActivities = countOfScorableActivities;
            this.countOfScorableActivitiesInCourse = countOfScorableActivitiesInCourse;
            this.countOfActivitiesDone = countOfActivitiesDone;
            this.countOfScorableActivitiesDone = countOfScorableActivitiesDone;
            this.sequences = sequences;
        }

    /**
     * Builds the root object; it is the entry point from which every nested mapper is reached.
     */
    public final static class ProgressCourseCommonMapper {
        private ProgressCourseCommonMapper() {
        }

        /**
         * The static block passes null here; the marker value is never read.
         */
        public ProgressCourseCommonMapper(DefaultConstructorMarker $constructor_marker) {
            this();
        }
        /**
         * Checks the typename, then reads slots 1 to 17 left to right as constructor arguments, so
         * reads happen in slot order.
         */
        public final ProgressCourseCommon map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(ProgressCourseCommon.getFields()[0]);
            // Throws if __typename is missing or null, and no ProgressCourseCommon is built.
            Intrinsics.checkNotNull(typename);
            // Slots 9 to 16 are the eight count fields, each read with readInt. Slot 17 goes to
            // readList with SequenceListItemReader, which starts the descent through every nested
            // level down to Answer.
            return new ProgressCourseCommon(typename, reader.readString(ProgressCourseCommon.getFields()[1]),
                    reader.readString(ProgressCourseCommon.getFields()[2]), reader.readDouble(ProgressCourseCommon.getFields()[3]),
                    reader.readDouble(ProgressCourseCommon.getFields()[4]),reader.readInt(ProgressCourseCommon.getFields()[5]),
                    reader.readString(ProgressCourseCommon.getFields()[6]),reader.readDouble(ProgressCourseCommon.getFields()[7]),reader.readDouble(ProgressCourseCommon.getFields()[8]), reader.readInt(ProgressCourseCommon.getFields()[9]),
                    reader.readInt(ProgressCourseCommon.getFields()[10]),reader.readInt(ProgressCourseCommon.getFields()[11]),reader.readInt(ProgressCourseCommon.getFields()[12]),
                    reader.readInt(ProgressCourseCommon.getFields()[13]),reader.readInt(ProgressCourseCommon.getFields()[14]),reader.readInt(ProgressCourseCommon.getFields()[15]),
                    reader.readInt(ProgressCourseCommon.getFields()[16]),reader.readList(ProgressCourseCommon.getFields()[17], SequenceListItemReader.INSTANCE));
        }
    }
    /**
     * Returns the static root descriptor array that ProgressCourseCommonMapper.map indexes into.
     */
    public static final ResponseField[] getFields() {
        return ProgressCourseCommon.fields;
    }
    /**
     * Compares fields one at a time and returns false at the first mismatch. The scalar fields are
     * checked before the sequences tree, which is the most costly comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressCourseCommon)) {
            return false;
        } else {
            ProgressCourseCommon that = (ProgressCourseCommon)other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bestGrade, that.bestGrade)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latestGrade, that.latestGrade)) {
                return false;
            } else if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTimestamp, that.endTimestamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.percentComplete, that.percentComplete)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scorablePercentComplete, that.scorablePercentComplete)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfSequences, that.countOfSequences)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfSequencesInCourse, that.countOfSequencesInCourse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfActivities, that.countOfActivities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfActivitiesInCourse, that.countOfActivitiesInCourse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfScorableActivities, that.countOfScorableActivities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfScorableActivitiesInCourse, that.countOfScorableActivitiesInCourse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfActivitiesDone, that.countOfActivitiesDone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countOfScorableActivitiesDone, that.countOfScorableActivitiesDone)) {
                return false;
            } else {
                // Last comparison: sequences, which recurses through Sequence.equals and every
                // nested list below it.
                return Intrinsics.areEqual(this.sequences, that.sequences);
            }
        }
    }

    /**
     * Folds all eighteen fields with multiplier 31, in equals order, using 0 for null. Example: if
     * every field except typename (hash h) is null, the result is h times 31 to the seventeenth
     * power, wrapping silently on int overflow.
     */
    @Override
    public int hashCode() {
        int result = this.typename != null ? this.typename.hashCode() : 0;
        result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
        result = result * 31 + (this.courseId != null ? this.courseId.hashCode() : 0);
        result = result * 31 + (this.bestGrade != null ? this.bestGrade.hashCode() : 0);
        result = result * 31 + (this.latestGrade != null ? this.latestGrade.hashCode() : 0);
        result = result * 31 + (this.durationMs != null ? this.durationMs.hashCode() : 0);
        result = result * 31 + (this.endTimestamp != null ? this.endTimestamp.hashCode() : 0);
        result = result * 31 + (this.percentComplete != null ? this.percentComplete.hashCode() : 0);
        result = result * 31 + (this.scorablePercentComplete != null ? this.scorablePercentComplete.hashCode() : 0);
        result = result * 31 + (this.countOfSequences != null ? this.countOfSequences.hashCode() : 0);
        result = result * 31 + (this.countOfSequencesInCourse != null ? this.countOfSequencesInCourse.hashCode() : 0);
        result = result * 31 + (this.countOfActivities != null ? this.countOfActivities.hashCode() : 0);
        result = result * 31 + (this.countOfActivitiesInCourse != null ? this.countOfActivitiesInCourse.hashCode() : 0);
        result = result * 31 + (this.countOfScorableActivities != null ? this.countOfScorableActivities.hashCode() : 0);
        result = result * 31 + (this.countOfScorableActivitiesInCourse != null ? this.countOfScorableActivitiesInCourse.hashCode() : 0);
        result = result * 31 + (this.countOfActivitiesDone != null ? this.countOfActivitiesDone.hashCode() : 0);
        result = result * 31 + (this.countOfScorableActivitiesDone != null ? this.countOfScorableActivitiesDone.hashCode() : 0);
        result = result * 31 + (this.sequences != null ? this.sequences.hashCode() : 0);
        return result;
    }

    /**
     * Output includes the whole nested tree, since the sequences list prints each Sequence, and
     * that nesting continues down to Answer. For a course with many attempts, the string can be
     * long.
     */
    @Override
    public String toString() {
        return "ProgressCourseCommon(__typename=" + typename + ", userId=" + userId + ", courseId=" + courseId
                + ", bestGrade=" + bestGrade + ", latestGrade=" + latestGrade + ", durationMs=" + durationMs
                + ", endTimestamp=" + endTimestamp + ", percentComplete=" + percentComplete
                + ", scorablePercentComplete=" + scorablePercentComplete + ", countOfSequences=" + countOfSequences
                + ", countOfSequencesInCourse=" + countOfSequencesInCourse + ", countOfActivities=" + countOfActivities
                + ", countOfActivitiesInCourse=" + countOfActivitiesInCourse
                + ", countOfScorableActivities=" + countOfScorableActivities
                + ", countOfScorableActivitiesInCourse=" + countOfScorableActivitiesInCourse
                + ", countOfActivitiesDone=" + countOfActivitiesDone
                + ", countOfScorableActivitiesDone=" + countOfScorableActivitiesDone + ", sequences=" + sequences + ")";
    }
}
