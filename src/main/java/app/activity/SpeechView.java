/*
 * Player view for dialogue steps with String results; it takes recording, listening and final
 * phrase events, and shows text and dialogue items.
 */
package app.activity;

import com.galneno.domain.model.activity.DialogueActivityStepModel;
import com.galneno.gaia.ui.player.fragment.DialogueData;
import com.galneno.speech.ListenForPhrasesFinalResult;

import java.util.List;

public interface SpeechView extends PlayerView<DialogueActivityStepModel, String> {

    void setRecording(boolean isUserSpeaking);
    void onListeningStarted();
    void onPhraseResult(ListenForPhrasesFinalResult event);
    void showText(String text);


    void showItems(List<DialogueData> items, List<String> keyphrases);
    /**
     * Single dialogue items are addressed by their index.
     */
    void showItem(int index, DialogueData item);
    void updateItem(int index, DialogueData item);
}
