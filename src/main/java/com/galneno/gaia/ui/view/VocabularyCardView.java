/*
 * Shows one vocabulary item as a card. Every constructor calls initView, which inflates the
 * layout, binds the child views through ButterKnife, injects the text formatter and attaches an
 * examples adapter. bindTerm then fills the views from a VocabularyItemModel. Click handlers
 * toggle the collapsed and expanded panels, open the stored bitmap in a dialog and forward speak
 * taps to the presenter, while the show*State and setResult methods drive the microphone view.
 * destroy unbinds the views and drops the presenter.
 */
package com.galneno.gaia.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.domain.model.activity.VocabularyItemModel;
import com.galneno.gaia.ui.player.fragment.ExampleItem;
import com.galneno.speech.ListenForPhrasesFinalResult;

import app.di3.AppProvider;

import ea.Jukebox;

import component.ViewComponent;

import app.ui.TextFormatter;

import injection.ViewComponentFactory;

import java.util.List;

import javax.inject.Inject;

import app.activity.ExampleAdapter2;
import app.activity.ListeningView;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

public class VocabularyCardView extends CardView {
    /**
     * These fields are filled by ButterKnife.bind in initView and set back to null by destroy, so
     * each is usable only between those two calls.
     */
    @BindView(WidgetIds.imageView) ImageView imageView;
    @BindView(WidgetIds.cardViewImage) CardView cardViewImage;
    @BindView(WidgetIds.termTextView) TextView termTextView;
    @BindView(WidgetIds.termTypeTextView) TextView termTypeTextView;
    @BindView(WidgetIds.termDefinitionView) TextView termDefinitionView;
    @BindView(WidgetIds.termDetailView) TextView termDetailView;
    @BindView(WidgetIds.termDetailView2) TextView termDetailView2;
    @BindView(WidgetIds.audioProgressButton) SimpleAudioButton audioProgressButton;
    @BindView(WidgetIds.animatingMicrophoneView) SimpleMicrophoneView animatingMicrophoneView;
    @BindView(WidgetIds.examplesRecyclerView) RecyclerView examplesRecyclerView;
    @BindView(WidgetIds.controlsContainer) LinearLayout controlsContainer;
    @BindView(WidgetIds.contentView) LinearLayout contentView;
    @BindView(WidgetIds.showLessButton) Button showLessButton;
    @BindView(WidgetIds.showMoreButton) Button showMoreButton;
    @BindView(WidgetIds.separatorView) View separatorView;
    @BindView(WidgetIds.secondaryHeadwordContainerView) LinearLayout secondaryHeadwordContainerView;
    @BindView(WidgetIds.secondaryHeadwordTextView) TextView secondaryHeadwordTextView;
    @BindView(WidgetIds.secondaryHeadwordAudioButton) SimpleAudioButton secondaryHeadwordAudioButton;

    /**
     * Set by the view component's inject call in initView. Both the examples adapter and the HTML
     * formatting in bindTerm read it.
     */
    @Inject TextFormatter htmlParser;

    private ViewComponent viewComponent;
    private ExampleAdapter2 examplesAdapter;
    private Unbinder unbinder;
    private ListeningView presenter;
    /**
     * Kept from the last bindTerm call so a tap on the image can show it in a dialog. It may be
     * null.
     */
    private Bitmap bitmap;

    public VocabularyCardView(Context context) {
        super(context);
        initView(context);
    }

    public VocabularyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VocabularyCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Built on first use from the application context. That context must implement AppProvider, or
     * the cast throws ClassCastException.
     */
    private ViewComponent getViewComponent() {
        if (viewComponent == null)
            viewComponent = ViewComponentFactory.create(((AppProvider) getContext().getApplicationContext()).provideApp());
        return viewComponent;
    }

    private void initView(Context context) {
        // Inflated with no parent and then added, so the layout becomes a single child of this
        // card.
        View inflatedView = inflate(context, LayoutIds.vocabularyCardView, null);
        addView(inflatedView);

        // Binding must come before the adapter setup below, which reads the bound
        // examplesRecyclerView.
        unbinder = ButterKnife.bind(this, inflatedView);
        // Injection fills htmlParser, which the adapter constructor on the next statement
        // receives. Swapping these two steps would hand the adapter a null formatter.
        getViewComponent().inject(this);

        examplesAdapter = new ExampleAdapter2(LayoutInflater.from(inflatedView.getContext()), htmlParser);
        examplesRecyclerView.setAdapter(examplesAdapter);
    }

    public void destroy() {
        try {
            // A second unbind throws IllegalStateException. Swallowing it lets destroy be called
            // more than once.
            unbinder.unbind();
        } catch (Exception ignored) {
        }

        presenter = null;
    }

    public void setAudioDisabled(boolean disable) {
        audioProgressButton.setDisabled(disable);
    }

    /**
     * The null checks let this run after destroy has cleared the bound buttons. destroy does not
     * clear the adapter field, so the refresh still runs.
     */
    public void releaseAudio() {
        if(audioProgressButton != null) {
            audioProgressButton.stopPlayback();
        }

        if(secondaryHeadwordAudioButton != null) {
            secondaryHeadwordAudioButton.stopPlayback();
        }

        examplesAdapter.refreshPlayingState();
    }

    /**
     * Waiting and idle both put the microphone into the waiting state with score 0.
     */
    public void showWaitingState() {
        animatingMicrophoneView.updateState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
    }

