/*
 * Card-stack fragment for pronunciation steps. The presenter pushes audio through showVideo and an
 * image through showImage, and each fragment keeps them in fields. Each card built by
 * createCardView is bound with whatever was stored at that moment. Only the newest card is kept;
 * the previous one is released when a replacement is built and again when the view is destroyed.
 * Listening, result, error and completion callbacks go to that card and do nothing when no card
 * exists.
 */
package com.galneno.gaia.ui.player.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.PronunciationActivityStepModel;
import com.galneno.gaia.ui.view.PronunciationCardView;
import com.galneno.speech.ListenForPhrasesFinalResult;

import app.activity.ActivityControlView;
import app.activity.ActivityView2;
import app.activity.BaseView;
import app.activity.DocumentActivityListener;
import app.activity.DocumentActivityView;
import app.sequence.model.SequenceIdentifierModel;
import ea.Jukebox;
import app.injection2.FragmentComponent;

public class PronunciationPlayerFragment2
    extends CardStackFragment<PronunciationActivityStepModel>
    implements DocumentActivityView {

    DocumentActivityListener presenter;

    ResourceUtils resourceUtils2;

    private PronunciationCardView cardView;
    Jukebox audio;

    private Bitmap bitmap;

    private boolean hasSubSteps;

    /**
     * Builds the fragment with the base arguments plus three extra keys; only has_sub_steps is
     * read in this class, in initViews, so arguments must be set before the views are initialised.
     */
    public static BasePlayerFragment createWithArgs(
        SequenceIdentifierModel sequenceIdentifierModel,
        final String activityId, final int activityStepIndex,
        final String startActivityStepId,
        int subStartIndex, final boolean hasSubSteps) {
        final PronunciationPlayerFragment2 fragment = new PronunciationPlayerFragment2();
        final Bundle args = createArguments(sequenceIdentifierModel, activityId, activityStepIndex);
        args.putString("start_activity_step_id", startActivityStepId);
        args.putInt("sub_start_index", subStartIndex);
        args.putBoolean("has_sub_steps", hasSubSteps);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The null check makes calls that arrive before the first card exists, or after
        // onDestroyView, do nothing.
        if (cardView != null) {
            cardView.setAudioEnabled(enabled);
        }
    }

    @Override
    public void showLoading() {
        // Dropping the stored bitmap means a card built during the next load is bound without the
        // previous step's image.
        bitmap = null;
    }

    @Override
    protected ActivityControlView getPresenter4() {
        // Returns the same injected presenter as getPresenter, so the cast in createCardView holds
        // as long as the presenter field is the one used.
        return presenter;
    }

    @Override
    protected CardView createCardView(PronunciationActivityStepModel step, int subStepIndex) {
        closeButton.setVisibility(View.VISIBLE);
        PronunciationCardView cardView = new PronunciationCardView(getContext());
        cardView.setPresenter((DocumentActivityListener) getPresenter4());
        // The card receives the audio and bitmap as they stand now; assets that arrive later reach
        // only cards built after them.
        cardView.bind(step, subStepIndex, audio, bitmap);
        // The old card is released only after the new one is bound, and the field then points to
        // the newest card, so every later callback targets it.
        if (this.cardView != null) {
            this.cardView.release();
        }
        this.cardView = cardView;
        return cardView;
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    public void showVideo(Jukebox audio) {
        // Only stored here; it takes effect the next time createCardView binds a card.
        this.audio = audio;
    }

    @Override
    public void hideLoading() {
        if (cardView != null) {
            cardView.showListening();
            cardView.resetSpeakButton();
        }
    }

    @Override
    public void showResult(ListenForPhrasesFinalResult result) {
        if (cardView != null) {
            // The card goes to the waiting state before the recognised text and result are applied
            // to it.
            cardView.showWaitingState();
            cardView.setSpeakText(result);
            cardView.setResult(result);
        }
    }

    @Override
    public void showImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void showError2() {
        if (cardView != null) {
            cardView.resetToWaiting();
        }
    }

    @Override
    public void onDestroyView() {
        if (cardView != null) {
            // Releasing the card before super.onDestroyView and clearing the field makes any later
            // presenter callback skip it.
            cardView.release();
            cardView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Read after super.initViews, so the arguments from createWithArgs must already be
        // attached.
        hasSubSteps = getArguments().getBoolean("has_sub_steps");
    }

    @Override
    public void onComplete() {
        if (cardView != null) {
            cardView.resetAudioProgress();
        }
    }

    @Override
    protected void injectComponent(FragmentComponent c) {
        c.inject(this);
    }
}
