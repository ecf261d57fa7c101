/*
 * Runs a spoken dialogue step: a scrolling list of dialogue messages sits above a list of answer
 * choices, with a speak prompt that holds a microphone view. The presenter drives the screen
 * through the view callbacks. It pushes messages into the dialogue adapter and answer lists and
 * display modes into the answers adapter, and it turns recording and locking on and off. The flags
 * speakLocked and speakVisible are shared by the lock, recording and click handlers. Whether
 * answer clicks and speak taps work therefore depends on the order in which
 * setAnswerSelectionLocked and setRecording are called.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.DialogueActivityStepModel;
import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.FontProvider;
import com.galneno.speech.ListenForPhrasesFinalResult;

import java.util.List;

import app.activity.ActivityView2;
import app.activity.BaseActivityFragment;
import app.activity.BaseView;
import app.activity.DisplayMode;
import app.activity.SpeechView;
import app.activity.StringListener;
import images.ImageLoader;
import app.injection2.FragmentComponent;
import com.galneno.R;
import app.sequence.model.SequenceIdentifierModel;

public class DialoguePlayerFragment extends BaseActivityFragment<DialogueActivityStepModel, String> implements SpeechView {

    @BindView(R.id.dialogueRecyclerView)
    RecyclerView dialogueRecyclerView;
    @BindView(R.id.answerRecyclerView)
    RecyclerView answerRecyclerView;
    @BindView(R.id.speakContainerView)
    View speakContainerView;
    @BindView(R.id.animatingMicrophoneView)
    AnimatingMicrophoneView animatingMicrophoneView;
    @BindView(R.id.speakTextView)
    TextView speakTextView;
    @BindView(R.id.inputContainer)
    View inputContainer;

    /**
     * These fields are not bound to views and are set through injectComponent. setupRecyclerViews
     * dereferences appInfo and the click handlers call presenter, so these must be non-null before
     * onViewReady runs.
     */
    StringListener presenter;
    ResourceUtils resourceUtils;
    ImageLoader imageLoader;
    AppInfo appInfo;
    FontProvider answerTracker;

    /**
     * Both adapters are created in setupRecyclerViews, so every view callback below assumes
     * onViewReady has already run.
     */
    private DialogueRecyclerAdapter dialogueAdapter;
    private DialogueAnswersRecyclerAdapter answersAdapter;
    /**
     * speakLocked blocks taps on the speak prompt and, while the prompt is hidden, answer clicks.
     * speakVisible records whether setRecording last showed the prompt.
     */
    private boolean speakLocked;
    private boolean speakVisible;

    /**
     * Packs the sequence, activity id and index into fragment arguments through the shared
     * createArguments helper, so Android restores them when it recreates the fragment.
     */
    public static BasePlayerFragment newInstance(
            SequenceIdentifierModel sequenceIdentifier,
            String activityId,
            int currentActivityIndex) {
        DialoguePlayerFragment fragment = new DialoguePlayerFragment();
        fragment.setArguments(BasePlayerFragment.createArguments(sequenceIdentifier, activityId, currentActivityIndex));
        return fragment;
    }

    /**
     * This is the answers adapter's click callback; the tapped answer text is handed unchanged to
     * presenter.startListening.
     */
    private void selectAnswer(String answer) {
        presenter.startListening(answer);
    }

    private void setupRecyclerViews() {
        // A one-column grid lays the messages out as a plain vertical list.
        dialogueRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The sequence id fills the adapter's mediaBaseUrl parameter. The file provider authority
        // lets the adapter turn local video paths into content URIs.
        dialogueAdapter = new DialogueRecyclerAdapter(getContext(), sequenceIdentifier.getSequenceId(), resourceUtils, imageLoader, appInfo.getFileProviderAuthority());
        dialogueRecyclerView.setAdapter(dialogueAdapter);
        answerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        answersAdapter = new DialogueAnswersRecyclerAdapter(getContext(), resourceUtils, this::selectAnswer, answerTracker);
        answerRecyclerView.setAdapter(answersAdapter);
        // Only the answer list gets the divider drawable; the dialogue list has none.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider));
        answerRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialogue_player;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onViewReady() {
        setupRecyclerViews();
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectDialoguePlayer(this);
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    public void setAnswerSelectionLocked(boolean locked) {
        speakLocked = locked;
        // While the speak prompt is shown the answers stay disabled.
        if (speakVisible) {
            answersAdapter.setClickDisabled(true);
        } else {
            // With the prompt hidden, clicks follow the lock flag directly, so locked=false
            // re-enables answers that setRecording(true) had disabled.
            answersAdapter.setClickDisabled(locked);
        }
    }

    @Override
    public void updateItem(int index, DialogueData dialogue) {
        dialogueAdapter.addMessage(dialogue);
        // getItemCount is at least 1 here, because addMessage has either just added this message
        // or found it already in the list. The scroll target is therefore never negative.
        dialogueRecyclerView.smoothScrollToPosition(dialogueAdapter.getItemCount() - 1);
    }

    @Override
    public void showItem(int index, DialogueData activity) {
        dialogueAdapter.addMessage(activity);
        dialogueRecyclerView.smoothScrollToPosition(dialogueAdapter.getItemCount() - 1);
    }

    @Override
    public void showItems(List<DialogueData> activities, List<String> correctAnswers) {
        answersAdapter.setItems(activities);
        answersAdapter.setCorrectAnswers(correctAnswers);
    }

    @Override
    public void showEmpty() {
        // showEmpty, showRetry, showAnswerState and hideRetry each switch the answers adapter
        // between display modes; this one switches to result mode.
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
    }

    @Override
    public void showText(String text) {
        // A null text leaves the current selection untouched; only hideRetry clears it.
        if (text != null) {
            answersAdapter.setSelectedAnswer(text);
        }
    }

    @Override
    public void showAnswerState(String correctAnswer, boolean isCorrect) {
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        answersAdapter.setSelectedAnswer(correctAnswer);
    }

    @Override
    public void showRetry() {
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
    }

    @OnClick(R.id.speakTextView)
    public void onSpeakTextClicked() {
        if (!speakLocked) presenter.onDone();
    }

    @OnClick(R.id.animatingMicrophoneView)
    public void onSpeakButtonClicked() {
        if (!speakLocked) presenter.onDone();
    }

    /**
     * Showing the container always disables answer clicks. Hiding it does not re-enable them; that
     * waits for the next setAnswerSelectionLocked call.
     */
    @Override
    public void setRecording(boolean recording) {
        // Stored so that a later setAnswerSelectionLocked keeps answers disabled while the prompt
        // is up.
        speakVisible = recording;
        if (recording) {
            answersAdapter.setClickDisabled(true);
            speakContainerView.setVisibility(View.VISIBLE);
        } else {
            speakContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideRetry() {
        answersAdapter.setSelectedAnswer(null);
        answersAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void onListeningStarted() {
        // Listening start switches the microphone to its listening state. Any final phrase result
        // returns it to waiting, whatever the result holds.
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING, 0);
    }

    @Override
    public void onPhraseResult(ListenForPhrasesFinalResult result) {
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Cancels the adapter's pending image loads and clears the image loader before the base
        // class tears down the view. The message list itself is kept.
        dialogueAdapter.clearMessages();
        super.onDestroyView();
    }
}
