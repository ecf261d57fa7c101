/*
 * Declares the listening activity view. It toggles recording and listening, shows example items,
 * listen results, an image and two audio players, and shows finish, stopped and reset states.
 */
package app.activity;

import android.graphics.Bitmap;

import com.galneno.domain.model.activity.VocabularyActivityStepModel;
import com.galneno.gaia.ui.player.fragment.ExampleItem;
import com.galneno.speech.ListenForPhrasesFinalResult;

import java.util.List;

import ea.Jukebox;

public interface ListeningActivityView extends ActivityPresenterView<VocabularyActivityStepModel> {

    void setRecordingEnabled(boolean enabled);

    void setListenEnabled(boolean enabled);

    void showItems(List<ExampleItem> items);

    void showFinish();

    void showStopped();

    void showReset();

    void showListenResult(ListenForPhrasesFinalResult result);

    void showBitmap(Bitmap bitmap);

    void showPlayers(Jukebox firstJukebox, Jukebox secondJukebox);
}
