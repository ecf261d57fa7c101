/*
 * Declares what a sequencing step view handles during speech input: the start of listening, the
 * final recognition result, speech errors, mic enabling, the current phrase index and text, and
 * the display of prompts alongside the phrases.
 */
package app.activity;

import com.galneno.domain.model.activity.SequencingActivityStepModel;
import com.galneno.gaia.ui.player.fragment.SequencingPrompt;
import com.galneno.speech.ListenForPhrasesFinalResult;

import java.util.ArrayList;
import java.util.List;

public interface SpeechRecognitionView2 extends PlayerView<SequencingActivityStepModel, ArrayList<String>> {

    void onListeningStarted();

    void onFinalResult(ListenForPhrasesFinalResult result);

    void setMicEnabled(boolean enable);

    void setCurrentPhraseIndex(int index);

    void onSpeechError();

    void showPhrase(String phrase);

    void showSpeechResults(List<SequencingPrompt> textPrompts, List<String> phrases);
}
