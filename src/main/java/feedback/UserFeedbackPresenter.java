package feedback;

import ui.binding.Presenter;

/** Sends the learner's feedback about the lesson step it was opened for. */
public interface UserFeedbackPresenter extends Presenter<UserFeedbackView> {

    void initialize(String path, String courseId, String sequenceId, int sequenceVersion,
            String activityId, String activityStepId);

    void submitFeedback(String feedback);
}
