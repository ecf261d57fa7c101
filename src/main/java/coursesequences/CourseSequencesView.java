package coursesequences;

import app.sequence.model.CourseSequencesModel;
import app.sequence.model.SequenceDownloadStatusModel;
import items.CourseData;
import ui.ActivityBaseView;

/** The lessons of one course, with their progress and download state. */
public interface CourseSequencesView extends ActivityBaseView {

    void showCourseSequence(CourseSequencesModel sequence, CourseData courseData, boolean hideCefrLevel);

    void updateProgress(SequenceDownloadStatusModel downloadStatus);
}
