/*
 * Maps a GraphQL response of course progress into a tree of value objects: a course holds
 * sequences, each sequence holds Activity2 items, each of those holds activity attempts, each
 * attempt holds steps, each step holds step attempts and each step attempt holds answers. Every
 * level pairs a FIELDS table of response keys with a mapper whose map method reads those keys
 * through an Apollo ResponseReader in index order and passes the values positionally to the
 * constructor. List keys are read by handing each item to the child level's mapper, so one call on
 * ProgressCourseCommonMapper walks the whole response depth first. Each value class implements
 * equals, hashCode and toString over all its fields and caches the hash and the string after first
 * use.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Top of the value tree: one object per course result, holding course-wide grades, completion
 * ratios, counters and the list of sequences. Instances are built by ProgressCourseCommonMapper at
 * the bottom of the class. The fields are package-private finals with no getters in this class, so
 * code in app.content reads them directly.
 */
public class ProgressCourseCommon {
    /**
     * Response keys for this level, one per constructor parameter, filled by the static block
     * below. ProgressCourseCommonMapper reads FIELDS[0] to FIELDS[17] in the same order as the
     * constructor's parameters, so adding, removing or reordering an entry means changing the
     * array size, the static block, the mapper and the constructor together. Each nested class
     * declares its own FIELDS, which hides this one inside that class.
     */
    final static ResponseField[] FIELDS = new ResponseField[18];

    /**
     * Lazily built result of toString. It is volatile so a string built on one thread is seen
     * whole by others; two threads calling toString at once may each build it, and both build the
     * same text from the same final fields.
     */
    private transient volatile String cachedToString;

    /**
     * Read from FIELDS[0], the one entry declared non-optional in the static block.
     */
    final String typename;
    /**
     * userId and courseId are plain strings read with readString from FIELDS[1] and FIELDS[2];
     * either may be null.
     */
    final String userId;
    final String courseId;
    /**
     * Grades and completion ratios are boxed Double so an absent value stays null rather than
     * becoming 0.0. equals compares them with Double.equals, which treats NaN as equal to NaN and
     * 0.0 as different from -0.0.
     */
    final Double bestGrade;
    final Double latestGrade;
    /**
     * Boxed Integer read with readInt from FIELDS[5]; null when the reader yields no value.
     */
    final Integer durationMs;
    /**
     * Kept as the raw string from the response; nothing here parses it, so its format is whatever
     * the server sends.
     */
    final String endTimestamp;
    final Double percentComplete;
    final Double scorablePercentComplete;
    /**
     * The eight counters in FIELDS[9] to FIELDS[16] are read in this declaration order. Each may
     * be null on its own, and nothing here checks one against another, such as a done count
     * against a total.
     */
    final Integer countOfSequences;
    final Integer countOfSequencesInCourse;
    final Integer countOfActivities;
    final Integer countOfActivitiesInCourse;
    final Integer countOfScorableActivities;
    final Integer countOfScorableActivitiesInCourse;
    final Integer countOfActivitiesDone;
    final Integer countOfScorableActivitiesDone;
    /**
     * Child sequences, stored as the list object the reader returns. equals and hashCode use the
     * list's own equals and hashCode, which call Sequence.equals and Sequence.hashCode on each
     * element, so comparing two courses walks the whole tree down to the answers.
     */
    final List<Sequence> sequences;

    /**
     * Parameters follow the FIELDS index order, which is what ProgressCourseCommonMapper relies on
     * when it passes its reads positionally.
     */
    public ProgressCourseCommon(String typename, String userId, String courseId, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, Integer countOfSequences, Integer countOfSequencesInCourse, Integer countOfActivities, Integer countOfActivitiesInCourse, Integer countOfScorableActivities, Integer countOfScorableActivitiesInCourse, Integer countOfActivitiesDone, Integer countOfScorableActivitiesDone, List<Sequence> sequences) {
        // typename is passed to Utils.checkNotNull together with the message "__typename == null". Every
        // other field is stored as given and may be null. equals and hashCode call methods on
        // typename with no null check, so they depend on it being non-null here.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        // The remaining assignments store references only; lists in particular are kept as given,
        // so this object shares them with the code that built it.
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
     * Field-by-field equality: two objects are equal when their typenames match and every other
     * field is either null in both or equal by its own equals. Because the checks are joined with
     * &&, matching starts at typename and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: skip the field walk, which for a large tree can be costly since lists
        // compare element by element.
        if (o == this) {
            return true;
        }
        // instanceof also accepts subclasses and is false for null, so equals(null) returns false
        // without a separate null check.
        if (o instanceof ProgressCourseCommon) {
            ProgressCourseCommon that = (ProgressCourseCommon)o;
            // typename.equals is called without a null test and relies on the constructor's check.
            // Every other field uses the null-safe pattern, so null equals only null.
            return this.typename.equals(that.typename) && (this.userId == null ? that.userId == null : this.userId.equals(that.userId)) && (this.courseId == null ? that.courseId == null : this.courseId.equals(that.courseId)) && (this.bestGrade == null ? that.bestGrade == null : this.bestGrade.equals(that.bestGrade)) && (this.latestGrade == null ? that.latestGrade == null : this.latestGrade.equals(that.latestGrade)) && (this.durationMs == null ? that.durationMs == null : this.durationMs.equals(that.durationMs)) && (this.endTimestamp == null ? that.endTimestamp == null : this.endTimestamp.equals(that.endTimestamp)) && (this.percentComplete == null ? that.percentComplete == null : this.percentComplete.equals(that.percentComplete)) && (this.scorablePercentComplete == null ? that.scorablePercentComplete == null : this.scorablePercentComplete.equals(that.scorablePercentComplete)) && (this.countOfSequences == null ? that.countOfSequences == null : this.countOfSequences.equals(that.countOfSequences)) && (this.countOfSequencesInCourse == null ? that.countOfSequencesInCourse == null : this.countOfSequencesInCourse.equals(that.countOfSequencesInCourse)) && (this.countOfActivities == null ? that.countOfActivities == null : this.countOfActivities.equals(that.countOfActivities)) && (this.countOfActivitiesInCourse == null ? that.countOfActivitiesInCourse == null : this.countOfActivitiesInCourse.equals(that.countOfActivitiesInCourse)) && (this.countOfScorableActivities == null ? that.countOfScorableActivities == null : this.countOfScorableActivities.equals(that.countOfScorableActivities)) && (this.countOfScorableActivitiesInCourse == null ? that.countOfScorableActivitiesInCourse == null : this.countOfScorableActivitiesInCourse.equals(that.countOfScorableActivitiesInCourse)) && (this.countOfActivitiesDone == null ? that.countOfActivitiesDone == null : this.countOfActivitiesDone.equals(that.countOfActivitiesDone)) && (this.countOfScorableActivitiesDone == null ? that.countOfScorableActivitiesDone == null : this.countOfScorableActivitiesDone.equals(that.countOfScorableActivitiesDone)) && (this.sequences == null ? that.sequences == null : this.sequences.equals(that.sequences));
        } else {
            return false;
        }
    }

