/*
 * Example list view of ActivityScreenView with progress, empty-state and play-click callbacks.
 */
package app.activity;

public interface ScreenView extends ExampleListView<ActivityScreenView> {

    void showProgress();

    void hideProgress();

    void showEmpty();

    void onPlayClicked();
}
