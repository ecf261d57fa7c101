/*
 * Control contract for an ActivityDocumentPlayerView that also accepts an integer score.
 */
package app.activity;

public interface DocumentSubmitListener extends ActivityControlView<ActivityDocumentPlayerView> {

  void setScore(int score);
}