    /**
     * Cached hash value; it holds the computed hash only once hashCode has set $mutable to true.
     */
    private transient volatile int $hashCode;
    // set once $hashCode has been computed
    private transient volatile boolean $mutable;

    /**
     * Computes the hash once and caches it. The recipe starts from 1 and, for each field in
     * declaration order, multiplies by 1000003 and XORs in that field's hash, using 0 for null.
     * Equal objects produce equal hashes because the same fields feed both this method and equals.
     */
    @Override
    public int hashCode() {
        // Before the first call $mutable is false, so the hash is built; after it the stored
        // $hashCode is returned. Two threads may race and both compute it, but they store the same
        // value.
        if (!$mutable) {
            int hash = 1;
            // First step worked through: hash is 1, times 1000003 gives 1000003, then XOR with
            // typename's hash. For a typename of "A", whose String hash is 65, 1000003 XOR 65 is
            // 999938.
            hash *= 1000003;
            hash ^= this.typename.hashCode();
            hash *= 1000003;
            // A null field XORs in 0, so it only leaves the mark of the multiplication; this keeps
            // hashCode consistent with equals, where null matches only null.
            hash ^= this.userId == null ? 0 : this.userId.hashCode();
            // From here on the multiplications overflow int and wrap around as Java defines, so
            // the final hash can be any int, including a negative one.
            hash *= 1000003;
            hash ^= this.courseId == null ? 0 : this.courseId.hashCode();
            hash *= 1000003;
            hash ^= this.bestGrade == null ? 0 : this.bestGrade.hashCode();
            hash *= 1000003;
            hash ^= this.latestGrade == null ? 0 : this.latestGrade.hashCode();
            hash *= 1000003;
            hash ^= this.durationMs == null ? 0 : this.durationMs.hashCode();
            hash *= 1000003;
            hash ^= this.endTimestamp == null ? 0 : this.endTimestamp.hashCode();
            hash *= 1000003;
            hash ^= this.percentComplete == null ? 0 : this.percentComplete.hashCode();
            hash *= 1000003;
            hash ^= this.scorablePercentComplete == null ? 0 : this.scorablePercentComplete.hashCode();
            hash *= 1000003;
            hash ^= this.countOfSequences == null ? 0 : this.countOfSequences.hashCode();
            hash *= 1000003;
            hash ^= this.countOfSequencesInCourse == null ? 0 : this.countOfSequencesInCourse.hashCode();
            hash *= 1000003;
            hash ^= this.countOfActivities == null ? 0 : this.countOfActivities.hashCode();
            hash *= 1000003;
            hash ^= this.countOfActivitiesInCourse == null ? 0 : this.countOfActivitiesInCourse.hashCode();
            hash *= 1000003;
            hash ^= this.countOfScorableActivities == null ? 0 : this.countOfScorableActivities.hashCode();
            hash *= 1000003;
            hash ^= this.countOfScorableActivitiesInCourse == null ? 0 : this.countOfScorableActivitiesInCourse.hashCode();
            hash *= 1000003;
            hash ^= this.countOfActivitiesDone == null ? 0 : this.countOfActivitiesDone.hashCode();
            hash *= 1000003;
            hash ^= this.countOfScorableActivitiesDone == null ? 0 : this.countOfScorableActivitiesDone.hashCode();
            hash *= 1000003;
            // The list's hashCode combines each Sequence's hashCode, so the first hash of a course
            // hashes the whole subtree; each child level then keeps its own cached value for later
            // calls.
            hash ^= this.sequences == null ? 0 : this.sequences.hashCode();
            // $hashCode is written before $mutable; since both are volatile, a thread that sees
            // $mutable as true also sees the stored hash.
            $hashCode = hash;
            $mutable = true;
        }
        return $hashCode;
    }

    /**
     * Builds a one-line description listing every field, with nested lists printed through their
     * own toString, and caches it after the first call.
     */
    @Override
    public String toString() {
        // cachedToString is null only before the first call, because the concatenated result is
        // never null.
        if (cachedToString == null) {
            // String concatenation prints null fields as the text null rather than failing. The
            // sequences list expands each element's toString in turn, so the text for a full
            // course can be long.
            cachedToString = "ProgressCourseCommon{__typename=" + typename + ", userId=" + userId + ", courseId=" + courseId + ", bestGrade=" + bestGrade + ", latestGrade=" + latestGrade + ", durationMs=" + durationMs + ", endTimestamp=" + endTimestamp + ", percentComplete=" + percentComplete + ", scorablePercentComplete=" + scorablePercentComplete + ", countOfSequences=" + countOfSequences + ", countOfSequencesInCourse=" + countOfSequencesInCourse + ", countOfActivities=" + countOfActivities + ", countOfActivitiesInCourse=" + countOfActivitiesInCourse + ", countOfScorableActivities=" + countOfScorableActivities + ", countOfScorableActivitiesInCourse=" + countOfScorableActivitiesInCourse + ", countOfActivitiesDone=" + countOfActivitiesDone + ", countOfScorableActivitiesDone=" + countOfScorableActivitiesDone + ", sequences=" + sequences + "}";
        }
        return cachedToString;
    }

