/*
 * Gathers string and plurals resource ids into static fields, so callers name them in one place.
 * Each field is an id, not text; the text is looked up at runtime, so the device locale picks the
 * translation. Field names are camelCase while the resource names are snake_case.
 */
package app.resources2;

/** string resource ids (the generated com.galneno.R.string values) under the names the code uses. */
public final class StringIds {
    /**
     * activitiesCompletedFormat and activitiesCompleted further down are separate resources with
     * separate ids, so choosing one over the other changes which text appears.
     */
    public static final int activitiesCompletedFormat = com.galneno.R.string.activities_completed_format;
    public static final int activityPrefix = com.galneno.R.string.activity_prefix;
    public static final int completeBanner = com.galneno.R.string.complete_banner;
    public static final int continueButton = com.galneno.R.string.continue_button;
    public static final int dismissButton = com.galneno.R.string.dismiss_button;
    public static final int exitButton = com.galneno.R.string.exit_button;
    /**
     * The four exitDialog fields point to four independent resources; changing one leaves the
     * others untouched.
     */
    public static final int exitDialogMessage = com.galneno.R.string.exit_dialog_message;
    public static final int exitDialogNegative = com.galneno.R.string.exit_dialog_negative;
    public static final int exitDialogPositive = com.galneno.R.string.exit_dialog_positive;
    public static final int exitDialogTitle = com.galneno.R.string.exit_dialog_title;
    public static final int finishButton = com.galneno.R.string.finish_button;
    public static final int lessonPendingMessage = com.galneno.R.string.lesson_pending_message;
    public static final int listenTabTitle = com.galneno.R.string.listen_tab_title;
    public static final int lowCompletionMessage = com.galneno.R.string.low_completion_message;
    public static final int lowCompletionProgress = com.galneno.R.string.low_completion_progress;
    /**
     * mutedButton and unmutedButton are two resources; the ids carry no state, so the caller
     * decides which one to show.
     */
    public static final int mutedButton = com.galneno.R.string.muted_button;
    public static final int nextBanner = com.galneno.R.string.next_banner;
    public static final int notPassedMessage = com.galneno.R.string.not_passed_message;
    public static final int notPassedProgress = com.galneno.R.string.not_passed_progress;
    public static final int passedMessage = com.galneno.R.string.passed_message;
    public static final int passedProgress = com.galneno.R.string.passed_progress;
    public static final int readTabTitle = com.galneno.R.string.read_tab_title;
    public static final int replayButton = com.galneno.R.string.replay_button;
    public static final int restartButton = com.galneno.R.string.restart_button;
    /**
     * retryRemainingFormat and scorePercentFormat are plain string ids, so any arguments are
     * supplied at the lookup, not here.
     */
    public static final int retryRemainingFormat = com.galneno.R.string.retry_remaining_format;
    public static final int scorePercentFormat = com.galneno.R.string.score_percent_format;
    public static final int scoredFailedMessage = com.galneno.R.string.scored_failed_message;
    public static final int scoredPassedMessage = com.galneno.R.string.scored_passed_message;
    public static final int speakTabTitle = com.galneno.R.string.speak_tab_title;
    public static final int stepsFormat = com.galneno.R.string.steps_format;
    public static final int unmatchedAnswerMessage = com.galneno.R.string.unmatched_answer_message;
    public static final int unmutedButton = com.galneno.R.string.unmuted_button;

    // part3
    public static final int topicsHeader = com.galneno.R.string.topics_header;
    public static final int otherTopicsHeader = com.galneno.R.string.other_topics_header;
    /**
     * courseCount comes from R.plurals, not R.string, so it has to be resolved with a
     * quantity-aware call such as getQuantityString and a count, not with getString.
     */
    public static final int courseCount = com.galneno.R.plurals.course_count;
    public static final int lessonProgress = com.galneno.R.string.lesson_progress;
    public static final int inCartButtonText = com.galneno.R.string.in_cart_button_text;
    public static final int notInCartButtonText = com.galneno.R.string.not_in_cart_button_text;
    public static final int practiceScore = com.galneno.R.string.practice_score;
    public static final int practiceNotStarted = com.galneno.R.string.practice_not_started;
    /**
     * activitiesCompleted and sequencesCompleted are distinct from activitiesCompletedFormat
     * above, each pointing to its own resource.
     */
    public static final int activitiesCompleted = com.galneno.R.string.activities_completed;
    public static final int sequencesCompleted = com.galneno.R.string.sequences_completed;
}
