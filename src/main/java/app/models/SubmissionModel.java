/*
 * Record of one learner submission and its review: identifiers for product, course, sequence,
 * activity and step, the learner's text or audio, the reviewer's comment, rubric scores and score
 * details. Only createdAt and gradedOn are non-final, so they can be reassigned after
 * construction, and gradedOn also drives the shared BY_GRADED_ON ordering. Instances are built
 * through the single all-arguments constructor, which does no checks, so any reference field may
 * be null.
 */
package app.models;

import activity.resource.ExpertReviewItem;
import activity.resource.ExpertReviewTitle;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class SubmissionModel {

    /**
     * Comparator to sort by {@link #gradedOn}.
     */
    public static Comparator<SubmissionModel> BY_GRADED_ON = (a, b) -> compareGradedOn(a, b);

    public final String id;

    public final String product;

    public final String courseId;

    public final String sequenceId;

    public final String activityId;

    public final String activityStepId;

    /**
     * The learner's submission text.
     */
    public final String submissionText;

    /**
     * The learner's submission audio URI.
     */
    public final String submissionAudioUri;

    /**
     * The ER's written comment.
     */
    public final String comment;

    /**
     * The ER's recorded comment URI.
     */
    public final String commentAudioUri;

    /**
     * Who graded the submission.
     */
    public final String gradedBy;

    /**
     * The submission's associated grades.
     */
    public final List<ExpertReviewItem> rubricScores;

    public final String activityTypeModel;

    /**
     * The learner's displayed name.
     */
    public final String learnerName;

    public final String lessonTitle;

    public final String learnerLanguage;

    /**
     * When the submission was created.
     */
    public Date createdAt;

    /**
     * When the evaluation took place.
     */
    public Date gradedOn;

    /**
     * Whether the submission was graded as ungradable entry.
     */
    public final boolean ungradable;

    /**
     * Orders two submissions by {@link #gradedOn}.
     */
    private static int compareGradedOn(SubmissionModel first, SubmissionModel second) {
        // Both gradedOn values must be non-null, since before and after are called on them; for
        // example a graded at 10:00 and b at 11:00 gives -1, and equal instants give 0.
        if (first.gradedOn.before(second.gradedOn)) {
            return -1;
        }

        if (first.gradedOn.after(second.gradedOn)) {
            return 1;
        }

        return 0;
    }

    /**
     * Version number.
     */
    public final int version;
    public final Map<String, ExpertReviewTitle> scoreDetails;
    public String getId() {
        return id;
    }

    /**
     * Argument order differs from field order: id is second to last and scoreDetails last, so
     * callers must pass values in exactly this sequence; lists, maps and dates are assigned as
     * given rather than copied here.
     */
    public SubmissionModel(
            String product,
            String courseId,
            String sequenceId,
            String activityId,
            String activityStepId,
            String submissionText,
            String submissionAudioUri,
            String comment,
            String commentAudioUri,
            String gradedBy,
            Date gradedOn,
            boolean ungradable,
            int version,
            List<ExpertReviewItem> rubricScores,
            String activityTypeModel,
            String learnerName,
            String lessonTitle,
            String learnerLanguage,
            Date createdAt,
            String id,
            Map<String, ExpertReviewTitle> scoreDetails
    ) {
        this.id = id;
        this.product = product;
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.activityId = activityId;
        this.activityStepId = activityStepId;
        this.submissionText = submissionText;
        this.submissionAudioUri = submissionAudioUri;
        this.comment = comment;
        this.commentAudioUri = commentAudioUri;
        this.gradedBy = gradedBy;
        this.gradedOn = gradedOn;
        this.ungradable = ungradable;
        this.version = version;
        this.rubricScores = rubricScores;
        this.activityTypeModel = activityTypeModel;
        this.learnerName = learnerName;
        this.lessonTitle = lessonTitle;
        this.learnerLanguage = learnerLanguage;
        this.createdAt = createdAt;
        this.scoreDetails = scoreDetails;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null prints as 'null'; scoreDetails is not part
        // of the output.
        return "SubmissionModel{" +
                "product='" + product +
                "', courseId='" + courseId +
                "', sequenceId='" + sequenceId +
                "', activityId='" + activityId +
                "', activityStepId='" + activityStepId +
                "', submissionText='" + submissionText +
                "', submissionAudioUri='" + submissionAudioUri +
                "', comment='" + comment +
                "', commentAudioUri='" + commentAudioUri +
                "', gradedBy='" + gradedBy +
                "', gradedOn='" + gradedOn +
                "', activityTypeModel='" + activityTypeModel +
                "', learnerName='" + learnerName +
                "', lessonTitle='" + lessonTitle +
                "', ungradable='" + ungradable +
                "', version='" + version +
                "', rubricScores='" + rubricScores +
                "', learnerLanguage='" + learnerLanguage +
                "', createdAt='" + createdAt +
                "', id='" + id +
                "'}";
    }

}