    static {
        // Each entry gives the response name, the field name, no arguments, an optional flag and
        // no conditions. Only __typename passes false for optional; every other entry here passes
        // true.
        FIELDS[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        FIELDS[1] = ResponseField.forString("userId", "userId", null, true, Collections.emptyList());
        FIELDS[2] = ResponseField.forString("courseId", "courseId", null, true, Collections.emptyList());
        FIELDS[3] = ResponseField.forDouble("bestGrade", "bestGrade", null, true, Collections.emptyList());
        FIELDS[4] = ResponseField.forDouble("latestGrade", "latestGrade", null, true, Collections.emptyList());
        // The factory chosen must agree with the reader call in the mapper: forInt entries are
        // read with readInt, forDouble with readDouble and forString with readString.
        FIELDS[5] = ResponseField.forInt("durationMs", "durationMs", null, true, Collections.emptyList());
        FIELDS[6] = ResponseField.forString("endTimestamp", "endTimestamp", null, true, Collections.emptyList());
        FIELDS[7] = ResponseField.forDouble("percentComplete", "percentComplete", null, true, Collections.emptyList());
        FIELDS[8] = ResponseField.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, Collections.emptyList());
        FIELDS[9] = ResponseField.forInt("countOfSequences", "countOfSequences", null, true, Collections.emptyList());
        FIELDS[10] = ResponseField.forInt("countOfSequencesInCourse", "countOfSequencesInCourse", null, true, Collections.emptyList());
        FIELDS[11] = ResponseField.forInt("countOfActivities", "countOfActivities", null, true, Collections.emptyList());
        FIELDS[12] = ResponseField.forInt("countOfActivitiesInCourse", "countOfActivitiesInCourse", null, true, Collections.emptyList());
        FIELDS[13] = ResponseField.forInt("countOfScorableActivities", "countOfScorableActivities", null, true, Collections.emptyList());
        FIELDS[14] = ResponseField.forInt("countOfScorableActivitiesInCourse", "countOfScorableActivitiesInCourse", null, true, Collections.emptyList());
        FIELDS[15] = ResponseField.forInt("countOfActivitiesDone", "countOfActivitiesDone", null, true, Collections.emptyList());
        FIELDS[16] = ResponseField.forInt("countOfScorableActivitiesDone", "countOfScorableActivitiesDone", null, true, Collections.emptyList());
        // sequences is declared with forList; its items are read as objects by SequenceMapper
        // through the list reader in ProgressCourseCommonMapper.
        FIELDS[17] = ResponseField.forList("sequences", "sequences", null, true, Collections.emptyList());
    }

    /**
     * Leaf of the tree: one answer within a step attempt, with its number, text and a correctness
     * flag. It holds no lists, so its equals and hashCode touch only four values.
     */
    public static class Answer {
        /**
         * Four keys read by AnswerMapper in index order; this array hides the outer FIELDS inside
         * Answer and its mapper.
         */
        final static ResponseField[] FIELDS = new ResponseField[4];

        private transient volatile String cachedToString;

        final String typename;
        final Integer answerNumber;
        final String answer;
        /**
         * Boolean rather than boolean, so a missing correctness flag stays null and is printed as
         * null by toString.
         */
        final Boolean correct;

