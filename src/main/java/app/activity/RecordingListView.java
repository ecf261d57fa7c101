/*
 * Speech recording view tied to ActivityMvpView. It can stop recording, tell whether it is
 * recording, show a name and a count, and return its recordings.
 */
package app.activity;

import activity.resource.AnswerItem;

import java.util.ArrayList;

public interface RecordingListView extends SpeechRecordView<ActivityMvpView, ArrayList<AnswerItem>> {

    boolean isRecording2();

    void stopRecording();

    void showName(String item);

    void setCount(int count);

    ArrayList<AnswerItem> getRecordings();
}
