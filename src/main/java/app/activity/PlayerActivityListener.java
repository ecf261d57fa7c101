/*
 * Controls a player exposes to an ActivityPlayerView: play, paging, progress and audio-position
 * setters, next and previous, and the empty and hidden-control states.
 */
package app.activity;

public interface PlayerActivityListener extends BaseView<ActivityPlayerView> {

  void onPlayClicked();

  void playAudio();

  void setProgress(int progress);

  void setMaxProgress(int max);

  void setAudioPosition(int playbackDuration);

  void setCurrentPage(int page);

  void setPageCount(int pageCount);

  void showNext();

  void showPrevious();

  void showEmpty();

  void hideControls();
}
