/*
 * Declares retry, completion and title display callbacks for an explanation screen.
 */
package app.activity;

public interface ExplanationView extends ExampleListView<ActivityView> {

    void onRetry();

    void showTitle(String name);

    void onCompleted();
}
