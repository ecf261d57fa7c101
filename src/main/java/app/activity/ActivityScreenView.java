/*
 * View contract for an extended speaking step. Beyond the shared ActivityView2 calls it can show a
 * title, text, an image, a submitted video, audio through a Jukebox or a file, or a document, and
 * it can show retry, completed, offline or empty states.
 */
package app.activity;

import android.graphics.Bitmap;

import app.models.SubmissionModel;

import com.galneno.domain.model.activity.ExtendedSpeakingActivityStepModel;

import ea.Jukebox;

import java.io.File;

public interface ActivityScreenView extends ActivityView2<ExtendedSpeakingActivityStepModel> {

    void showTitle(String title);

    void showImage(Bitmap bitmap);

    void showVideo(SubmissionModel submissionModel);

    void showText(String text);

    void showRetry();

    void showCompleted();

    void showOffline();

    void showAudioPlayer(Jukebox jukebox);

    void showAudioFile(File file);

    void showEmptyState();

    void showDocument(File file);
}
