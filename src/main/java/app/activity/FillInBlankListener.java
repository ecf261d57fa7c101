/*
 * Callbacks a fill-in-the-blank player view sends: text edits and submissions, hint requests and
 * segment selection. They sit on top of the speech-recording contract, typed with the step's
 * answer list.
 */
package app.activity;

import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel;
import com.galneno.gaia.ui.player.fragment.SpeakingPlayerView;

import java.util.ArrayList;

public interface FillInBlankListener extends
    SpeechRecordView<SpeakingPlayerView, ArrayList<FillInTheBlankActivityStepModel.FillInTheBlankAnswer>> {

  void onTextChanged(String newText);

  void onTextSubmitted(String newText);

  void onShowHint();

  void onSegmentSelected(int index);
}
