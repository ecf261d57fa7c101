package course;

import app.course4.CourseDownloadView;
import ui.binding.Presenter;

/**
 * Presenter of the submission screen (SubmissionFragment).
 */
public interface SubmissionPresenter extends Presenter<CourseDownloadView> {
}
