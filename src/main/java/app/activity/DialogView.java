/*
 * BaseView over ExampleView that adds a single request to show a dialog.
 */
package app.activity;

public interface DialogView extends BaseView<ExampleView> {

    void showDialog();
}
