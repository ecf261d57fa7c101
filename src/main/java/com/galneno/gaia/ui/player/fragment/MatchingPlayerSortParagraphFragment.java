/*
 * Runs a sort-paragraph matching step: a paragraph view where answers are placed, and a
 * collapsible answers list beneath it. onViewReady must run before the presenter callbacks,
 * because it creates answersAdapter and sets this fragment as the paragraph view's delegate.
 * showResults computes one colour per prompt and pushes the same prompts, answer prompts, answer
 * map and colours to both views. Each display-mode callback sets the same mode on both views:
 * showEmpty sets result, showRetry sets showing answers, and hideRetry and showAnswerState set
 * normal. Answer changes from the paragraph view update the header count and are forwarded to the
 * presenter.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.MatchingActivityStepModel;
import com.galneno.gaia.ui.view.MatchingSortParagraphTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import activity.resource.ImageResourceModel;
import app.activity.ActivityView2;
import app.activity.BaseActivityFragment;
import app.activity.BaseView;
import app.activity.DictionaryListener;
import app.activity.DisplayMode;
import app.activity.MatchingPromptViewData;
import app.activity.ResultsView;
import tracking.ActivityTracker;
import state.AnswerState;
import images.ImageLoader;
import app.injection2.FragmentComponent;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.BoundsProvider;


public final class MatchingPlayerSortParagraphFragment extends
        BaseActivityFragment<MatchingActivityStepModel, HashMap<String, String>> implements ResultsView,
        MatchingSortParagraphTextView.MatchingSortTextViewDelegate {

    @Inject
    DictionaryListener answersPresenter;
    @Inject
    ImageLoader sessionManager;
    @Inject
    ActivityTracker colorProvider;
    @Inject
    ResourceUtils resourceUtils;
    @Inject
    BoundsProvider contentProvider;
    @Inject
    LocalizationUtils localizationUtils;

    @BindView(WidgetIds.promptScroll)
    ScrollView promptScrollView;
    @BindView(WidgetIds.promptText)
    MatchingSortParagraphTextView matchingSortParagraphTextView;
    @BindView(WidgetIds.answersList)
    RecyclerView answersRecyclerView;
    @BindView(WidgetIds.inputContainer)
    View inputContainer;

    private MatchingPlayerSortParagraphAnswerRecyclerAdapter answersAdapter;
    private boolean locked;
    private Map<String, String> answers = new HashMap<>();
    private List<String> missingPromptIds = new ArrayList<>();

    /**
     * Colour state for the prompt at index i, taken from the injected tracker.
     */
    private AnswerState getPromptColor(final Integer i) {
        return colorProvider.getAnswerState(i);
    }

    private static String getPromptId(final MatchingPromptViewData p) {
        return p.id;
    }

    /**
     * True when the map has no key equal to s.
     */
    private static boolean isNotInMap(final Map m, final String s) {
        return !m.keySet().contains(s);
    }

    /**
     * A tap on the scroll area around the paragraph clears any selection in the paragraph view.
     */
    private void onPromptClicked(final View view) {
        matchingSortParagraphTextView.hideSelection();
    }

    /**
     * Passes the identifiers through fragment arguments, so they survive the fragment being
     * recreated.
     */
    public static BaseActivityFragment newInstance(final SequenceIdentifierModel sequenceIdentifier,
            final String activityId,
            final int activityCount) {
        final BaseActivityFragment fragment = new MatchingPlayerSortParagraphFragment();
        fragment.setArguments(createArguments(sequenceIdentifier, activityId, activityCount));
        return fragment;
    }

    /**
     * Must run after views are bound, since it uses answersRecyclerView.
     */
    private void setupAnswersRecycler() {
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        answersRecyclerView.setLayoutManager(layoutManager);
        answersAdapter = new MatchingPlayerSortParagraphAnswerRecyclerAdapter(getContext(),
                resourceUtils,
                contentProvider);
        answersRecyclerView.setAdapter(answersAdapter);
    }

    private void setupPromptClickListener() {
        matchingSortParagraphTextView.setMatchingSortTextViewDelegate(this);
        promptScrollView.setOnClickListener(this::onPromptClicked);
    }

    @Override
    public void onAnswersChanged(final Map<String, String> selectedAnswerMap) {
        answersAdapter.setAnsweredCount(selectedAnswerMap);
        answersPresenter.startListening(new HashMap<>(selectedAnswerMap));
    }

    @Override
    public void onViewReady() {
        setupAnswersRecycler();
        setupPromptClickListener();
    }

    @Override
    public void showResults(final List<MatchingPromptViewData> prompts,
            final List<MatchingPromptViewData> answerPrompts,
            final Map<String, String> answers) {
        // For 3 prompts this calls getAnswerState(0), (1) and (2); colour i belongs to prompt i in
        // both views.
        List<AnswerState> colors = Stream
                .range(0, prompts.size())
                .map(this::getPromptColor)
                .collect(Collectors.toList());
        answersAdapter.setData(prompts, answerPrompts, answers, colors);
        matchingSortParagraphTextView.setParagraphContent(prompts, answerPrompts, answers, colors);

        // Answer-prompt ids with no key in the answer map; for example, a1, a2 and a3 against
        // {a1→p1} give [a2, a3].
        missingPromptIds = Stream.of(answerPrompts)
                .map(MatchingPlayerSortParagraphFragment::getPromptId)
                .filter(id -> isNotInMap(answers, id))
                .collect(Collectors.toList());
    }

    @Override
    public void showEmpty() {
        matchingSortParagraphTextView.setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return answersPresenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.matchingSortParagraphFragment;
    }

    @Override
    protected void injectComponent(final FragmentComponent component) {
        component.injectMatchingSortParagraphPlayer(this);
    }

    @Override
    public void showPhrase(final ImageResourceModel image, final String phraseText) {
        // not used in this implementation.
    }

    @Override
    public void showAnswerState(final HashMap<String, String> answerState, final boolean feedback) {
        // Returns both views to normal and sets the header count to the size of the given map.
        this.answers = answerState;
        matchingSortParagraphTextView.setAnswers(answerState);
        matchingSortParagraphTextView.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        answersAdapter.setAnsweredCount(answerState);
    }

    @Override
    public void setAnswerSelectionLocked(final boolean locked) {
        // Forwarded only to the paragraph view.
        this.locked = locked;
        matchingSortParagraphTextView.setLocked(locked);
    }

    @Override
    public void showRetry() {
        // In this mode the adapter regroups its rows from the answer map.
        matchingSortParagraphTextView.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
    }

    @Override
    public void onRetry() {
        // not used in this implementation.
    }

    @Override
    public void hideRetry() {
        // The paragraph view's mode is reset before normal is applied.
        matchingSortParagraphTextView.resetDisplayMode();
        matchingSortParagraphTextView.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void onDestroyView() {
        // Releases the adapter while its views still exist, before the base class tears down the
        // view.
        answersAdapter.release();
        super.onDestroyView();
    }

    @Override
    public void onComplete() {
        // not used in this implementation.
    }

}
