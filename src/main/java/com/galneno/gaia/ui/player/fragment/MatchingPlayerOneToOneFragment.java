/*
 * Runs a one-to-one matching exercise on two lists, where the user highlights an item in the upper
 * list and then taps an item in the bottom list to pair them. showResults decides which prompt
 * list goes on top, swapping them (and inverting the correct-answer map) when the bottom list
 * holds media and the upper list has no sound, then sets up layouts, text mode and item states.
 * Each pairing goes into userAnswers, keyed by upper id, after any earlier pairing of either item
 * is cleared, and the whole map is sent through presenter.startListening in the presenter's
 * original orientation. showRetry marks bottom slots against correctAnswers and reveals the right
 * pairs, and hideRetry wipes the user's pairings for another try. setupAdapters must have run
 * before any method that touches upperAdapter or bottomAdapter.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.MatchingActivityStepModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

import androidx.core.util.Pair;
import activity.resource.ImageResourceModel;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.BoundsProvider;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import tracking.ActivityTracker;
import state.AnswerState;
import images.ImageLoader;
import app.activity.ActivityView2;
import app.activity.BaseActivityFragment;
import app.activity.BaseView;
import app.activity.DictionaryListener;
import app.activity.DisplayMode;
import app.activity.MatchingPromptViewData;
import app.activity.ResultsView;
import app.injection2.FragmentComponent;

/**
 * The answer type is a map from upper prompt id to the bottom prompt id the user paired with it.
 */
public final class MatchingPlayerOneToOneFragment extends BaseActivityFragment<MatchingActivityStepModel, HashMap<String, String>> implements ResultsView {

    @BindView(WidgetIds.containerView)
    View containerView;

    @BindView(WidgetIds.bottomRecyclerView)
    RecyclerView bottomRecyclerView;

    @BindView(WidgetIds.separatorView)
    View separatorView;

    @BindView(WidgetIds.upperRecyclerView)
    RecyclerView upperRecyclerView;

    @Inject
    DictionaryListener presenter;
    @Inject
    ActivityTracker itemFactory;
    @Inject
    ResourceUtils resourceUtils;
    @Inject
    ImageLoader selectionTracker;
    @Inject
    BoundsProvider imageLoader;

    private MatchingPlayerAnswerRecyclerAdapter bottomAdapter;

    private MatchingPlayerAnswerRecyclerAdapter upperAdapter;

    /**
     * Filled by buildUndoStack and added to by pushUndoItem, which skips the empty state.
     */
    private final Stack<AnswerState> undoStack = new Stack<>();

    /**
     * Keyed by upper prompt id with the correct bottom id as value, in the orientation currently
     * on screen, so it is inverted when swapped is true.
     */
    private final Map<String, String> correctAnswers = new HashMap<>();
    /**
     * Same orientation as correctAnswers; applyMatch keeps at most one key per bottom id, so the
     * pairing stays one-to-one both ways.
     */
    private final Map<String, String> userAnswers = new HashMap<>();

    // True when the prompt lists were swapped, so answer maps are kept inverted.
    private boolean swapped;
    private final boolean enabled;

    public MatchingPlayerOneToOneFragment() {
        enabled = true;
    }

    public static BasePlayerFragment newInstance(final SequenceIdentifierModel step,
                                                 final String assetFolder,
                                                 final int playerColor) {
        final MatchingPlayerOneToOneFragment fragment = new MatchingPlayerOneToOneFragment();
        fragment.setArguments(BasePlayerFragment.createArguments(step, assetFolder, playerColor));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentMatchingPlayerOneToOne;
    }

    /**
     * A tap outside the items drops the upper highlight; if a bottom item is highlighted, its
     * state goes onto the undo stack.
     */
    @OnClick({WidgetIds.containerView, WidgetIds.upperRecyclerView, WidgetIds.bottomRecyclerView})
    void onScrollViewClicked() {
        upperAdapter.setHighlightedPosition(Optional.empty());
        bottomAdapter.getHighlightedPosition()
                .ifPresent(this::pushUndoItem);
    }

