/*
 * Declares a base view that shows a practice from an objectives section.
 */
package app.activity;

import app.objectives.ObjectivesSection;
import ui.ActivityBaseView;

public interface PracticeResultView extends ActivityBaseView {
  void showPractice(ObjectivesSection objectives);
}
