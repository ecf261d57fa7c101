/*
 * View contract for an extended writing step that can show text, an image, a submitted video,
 * audio through a Jukebox or a file, or a placeholder.
 */
package app.activity;

import android.graphics.Bitmap;

import app.models.SubmissionModel;

import com.galneno.domain.model.activity.ExtendedWritingActivityStepModel;

import ea.Jukebox;

import java.io.File;

public interface ActivityView extends ActivityView2<ExtendedWritingActivityStepModel> {

    void showText(String text);

    void showImage(Bitmap bitmap);

    void showVideo(SubmissionModel submissionModel);

    void showAudioPlayer(Jukebox jukebox);

    void showAudioFile(File file);

    void showPlaceholder();
}
