/*
 * Speech-record contract tied to SpeechRecognitionView2 with string-list results, adding review
 * items plus start and finish calls.
 */
package app.activity;

import com.galneno.gaia.ui.player.fragment.SequencingPrompt;

import java.util.ArrayList;
import java.util.List;

public interface ReviewView extends SpeechRecordView<SpeechRecognitionView2, ArrayList<String>> {

    void showReviewItems(List<SequencingPrompt> items);
    void onStart();
    void onFinish();
}
