package app.activity;

import java.util.ArrayList;

/**
 * Listener whose results are a list of strings from speech recognition.
 */
public interface ListenView extends ResultListener<SpeechRecognitionView, ArrayList<String>> {

    void onStop2();
    boolean isListening2();
}
