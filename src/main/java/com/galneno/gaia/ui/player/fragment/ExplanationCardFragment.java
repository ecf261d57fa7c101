/*
 * Shows an explanation step as a stack of cards, building one card per position in createCardView.
 * The presenter pushes the title, subtitle, example items and images through the show methods,
 * which only store them. They reach the screen when the next card is built, so values not yet
 * pushed go in as null. Whether the step has sub-steps, read from the arguments in initViews,
 * picks the card type and hides the close button when there are none. One card is current at a
 * time, and it is released when replaced or when the view is destroyed.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Optional;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ExplanationActivityCardModel;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.gaia.ui.view.ExplanationCardView;
import com.galneno.gaia.ui.view.ExplanationGrammarCardView;
import com.galneno.gaia.ui.view.ExplanationUsageCardView;

import java.util.List;

import app.injection2.FragmentComponent;
import app.activity.ActivityControlView;
import app.activity.ActivityDocumentPlayerView;
import app.activity.BaseView;
import app.activity.DocumentSubmitListener;
import app.activity.ActivityView2;
import app.activity.PlayerView;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.TextFormatter;

public final class ExplanationCardFragment extends CardStackFragment<ExplanationActivityStepModel> implements ActivityDocumentPlayerView {

    /**
     * Last card built; onComplete tells it that it is shown, and each new card releases it first.
     */
    private ExplanationCardView currentCard;
    /**
     * Set in initViews from the has_sub_steps argument; an absent argument reads as false, which
     * makes this true.
     */
    private boolean hasNoSubSteps;
    private List<Bitmap> images;
    private List<ExampleItem> exampleItems;
    private String explanationTitle;
    private String explanationSubtitle;

    AppInfo appInfo;

    ResourceUtils resourceUtils;

    LocalizationUtils localizationUtils;

    DocumentSubmitListener presenter;

    TextFormatter textFormatter;

    private static List getCards(ExplanationActivityStepModel step) {
        return step.explanationCards;
    }

    private static ExplanationActivityCardModel getCardAt(int index, List list) {
        return (ExplanationActivityCardModel) list.get(index);
    }

    private void showToolbarTitle(String toolbarUnit) {
        toolbarTitle.setText(textFormatter.formatHtml(toolbarUnit));
    }

    /**
     * The keys written here must match the ones read back, such as has_sub_steps in initViews.
     */
    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceIdentifier,
                                                 String activityId,
                                                 int activityStepIndex,
                                                 String startActivityStepId,
                                                 int subStartIndex,
                                                 boolean hasSubSteps) {
        ExplanationCardFragment fragment = new ExplanationCardFragment();

        Bundle args = BasePlayerFragment.createArguments(sequenceIdentifier, activityId, activityStepIndex);
        args.putString("start_activity_step_id", startActivityStepId);
        args.putInt("sub_start_index", subStartIndex);
        args.putBoolean("has_sub_steps", hasSubSteps);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Does nothing until a card has been created.
     */
    @Override
    public void onComplete() {
        if (this.currentCard != null) {
            this.currentCard.onShown();
        }
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectExplanationCard(this);
    }

    @Override
    protected ActivityControlView getPresenter4() {
        return presenter;
    }

    /**
     * Takes the toolbar title from the step's own title localizations or, when that text is null
     * or empty, from the notes of the card at this position. The Optional chain shows no title if
     * the card list or the notes text is null. It then builds a grammar card when there are no
     * sub-steps and a usage card otherwise, fills it with the stored show values, and releases the
     * previous card before making this one current.
     */
    @Override
    protected CardView createCardView(ExplanationActivityStepModel step, int position) {
        String toolbarTitle = localizationUtils.getTextForInterfaceLanguage(step.titleLocalizations);
        if (hasNoSubSteps) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        if (toolbarTitle == null || toolbarTitle.isEmpty()) {
            Optional.ofNullable(step)
                    .map(ExplanationCardFragment::getCards)
                    .map(cards -> getCardAt(position, cards))
                    .map(this::getLocalizedText)
                    .ifPresent(this::showToolbarTitle);
        } else {
            showToolbarTitle(toolbarTitle);
        }

        ExplanationCardView view;
        if (hasNoSubSteps) {
            view = new ExplanationGrammarCardView(getContext());
        } else {
            view = new ExplanationUsageCardView(getContext());
        }
        // getPresenter4 returns the presenter field, whose declared type is
        // DocumentSubmitListener, so the cast matches.
        view.setPresenter((DocumentSubmitListener) getPresenter4());
        String description = localizationUtils.getTextForInterfaceLanguage(step.htmlTextLocalizations);
        view.populate(appInfo,
                step,
                position,
                images,
                explanationTitle,
                explanationSubtitle,
                description,
                exampleItems);

        if (currentCard != null) {
            currentCard.release();
        }

        currentCard = view;
        return view;
    }

    /**
     * Releases the current card before the base teardown and drops it, so onComplete does nothing
     * afterwards.
     */
    @Override
    public void onDestroyView() {
        if (currentCard != null) {
            currentCard.release();
            currentCard = null;
        }
        super.onDestroyView();
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    private String getLocalizedText(ExplanationActivityCardModel card) {
        return localizationUtils.getTextForInterfaceLanguage(card.notes);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showTitle(String title) {
        this.explanationTitle = title;
    }

    @Override
    public void showSubtitle(String subtitle) {
        this.explanationSubtitle = subtitle;
    }

    @Override
    public void showItems(List<ExampleItem> exampleItems) {
        this.exampleItems = exampleItems;
    }

    @Override
    public void showImages(List<Bitmap> images) {
        this.images = images;
    }

    /**
     * getArguments must be non-null here, which newInstance ensures; the base views are set up
     * first.
     */
    @Override
    protected void initViews() {
        super.initViews();
        this.hasNoSubSteps = !getArguments().getBoolean("has_sub_steps");
    }
}
