/*
 * Declares a speech view with a value type. It reports whether it is active, ready, listening,
 * paused or recording, starts listening, and supplies an answer format.
 */
package app.activity;

import answerformat.AnswerFormat;

public interface SpeechRecordView<T extends ActivityView2, U> extends BaseView<T> {
    boolean isActive2();
    boolean isReady(U value);
    void startListening(U value);

    boolean isListening();
    boolean isPaused();
    boolean isRecording();

    AnswerFormat getRecognizer(U value);
}
