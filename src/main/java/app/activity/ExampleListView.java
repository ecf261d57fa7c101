/*
 * Declares a view that can show an intro and an outro.
 */
package app.activity;

public interface ExampleListView<T extends ActivityView2>  extends BaseView<T> {
  void showOutro();
  void showIntro();
}
