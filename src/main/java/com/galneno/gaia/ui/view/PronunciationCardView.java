/*
 * Hosts one pronunciation exercise card: it inflates its layout into itself, binds the child
 * views, and `bind` fills in the term, the audio button and an optional image. The caller then
 * drives the microphone animation through `showListening`, `showWaitingState` and `setResult`, and
 * sets the speak label through `setSpeakText` and `resetSpeakButton`. A tap on the speak label or
 * the microphone reaches the presenter's `onComplete`. A tap on the image opens it in a dialog and
 * hides the inline copy until the dialog is dismissed. `release` unbinds the views and drops the
 * presenter and bitmap.
 */
package com.galneno.gaia.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galneno.domain.model.activity.PronunciationActivityStepModel;
import com.galneno.domain.model.activity.PronunciationActivityTextModel;
import com.galneno.speech.ListenForPhrasesFinalResult;

import app.activity.DocumentActivityListener;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;
import app.ui.HtmlUtils;

import ea.Jukebox;

public class PronunciationCardView extends CardView {
    @BindView(WidgetIds.term) TextView termTextView;
    @BindView(WidgetIds.audioProgressButton) AudioProgressButton audioProgressButton;

    @BindView(WidgetIds.image) ImageView imageView;
    @BindView(WidgetIds.cardViewImage) CardView cardViewImage;

    @BindView(WidgetIds.separator) View separatorView;
    @BindView(WidgetIds.playbackTerm) TextView playbackTermTextView;
    @BindView(WidgetIds.playbackAudioProgressButton) AudioProgressButton playbackAudioProgressButton;
    @BindView(WidgetIds.speak) TextView speakTextView;
    @BindView(WidgetIds.speechContainer) View speechContainerView;
    @BindView(WidgetIds.animatingMicrophone) AnimatingMicrophoneView animatingMicrophoneView;
    /**
     * Receives `onComplete` when the speak label or microphone is tapped. It is null before
     * `setPresenter` and after `release`, and then taps do nothing.
     */
    private DocumentActivityListener presenter;
    private Unbinder unbinder;
    /**
     * The bitmap last passed to `bind`, kept so an image tap can show it in the dialog. `release`
     * clears it.
     */
    private Bitmap bitmap;

    /**
     * IDLE and TRY_AGAIN leave the speak label and microphone tappable. CORRECT removes their
     * listeners, so a passed attempt cannot be submitted again until `resetSpeakButton` restores
     * them.
     */
    private enum SpeakState {
        IDLE, CORRECT, TRY_AGAIN
    }

    public PronunciationCardView(Context context) {
        super(context);
        initView(context);
    }

    public PronunciationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PronunciationCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void clearClickListeners() {
        speakTextView.setOnClickListener(null);
        animatingMicrophoneView.setOnClickListener(null);
    }

    /**
     * Replaces the listeners the binding installed on these two views with direct method
     * references. Both still end in `onSpeakButtonClicked`.
     */
    private void setClickListeners() {
        speakTextView.setOnClickListener(this::onSpeakTextClick);
        animatingMicrophoneView.setOnClickListener(this::onMicrophoneClick);
    }

    private void initView(Context context) {
        final View inflated = View.inflate(context, LayoutIds.pronunciationCard, null);
        addView(inflated);
        unbinder = ButterKnife.bind(this, inflated);
    }

    private void onSpeakTextClick(View v) {
        onSpeakButtonClicked();
    }

    private void onMicrophoneClick(View view) {
        onSpeakButtonClicked();
    }

    /**
     * Only makes the card visible again. The dialog argument is ignored and is there so the call
     * fits the dismiss-listener lambda.
     */
    private static void restoreImageVisibility(CardView imageCardView, DialogInterface dialogInterface) {
        imageCardView.setVisibility(VISIBLE);
    }

