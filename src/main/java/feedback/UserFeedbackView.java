package feedback;

import ui.ActivityBaseView;

/** The screen where the learner writes feedback about a lesson step. */
public interface UserFeedbackView extends ActivityBaseView {
}
