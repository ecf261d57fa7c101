/*
 * Speech-record contract bound to SpeechView with String results, plus an onDone callback.
 */
package app.activity;

public interface StringListener extends SpeechRecordView<SpeechView, String> {
    void onDone();
}