    /**
     * Bottom items become clickable only once an upper item is highlighted; applyMatch turns them
     * off again.
     */
    private void onUpperSelection(final MatchingPlayerAnswerRecyclerAdapter.ItemClick click) {
        upperAdapter.setHighlightedPosition(Optional.of(click.position));
        bottomAdapter.setClickable(true);
    }

    private void onBottomSelection(final MatchingPlayerAnswerRecyclerAdapter.ItemClick click) {
        tryMatchUpper(click.position);
    }

    /**
     * A bottom tap with no upper item highlighted does nothing.
     */
    private void tryMatchUpper(int position) {
        upperAdapter.getHighlightedPosition()
                .ifPresent(upperPosition -> applyMatch(position, upperPosition));
    }

    /**
     * Uses half the bottom item count and pushes stateFor(count) down to stateFor(1); for example,
     * 6 bottom items push stateFor(3), stateFor(2), stateFor(1), leaving stateFor(1) on top.
     */
    private void buildUndoStack() {
        undoStack.clear();
        int count = bottomAdapter.getItemCount() / 2;
        Stream.range(0, count)
                .forEach(position -> pushUndoFor(count, position));
    }

    private void pushUndoFor(int count, Integer position) {
        undoStack.push(itemFactory.stateFor(count - position));
    }

    /**
     * Gives each upper item the state itemFactory.stateFor(index), with index counted from 0.
     */
    private void populateUpperAnswers(List<MatchingPromptViewData> answers) {
        Stream.of(answers)
                .forEachIndexed(this::fillUpperSlot);
    }

    /**
     * Only the first element of each list decides its layout: a bitmap gives a two-column grid,
     * otherwise a jukebox gives a flexbox with direction and justification 0, and anything else,
     * including an empty list, gives a vertical linear list.
     */
    private void configureLayoutManagers(List<MatchingPromptViewData> bottom, List<MatchingPromptViewData> upper) {
        boolean upperImages = !upper.isEmpty() && upper.get(0).bitmap != null;
        boolean upperSounds = !upper.isEmpty() && upper.get(0).jukebox != null;

        final RecyclerView.LayoutManager upperLayout;
        if (upperImages) {
            upperLayout = new GridLayoutManager(getContext(), 2);
        } else if (upperSounds) {
            FlexboxLayoutManager flex = new FlexboxLayoutManager(getContext());
            flex.setFlexDirection(0);
            flex.setJustifyContent(0);
            upperLayout = flex;
        } else {
            upperLayout = new LinearLayoutManager(getContext());
        }
        upperRecyclerView.setLayoutManager(upperLayout);

        boolean bottomImages = !bottom.isEmpty() && bottom.get(0).bitmap != null;
        boolean bottomSounds = !bottom.isEmpty() && bottom.get(0).jukebox != null;

        final RecyclerView.LayoutManager bottomLayout;
        if (bottomImages) {
            bottomLayout = new GridLayoutManager(getContext(), 2);
        } else if (bottomSounds) {
            FlexboxLayoutManager flex = new FlexboxLayoutManager(getContext());
            flex.setFlexDirection(0);
            flex.setJustifyContent(0);
            bottomLayout = flex;
        } else {
            bottomLayout = new LinearLayoutManager(getContext());
        }
        bottomRecyclerView.setLayoutManager(bottomLayout);
    }

    private void setupAdapters() {
        bottomAdapter = new MatchingPlayerAnswerRecyclerAdapter(getContext(), resourceUtils, imageLoader);
        bottomRecyclerView.setAdapter(bottomAdapter);
        upperAdapter = new MatchingPlayerAnswerRecyclerAdapter(getContext(), resourceUtils, imageLoader);
        upperRecyclerView.setAdapter(upperAdapter);
    }

