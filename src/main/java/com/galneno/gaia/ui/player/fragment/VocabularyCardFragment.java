/*
 * Shows vocabulary steps as a stack of cards, with one VocabularyCardView live at a time. Some
 * presenter callbacks save state (answer players, background bitmap, listen flag, example items)
 * that createCardView passes to the next card it binds. Others act on the current card when one
 * exists and otherwise do nothing. Saved state therefore reaches only cards built after it
 * arrives. Each new card replaces and destroys the previous one, and the last is destroyed with
 * the view.
 */
package com.galneno.gaia.ui.player.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.activity.ActivityControlView;
import app.activity.ActivityView2;
import app.activity.BaseView;
import app.activity.ListeningActivityView;
import app.activity.ListeningView;
import ea.Jukebox;
import app.injection2.FragmentComponent;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.TextFormatter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.VocabularyActivityStepModel;
import com.galneno.gaia.ui.view.VocabularyCardView;
import com.galneno.speech.ListenForPhrasesFinalResult;

import java.util.List;

import javax.inject.Inject;

public class VocabularyCardFragment extends CardStackFragment<VocabularyActivityStepModel> implements ListeningActivityView {

    @Inject
    ListeningView presenter;

    @Inject
    TextFormatter imageLoader;

    @Inject
    ResourceUtils resourceUtils3;

    @Inject
    LocalizationUtils localizationUtils;

    private Jukebox firstAnswer;
    private Jukebox secondAnswer;

    private Bitmap backgroundBitmap;

    private boolean subStepsEnabled;
    private List<ExampleItem> stepList;

    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceIdentifierModel,
                                                 String activityId, int page,
                                                 String startActivityStepId, int subStartIndex) {
        BasePlayerFragment playerFragment = new VocabularyCardFragment();
        // Besides the base arguments, the bundle carries the start step id, a sub-step start index
        // and has_sub_steps, always true here.
        Bundle extra = BasePlayerFragment.createArguments(sequenceIdentifierModel, activityId, page);
        extra.putString("start_activity_step_id", startActivityStepId);
        extra.putInt("sub_start_index", subStartIndex);
        extra.putBoolean("has_sub_steps", true);
        playerFragment.setArguments(extra);
        return playerFragment;
    }

    /**
     * Both presenter accessors return the same injected instance.
     */
    @Override
    protected ActivityControlView getPresenter4() {
        return presenter;
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    public void showPlayers(Jukebox firstAnswer, Jukebox secondAnswer) {
        this.firstAnswer = firstAnswer;
        this.secondAnswer = secondAnswer;
    }

    @Override
    public void setRecordingEnabled(boolean enabled) {
        // The flag is inverted for the card and not remembered, so a card built later does not
        // receive it.
        if (currentCardView != null) {
            currentCardView.setAudioDisabled(!enabled);
        }
    }

    @Override
    public void setListenEnabled(boolean enabled) {
        // Read only when the next card is bound, as its sub-steps flag.
        this.subStepsEnabled = enabled;
    }

    private VocabularyCardView currentCardView;

    @Override
    public void showReset() {
        if (currentCardView != null) {
            currentCardView.showListeningState();
        }
    }

    @Override
    public void showListenResult(ListenForPhrasesFinalResult listenForPhrasesFinalResult) {
        if (currentCardView != null) {
            currentCardView.showIdleState();
            currentCardView.setResult(listenForPhrasesFinalResult);
        }
    }

    @Override
    public void showFinish() {
        if (currentCardView != null) {
            currentCardView.showWaitingState();
        }
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        backgroundBitmap = bitmap;
    }

    @Override
    public void showStopped() {
        // Cards bound after this get no background bitmap.
        backgroundBitmap = null;
    }

    @Override
    protected CardView createCardView(VocabularyActivityStepModel activityStep, int activityPage) {
        closeButton.setVisibility(View.VISIBLE);

        VocabularyCardView vocabularyCardView = new VocabularyCardView(getContext());
        vocabularyCardView.setPresenter(presenter);
        // activityPage indexes vocabularyItems directly, so it must lie within that list's range.
        // The new card is bound before the old one is destroyed.
        vocabularyCardView.bindTerm(activityStep.vocabularyItems.get(activityPage), firstAnswer, secondAnswer, backgroundBitmap, localizationUtils, subStepsEnabled, stepList);
        // The previous card is released before the new one takes its place.
        if (currentCardView != null) {
            currentCardView.destroy();
        }
        currentCardView = vocabularyCardView;
        return vocabularyCardView;
    }

    @Override
    public void showItems(List<ExampleItem> exampleItems) {
        stepList = exampleItems;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectVocabularyCardFragment(this);
    }

    @Override
    public void onComplete() {
        // Only the current card's audio is released; the card stays until it is replaced or the
        // view is destroyed.
        if (currentCardView != null) {
            currentCardView.releaseAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // It is nulled after destroy so later presenter callbacks, which all check for null, skip
        // the released card.
        if (currentCardView != null) {
            currentCardView.destroy();
            currentCardView = null;
        }
        super.onDestroyView();
    }
}
