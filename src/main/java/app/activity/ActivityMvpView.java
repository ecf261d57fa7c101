/*
 * View contract for a writing step that lists recorded answer items: a player view over
 * WritingActivityStepModel with answer lists, plus calls for loading, errors, recording state,
 * files and step details.
 */
package app.activity;

import account.Dialect;

import activity.resource.AnswerItem;

import com.galneno.domain.model.activity.WritingActivityStepModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface ActivityMvpView extends PlayerView<WritingActivityStepModel, ArrayList<AnswerItem>> {

    void setLoading(boolean loading);

    void showItems(int position, List<AnswerItem> list);

    void showError(Dialect dialect);

    void showFiles(List<File> files);

    void setRecording(boolean recording);

    void showDetails(WritingActivityStepModel writingActivity);
}
