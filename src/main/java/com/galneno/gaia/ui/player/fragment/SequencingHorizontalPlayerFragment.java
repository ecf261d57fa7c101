/*
 * Fragment for a sequencing step in which the learner arranges items in a RecyclerView, by
 * dragging them or by speaking. Speech and review events come from a ReviewView presenter and are
 * passed on to a SequencingHorizontalRecyclerAdapter. The adapter reports drags and order changes
 * back through the DragStarter and SequenceListener callbacks, and each order change restarts
 * presenter listening with the new list. A display-mode change asked for while the RecyclerView is
 * computing layout is held in pendingDisplayMode until the flexbox layout manager's
 * layout-completed hook passes it back. The speakModeActive and speakLocked flags decide whether
 * the adapter accepts interaction and whether speak taps start the presenter.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.SequencingActivityStepModel;
import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.speech.ListenForPhrasesFinalResult;

import app.activity.ActivityView2;
import app.activity.BaseActivityFragment;
import app.activity.BaseView;
import app.activity.DisplayMode;
import app.activity.ReviewView;
import app.activity.SpeechRecognitionView2;
import app.injection2.FragmentComponent;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.sequence.model.SequenceIdentifierModel;
import tracking.ActivityTracker;
import images.ImageLoader;
import app.ui.DragSwipeCallback;
import ui.DragStarter;
import app.ui.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class SequencingHorizontalPlayerFragment extends BaseActivityFragment<SequencingActivityStepModel, ArrayList<String>> implements SpeechRecognitionView2, DragStarter, SequencingHorizontalRecyclerAdapter.SequenceListener {

    public static final String TAG = SequencingVerticalPlayerFragment.class.getSimpleName();
    @BindView(3119)
    RecyclerView promptRecyclerView;
    @BindView(3204)
    View speakContainerView;
    @BindView(3093)
    View playSequenceContainer;
    @BindView(2601)
    ImageView audioImageView;
    @BindView(2603)
    TextView audioTextView;
    @BindView(2582)
    AnimatingMicrophoneView animatingMicrophoneView;
    @BindView(3210)
    TextView speakTextView;
    @BindView(3143)
    View inputContainer;

    /**
     * None of these fields is assigned in this class; injectComponent() hands the fragment to the
     * FragmentComponent to fill them.
     */
    ReviewView presenter;
    ResourceUtils resourceUtils;
    TextFormatter audioResourceHelper;
    ActivityTracker sequenceFormatter;
    ImageLoader playbackTracker;

    /**
     * The display mode that is waiting for the current layout pass to end, or null when none is
     * waiting; applying any mode directly clears it.
     */
    private DisplayMode pendingDisplayMode;
    /**
     * Set by setMicEnabled(). While it is true, the adapter stays locked whatever setAnswerSelectionLocked()
     * receives.
     */
    private boolean speakModeActive;
    /**
     * The last value given to setAnswerSelectionLocked(). It gates both speak click handlers, and
     * it is used as the adapter lock only on calls made while speak mode is off.
     */
    private boolean speakLocked;
    /**
     * The touch helper that drives drag and swipe of the adapter items; startDrag() goes through
     * it.
     */
    private ItemTouchHelper snapHelper;
    /**
     * The item ids that were last sent to the presenter or received in showAnswerState().
     */
    private List<String> promptWords = new ArrayList<>();
    private SequencingHorizontalRecyclerAdapter adapter;

    /**
     * Called after each flexbox layout pass. It sends any held mode back to setDisplayMode, which
     * applies it or holds it again depending on isComputingLayout().
     */
    private void applyPendingDisplayMode() {
        if (pendingDisplayMode != null) {
            setDisplayMode(pendingDisplayMode);
        }
    }

    /**
     * An answer counts as present when its jukebox field is set; showSpeechResults() uses this to
     * choose the results layout.
     */
    private static boolean hasAnswer(final SequencingPrompt answerPhrase) {
        return answerPhrase.jukebox != null;
    }

    /**
     * Refreshes the adapter's audio state, then passes the items in their displayed order to the
     * presenter for review.
     */
    private void onPlaySequenceClicked(final View view) {
        adapter.refreshAudioState();
        presenter.showReviewItems(adapter.getDisplayedItems());
    }

    /**
     * All setup travels in the shared BasePlayerFragment argument bundle, because the framework
     * recreates fragments from their arguments and not from constructor parameters.
     */
    public static BasePlayerFragment newInstance(final SequenceIdentifierModel activityParams, final String baseUrl, final int playerPosition) {
        final SequencingHorizontalPlayerFragment fragment = new SequencingHorizontalPlayerFragment();
        final Bundle args = BasePlayerFragment.createArguments(activityParams, baseUrl, playerPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_sequencing_horizontal_player;
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    protected void injectComponent(final FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Results use a vertical list with one item per row, and otherwise the items flow in a
     * flexbox. Only the flexbox manager has the layout-completed hook, so a held display mode is
     * passed back only while that manager is in use.
     */
    private void configureLayoutManager(final boolean displayResults) {
        final RecyclerView.LayoutManager layoutManager;
        if (displayResults) {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        } else {
            final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext()) {
                @Override
                public void onLayoutCompleted(final RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    applyPendingDisplayMode();
                }
            };
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setJustifyContent(0);
            layoutManager = flexboxLayoutManager;
        }
        promptRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The click listener exists only while the container is visible, so a hidden container cannot
     * start a review.
     */
    private void setPlaySequenceVisible(final boolean visible) {
        if (visible) {
            playSequenceContainer.setVisibility(View.VISIBLE);
            playSequenceContainer.setOnClickListener(view -> onPlaySequenceClicked(view));
        } else {
            playSequenceContainer.setVisibility(View.GONE);
            playSequenceContainer.setOnClickListener(null);
        }
    }

    /**
     * This must run before any method that uses adapter or snapHelper. One adapter instance serves
     * as the target of the drag callback, the touch helper and the RecyclerView.
     */
    private void setupAdapter() {
        adapter = new SequencingHorizontalRecyclerAdapter(getContext(), resourceUtils, this, this, audioResourceHelper, sequenceFormatter);
        final DragSwipeCallback dragSwipeCallback = new DragSwipeCallback(adapter, DragSwipeCallback.companion.getSwipeDirections());
        snapHelper = new ItemTouchHelper(dragSwipeCallback);
        snapHelper.attachToRecyclerView(promptRecyclerView);
        promptRecyclerView.setAdapter(adapter);
    }

    /**
     * Takes the adapter's current ids as the new prompt list and restarts listening with a copy,
     * so the presenter does not share the promptWords list.
     */
    private void refreshPromptWords() {
        promptWords = adapter.getItemIds();
        presenter.startListening(new ArrayList<>(promptWords));
    }

    private void setDisplayMode(final DisplayMode displayMode) {
        if (promptRecyclerView.isComputingLayout()) {
            // applied once the running layout pass has completed
            pendingDisplayMode = displayMode;
        } else {
            pendingDisplayMode = null;
            adapter.setDisplayMode(displayMode);
        }
    }

    @Override
    public void showSpeechResults(final List<SequencingPrompt> correctAnswers,
                                  final List<String> userSubmittedAnswers) {

        // Example: if even one correct answer has a jukebox, hasAnswer is true, the play-sequence
        // control appears and the list becomes vertical. With no such answer, or an empty list,
        // the control is hidden and the flexbox is used.
        final boolean hasAnswer = Stream.of(correctAnswers)
                .anyMatch(SequencingHorizontalPlayerFragment::hasAnswer);
        setPlaySequenceVisible(hasAnswer);
        configureLayoutManager(hasAnswer);

        // A copy is handed to the adapter, so it does not share the caller's list.
        final List<SequencingPrompt> prompts = new ArrayList<>(correctAnswers);

        adapter.setData(prompts, userSubmittedAnswers, hasAnswer);
    }

    @Override
    public void onViewReady() {
        // The adapter is created only here, so the other callbacks assume that onViewReady() has
        // already run.
        setupAdapter();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onAudioStopped() {
        presenter.onFinish();
    }

    @Override
    public void showEmpty() {

        // An empty step goes straight to the result display mode.
        setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
    }

    @Override
    public void showAnswerState(final ArrayList<String> answerIds, final boolean isCorrect) {
        // Keeps the reported ids and returns to normal display.
        promptWords = answerIds;
        setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void startDrag(final RecyclerView.ViewHolder viewHolder) {
        // Audio state is refreshed and the presenter is finished before the touch helper takes
        // over the given view holder.
        adapter.refreshAudioState();
        presenter.onFinish();
        snapHelper.startDrag(viewHolder);
    }

    @Override
    public void setAnswerSelectionLocked(final boolean locked) {
        // Example: while speak mode is active, a call with false still keeps the adapter locked,
        // but speakLocked becomes false, so the speak taps start the presenter again.
        speakLocked = locked;
        if (speakModeActive) {
            adapter.setInteractionLocked(true);
        } else {
            adapter.setInteractionLocked(locked);
        }
    }

    @Override
    public void onListeningStarted() {

        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING, 0);
    }

    @Override
    public void onFinalResult(final ListenForPhrasesFinalResult parse) {

        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
    }

    /**
     * Enabling locks the adapter, but disabling does not unlock it. The lock changes again only on
     * the next setAnswerSelectionLocked() call.
     */
    @Override
    public void setMicEnabled(final boolean enabled) {
        speakModeActive = enabled;
        if (enabled) {

            adapter.setInteractionLocked(true);
            speakContainerView.setVisibility(View.VISIBLE);
        } else {
            speakContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry() {

        setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
    }

    @Override
    public void hideRetry() {

        setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void setCurrentPhraseIndex(final int position) {
        // Marks the given position as active and switches the audio indicator to its active icon
        // and label.
        adapter.setActivePosition(position);

        audioImageView.setImageResource(DrawableIds.ic_audio_active);
        audioTextView.setText(ResourceIdsLarge.audio_active_label);
    }

    @Override
    public void onSpeechError() {
        // The reverse of setCurrentPhraseIndex(): it passes -1 as the active position and restores
        // the idle icon and label.
        adapter.setActivePosition(-1);
        audioImageView.setImageResource(DrawableIds.ic_audio_idle);
        audioTextView.setText(ResourceIdsLarge.audio_idle_label);
    }

    @Override
    public void onSequenceChanged(final ArrayList<String> displayedItems) {
        // Each reorder that the adapter reports restarts listening with the new order.
        presenter.startListening(displayedItems);
    }

    @Override
    public void onComplete() {
        // Finishes the presenter first, then refreshes the adapter's audio state.
        presenter.onFinish();
        adapter.refreshAudioState();
    }

    @Override
    public void onDestroyView() {
        // The adapter is reset before the superclass tears the view down.
        adapter.reset();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showPhrase(final String resId) {
        // Moves the named item, passing -1 as the position, then sends the updated order to the
        // presenter through refreshPromptWords().
        adapter.moveItemToPosition(resId, -1);
        refreshPromptWords();
    }

    @OnClick(2582)
    public void onSpeakButtonClicked() {
        // Taps are ignored while speakLocked is true. Otherwise they start the presenter.
        if (!speakLocked) {
            presenter.onStart();
        }
    }

    @OnClick(3210)
    public void onSpeakTextClicked() {
        // Uses the same speakLocked gate as onSpeakButtonClicked().
        if (!speakLocked) {
            presenter.onStart();
        }
    }
}