    /**
     * The main term is the formatted translation, or else the raw term. The type line is
     * exampleTranslation, else the localized synonyms when that list is non-empty, else the line
     * is hidden.
     */
    public void bindTerm(VocabularyItemModel item, Jukebox audioLocalJukebox, Jukebox audioLocalJukeboxSecondary,
                         Bitmap bitmap, LocalizationUtils localizationUtils, boolean isShowExpanded,
                         List<ExampleItem> examples) {
        this.bitmap = bitmap;
        if (null != item.translation) {
            termTextView.setText(htmlParser.formatHtml(item.translation));
        } else {
            termTextView.setText(item.term);
        }

        if(null != item.exampleTranslation) {
            termTypeTextView.setText(item.exampleTranslation);
        } else if(null != item.synonyms && item.synonyms.size() > 0){
            termTypeTextView.setText(localizationUtils.getTextForInterfaceLanguage(item.synonyms));
        } else {
            termTypeTextView.setVisibility(GONE);
        }

        String headword;

        // The headword falls back from the localized example sentences to the definition. For
        // example, an empty localized result and a definition of "run" show "run" in
        // termDefinitionView and hide both detail views.
        headword = localizationUtils.getTextForInterfaceLanguage(item.exampleSentences);

        if(headword == null || headword.isEmpty()) {
            headword = item.definition;
        }

        // The formatted phonetic and usage note are shown instead only when both headword sources
        // are null or empty.
        if(headword == null || headword.isEmpty()) {
            termDetailView.setText(htmlParser.formatHtml(item.phonetic));
            termDetailView2.setText(htmlParser.formatHtml(item.usageNote));
            termDefinitionView.setVisibility(GONE);
        } else {
            termDefinitionView.setText(headword);
            termDetailView.setVisibility(GONE);
            termDetailView2.setVisibility(GONE);
        }

        // With no bitmap, the whole image card is hidden rather than showing an empty image.
        if (null != bitmap) {
            cardViewImage.setVisibility(VISIBLE);
            imageView.setImageBitmap(bitmap);
        } else {
            cardViewImage.setVisibility(GONE);
        }

        audioProgressButton.setJukebox(audioLocalJukebox);
        secondaryHeadwordAudioButton.setJukebox(audioLocalJukeboxSecondary);

        // A true isShowExpanded hides the controls and content and shows the show-more button.
        // False shows the controls and content and hides show-more. showLessButton is not touched
        // here.
        if (isShowExpanded) {
            controlsContainer.setVisibility(GONE);
            contentView.setVisibility(GONE);
            showMoreButton.setVisibility(VISIBLE);
        } else {
            controlsContainer.setVisibility(VISIBLE);
            contentView.setVisibility(VISIBLE);
            showMoreButton.setVisibility(GONE);
        }

        // The microphone is shown only for items whose hasAudio is false.
        if(item.hasAudio) {
            animatingMicrophoneView.setVisibility(GONE);
        } else {
            animatingMicrophoneView.setVisibility(VISIBLE);
        }

        // With a part of speech, the secondary row shows it and the separator is visible; its
        // audio button is hidden only when imageResourceSet is null. Without a part of speech, the
        // row is hidden and the separator's visibility follows isShowExpanded.
        if(item.partOfSpeech != null) {
            secondaryHeadwordTextView.setText(item.partOfSpeech);
            if(item.imageResourceSet == null) {
                secondaryHeadwordAudioButton.setVisibility(GONE);
            }
            separatorView.setVisibility(VISIBLE);
        } else {
            secondaryHeadwordContainerView.setVisibility(GONE);
            if (!isShowExpanded) {
                separatorView.setVisibility(GONE);
            } else {
                separatorView.setVisibility(VISIBLE);
            }
        }

        examplesAdapter.submitList(examples);
    }

    public void showListeningState() {
        animatingMicrophoneView.updateState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING, 0);
    }

    @OnClick(WidgetIds.imageView)
    void onImageClicked() {
        // The dismiss listener captures this local copy, so restoring visibility does not depend
        // on the field still being bound when the dialog closes.
        final CardView cardViewImage = this.cardViewImage;
        // INVISIBLE rather than GONE keeps the image's space in the layout while the dialog is
        // open.
        cardViewImage.setVisibility(INVISIBLE);
        final Dialog dialog = new ImageDialog(getContext(), bitmap);
        dialog.setOnDismissListener(di -> restoreImageVisibility(cardViewImage, di));
        dialog.show();
    }

    private static void restoreImageVisibility(final CardView cardViewImage,
                                               final DialogInterface di) {
        cardViewImage.setVisibility(VISIBLE);
    }

    /**
     * Collapses the card. Unlike bindTerm, this always hides the separator, even when a secondary
     * row is present.
     */
    @OnClick(WidgetIds.showLessButton)
    void onShowLessClicked() {
        controlsContainer.setVisibility(GONE);
        contentView.setVisibility(GONE);
        showMoreButton.setVisibility(VISIBLE);
        showLessButton.setVisibility(GONE);
        separatorView.setVisibility(GONE);
    }

    @OnClick(WidgetIds.showMoreButton)
    void onShowMoreClicked() {
        controlsContainer.setVisibility(VISIBLE);
        contentView.setVisibility(VISIBLE);
        showMoreButton.setVisibility(GONE);
        showLessButton.setVisibility(VISIBLE);
        separatorView.setVisibility(VISIBLE);
    }

    @OnClick(WidgetIds.animatingMicrophoneView)
    void onSpeakButtonClicked() {
        if(null != presenter) {
            presenter.showReady();
        }
    }

    public void showIdleState() {
        animatingMicrophoneView.updateState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
    }

    public void setPresenter(ListeningView presenter) {
        this.presenter = presenter;
    }

    public void setResult(ListenForPhrasesFinalResult result) {
        // A null result counts as score 0, so the microphone still enters the result state.
        int score = null == result ? 0 : result.getOverallScore();
        animatingMicrophoneView.updateState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_RESULT, score);
    }
}
