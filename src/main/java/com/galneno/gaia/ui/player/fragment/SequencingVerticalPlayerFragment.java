/*
 * Hosts a sequencing step as a vertical list of prompts that can be reordered by drag, and relays
 * between the presenter and the adapter. Presenter callbacks push data, the active phrase and the
 * display mode into the adapter. Adapter callbacks send new orders and audio stops back to the
 * presenter. setupRecyclerView, run from onViewReady, creates the adapter and itemTouchHelper, so
 * it must run before any call that uses them. A display mode that arrives during a layout pass is
 * held in displayMode and applied from the layout manager's onLayoutCompleted.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.SequencingActivityStepModel;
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
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;
import tracking.ActivityTracker;
import images.ImageLoader;
import ui.DragStarter;
import app.ui.DragSwipeCallback;
import app.ui.TextFormatter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SequencingVerticalPlayerFragment extends BaseActivityFragment<SequencingActivityStepModel, ArrayList<String>> implements
        SpeechRecognitionView2,
        DragStarter,
        SequencingVerticalRecyclerAdapter.ItemOrderListener {

    ImageLoader sequenceFormatter;

    ReviewView presenter;

    ResourceUtils resourceUtils;

    TextFormatter textFormatter;

    ActivityTracker colorFilterFactory;

    @BindView(WidgetIds.promptRecyclerView)
    RecyclerView promptRecyclerView;

    @BindView(WidgetIds.playSequenceContainer)
    View playSequenceContainer;

    @BindView(WidgetIds.audioImageView)
    ImageView audioImageView;

    @BindView(WidgetIds.audioTextView)
    TextView audioTextView;

    private SequencingVerticalRecyclerAdapter adapter;

    private ItemTouchHelper itemTouchHelper;

    /**
     * The mode waiting for the current layout pass to finish, or null when none is pending.
     */
    private DisplayMode displayMode;

    /**
     * Builds the fragment with the arguments packed by createArguments.
     */
    public static BasePlayerFragment<SequencingActivityStepModel> newInstance(
            SequenceIdentifierModel sequenceIdentifierModel,
            String courseName,
            int currentPage
    ) {
        SequencingVerticalPlayerFragment fragment = new SequencingVerticalPlayerFragment();
        fragment.setArguments(createArguments(sequenceIdentifierModel, courseName, currentPage));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.sequencingVerticalFragment;
    }

    @Override
    protected BaseView<? extends ActivityView2<SequencingActivityStepModel>> getPresenter() {
        return presenter;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectSequencingVerticalPlayer(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onViewReady() {
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The adapter's references are dropped before the base class tears down the view.
        adapter.reset();
        super.onDestroyView();
    }

    /**
     * Marks the row at index as active and switches the audio indicator to its playing icon and
     * label.
     */
    @Override
    public void setCurrentPhraseIndex(int index) {
        adapter.setActivePosition(index);
        audioImageView.setImageResource(DrawableIds.audioPlayingIcon);
        audioTextView.setText(ResourceIdsLarge.audioPlayingLabel);
    }

    @Override
    public void showPhrase(String phrase) {
    }

    @Override
    public void showSpeechResults(List<SequencingPrompt> items, List<String> results) {
        // If any prompt has audio, the play-sequence button is shown, and the same flag is passed
        // as setData's third argument.
        boolean hasAudio = Stream.of(items)
                .anyMatch(SequencingVerticalPlayerFragment::hasAudio);
        setPlaySequenceVisible(hasAudio);
        adapter.setData(items, results, hasAudio);
    }

    @Override
    public void showAnswerState(ArrayList<String> answer, boolean correctEntireSequence) {
        applyDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void showRetry() {
        applyDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
    }

    @Override
    public void hideRetry() {
        applyDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void showEmpty() {
        applyDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
    }

    @Override
    public void setAnswerSelectionLocked(boolean locked) {
        adapter.setDragLocked(locked);
    }

    @Override
    public void onComplete() {
        presenter.onFinish();
        adapter.refreshAll();
    }

    /**
     * Clears the active row with -1 and returns the audio indicator to its idle icon and label.
     */
    @Override
    public void onSpeechError() {
        adapter.setActivePosition(-1);
        audioImageView.setImageResource(DrawableIds.audioIdleIcon);
        audioTextView.setText(ResourceIdsLarge.audioIdleLabel);
    }

    @Override
    public void onListeningStarted() {
    }

    @Override
    public void onFinalResult(ListenForPhrasesFinalResult finalResult) {
    }

    @Override
    public void setMicEnabled(boolean enabled) {
    }

    /**
     * Before the touch helper takes the row, the adapter is refreshed and then presenter.onFinish
     * is called.
     */
    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        adapter.refreshAll();
        presenter.onFinish();
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * A new order from the adapter goes straight to presenter.startListening.
     */
    @Override
    public void onOrderChanged(ArrayList<String> order) {
        presenter.startListening(order);
    }

    @Override
    public void onAudioStopped() {
        presenter.onFinish();
    }

    /**
     * Runs after each completed layout; null means no mode is waiting.
     */
    private void applyPendingDisplayMode() {
        if (displayMode != null) {
            applyDisplayMode(displayMode);
        }
    }

    private void applyDisplayMode(final DisplayMode displayMode) {
        // The adapter must not change during a layout pass; keep the mode until the layout completes.
        if (promptRecyclerView.isComputingLayout()) {
            this.displayMode = displayMode;
        } else {
            // Cleared before applying, so a later layout does not apply the same mode a second
            // time.
            this.displayMode = null;
            adapter.setDisplayMode(displayMode);
        }
    }

    private static boolean hasAudio(final SequencingPrompt prompt) {
        return prompt.jukebox != null;
    }

    /**
     * Hiding the container also removes its click listener, so a hidden container handles no
     * clicks.
     */
    private void setPlaySequenceVisible(final boolean playSequenceVisible) {
        final View.OnClickListener playSequenceClickListener;

        if (playSequenceVisible) {
            playSequenceContainer.setVisibility(View.VISIBLE);
            playSequenceClickListener = this::onPlayButtonClicked;
        } else {
            playSequenceContainer.setVisibility(View.GONE);
            playSequenceClickListener = null;
        }

        playSequenceContainer.setOnClickListener(playSequenceClickListener);
    }

    /**
     * Refreshes the adapter, then hands its items to the presenter for review.
     */
    private void onPlayButtonClicked(final View v) {
        adapter.refreshAll();
        presenter.showReviewItems(adapter.getItems());
    }

    private void setupRecyclerView() {
        // An anonymous subclass, so that each completed layout can apply a pending display mode.
        final RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public void onLayoutCompleted(RecyclerView.State state) {
                        super.onLayoutCompleted(state);
                        applyPendingDisplayMode();
                    }
                };
        promptRecyclerView.setLayoutManager(layoutManager);

        // The fragment itself fills the last two constructor arguments.
        adapter = new SequencingVerticalRecyclerAdapter(
                resourceUtils,
                textFormatter,
                colorFilterFactory,
                this,
                this
        );


        // The callback takes the adapter, so it is built after the adapter.
        final DragSwipeCallback callback =
                new DragSwipeCallback(adapter, DragSwipeCallback.companion.getDragDirections());
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(promptRecyclerView);

        promptRecyclerView.setAdapter(adapter);
    }
}
