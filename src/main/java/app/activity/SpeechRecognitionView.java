/*
 * Player view for multiple-choice steps with string-list results, adding recording state,
 * listening start, final phrase results, and display of answer items and images.
 */
package app.activity;

import com.galneno.domain.model.activity.MultipleChoiceActivityStepModel;
import com.galneno.gaia.ui.player.fragment.AnswerItem;
import com.galneno.gaia.ui.player.fragment.ImageData;
import com.galneno.speech.ListenForPhrasesFinalResult;

import java.util.ArrayList;
import java.util.List;

public interface SpeechRecognitionView extends PlayerView<MultipleChoiceActivityStepModel, ArrayList<String>> {

    void setRecording(boolean isUserSpeaking);
    void onListeningStarted();
    void onPhraseResult(ListenForPhrasesFinalResult event);


    /**
     * Items arrive together with a list of keyphrases.
     */
    void showItems(List<AnswerItem> items, List<String> keyphrases);
    void showImages(List<ImageData> images);

}
