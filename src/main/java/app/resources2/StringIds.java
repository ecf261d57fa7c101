package app.resources2;

/** string resource ids (the generated com.galneno.R.string values) under the names the code uses. */
public final class StringIds {

    // part3
    public static final int topicsHeader = com.galneno.R.string.topics_header;
    public static final int otherTopicsHeader = com.galneno.R.string.other_topics_header;
    public static final int courseCount = com.galneno.R.string.course_count;
    public static final int lessonProgress = com.galneno.R.string.lesson_progress;
    public static final int inCartButtonText = com.galneno.R.string.in_cart_button_text;
    public static final int notInCartButtonText = com.galneno.R.string.not_in_cart_button_text;
    public static final int practiceScore = com.galneno.R.string.practice_score;
    public static final int practiceNotStarted = com.galneno.R.string.practice_not_started;
    public static final int activitiesCompleted = com.galneno.R.string.activities_completed;
    public static final int sequencesCompleted = com.galneno.R.string.sequences_completed;
}