        /**
         * Only typename is checked, as in every class here; a response item carrying just
         * __typename yields an Answer whose other three fields are null.
         */
        public Answer(String typename, Integer answerNumber, String answer, Boolean correct) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.answerNumber = answerNumber;
            this.answer = answer;
            this.correct = correct;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Answer) {
                Answer that = (Answer)o;
                // answerNumber is compared with Integer.equals, so two distinct boxes holding the
                // same number still match.
                return this.typename.equals(that.typename) && (this.answerNumber == null ? that.answerNumber == null : this.answerNumber.equals(that.answerNumber)) && (this.answer == null ? that.answer == null : this.answer.equals(that.answer)) && (this.correct == null ? that.correct == null : this.correct.equals(that.correct));
            } else {
                return false;
            }
        }

        private transient volatile int $hashCode;
        /**
         * Set by hashCode once $hashCode holds the computed value; both fields are transient, so
         * Java serialization leaves them out.
         */
        private transient volatile boolean $mutable;

        @Override
        public int hashCode() {
            if (!$mutable) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                // Worked case for Answer("A", null, null, null): after typename the hash is
                // 999938, and each remaining step multiplies by 1000003, wrapping on overflow, and
                // XORs 0, so the result depends on typename alone.
                hash *= 1000003;
                hash ^= this.answerNumber == null ? 0 : this.answerNumber.hashCode();
                hash *= 1000003;
                hash ^= this.answer == null ? 0 : this.answer.hashCode();
                hash *= 1000003;
                hash ^= this.correct == null ? 0 : this.correct.hashCode();
                $hashCode = hash;
                $mutable = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label Answer matches the class name; field names appear as in FIELDS, with
                // typename shown as __typename.
                cachedToString = "Answer{__typename=" + typename + ", answerNumber=" + answerNumber + ", answer=" + answer + ", correct=" + correct + "}";
            }
            return cachedToString;
        }

        static {
            // Only __typename is non-optional; answerNumber is an int key, answer a string and
            // correct a boolean, matching the reads in AnswerMapper.
            FIELDS[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            FIELDS[1] = ResponseField.forInt("answerNumber", "answerNumber", null, true, Collections.emptyList());
            FIELDS[2] = ResponseField.forString("answer", "answer", null, true, Collections.emptyList());
            FIELDS[3] = ResponseField.forBoolean("correct", "correct", null, true, Collections.emptyList());
        }

        /**
         * Turns one response object into an Answer by reading the four keys of Answer.FIELDS. It
         * keeps no state, so one instance serves every answer in every list it is handed.
         */
        public final static class AnswerMapper implements ResponseFieldMapper<Answer> {
            public AnswerMapper() {
            }

            @Override
            public Answer map(ResponseReader reader) {
                // Java evaluates the arguments left to right, so the reader is asked for FIELDS[0]
                // through FIELDS[3] in that order, matching the constructor's parameter order. A
                // null __typename from the reader is rejected by the constructor's check, which
                // ends this map call with an exception.
                return new Answer(
                        reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readBoolean(FIELDS[3]));
            }
        }
    }

    /**
     * One attempt at a step: an id, a userAgent string, a score, a skipped flag, timing and the
     * answers given. It sits between Step, which lists these attempts, and Answer.
     */
    public static class StepAttempt {
        /**
         * Eight keys; FIELDS[7] is the answers list, read by StepAttemptMapper through
         * AnswerMapper.
         */
        final static ResponseField[] FIELDS = new ResponseField[8];

        private transient volatile String cachedToString;

        final String typename;
        final String activityStepAttemptId;
        final String userAgent;
        /**
         * score and skipped are independent nullable values; nothing here ties a skipped attempt
         * to a missing or zero score.
         */
        final Double score;
        final Boolean skipped;
        final Integer durationMs;
        final String endTimestamp;
        /**
         * Answers in the order the reader yields them; that order matters to equals, since
         * List.equals compares position by position.
         */
        final List<Answer> answers;

        public StepAttempt(String typename, String activityStepAttemptId, String userAgent, Double score, Boolean skipped, Integer durationMs, String endTimestamp, List<Answer> answers) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.activityStepAttemptId = activityStepAttemptId;
            this.userAgent = userAgent;
            this.score = score;
            this.skipped = skipped;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.answers = answers;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StepAttempt) {
                StepAttempt that = (StepAttempt)o;
                return this.typename.equals(that.typename) && (this.activityStepAttemptId == null ? that.activityStepAttemptId == null : this.activityStepAttemptId.equals(that.activityStepAttemptId)) && (this.userAgent == null ? that.userAgent == null : this.userAgent.equals(that.userAgent)) && (this.score == null ? that.score == null : this.score.equals(that.score)) && (this.skipped == null ? that.skipped == null : this.skipped.equals(that.skipped)) && (this.durationMs == null ? that.durationMs == null : this.durationMs.equals(that.durationMs)) && (this.endTimestamp == null ? that.endTimestamp == null : this.endTimestamp.equals(that.endTimestamp)) && (this.answers == null ? that.answers == null : this.answers.equals(that.answers));
            } else {
                return false;
            }
        }

        private transient volatile int $hashCode;
        private transient volatile boolean $mutable;

        @Override
        public int hashCode() {
            // Same once-only hash scheme as the other classes, over eight fields; answers
            // contributes the list hash, which combines each Answer's cached hash.
            if (!$mutable) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.activityStepAttemptId == null ? 0 : this.activityStepAttemptId.hashCode();
                hash *= 1000003;
                hash ^= this.userAgent == null ? 0 : this.userAgent.hashCode();
                hash *= 1000003;
                hash ^= this.score == null ? 0 : this.score.hashCode();
                hash *= 1000003;
                hash ^= this.skipped == null ? 0 : this.skipped.hashCode();
                hash *= 1000003;
                hash ^= this.durationMs == null ? 0 : this.durationMs.hashCode();
                hash *= 1000003;
                hash ^= this.endTimestamp == null ? 0 : this.endTimestamp.hashCode();
                hash *= 1000003;
                hash ^= this.answers == null ? 0 : this.answers.hashCode();
                $hashCode = hash;
                $mutable = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The printed label is Attempt1, not the class name StepAttempt, so printed output
                // shows Attempt1{...} for these objects.
                cachedToString = "Attempt1{__typename=" + typename + ", activityStepAttemptId=" + activityStepAttemptId + ", userAgent=" + userAgent + ", score=" + score + ", skipped=" + skipped + ", durationMs=" + durationMs + ", endTimestamp=" + endTimestamp + ", answers=" + answers + "}";
            }
            return cachedToString;
        }

        static {
            FIELDS[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            FIELDS[1] = ResponseField.forString("activityStepAttemptId", "activityStepAttemptId", null, true, Collections.emptyList());
            FIELDS[2] = ResponseField.forString("userAgent", "userAgent", null, true, Collections.emptyList());
            FIELDS[3] = ResponseField.forDouble("score", "score", null, true, Collections.emptyList());
            FIELDS[4] = ResponseField.forBoolean("skipped", "skipped", null, true, Collections.emptyList());
            FIELDS[5] = ResponseField.forInt("durationMs", "durationMs", null, true, Collections.emptyList());
            FIELDS[6] = ResponseField.forString("endTimestamp", "endTimestamp", null, true, Collections.emptyList());
            // forList only marks the key as a list; the element type comes from the ListReader
            // that StepAttemptMapper passes to readList.
            FIELDS[7] = ResponseField.forList("answers", "answers", null, true, Collections.emptyList());
        }

        /**
         * Builds a StepAttempt from one response object and delegates each answers item to
         * answerFieldMapper. The child mapper is created once per StepAttemptMapper and reused for
         * every item.
         */
        public final static class StepAttemptMapper implements ResponseFieldMapper<StepAttempt> {
            final Answer.AnswerMapper answerFieldMapper = new Answer.AnswerMapper();

            public StepAttemptMapper() {
            }

            @Override
            public StepAttempt map(ResponseReader reader) {
                // Arguments are read in FIELDS order 0 to 7; the last one hands the reader a
                // ListReader that is called once per list item.
                return new StepAttempt(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readDouble(FIELDS[3]),
                        reader.readBoolean(FIELDS[4]),
                        reader.readInt(FIELDS[5]),
                        reader.readString(FIELDS[6]),
                        reader.readList(FIELDS[7], new ResponseReader.ListReader<Answer>() {
                            @Override
                            public Answer read(ResponseReader.ListItemReader listItemReader) {
                                // Each list item is an object, so the item reader opens it and
                                // passes a reader scoped to that object to the ObjectReader below.
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Answer>() {
                                    @Override
                                    public Answer read(ResponseReader reader) {
                                        // The scoped reader lets AnswerMapper read Answer.FIELDS
                                        // keys relative to this item rather than to the enclosing
                                        // attempt.
                                        return answerFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * One step of an activity attempt, with its best and latest scores, timing and the list of
     * attempts made at it. Step sits between ActivityAttempt and StepAttempt in the chain.
     */
    public static class Step {
        /**
         * Seven keys; FIELDS[6] is the attempts list.
         */
        final static ResponseField[] FIELDS = new ResponseField[7];

        private transient volatile String cachedToString;

        final String typename;
        final String activityStepId;
        final Integer durationMs;
        /**
         * bestScore and latestScore are stored as read; no relation between them, such as best
         * being at least latest, is enforced here.
         */
        final Double bestScore;
        final Double latestScore;
        final String endTimestamp;
        /**
         * Each element is a StepAttempt built by StepMapper's StepAttemptMapper; the list itself
         * is optional and may be null.
         */
        final List<StepAttempt> attempts;

        public Step(String typename, String activityStepId, Integer durationMs, Double bestScore, Double latestScore, String endTimestamp, List<StepAttempt> attempts) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.activityStepId = activityStepId;
            this.durationMs = durationMs;
            this.bestScore = bestScore;
            this.latestScore = latestScore;
            this.endTimestamp = endTimestamp;
            this.attempts = attempts;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Step) {
                Step that = (Step)o;
                return this.typename.equals(that.typename) && (this.activityStepId == null ? that.activityStepId == null : this.activityStepId.equals(that.activityStepId)) && (this.durationMs == null ? that.durationMs == null : this.durationMs.equals(that.durationMs)) && (this.bestScore == null ? that.bestScore == null : this.bestScore.equals(that.bestScore)) && (this.latestScore == null ? that.latestScore == null : this.latestScore.equals(that.latestScore)) && (this.endTimestamp == null ? that.endTimestamp == null : this.endTimestamp.equals(that.endTimestamp)) && (this.attempts == null ? that.attempts == null : this.attempts.equals(that.attempts));
            } else {
                return false;
            }
        }

        private transient volatile int $hashCode;
        private transient volatile boolean $mutable;

        @Override
        public int hashCode() {
            // Hash over seven fields; the attempts list hash reaches into each StepAttempt and
            // from there into its answers.
            if (!$mutable) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.activityStepId == null ? 0 : this.activityStepId.hashCode();
                hash *= 1000003;
                hash ^= this.durationMs == null ? 0 : this.durationMs.hashCode();
                hash *= 1000003;
                hash ^= this.bestScore == null ? 0 : this.bestScore.hashCode();
                hash *= 1000003;
                hash ^= this.latestScore == null ? 0 : this.latestScore.hashCode();
                hash *= 1000003;
                hash ^= this.endTimestamp == null ? 0 : this.endTimestamp.hashCode();
                hash *= 1000003;
                hash ^= this.attempts == null ? 0 : this.attempts.hashCode();
                $hashCode = hash;
                $mutable = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Step{__typename=" + typename + ", activityStepId=" + activityStepId + ", durationMs=" + durationMs + ", bestScore=" + bestScore + ", latestScore=" + latestScore + ", endTimestamp=" + endTimestamp + ", attempts=" + attempts + "}";
            }
            return cachedToString;
        }

        static {
            FIELDS[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            FIELDS[1] = ResponseField.forString("activityStepId", "activityStepId", null, true, Collections.emptyList());
            FIELDS[2] = ResponseField.forInt("durationMs", "durationMs", null, true, Collections.emptyList());
            FIELDS[3] = ResponseField.forDouble("bestScore", "bestScore", null, true, Collections.emptyList());
            FIELDS[4] = ResponseField.forDouble("latestScore", "latestScore", null, true, Collections.emptyList());
            FIELDS[5] = ResponseField.forString("endTimestamp", "endTimestamp", null, true, Collections.emptyList());
            FIELDS[6] = ResponseField.forList("attempts", "attempts", null, true, Collections.emptyList());
        }

        /**
         * StepMapper owns one StepAttemptMapper, which in turn owns one AnswerMapper, so building
         * a StepMapper builds the rest of the chain below it.
         */
        public final static class StepMapper implements ResponseFieldMapper<Step> {
            final StepAttempt.StepAttemptMapper stepAttemptFieldMapper = new StepAttempt.StepAttemptMapper();

            public StepMapper() {
            }

            @Override
            public Step map(ResponseReader reader) {
                // Reads FIELDS[0] to FIELDS[6] in order; bestScore and latestScore both use
                // readDouble, matching forDouble at indices 3 and 4, so swapping those two reads
                // would compile but exchange the two scores.
                return new Step(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readDouble(FIELDS[3]),
                        reader.readDouble(FIELDS[4]),
                        reader.readString(FIELDS[5]),
                        reader.readList(FIELDS[6], new ResponseReader.ListReader<StepAttempt>() {
                            @Override
                            public StepAttempt read(ResponseReader.ListItemReader listItemReader) {
                                // Each attempts item is opened as an object and handed to
                                // stepAttemptFieldMapper, which reads the nested answers list in
                                // turn.
                                return listItemReader.readObject(new ResponseReader.ObjectReader<StepAttempt>() {
                                    @Override
                                    public StepAttempt read(ResponseReader reader) {
                                        return stepAttemptFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * One attempt at an activity: grades, timing, completion ratios and the steps of that attempt.
     * It carries the same grade and completion fields as Activity2 and Sequence, but its list
     * holds Step objects.
     */
    public static class ActivityAttempt {
        /**
         * Nine keys; this order is the order ActivityAttemptMapper passes values to the
         * constructor, with steps last at FIELDS[8].
         */
        final static ResponseField[] FIELDS = new ResponseField[9];

        private transient volatile String cachedToString;

        final String typename;
        final String activityAttemptId;
        final Double bestGrade;
        final Double latestGrade;
        final Integer durationMs;
        final String endTimestamp;
        /**
         * percentComplete and scorablePercentComplete are stored as read; no range is checked
         * here.
         */
        final Double percentComplete;
        final Double scorablePercentComplete;
        final List<Step> steps;

        public ActivityAttempt(String typename, String activityAttemptId, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, List<Step> steps) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.activityAttemptId = activityAttemptId;
            this.bestGrade = bestGrade;
            this.latestGrade = latestGrade;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.percentComplete = percentComplete;
            this.scorablePercentComplete = scorablePercentComplete;
            this.steps = steps;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityAttempt) {
                ActivityAttempt that = (ActivityAttempt)o;
                return this.typename.equals(that.typename) && (this.activityAttemptId == null ? that.activityAttemptId == null : this.activityAttemptId.equals(that.activityAttemptId)) && (this.bestGrade == null ? that.bestGrade == null : this.bestGrade.equals(that.bestGrade)) && (this.latestGrade == null ? that.latestGrade == null : this.latestGrade.equals(that.latestGrade)) && (this.durationMs == null ? that.durationMs == null : this.durationMs.equals(that.durationMs)) && (this.endTimestamp == null ? that.endTimestamp == null : this.endTimestamp.equals(that.endTimestamp)) && (this.percentComplete == null ? that.percentComplete == null : this.percentComplete.equals(that.percentComplete)) && (this.scorablePercentComplete == null ? that.scorablePercentComplete == null : this.scorablePercentComplete.equals(that.scorablePercentComplete)) && (this.steps == null ? that.steps == null : this.steps.equals(that.steps));
            } else {
                return false;
            }
        }

        private transient volatile int $hashCode;
        private transient volatile boolean $mutable;

        @Override
        public int hashCode() {
            // Because each step multiplies before XORing, the same values placed in different
            // fields usually give different hashes; bestGrade and latestGrade swapped between two
            // objects do not cancel out.
            if (!$mutable) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.activityAttemptId == null ? 0 : this.activityAttemptId.hashCode();
                hash *= 1000003;
                hash ^= this.bestGrade == null ? 0 : this.bestGrade.hashCode();
                hash *= 1000003;
                hash ^= this.latestGrade == null ? 0 : this.latestGrade.hashCode();
                hash *= 1000003;
                hash ^= this.durationMs == null ? 0 : this.durationMs.hashCode();
                hash *= 1000003;
                hash ^= this.endTimestamp == null ? 0 : this.endTimestamp.hashCode();
                hash *= 1000003;
                hash ^= this.percentComplete == null ? 0 : this.percentComplete.hashCode();
                hash *= 1000003;
                hash ^= this.scorablePercentComplete == null ? 0 : this.scorablePercentComplete.hashCode();
                hash *= 1000003;
                hash ^= this.steps == null ? 0 : this.steps.hashCode();
                $hashCode = hash;
                $mutable = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The printed label is Attempt, not ActivityAttempt; it differs from StepAttempt's
                // Attempt1, so the two kinds stay distinguishable in printed output.
                cachedToString = "Attempt{__typename=" + typename + ", activityAttemptId=" + activityAttemptId + ", bestGrade=" + bestGrade + ", latestGrade=" + latestGrade + ", durationMs=" + durationMs + ", endTimestamp=" + endTimestamp + ", percentComplete=" + percentComplete + ", scorablePercentComplete=" + scorablePercentComplete + ", steps=" + steps + "}";
            }
            return cachedToString;
        }

        static {
            FIELDS[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            FIELDS[1] = ResponseField.forString("activityAttemptId", "activityAttemptId", null, true, Collections.emptyList());
            FIELDS[2] = ResponseField.forDouble("bestGrade", "bestGrade", null, true, Collections.emptyList());
            FIELDS[3] = ResponseField.forDouble("latestGrade", "latestGrade", null, true, Collections.emptyList());
            FIELDS[4] = ResponseField.forInt("durationMs", "durationMs", null, true, Collections.emptyList());
            FIELDS[5] = ResponseField.forString("endTimestamp", "endTimestamp", null, true, Collections.emptyList());
            FIELDS[6] = ResponseField.forDouble("percentComplete", "percentComplete", null, true, Collections.emptyList());
            FIELDS[7] = ResponseField.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, Collections.emptyList());
            FIELDS[8] = ResponseField.forList("steps", "steps", null, true, Collections.emptyList());
        }

        /**
         * Reads one activity attempt and its steps; stepFieldMapper is made once and reused for
         * each item of the steps list.
         */
        public final static class ActivityAttemptMapper implements ResponseFieldMapper<ActivityAttempt> {
            final Step.StepMapper stepFieldMapper = new Step.StepMapper();

            public ActivityAttemptMapper() {
            }

            @Override
            public ActivityAttempt map(ResponseReader reader) {
                // FIELDS[6] and FIELDS[7] are both read with readDouble, in the order of the
                // percentComplete and scorablePercentComplete parameters; swapping those reads
                // would compile but store each value in the other's field.
                return new ActivityAttempt(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readDouble(FIELDS[2]),
                        reader.readDouble(FIELDS[3]),
                        reader.readInt(FIELDS[4]),
                        reader.readString(FIELDS[5]),
                        reader.readDouble(FIELDS[6]),
                        reader.readDouble(FIELDS[7]),
                        reader.readList(FIELDS[8], new ResponseReader.ListReader<Step>() {
                            @Override
                            public Step read(ResponseReader.ListItemReader listItemReader) {
                                // Each steps item is read as an object and mapped by
                                // stepFieldMapper, which recurses into attempts and answers.
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Step>() {
                                    @Override
                                    public Step read(ResponseReader reader) {
                                        return stepFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * One activity inside a sequence, with the same grade, timing and completion fields as
     * ActivityAttempt and a list of the ActivityAttempt objects made on it.
     */
    public static class Activity2 {
        /**
         * Nine keys, parallel index for index to ActivityAttempt.FIELDS except that FIELDS[1] is
         * activityId and FIELDS[8] is attempts.
         */
        final static ResponseField[] FIELDS = new ResponseField[9];

        private transient volatile String cachedToString;

        final String typename;
        final String activityId;
        final Double bestGrade;
        final Double latestGrade;
        final Integer durationMs;
        final String endTimestamp;
        final Double percentComplete;
        final Double scorablePercentComplete;
        /**
         * Attempts on this activity; each element carries its own steps, so equality of two
         * Activity2 objects covers every step and answer below them.
         */
        final List<ActivityAttempt> attempts;

        public Activity2(String typename, String activityId, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, List<ActivityAttempt> attempts) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.activityId = activityId;
            this.bestGrade = bestGrade;
            this.latestGrade = latestGrade;
            this.durationMs = durationMs;
            this.endTimestamp = endTimestamp;
            this.percentComplete = percentComplete;
            this.scorablePercentComplete = scorablePercentComplete;
            this.attempts = attempts;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Activity2) {
                Activity2 that = (Activity2)o;
                return this.typename.equals(that.typename) && (this.activityId == null ? that.activityId == null : this.activityId.equals(that.activityId)) && (this.bestGrade == null ? that.bestGrade == null : this.bestGrade.equals(that.bestGrade)) && (this.latestGrade == null ? that.latestGrade == null : this.latestGrade.equals(that.latestGrade)) && (this.durationMs == null ? that.durationMs == null : this.durationMs.equals(that.durationMs)) && (this.endTimestamp == null ? that.endTimestamp == null : this.endTimestamp.equals(that.endTimestamp)) && (this.percentComplete == null ? that.percentComplete == null : this.percentComplete.equals(that.percentComplete)) && (this.scorablePercentComplete == null ? that.scorablePercentComplete == null : this.scorablePercentComplete.equals(that.scorablePercentComplete)) && (this.attempts == null ? that.attempts == null : this.attempts.equals(that.attempts));
            } else {
                return false;
            }
        }

        private transient volatile int $hashCode;
        private transient volatile boolean $mutable;

        @Override
        public int hashCode() {
            if (!$mutable) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.activityId == null ? 0 : this.activityId.hashCode();
                hash *= 1000003;
                hash ^= this.bestGrade == null ? 0 : this.bestGrade.hashCode();
                hash *= 1000003;
                hash ^= this.latestGrade == null ? 0 : this.latestGrade.hashCode();
                hash *= 1000003;
                hash ^= this.durationMs == null ? 0 : this.durationMs.hashCode();
                hash *= 1000003;
                hash ^= this.endTimestamp == null ? 0 : this.endTimestamp.hashCode();
                hash *= 1000003;
                hash ^= this.percentComplete == null ? 0 : this.percentComplete.hashCode();
                hash *= 1000003;
                hash ^= this.scorablePercentComplete == null ? 0 : this.scorablePercentComplete.hashCode();
                hash *= 1000003;
                hash ^= this.attempts == null ? 0 : this.attempts.hashCode();
                $hashCode = hash;
                $mutable = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The printed label is Activity, not the class name Activity2.
                cachedToString = "Activity{__typename=" + typename + ", activityId=" + activityId + ", bestGrade=" + bestGrade + ", latestGrade=" + latestGrade + ", durationMs=" + durationMs + ", endTimestamp=" + endTimestamp + ", percentComplete=" + percentComplete + ", scorablePercentComplete=" + scorablePercentComplete + ", attempts=" + attempts + "}";
            }
            return cachedToString;
        }

        static {
            FIELDS[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            FIELDS[1] = ResponseField.forString("activityId", "activityId", null, true, Collections.emptyList());
            FIELDS[2] = ResponseField.forDouble("bestGrade", "bestGrade", null, true, Collections.emptyList());
            FIELDS[3] = ResponseField.forDouble("latestGrade", "latestGrade", null, true, Collections.emptyList());
            FIELDS[4] = ResponseField.forInt("durationMs", "durationMs", null, true, Collections.emptyList());
            FIELDS[5] = ResponseField.forString("endTimestamp", "endTimestamp", null, true, Collections.emptyList());
            FIELDS[6] = ResponseField.forDouble("percentComplete", "percentComplete", null, true, Collections.emptyList());
            FIELDS[7] = ResponseField.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, Collections.emptyList());
            FIELDS[8] = ResponseField.forList("attempts", "attempts", null, true, Collections.emptyList());
        }

        /**
         * Produces Activity2 objects; SequenceMapper refers to it as Activity2.ActivityMapper and
         * holds one instance.
         */
        public final static class ActivityMapper implements ResponseFieldMapper<Activity2> {
            final ActivityAttempt.ActivityAttemptMapper activityAttemptFieldMapper = new ActivityAttempt.ActivityAttemptMapper();

            public ActivityMapper() {
            }

            @Override
            public Activity2 map(ResponseReader reader) {
                // Reads FIELDS[0] to FIELDS[8] in order and passes them positionally; the Double
                // and Integer values between typename and attempts must stay aligned with the
                // constructor's parameter order.
                return new Activity2(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readDouble(FIELDS[2]),
                        reader.readDouble(FIELDS[3]),
                        reader.readInt(FIELDS[4]),
                        reader.readString(FIELDS[5]),
                        reader.readDouble(FIELDS[6]),
                        reader.readDouble(FIELDS[7]),
                        reader.readList(FIELDS[8], new ResponseReader.ListReader<ActivityAttempt>() {
                            @Override
                            public ActivityAttempt read(ResponseReader.ListItemReader listItemReader) {
                                // Each attempts item is opened as an object and passed to
                                // activityAttemptFieldMapper, which then reads that attempt's
                                // steps.
                                return listItemReader.readObject(new ResponseReader.ObjectReader<ActivityAttempt>() {
                                    @Override
                                    public ActivityAttempt read(ResponseReader reader) {
                                        return activityAttemptFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * One sequence within a course, carrying a version number alongside the grade, timing and
     * completion fields, and the list of its activities.
     */
    public static class Sequence {
        /**
         * Ten keys; version at FIELDS[2] shifts every later entry by one compared with Activity2,
         * so the indices in SequenceMapper differ from those in ActivityMapper.
         */
        final static ResponseField[] FIELDS = new ResponseField[10];

        private transient volatile String cachedToString;

        final String typename;
        final String sequenceId;
        /**
         * Integer version read with readInt; stored and compared like any other field, with no
         * ordering logic applied to it here.
         */
        final Integer version;
        final Double bestGrade;
        final Double latestGrade;
        final Integer durationMs;
        final String endTimestamp;
        final Double percentComplete;
        final Double scorablePercentComplete;
        /**
         * Activities of this sequence, each an Activity2 built by SequenceMapper's ActivityMapper.
         */
        final List<Activity2> activities;

        public Sequence(String typename, String sequenceId, Integer version, Double bestGrade, Double latestGrade, Integer durationMs, String endTimestamp, Double percentComplete, Double scorablePercentComplete, List<Activity2> activities) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Sequence) {
                Sequence that = (Sequence)o;
                // Two sequences with the same sequenceId but different versions are unequal, since
                // version is compared like every other field.
                return this.typename.equals(that.typename) && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId)) && (this.version == null ? that.version == null : this.version.equals(that.version)) && (this.bestGrade == null ? that.bestGrade == null : this.bestGrade.equals(that.bestGrade)) && (this.latestGrade == null ? that.latestGrade == null : this.latestGrade.equals(that.latestGrade)) && (this.durationMs == null ? that.durationMs == null : this.durationMs.equals(that.durationMs)) && (this.endTimestamp == null ? that.endTimestamp == null : this.endTimestamp.equals(that.endTimestamp)) && (this.percentComplete == null ? that.percentComplete == null : this.percentComplete.equals(that.percentComplete)) && (this.scorablePercentComplete == null ? that.scorablePercentComplete == null : this.scorablePercentComplete.equals(that.scorablePercentComplete)) && (this.activities == null ? that.activities == null : this.activities.equals(that.activities));
            } else {
                return false;
            }
        }

        private transient volatile int $hashCode;
        private transient volatile boolean $mutable;

        @Override
        public int hashCode() {
            // version is part of the hash too, so the same sequenceId at two versions usually
            // hashes differently.
            if (!$mutable) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.sequenceId == null ? 0 : this.sequenceId.hashCode();
                hash *= 1000003;
                hash ^= this.version == null ? 0 : this.version.hashCode();
                hash *= 1000003;
                hash ^= this.bestGrade == null ? 0 : this.bestGrade.hashCode();
                hash *= 1000003;
                hash ^= this.latestGrade == null ? 0 : this.latestGrade.hashCode();
                hash *= 1000003;
                hash ^= this.durationMs == null ? 0 : this.durationMs.hashCode();
                hash *= 1000003;
                hash ^= this.endTimestamp == null ? 0 : this.endTimestamp.hashCode();
                hash *= 1000003;
                hash ^= this.percentComplete == null ? 0 : this.percentComplete.hashCode();
                hash *= 1000003;
                hash ^= this.scorablePercentComplete == null ? 0 : this.scorablePercentComplete.hashCode();
                hash *= 1000003;
                hash ^= this.activities == null ? 0 : this.activities.hashCode();
                $hashCode = hash;
                $mutable = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Sequence{__typename=" + typename + ", sequenceId=" + sequenceId + ", version=" + version + ", bestGrade=" + bestGrade + ", latestGrade=" + latestGrade + ", durationMs=" + durationMs + ", endTimestamp=" + endTimestamp + ", percentComplete=" + percentComplete + ", scorablePercentComplete=" + scorablePercentComplete + ", activities=" + activities + "}";
            }
            return cachedToString;
        }

        static {
            FIELDS[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            FIELDS[1] = ResponseField.forString("sequenceId", "sequenceId", null, true, Collections.emptyList());
            FIELDS[2] = ResponseField.forInt("version", "version", null, true, Collections.emptyList());
            FIELDS[3] = ResponseField.forDouble("bestGrade", "bestGrade", null, true, Collections.emptyList());
            FIELDS[4] = ResponseField.forDouble("latestGrade", "latestGrade", null, true, Collections.emptyList());
            FIELDS[5] = ResponseField.forInt("durationMs", "durationMs", null, true, Collections.emptyList());
            FIELDS[6] = ResponseField.forString("endTimestamp", "endTimestamp", null, true, Collections.emptyList());
            FIELDS[7] = ResponseField.forDouble("percentComplete", "percentComplete", null, true, Collections.emptyList());
            FIELDS[8] = ResponseField.forDouble("scorablePercentComplete", "scorablePercentComplete", null, true, Collections.emptyList());
            FIELDS[9] = ResponseField.forList("activities", "activities", null, true, Collections.emptyList());
        }

        /**
         * Reads one sequence and delegates each activities item to activityFieldMapper; the chain
         * below it reaches down to AnswerMapper.
         */
        public final static class SequenceMapper implements ResponseFieldMapper<Sequence> {
            final Activity2.ActivityMapper activityFieldMapper = new Activity2.ActivityMapper();

            public SequenceMapper() {
            }

            @Override
            public Sequence map(ResponseReader reader) {
                // FIELDS[2] and FIELDS[5] are read with readInt for version and durationMs, and
                // the readDouble calls at 3, 4, 7 and 8 line up with bestGrade, latestGrade,
                // percentComplete and scorablePercentComplete.
                return new Sequence(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readDouble(FIELDS[3]),
                        reader.readDouble(FIELDS[4]),
                        reader.readInt(FIELDS[5]),
                        reader.readString(FIELDS[6]),
                        reader.readDouble(FIELDS[7]),
                        reader.readDouble(FIELDS[8]),
                        reader.readList(FIELDS[9], new ResponseReader.ListReader<Activity2>() {
                            @Override
                            public Activity2 read(ResponseReader.ListItemReader listItemReader) {
                                // Each activities item is read as an object by
                                // activityFieldMapper.
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Activity2>() {
                                    @Override
                                    public Activity2 read(ResponseReader reader) {
                                        return activityFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * Entry point for mapping a whole course object. Constructing it builds the full mapper chain
     * once: SequenceMapper, ActivityMapper, ActivityAttemptMapper, StepMapper, StepAttemptMapper
     * and AnswerMapper, each held by its parent. None of them keeps per-call state, so one
     * instance can map many responses.
     */
    public final static class ProgressCourseCommonMapper implements ResponseFieldMapper<ProgressCourseCommon> {
        /**
         * Used for every item of the sequences list across all map calls on this mapper.
         */
        final Sequence.SequenceMapper sequenceFieldMapper = new Sequence.SequenceMapper();

        public ProgressCourseCommonMapper() {
        }

        @Override
        public ProgressCourseCommon map(ResponseReader reader) {
            // FIELDS here is ProgressCourseCommon.FIELDS, the outer table of 18 entries, because
            // this mapper is nested directly in ProgressCourseCommon rather than inside a child
            // class. Reads run left to right from index 0 to 17, and the eight readInt calls at 9
            // to 16 fill the counters in the constructor's order.
            return new ProgressCourseCommon(
                    reader.readString(FIELDS[0]),
                    reader.readString(FIELDS[1]),
                    reader.readString(FIELDS[2]),
                    reader.readDouble(FIELDS[3]),
                    reader.readDouble(FIELDS[4]),
                    reader.readInt(FIELDS[5]),
                    reader.readString(FIELDS[6]),
                    reader.readDouble(FIELDS[7]),
                    reader.readDouble(FIELDS[8]),
                    reader.readInt(FIELDS[9]),
                    reader.readInt(FIELDS[10]),
                    reader.readInt(FIELDS[11]),
                    reader.readInt(FIELDS[12]),
                    reader.readInt(FIELDS[13]),
                    reader.readInt(FIELDS[14]),
                    reader.readInt(FIELDS[15]),
                    reader.readInt(FIELDS[16]),
                    reader.readList(FIELDS[17], new ResponseReader.ListReader<Sequence>() {
                        @Override
                        public Sequence read(ResponseReader.ListItemReader listItemReader) {
                            // Each sequences item is opened as an object and mapped by
                            // sequenceFieldMapper, which reads that sequence's activities the same
                            // way, so one map call here walks the whole response tree depth first.
                            return listItemReader.readObject(new ResponseReader.ObjectReader<Sequence>() {
                                @Override
                                public Sequence read(ResponseReader reader) {
                                    return sequenceFieldMapper.map(reader);
                                }
                            });
                        }
                    }));
        }
    }
}
