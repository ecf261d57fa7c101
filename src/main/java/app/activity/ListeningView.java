/*
 * Declares a control view for listening activities that can also show a ready state.
 */
package app.activity;

public interface ListeningView
  extends ActivityControlView<ListeningActivityView> {

  void showReady();
}
