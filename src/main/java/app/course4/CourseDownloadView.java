/*
 * View callbacks that open an activity submission pair and show or share a document file.
 */
package app.course4;

import com.galneno.domain.model.activity.ActivitySubmissionPair;

import java.io.File;

import ui.ActivityBaseView;

public interface CourseDownloadView extends ActivityBaseView {

    void openActivity(ActivitySubmissionPair activityInput);

    void showDocument(File file);

    void shareDocument(File file);
}
