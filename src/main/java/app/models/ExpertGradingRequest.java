/*
 * Immutable value object for one grading submission: the identifiers that locate the answered
 * step, the learner's details, and the submission itself as an audio URI and a text. All fields
 * are public and final. The constructor sets them once, in the order they are declared, without
 * any validation, so any string may be null as far as this code goes.
 */
package app.models;

/**
 * One learner submission (recorded audio or written text) sent for grading by an expert, with the
 * activity step it answers and the learner it comes from.
 */
public final class ExpertGradingRequest {
    public final String activityStepId;
    public final String activityId;
    public final String sequenceId;
    public final String courseId;
    public final String product;
    public final String learnerLevel;
    public final String learnerLanguage;
    /**
     * The audio and text fields are set independently; nothing here requires that exactly one of
     * them is present.
     */
    public final String submissionAudioUri;
    public final String submissionText;
    public final int version;
    public final String activityType;
    public final String learnerName;
    public final String lessonTitle;

    public ExpertGradingRequest(String activityStepId, String activityId, String sequenceId, String courseId,
                                String product, String learnerLevel, String learnerLanguage,
                                String submissionAudioUri, String submissionText, int version,
                                String activityType, String learnerName, String lessonTitle) {
        this.activityStepId = activityStepId;
        this.activityId = activityId;
        this.sequenceId = sequenceId;
        this.courseId = courseId;
        this.product = product;
        this.learnerLevel = learnerLevel;
        this.learnerLanguage = learnerLanguage;
        this.submissionAudioUri = submissionAudioUri;
        this.submissionText = submissionText;
        this.version = version;
        this.activityType = activityType;
        this.learnerName = learnerName;
        this.lessonTitle = lessonTitle;
    }
}
