/*
 * Activity base view with one extra call that shows a SequenceItem.
 */
package app.activity;

import app.objectives.SequenceItem;

import ui.ActivityBaseView;

public interface HintView extends ActivityBaseView {

    void showActivity(SequenceItem sequenceItem);
}
