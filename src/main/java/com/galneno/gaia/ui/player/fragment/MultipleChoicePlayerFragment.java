/*
 * Runs a multiple-choice step: it shows prompt cards above a single-column answer list and sends a
 * tapped answer to the presenter's startListening. The presenter drives the display through the
 * view callbacks, each of which reconfigures the answer adapter or rebuilds the prompt cards. Two
 * flags coordinate input: speakVisible, set by setRecording, keeps answer clicks off while the
 * speak container is shown, and speakLocked also gates taps on the microphone and speak text. The
 * adapter is created in onViewReady, and callbacks that touch it need that step first. Prompt
 * audio is paused on completion and released when the view is destroyed.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.MultipleChoiceActivityStepModel;
import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.speech.ListenForPhrasesFinalResult;

import app.ui.TextFormatter;
import images.ImageLoader;
import app.injection2.FragmentComponent;
import app.activity.ActivityView2;
import app.activity.BaseActivityFragment;
import app.activity.BaseView;
import app.activity.DisplayMode;
import app.activity.ListenView;
import app.activity.SpeechRecognitionView;
import com.galneno.R;
import app.sequence.model.SequenceIdentifierModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MultipleChoicePlayerFragment extends BaseActivityFragment<MultipleChoiceActivityStepModel, ArrayList<String>> implements SpeechRecognitionView {

    /**
     * Prompt cards now in promptContainerView, in display order; onComplete, onDestroyView and
     * showImages reach prompt audio only through this list.
     */
    final List<MultipleChoicePromptView> promptViews = new ArrayList<>();

    @BindView(R.id.player_multiple_choice_answers_recycler)
    RecyclerView answerRecyclerView;

    @BindView(R.id.player_multiple_choice_prompt_container)
    LinearLayout promptContainerView;

    @BindView(R.id.player_speak_container)
    View speakContainerView;

    @BindView(R.id.quiz_speech_input_microphone)
    AnimatingMicrophoneView animatingMicrophoneView;

    @BindView(R.id.quiz_speech_input_text)
    TextView speakTextView;

    @Inject
    ListenView presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ResourceUtils resourceUtils;

    @Inject
    TextFormatter textFormatter;

    /**
     * Created in setUpAnswerList during onViewReady; every callback below that uses it assumes
     * that step has already run.
     */
    private MultipleChoiceAnswersRecyclerAdapter answerAdapter;
    /**
     * Set by setAnswerSelectionLocked; while true, taps on the microphone and speak text are
     * ignored.
     */
    private boolean speakLocked;
    /**
     * True while the speak container is shown; it keeps answer clicks off whatever the lock says.
     */
    private boolean speakVisible;

    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceId,
                                                 String payloadJson, int answerAttempt) {
        BasePlayerFragment fragment = new MultipleChoicePlayerFragment();
        fragment.setArguments(BasePlayerFragment.createArguments(sequenceId, payloadJson, answerAttempt));
        return fragment;
    }

    @Override
    public void showEmpty() {
        // Switches the answers to result mode, passing the presenter's isListening2 value as the
        // correctness flag.
        answerAdapter.setDisplayModeAndCorrectness(DisplayMode.DISPLAY_MODE_RESULT, presenter.isListening2());
    }

    @Override
    public void showAnswerState(ArrayList<String> answers, boolean isCorrect) {
        answerAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
        answerAdapter.setHighlightedAnswers(answers);
    }

    private void submitAnswer(String answer) {
        // Wraps the single tapped answer in a new mutable ArrayList, the answer type this fragment
        // declares; tapping "B" sends [B].
        presenter.startListening(new ArrayList<>(Collections.singleton(answer)));
    }

    private static void stopAllPrompts(MultipleChoicePromptView mcpv) {
        mcpv.stopAudio();
    }

    /**
     * Pauses only and leaves the player ready to resume, unlike the two stop helpers, which
     * release it.
     */
    private static void pausePromptIfPlaying(MultipleChoicePromptView mcpv) {
        mcpv.pauseAudioIfPlaying();
    }

    /**
     * Releases a card's audio before showImages drops the card, because nothing can reach its
     * player once it leaves promptViews.
     */
    private static void stopPromptBeforeRefresh(MultipleChoicePromptView mcpv) {
        mcpv.stopAudio();
    }

    private void setUpAnswerList() {
        // A grid with span count 1 lays the answers out as a single column.
        answerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        answerAdapter = new MultipleChoiceAnswersRecyclerAdapter(getContext(), imageLoader, resourceUtils,
                answer -> MultipleChoicePlayerFragment.this.submitAnswer(answer),
                sequenceIdentifier.getSequenceId(), textFormatter);
        answerRecyclerView.setAdapter(answerAdapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so the divider drawable goes between
        // rows.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider__drawable));
        answerRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void showItems(List<AnswerItem> items, List<String> choices) {
        answerAdapter.setItems(items);
        answerAdapter.setCorrectAnswers(choices);
    }

    @Override
    public void setAnswerSelectionLocked(boolean locked) {
        // The lock is stored before the branch, so speak taps honour it even while recording
        // overrides answer clicks. Example: locked false while speakVisible is true still leaves
        // clicks disabled; with speakVisible false, clicks follow the lock.
        speakLocked = locked;
        if (speakVisible) {
            answerAdapter.setClicksDisabled(true);
        } else {
            answerAdapter.setClicksDisabled(locked);
        }
    }

    @Override
    public void onListeningStarted() {
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING, 0);
    }

    @Override
    public void onPhraseResult(ListenForPhrasesFinalResult results) {
        // On a final result the microphone only goes back to its waiting animation.
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
    }

    @Override
    public void setRecording(boolean visible) {
        // setAnswerSelectionLocked reads speakVisible, so a later setAnswerSelectionLocked call cannot turn clicks back on
        // while recording. Hiding the container does not restore clicks; that waits for the next
        // setAnswerSelectionLocked.
        speakVisible = visible;
        if (visible) {
            // Clicks are turned off before the container appears, so no answer tap gets in once
            // recording is visible.
            answerAdapter.setClicksDisabled(true);
            speakContainerView.setVisibility(View.VISIBLE);
        } else {
            speakContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry() {
        answerAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
    }

    @Override
    public void hideRetry() {
        // Highlights are cleared before the return to normal mode, so answers marked by
        // showAnswerState do not carry into the retry.
        answerAdapter.setHighlightedAnswers(null);
        answerAdapter.setDisplayMode(DisplayMode.DISPLAY_MODE_NORMAL);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewReady() {
        setUpAnswerList();
    }

    @Override
    public void onDestroyView() {
        // The adapter and every prompt's audio are released before the superclass tears down the
        // view.
        answerAdapter.release();

        Stream.of(promptViews).forEach(MultipleChoicePlayerFragment::stopAllPrompts);

        super.onDestroyView();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectMultipleChoicePlayer(this);
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_multiple_choice_fragment;
    }

    @Override
    public void onComplete() {
        // Pauses rather than releases prompt audio, so the players stay usable until
        // onDestroyView.
        Stream.of(promptViews).forEach(MultipleChoicePlayerFragment::pausePromptIfPlaying);
    }

    @OnClick(R.id.quiz_speech_input_microphone)
    public void onSpeakButtonClicked() {
        // presenter.onStop2 is called only while speakLocked is false; otherwise the tap does
        // nothing.
        if (!speakLocked) {
            presenter.onStop2();
        }
    }

    @OnClick(R.id.quiz_speech_input_text)
    public void onSpeakTextClicked() {
        // Same gate as the microphone tap.
        if (!speakLocked) {
            presenter.onStop2();
        }
    }

    @Override
    public void showImages(List<ImageData> imageLocations) {
        // The old cards' audio is released before the list and container are cleared; after
        // clearing, neither onComplete nor onDestroyView could reach those players.
        Stream.of(promptViews).forEach(MultipleChoicePlayerFragment::stopPromptBeforeRefresh);
        promptViews.clear();
        promptContainerView.removeAllViews();

        // Cards are added in the order of imageLocations; an empty list leaves the prompt area
        // empty.
        Stream.of(imageLocations).forEach(imageLocation -> addPromptView(imageLocation));
    }

    private void addPromptView(ImageData imageLocation) {
        MultipleChoicePromptView promptView = new MultipleChoicePromptView(getContext());

        // optional audio
        String audioFilePath = imageLocation.subtitle;
        // The subtitle field carries the audio file path; null hides the audio control.
        if (audioFilePath != null) {
            promptView.setAudioFile(audioFilePath);
        } else {
            promptView.hideAudio();
        }

        // optional text
        String promptText = imageLocation.title;
        // The title is formatted as HTML for the card; null hides the text view.
        if (promptText != null) {
            promptView.setText(textFormatter.formatHtml(promptText));
        } else {
            promptView.hideText();
        }

        // optional image
        Bitmap image = imageLocation.image;
        // A null bitmap hides the whole image container, not just the image view.
        if (image != null) {
            promptView.setImage(image);
        } else {
            promptView.hideImage();
        }

        // Adding the card to both the container and promptViews keeps them aligned, which
        // showImages relies on when it clears both.
        promptContainerView.addView(promptView);
        promptViews.add(promptView);
    }
}
