/*
 * Speech-record contract bound to SpeechRecognitionView with string-list results, adding a stop
 * call and a listening-state query.
 */
package app.activity;

import java.util.ArrayList;

public interface ListenView extends SpeechRecordView<SpeechRecognitionView, ArrayList<String>> {

    void onStop2();
    boolean isListening2();
}