    private void setSpeakButton(SpeakState candidateRightAnswer) {
        switch (candidateRightAnswer) {
            case CORRECT:
                speakTextView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.colorCorrect));
                speakTextView.setText(getResources().getString(ResourceIdsLarge.speakCorrect));
                clearClickListeners();
                break;
            case TRY_AGAIN:
                speakTextView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.colorTryAgain));
                speakTextView.setText(getResources().getString(ResourceIdsLarge.speakTryAgain));
                setClickListeners();
                break;
            case IDLE:
            default:
                speakTextView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.colorIdle));
                speakTextView.setText(getResources().getString(ResourceIdsLarge.speakIdle));
                setClickListeners();
                break;
        }
    }

    /**
     * A second unbind throws `IllegalStateException`, and that is swallowed here so `release` can
     * be repeated. After this the bound view fields are null, so only `resetAudioProgress` and
     * `release` stay callable.
     */
    public void release() {
        try {
            unbinder.unbind();
        } catch (Exception ignored) {
        }
        presenter = null;
        bitmap = null;
    }

    public void setAudioEnabled(boolean enabled) {
        audioProgressButton.setDisabled(!enabled);
    }

    @OnClick (WidgetIds.image)
    void onImageClicked() {
        // The card is captured in a local so the dismiss callback can still restore it if
        // `release` nulls the field while the dialog is open.
        CardView cardView = cardViewImage;
        // The inline image is hidden while the dialog shows the same bitmap, and it reappears on
        // dismiss.
        cardViewImage.setVisibility(INVISIBLE);
        Dialog dialog = new ImageDialog(getContext(), bitmap);
        dialog.setOnDismissListener(dialogInterface -> restoreImageVisibility(cardView, dialogInterface));
        dialog.show();
    }

    @OnClick ({WidgetIds.animatingMicrophone, WidgetIds.speak})
    void onSpeakButtonClicked() {
        if (presenter != null) {
            presenter.onComplete();
        }
    }

    public void resetAudioProgress() {
        // The null check covers a call after `release` has unbound the views.
        if (audioProgressButton != null) {
            audioProgressButton.finishPlayback();
        }
    }

    public void resetToWaiting() {
        resetSpeakButton();
        animatingMicrophoneView.setState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING);
    }

    public void setPresenter(DocumentActivityListener presenter) {
        this.presenter = presenter;
    }

    public void setResult(ListenForPhrasesFinalResult finalResult) {
        // A missing result is shown as a score of 0 rather than skipped.
        int score = finalResult == null ? 0 : finalResult.getOverallScore();
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_RESULT, score);
    }

    public void setSpeakText(ListenForPhrasesFinalResult finalResult) {
        // Only a non-null result that passed counts as CORRECT. A null or failed result gives
        // TRY_AGAIN, which keeps the controls tappable.
        SpeakState candidateRightAnswer =
            finalResult != null && finalResult.getPassed() ? SpeakState.CORRECT : SpeakState.TRY_AGAIN;
        setSpeakButton(candidateRightAnswer);
    }

    public void resetSpeakButton() {
        setSpeakButton(SpeakState.IDLE);
    }

    public void bind(PronunciationActivityStepModel pronunciationActivityStepModel, int index, Jukebox jukebox, Bitmap bitmap) {
        this.bitmap = bitmap;
        // A negative index is clamped, so -1 shows the first text model. The index must still be
        // below `textModels.size()`, otherwise `get` throws.
        index = Math.max(index, 0);

        PronunciationActivityTextModel textModel = pronunciationActivityStepModel.textModels.get(index);
        // Plain text takes priority. `htmlText` is rendered only when `text` is null.
        if (textModel.text != null) {
            termTextView.setText(textModel.text);
        } else {
            termTextView.setText(HtmlUtils.fromHtml(textModel.htmlText));
        }

        if (jukebox.isConfigured()) {
            audioProgressButton.setVisibility(VISIBLE);
            audioProgressButton.setJukebox(jukebox);
        } else {
            audioProgressButton.setVisibility(GONE);
        }

        CardView cardView = cardViewImage;
        // A null bitmap hides the image card with GONE, so it takes no space and the image tap
        // cannot fire.
        if (bitmap != null) {
            cardView.setVisibility(VISIBLE);
            imageView.setImageBitmap(bitmap);
        } else {
            cardView.setVisibility(GONE);
        }
    }

    public void showListening() {
        animatingMicrophoneView.setState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING);
    }

    public void showWaitingState() {
        animatingMicrophoneView.setState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING);
    }
}