    @Override
    public void showResults(List<MatchingPromptViewData> upper, List<MatchingPromptViewData> bottom, Map<String, String> answers) {
        correctAnswers.clear();
        final List<MatchingPromptViewData> bottomPrompts;
        final List<MatchingPromptViewData> upperPrompts;
        // Media answers go to the upper list when the prompts are plain text.
        if (!bottom.isEmpty()
                && (bottom.get(0).jukebox != null || bottom.get(0).bitmap != null)
                && !upper.isEmpty()
                && upper.get(0).jukebox == null) {
            // Example: upper holds text prompts and bottom holds images, so the images move to the
            // upper list and answers {t1→i1} is stored as {i1→t1}.
            swapped = true;
            bottomPrompts = upper;
            upperPrompts = bottom;
            correctAnswers.putAll(invertMap(answers));
        } else {
            bottomPrompts = bottom;
            upperPrompts = upper;
            swapped = false;
            correctAnswers.putAll(answers);
        }

        // Runs after the swap so each layout matches the list actually shown in that view.
        configureLayoutManagers(bottomPrompts, upperPrompts);

        boolean upperText = !upperPrompts.isEmpty()
                && upperPrompts.get(0).jukebox == null
                && upperPrompts.get(0).bitmap == null;
        boolean bottomText = !bottomPrompts.isEmpty()
                && bottomPrompts.get(0).jukebox == null
                && bottomPrompts.get(0).bitmap == null;

        upperAdapter.setShowTextAnswers(upperText);
        // The separator appears only when both lists are plain text.
        separatorView.setVisibility(upperText && bottomText ? View.VISIBLE : View.GONE);
        bottomAdapter.setShowTextAnswers(bottomText);

        bottomAdapter.setItems(bottomPrompts);
        upperAdapter.setItems(upperPrompts);
        populateUpperAnswers(upperPrompts);

        // Bottom items start out unclickable until an upper item is selected.
        bottomAdapter.setClickable(false);
        bottomRecyclerView.setVisibility(View.VISIBLE);
        upperRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The selected positions are collected before fillMatchingSlots changes any bottom state, so
     * they reflect the user's own pairings rather than the revealed ones.
     */
    private void showAnswers() {
        final List<Integer> positionsToShowAnswers = findMismatchedPositions();
        final List<Integer> selectedPositions = findMatchedPositions();
        bottomAdapter.setSelectedPositions(selectedPositions);
        Stream.of(positionsToShowAnswers)
                .forEach(this::fillMatchingSlots);
    }

    private void showResultAnswers() {
        final List<Integer> selectedPositions = findMatchedPositions();
        bottomAdapter.setSelectedPositions(selectedPositions);
    }

    /**
     * Passing true locks both lists and false unlocks both, which also makes bottom items
     * clickable with no upper highlight.
     */
    @Override
    public void setAnswerSelectionLocked(boolean disabled) {
        upperAdapter.setClickable(!disabled);
        bottomAdapter.setClickable(!disabled);
    }

    @Override
    public void showEmpty() {
        showResultAnswers();
        bottomAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
    }

    @Override
    public void showAnswerState(HashMap<String, String> word, boolean correct) {
        bottomAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void showPhrase(ImageResourceModel photo, String context) {
    }

    /**
     * Reveals the correct pairs by copying upper states onto their correct bottom slots.
     */
    @Override
    public void showRetry() {
        showAnswers();
        bottomAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Clears the user's pairings and bottom states for another try; correctAnswers, swapped and
     * the upper states are kept.
     */
    @Override
    public void hideRetry() {
        userAnswers.clear();
        bottomAdapter.resetAllItemStates();
        buildUndoStack();
        bottomAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    /**
     * Each subscription goes through addSubscription, and this runs on every onResume.
     */
    private void subscribeToSelections() {
        addSubscription(
                bottomAdapter.getItemClicks().subscribe(this::onBottomSelection));
        addSubscription(
                upperAdapter.getItemClicks().subscribe(this::onUpperSelection));
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectMatchingOneToOnePlayer(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void onViewReady() {
        setupAdapters();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeToSelections();
    }

    /**
     * When swapped, the map is inverted back so the presenter gets upper→bottom ids in its own
     * orientation; otherwise a copy is sent, so later edits to userAnswers do not change it.
     */
    private void saveAnswers() {
        if (swapped) {
            HashMap<String, String> swapped = invertMap(userAnswers);
            presenter.startListening(swapped);
        } else {
            presenter.startListening(new HashMap<>(userAnswers));
        }
    }

    /**
     * The check against AnswerState.empty() uses reference comparison, and observeHighlight is
     * called whether or not a state was pushed.
     */
    private void pushUndoItem(final Integer position) {
        final AnswerState item = bottomAdapter.getItemState(position);
        if (item != AnswerState.empty()) {
            undoStack.push(item);
        }
        bottomAdapter.observeHighlight();
    }

    /**
     * Example: with userAnswers {u1→b2, u2→b3}, pairing u1 with b3 first clears u1 (resetting b2's
     * slot), then clears u2 because it holds b3, and only then records u1→b3.
     */
    private void applyMatch(int position, Integer upperIndex) {
        final String upperId = upperAdapter.getItem(upperIndex).id;
        final String bottomId = bottomAdapter.getItem(position).id;

        if (userAnswers.containsKey(upperId)) {
            clearAnswerFor(upperId);
        }

        if (userAnswers.containsValue(bottomId)) {
            Stream.of(userAnswers)
                    .filter(entry -> entry.getValue().equals(bottomId))
                    .findFirst()
                    .ifPresent(this::clearEntryAnswer);
        }

        // The bottom slot takes on the upper item's state, which is how the pair is shown and how
        // the findMismatchedPositions and findMatchedPositions checks compare them.
        bottomAdapter.setItemState(position, upperAdapter.getItemState(upperIndex));
        upperAdapter.setHighlightedPosition(Optional.empty());
        bottomAdapter.setClickable(false);
        userAnswers.put(upperId, bottomId);
        saveAnswers();
    }

    private void clearEntryAnswer(Map.Entry<String, String> entry) {
        clearAnswerFor(entry.getKey());
    }

    /**
     * Resets the first bottom slot with the paired id; if no bottom item has that id, the entry
     * stays in userAnswers.
     */
    private void clearAnswerFor(String upperId) {
        String bottomId = userAnswers.get(upperId);
        int count = bottomAdapter.getItemCount();
        Stream.range(0, count)
                .map(this::bottomSlotPairAt)
                .filter(pair -> pair.second.id.equals(bottomId))
                .findFirst()
                .ifPresent(pair -> clearSlotAnswer(upperId, pair));
    }

    private void clearSlotAnswer(String upperId, Pair<Integer, MatchingPromptViewData> result) {
        bottomAdapter.setItemState(result.first, AnswerState.empty());
        userAnswers.remove(upperId);
    }

    private Pair<Integer, MatchingPromptViewData> bottomSlotPairAt(Integer index) {
        return new Pair<>(index, bottomAdapter.getItem(index));
    }

    private void fillUpperSlot(int index, MatchingPromptViewData s) {
        upperAdapter.setItemState(index, itemFactory.stateFor(index));
    }

    private Pair<Integer, MatchingPromptViewData> bottomSlotAnswer(Integer index) {
        return new Pair<>(index, bottomAdapter.getItem(index));
    }

    /**
     * Because the range starts at 0, the index from forEachIndexed equals the upper position. An
     * upper prompt with no correct answer matches no bottom id and is never added.
     */
    private List<Integer> findMismatchedPositions() {
        List<Integer> result = new ArrayList<>();
        Stream.range(0, upperAdapter.getItemCount())
                .map(this::upperSlotPair)
                .forEachIndexed((position, pair) -> collectMismatches(result, position, pair));
        return result;
    }

    private Pair<MatchingPromptViewData, AnswerState> upperSlotPair(Integer index) {
        return new Pair<>(upperAdapter.getItem(index),
                upperAdapter.getItemState(index));
    }

    /**
     * Adds the upper position once for every bottom item that has the correct id and a state
     * differing from the upper item's state.
     */
    private void collectMismatches(List<Integer> list, int position, Pair<MatchingPromptViewData, AnswerState> pair) {
        String correct = correctAnswers.get(pair.first.id);
        Stream.range(0, bottomAdapter.getItemCount())
                .filter(index -> bottomAnswerMatches(correct, index))
                .map(this::bottomSlotPairForHint)
                .forEach(result -> addIfDifferent(pair, list, position, result));
    }

    private boolean bottomAnswerMatches(String answer, Integer index) {
        return bottomAdapter.getItem(index).id.equals(answer);
    }

    private Pair<Integer, AnswerState> bottomSlotPairForHint(Integer index) {
        return new Pair<>(index, bottomAdapter.getItemState(index));
    }

    private static void addIfDifferent(final Pair<MatchingPromptViewData, AnswerState> upperPair,
                                       final List<Integer> list,
                                       final int position,
                                       final Pair<Integer, AnswerState> result) {
        if (!upperPair.second.equals(result.second)) {
            list.add(position);
        }
    }

    /**
     * Despite the name, this returns bottom positions whose state differs from the upper prompt
     * they should be paired with.
     */
    private List<Integer> findMatchedPositions() {
        List<Integer> result = new ArrayList<>();
        Stream.range(0, upperAdapter.getItemCount())
                .map(this::upperSlotPairAlt)
                .forEach(pair -> collectChangedPositions(result, pair));
        return result;
    }

    private Pair<MatchingPromptViewData, AnswerState> upperSlotPairAlt(Integer index) {
        return new Pair<>(upperAdapter.getItem(index),
                upperAdapter.getItemState(index));
    }

    /**
     * correctId can be null for an upper prompt missing from correctAnswers; equals then never
     * matches, so nothing is added.
     */
    private void collectChangedPositions(List<Integer> list, Pair<MatchingPromptViewData, AnswerState> pair) {
        String correctId = correctAnswers.get(pair.first.id);
        Stream.range(0, bottomAdapter.getItemCount())
                .filter(index -> bottomAnswerMatchesAlt(correctId, index))
                .map(this::bottomSlotPairAlt)
                .forEach(result -> addIfChanged(pair, list, result));
    }

    private boolean bottomAnswerMatchesAlt(String correctId, Integer index) {
        return bottomAdapter.getItem(index).id.equals(correctId);
    }

    private Pair<Integer, AnswerState> bottomSlotPairAlt(Integer index) {
        return new Pair<>(index, bottomAdapter.getItemState(index));
    }

    private static void addIfChanged(final Pair<MatchingPromptViewData, AnswerState> pair,
                                     final List<Integer> list,
                                     final Pair<Integer, AnswerState> result) {
        if (!pair.second.equals(result.second)) {
            list.add(result.first);
        }
    }

    /**
     * Copies the upper item's state onto the first bottom slot whose id is its correct answer, or
     * does nothing if no slot matches.
     */
    private void fillMatchingSlots(Integer upperIndex) {
        final AnswerState upperState = upperAdapter.getItemState(upperIndex);
        final MatchingPromptViewData prompt = upperAdapter.getItem(upperIndex);
        final String correctId = correctAnswers.get(prompt.id);
        Stream.range(0, bottomAdapter.getItemCount())
                .map(this::bottomSlotAnswer)
                .filter(pair -> matchesAnswerKey(correctId, pair))
                .findFirst()
                .ifPresent(pair -> applyItemToSlot(upperState, pair));
    }

    private static boolean matchesAnswerKey(String correctId, Pair<Integer, MatchingPromptViewData> pair) {
        return pair.second.id.equals(correctId);
    }

    private void applyItemToSlot(AnswerState state, Pair<Integer, MatchingPromptViewData> pair) {
        bottomAdapter.setItemState(pair.first, state);
    }

    /**
     * Swaps keys and values; if two keys share a value, only the one the key set yields last
     * survives.
     */
    private <K, V> HashMap<V, K> invertMap(Map<K, V> userAnswers) {
        final HashMap<V, K> hashMap = new HashMap<>();
        Stream.of(userAnswers.keySet())
                .forEach(key -> putInverted(hashMap, userAnswers, key));
        return hashMap;
    }

    /**
     * The cast is unchecked; the map is only filled from invertMap, where types line up.
     */
    private static void putInverted(HashMap<?, ?> hashMap, Map<?, ?> map, Object key) {
        ((HashMap<Object, Object>) hashMap).put(map.get(key), key);
    }
}
