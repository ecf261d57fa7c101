/*
 * Control contract for a DocumentActivityView that adds a completion callback.
 */
package app.activity;

public interface DocumentActivityListener extends ActivityControlView<DocumentActivityView> {

  void onComplete();
}
