/*
 * Drives a sorting exercise in which the learner moves words, the choices, into paragraphs.
 * showResults loads the paragraphs, the choices and the key, and takes one status per paragraph
 * from the tracker. When the key does not cover all choices, it also appends a trailing unnamed
 * paragraph that holds every word. Clicking a word highlights it and opens the paragraph selection
 * view beneath it; picking a paragraph moves the word there, updates userAnswers and sends a copy
 * to the presenter. showRetry, showEmpty and hideRetry then switch both adapters between showing
 * answers, showing results and a fresh start, using the state that showResults set.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityView2;
import app.activity.BaseActivityFragment;
import app.activity.BaseView;
import app.activity.DictionaryListener;
import app.activity.DisplayMode;
import app.activity.MatchingPromptViewData;
import app.activity.ResultsView;
import app.injection2.FragmentComponent;
import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.BoundsProvider;
import activity.resource.ImageResourceModel;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.MatchingActivityStepModel;
import com.galneno.gaia.ui.view.MatchingSortParagraphSelectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracking.ActivityTracker;
import state.AnswerState;
import images.ImageLoader;


public final class MatchingPlayerSortWordFragment extends BaseActivityFragment<MatchingActivityStepModel, HashMap<String,String>> implements ResultsView {

    /**
     * Maps a word id to the id of the paragraph the learner put it in; words sitting in the
     * trailing unnamed paragraph have no entry.
     */
    private Map<String,String> userAnswers = new HashMap<>();
    /**
     * Maps a paragraph id to the status taken for that paragraph in showResults; it is read both
     * when a word is placed and when expected word states are checked.
     */
    private Map<String,AnswerState> correctAnswers = new HashMap<>();
    /**
     * Maps a word id to the id of the paragraph the key assigns it to.
     */
    private Map<String,String> answerKeys = new HashMap<>();

    private List<MatchingPromptViewData> choices;
    /**
     * Holds the paragraphs given to the selection view, ending with the unnamed remaining-words
     * paragraph when one was appended; word moves edit the answer lists of these objects in place.
     */
    private List<MatchingPromptViewData> displayedParagraphs = new ArrayList<>();
    /**
     * Set through setAnswerSelectionLocked; while true, word clicks are ignored.
     */
    private boolean inputDisabled = false;


    @BindView(3198)
    RecyclerView wordsRecyclerView;

    @BindView(2953)
    View inputContainer;

    ImageLoader imageLoader;

    @BindView(3196)
    RecyclerView answersRecyclerView;

    @BindView(3197)
    MatchingSortParagraphSelectionView selectionView;

    ResourceUtils resourceUtils;

    DictionaryListener presenter;

    private MatchingPlayerAnswerRecyclerAdapter wordsAdapter;

    private MatchingPlayerSortParagraphAnswerRecyclerAdapter paragraphAdapter;

    LocalizationUtils localizationUtils;

    ActivityTracker answerStatusSource;

    BoundsProvider viewBoundsHelper;

    /**
     * Loads a new step. statuses gets one entry per paragraph plus a trailing neutral entry, so
     * the selection view also has a status for the remaining-words paragraph; for example, 3
     * paragraphs give 4 statuses.
     */
    @Override
    public void showResults(List<MatchingPromptViewData> paragraphs, List<MatchingPromptViewData> choices, Map<String,String> answerKeys) {
        wordsAdapter.setItems(choices);
        wordsAdapter.setClickable(true);

        this.answerKeys = answerKeys;

        // Each paragraph's status is looked up only by its position in the tracker.
        List<AnswerState> statuses = Stream.of(paragraphs)
            .mapIndexed((position, paragraph) -> getAnswerStatus(position, paragraph))
            .toList();
        statuses.add(AnswerState.neutral());

        // Built from the real paragraphs only, so the extra neutral entry gets no key here.
        correctAnswers = Stream.of(paragraphs)
            .mapIndexed((position,paragraph) -> pairWithStatus(statuses, position, paragraph))
            .collect(Collectors.toMap(pair -> getPairWord(pair), pair -> getPairStatus(pair)));

        paragraphAdapter.setData(paragraphs,choices,answerKeys,statuses);

        List<MatchingPromptViewData> displayParagraphs = new ArrayList<>(paragraphs);

        // Only the counts are compared: with 5 choices and 5 keys, no remaining-words paragraph is
        // added.
        if (answerKeys.size() != choices.size()) {
            // trailing paragraph that holds the words not assigned yet
            MatchingPromptViewData newParagraph = new MatchingPromptViewData("", resourceUtils.getString(ResourceIdsLarge.remainingWordsTitle), null, null, null);
            // It starts out holding every choice, since no word has been placed yet.
            newParagraph.getAnswers().addAll(choices);
            displayParagraphs.add(newParagraph);
        }

        this.displayedParagraphs = displayParagraphs;
        // Kept so resetParagraph can refill the unnamed paragraph later.
        this.choices = choices;

        selectionView.setData(displayParagraphs, statuses);
    }

    /**
     * Empties one displayed paragraph during hideRetry; for the unnamed paragraph it needs the
     * choices stored by showResults.
     */
    private void resetParagraph(MatchingPromptViewData paragraph) {
        paragraph.getAnswers().clear();
        // the paragraph with an empty id holds all unsorted words
        if (paragraph.id.equals("")) {
            paragraph.getAnswers().addAll(choices);
        }
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    private AnswerState getAnswerStatus(int position, MatchingPromptViewData paragraph) {
        return answerStatusSource.statusAt(position);
    }

    /**
     * Sets each listed word back to the status of the paragraph its key names.
     */
    private void updateWordsStatus(List<Integer> positions) {
        Stream.of(positions)
            .forEach(integer -> restoreAnswer(integer));
    }

    private Pair pairWithAnswer(Integer integer) {
        return new Pair(integer, wordsAdapter.getItem(integer));
    }

    /**
     * Returns true when the word's current state differs from the status of the paragraph its key
     * points to, or when that paragraph has no status. A word with no key is exempt only if its
     * state is the same object that AnswerState.neutral() returns, since the check uses ==.
     */
    private boolean hasWrongAnswer(Pair pair) {
        String str = answerKeys.get(((MatchingPromptViewData) pair.second).id);
        AnswerState state3 = wordsAdapter.getItemState((Integer) pair.first);
        if (str == null) {
            AnswerState status = AnswerState.neutral();
            if(state3 == status) {
                return false;
            }
        }
        AnswerState status2 = correctAnswers.get(str);
        return status2 == null || !status2.equals(state3);
    }

    private static Integer getPairPosition(Pair pair) {
        return (Integer) pair.first;
    }

    // positions of the words whose state differs from the expected one
    private List<Integer> collectCorrectPositions() {
        // Pairs each adapter position with its word so the filter can read both, then keeps only
        // the positions.
        return Stream.range(0,wordsAdapter.getItemCount())
            .map(integer -> pairWithAnswer(integer))
            .filter(pair -> hasWrongAnswer(pair))
            .map(pair -> getPairPosition(pair))
            .toList();
    }

    /**
     * Takes the status at the paragraph's own index, so the list must be at least as long as the
     * paragraph list.
     */
    private static Pair pairWithStatus(List list, int i, MatchingPromptViewData paragraph) {
        return new Pair<>(paragraph, (AnswerState) list.get(i));
    }

    private static String getPairWord(Pair pair) {
        return ((MatchingPromptViewData) pair.first).id;
    }

    private static AnswerState getPairStatus(Pair pair) {
        return (AnswerState) pair.second;
    }

    /**
     * Updates the paragraph counts and hands the presenter a copy, so later moves do not change
     * the map it received.
     */
    private void publishAnswers() {
        paragraphAdapter.setAnsweredCount(userAnswers);
        presenter.startListening(new HashMap<>(userAnswers));
    }

    /**
     * The highlight is set before the selection view opens for that word.
     */
    private void highlightAndSelect(MatchingPlayerAnswerRecyclerAdapter.ItemClick itemClick) {
        wordsAdapter.setHighlightedPosition(Optional.of(itemClick.position));
        selectAnswer(itemClick);
    }

    /**
     * Moves the word at the given adapter position into paragraph. It first takes the word out of
     * the paragraph userAnswers records for it; with no entry, it takes it out of the last
     * displayed paragraph. It then records the move unless the target id is empty or null, so a
     * word put back into the unnamed paragraph drops out of userAnswers. Example: word w in p1
     * moved to p2 is removed from p1, mapped to p2 and added to p2's answers.
     */
    private void assignWordToParagraph(AnswerState status, MatchingPromptViewData paragraph, Integer integer) {
        // status comes from correctAnswers, so it is null for a paragraph with no entry there.
        wordsAdapter.setItemState(integer, status);
        MatchingPromptViewData item = wordsAdapter.getItem(integer);
        String previousParagraphId = userAnswers.get(item.id);
        if (previousParagraphId != null) {

            Stream.of(displayedParagraphs)
                .filter(candidate -> matchesKey(previousParagraphId, candidate))
                .findFirst()
                .ifPresent(candidate -> removeFromParagraph(item, candidate));

            userAnswers.remove(item.id);
        } else {
            // this is the extra "section"
            List<MatchingPromptViewData> paragraphs = displayedParagraphs;
            paragraphs.get(paragraphs.size() - 1).getAnswers().remove(item);
        }

        String paragraphId = paragraph.id;
        if (paragraphId != null && !paragraphId.equals("")) {
            userAnswers.put(item.id, paragraph.id);
        }

        paragraph.addAnswer(item);

        publishAnswers();
    }

    /**
     * Finds the words whose state differs from the expected one, marks them and resets each to its
     * expected status, then shows answers in both adapters.
     */
    @Override
    public void showRetry() {
        List<Integer> positions = collectCorrectPositions();
        wordsAdapter.setSelectedPositions(positions);
        updateWordsStatus(positions);
        wordsAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
        paragraphAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
    }

    private void onWordClicked(MatchingPlayerAnswerRecyclerAdapter.ItemClick itemClick) {
        if (inputDisabled) {
            return;
        }
        // While a word is highlighted, any word click only closes the selection; otherwise the
        // clicked word becomes highlighted and the selection opens below it.
        wordsAdapter.getHighlightedPosition().ifPresentOrElse(this::hideSelection,() -> highlightAndSelect(itemClick));
    }

    private void hideSelection(Integer integer) {
        selectionView.setVisibility(8);
        wordsAdapter.setHighlightedPosition(Optional.empty());
    }

    /**
     * Callback from the selection view: places the highlighted word, if any, in the chosen
     * paragraph, then closes the selection and clears the highlight.
     */
    private void onAnswerSelected(MatchingPromptViewData paragraph) {

        AnswerState status = correctAnswers.get(paragraph.id);
        wordsAdapter.getHighlightedPosition().ifPresent(integer -> assignWordToParagraph(status, paragraph, integer));

        selectionView.setVisibility(8);
        wordsAdapter.setHighlightedPosition(Optional.empty());
    }

    private void selectAnswer(MatchingPlayerAnswerRecyclerAdapter.ItemClick itemClick) {
        positionSelectionView(itemClick);
        paragraphAdapter.notifyDataSetChanged();
    }

    private void setUpRecyclerViews() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        wordsRecyclerView.setLayoutManager(flexboxLayoutManager);
        wordsRecyclerView.setAdapter(wordsAdapter);

        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager2.setFlexDirection(0);
        flexboxLayoutManager2.setJustifyContent(0);
        answersRecyclerView.setLayoutManager(flexboxLayoutManager2);
        answersRecyclerView.setAdapter(paragraphAdapter);
    }

    private static boolean matchesKey(String str, MatchingPromptViewData paragraph) {
        return paragraph.id.equals(str);
    }

    private static void removeFromParagraph(MatchingPromptViewData word, MatchingPromptViewData paragraph) {
        paragraph.getAnswers().remove(word);
    }


    /**
     * Pins the selection view to one side. A word whose center lies in the right half gets a left
     * margin of the view width minus the selection width, and a word in the left half gets that
     * gap on the right instead. Example: a width of 1080 and a selection width of 600 give 480,
     * and a word centered at 800 puts the 480 on the left.
     */
    private void positionSelectionView(MatchingPlayerAnswerRecyclerAdapter.ItemClick itemClick) {

        selectionView.setVisibility(0);

        Rect bounds = itemClick.bounds;
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) selectionView.getLayoutParams();
        int selectionMargin = 0;
        if (isRightHalf(bounds)) {
            selectionMargin = getSelectionMargin();
        }

        int rightMargin = 0;
        if (!isRightHalf(bounds)) {
            rightMargin = getSelectionMargin();
        }

        // The top margin is the word's bottom edge minus the input container's top, which places
        // the view just under the word within the container.
        Rect bounds2 = viewBoundsHelper.getBounds(inputContainer);
        layoutParams.setMargins(selectionMargin, (bounds.top + bounds.height()) - bounds2.top, rightMargin, 10);

        selectionView.setLayoutParams(layoutParams);
        selectionView.refresh();
        // The triangle gets the word's horizontal center and the left margin used above.
        selectionView.positionTriangle(((bounds.left + bounds.right) / 2) ,selectionMargin);

    }


    private int getSelectionMargin() {
        return getView().getWidth() - (getResources().getDimensionPixelSize(DimenIds.selectionViewWidth) );
    }


    /**
     * Compares the rectangle's horizontal center with half the fragment view's width; a center
     * exactly at the middle counts as the left half.
     */
    private boolean isRightHalf(Rect rect) {
        return (rect.left + rect.right) / 2 > getView().getWidth() / 2;
    }

    /**
     * Called on each resume, so a new click subscription is added every time.
     */
    private void subscribeToEvents() {
        addSubscription(wordsAdapter.getItemClicks().subscribe(itemClick -> onWordClicked(itemClick)));
        selectionView.setMatchingSortParagraphSelectionDelegate(paragraph -> onAnswerSelected(paragraph));
    }


    /**
     * Sets the word's state to the status of its key paragraph; a word without a key, or a key
     * without a status, gets null.
     */
    private void restoreAnswer(Integer integer) {
        MatchingPromptViewData item = wordsAdapter.getItem(integer);
        String strKey = answerKeys.get(item.id);
        AnswerState state = correctAnswers.get(strKey);
        wordsAdapter.setItemState(integer, state);
    }


    /**
     * Runs in onCreate, before the views exist; setUpRecyclerViews attaches these adapters once
     * the view is ready.
     */
    private void createAdapters() {
        wordsAdapter = new MatchingPlayerAnswerRecyclerAdapter(getContext(), resourceUtils, viewBoundsHelper);

        paragraphAdapter = new MatchingPlayerSortParagraphAnswerRecyclerAdapter(getContext(),resourceUtils,viewBoundsHelper);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.matchingSortWordFragment;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectMatchingSortWordPlayer(this);
    }


    /**
     * Also locks the paragraph adapter, not just word clicks.
     */
    @Override
    public void setAnswerSelectionLocked(boolean inputDisabled) {
        this.inputDisabled = inputDisabled;
        paragraphAdapter.setLocked(inputDisabled);
    }



    public static BasePlayerFragment newInstance(SequenceIdentifierModel identifierModel, String mode, int padding) {
        MatchingPlayerSortWordFragment fragment = new MatchingPlayerSortWordFragment();
        fragment.setArguments(BasePlayerFragment.createArguments(identifierModel, mode, padding));
        return fragment;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onViewReady() {
        setUpRecyclerViews();
    }

    @Override
    public void showPhrase(ImageResourceModel imageResourceModel, String text) {

    }

    /**
     * Keeps the given map itself as userAnswers, so later moves write into the caller's map.
     */
    @Override
    public void showAnswerState(HashMap<String,String> answer, boolean fromRestore) {
        userAnswers = answer;
        wordsAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        paragraphAdapter.setAnsweredCount(answer);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        createAdapters();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeToEvents();
    }

    @Override
    public void onComplete() {

    }

    /**
     * Marks the words whose state differs from the expected one and switches both adapters to
     * result mode, without changing any word state.
     */
    @Override
    public void showEmpty() {
        List<Integer> incorrectPositions = collectCorrectPositions();
        wordsAdapter.setSelectedPositions(incorrectPositions);
        wordsAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
        paragraphAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
    }

    /**
     * Clears all placements: userAnswers and the word states are reset, each displayed paragraph
     * is emptied, and the unnamed one is refilled with every choice.
     */
    @Override
    public void hideRetry() {
        userAnswers.clear();
        wordsAdapter.resetAllItemStates();

        Stream.of(displayedParagraphs)
            .forEach(paragraph -> resetParagraph(paragraph));

        wordsAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        paragraphAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        paragraphAdapter.notifyDataSetChanged();
    }
}
