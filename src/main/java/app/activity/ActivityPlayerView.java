/*
 * Display operations a presentation-step player needs from its view: a subtitle-track title, audio
 * tracks with a start time, choices, hints, feedback options, images, progress, and the done,
 * retry and completion states.
 */
package app.activity;

import android.graphics.Bitmap;

import com.galneno.domain.model.activity.PresentationActivityStepModel;

import ea.SubtitleTrack;

import java.util.List;

public interface ActivityPlayerView extends ActivityView2<PresentationActivityStepModel> {

  void enableInput();

  void showTitle(SubtitleTrack title);

  void showAudioTrack(String track, long trackStartTime);

  void showChoices(List<String> choices);

  void showDone();

  void showHints(List<String> text);

  void showRetry();

  void showCompletion();

  void hideProgress2();

  void playTrack(String track, long trackStartTime);

  void showOptions(List<String> feedback);

  void clearFeedback();

  void resetView();

  void showImages(List<Bitmap> imageUris);
}
