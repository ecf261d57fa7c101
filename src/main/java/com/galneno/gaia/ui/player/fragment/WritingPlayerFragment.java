/*
 * Runs a multi-step writing exercise in which the learner types one answer per sub-step.
 * showDetails stores the step model and resets to sub-step 0. showItems then renders that sub-step
 * either as one text field or, when the model is randomized, as a rebuilt row of one box per
 * answer word. Answers reach presenter.showName through submitAnswer, IME back, pause and step
 * navigation. The presenter answers through showEmpty, showRetry and hideRetry, which lock, reveal
 * or reset the input and set the navigation adapter's answer state. currentIndex is the shared
 * position into exercise.subSteps, audioFiles and the presenter's answer items.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.WritingActivityStepModel;
import com.galneno.domain.model.activity.WritingActivitySubStepModel;
import com.galneno.gaia.ui.helper.EditTextBackEvent;
import com.galneno.gaia.ui.helper.PinViewBackEvent;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.WritingBoxView;

import account.Dialect;

import activity.resource.AnswerItem;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;

import app.activity.ActivityMvpView;
import app.activity.BaseActivityFragment;
import app.activity.RecordingListView;
import app.injection2.FragmentComponent;
import app.resources2.ColorIds;
import app.resources2.DimenIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.KeyboardHider;
import app.ui.TextFormatter;
import app.ui.ViewUtils;

import util.ApostropheReplacer;
import images.ImageLoader;


import ui.binding.Presenter;

import keyboardextension.KeyboardExtensionsView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

@SuppressLint("NonConstantResourceId")
public class WritingPlayerFragment extends BaseActivityFragment<WritingActivityStepModel, ArrayList<AnswerItem>>
    implements ActivityMvpView {

    public static final String TAG = "WritingPlayerFragment";

    /**
     * Attached only to editText in onViewReady, so the word boxes never see its replacements.
     */
    private final ApostropheReplacer apostropheWatcher = new ApostropheReplacer();

    @BindView(WidgetIds.exampleContainer)
    CardView exampleContainer;

    @BindView(WidgetIds.containerView)
    View containerView;

    @BindView(WidgetIds.audioContainer)
    RelativeLayout audioContainer;

    @BindView(WidgetIds.textPrompt)
    TextView textPrompt;

    @BindView(WidgetIds.exampleView)
    LinearLayout exampleView;

    @BindView(WidgetIds.textExample)
    TextView textExample;

    @BindView(WidgetIds.answerExample)
    TextView answerExample;

    @BindView(WidgetIds.editText)
    EditTextBackEvent editText;

    @BindView(WidgetIds.audioControlView)
    AudioControlView audioControlView;

    @BindView(WidgetIds.ideaButton)
    ImageView ideaButton;

    @BindView(WidgetIds.imageViewContainer)
    View imageViewContainer;

    @BindView(WidgetIds.imageView)
    ImageView imageView;

    @BindView(WidgetIds.hangmanContainer)
    LinearLayout hangmanContainer;

    /**
     * Acts as a focus sink: submitting and pausing move focus here so the real inputs lose focus.
     */
    @BindView(WidgetIds.fakeEditText)
    EditText fakeEditText;

    @BindView(WidgetIds.keyboardExtensionsContainer)
    KeyboardExtensionsView keyboardExtensionsContainer;

    @BindView(WidgetIds.multistepNavRecyclerView)
    RecyclerView multistepNavRecyclerView;

    @Inject
    RecordingListView presenter;

    @Inject
    ResourceUtils resourceUtils;

    @Inject
    ImageLoader imageLoader;

    @Inject
    TextFormatter textFormatter;

    @Inject
    KeyboardHider keyboardHelper;

    /**
     * Created in onViewReady; every method that updates steps assumes that has already run.
     */
    private MultistepNavRecyclerAdapter multistepNavAdapter;

    /**
     * One file per sub-step, read at currentIndex; it stays null until showFiles is called.
     */
    private List<File> audioFiles;
    private WritingActivityStepModel exercise;

    private WritingActivitySubStepModel currentItem;
    /**
     * pinViews and boxViews are parallel: index i in both is the box for answer word i. addBox
     * appends to both, and showItems clears both together.
     */
    private final List<PinViewBackEvent> pinViews = new ArrayList<>();
    private final List<WritingBoxView> boxViews = new ArrayList<>();
    /**
     * Letter count of the first correct answer with whitespace removed. For example, "ice cream"
     * gives 8, which getHangmanText must reach before a box answer is submitted.
     */
    private int answerLength;
    /**
     * Set through setLoading; it only changes the colours lockBox uses.
     */
    private boolean reviewMode;
    private int currentIndex;
    /**
     * Set by showEmpty; hideRetry then reports attempt 2 instead of attempt 1.
     */
    private boolean isSecondAttempt = false;

    /**
     * Starts already unsubscribed, so loadImage and onDestroyView can call unsubscribe without a
     * null check.
     */
    private Subscription imageSubscription = Subscriptions.unsubscribed();

    /**
     * Creates the box for word x and registers it in both lists, sized to that word's length. For
     * example, "big dog" yields two boxes of 3 slots each.
     */
    private void addBox(String[] answer, Integer x) {
        final WritingBoxView pinView = new WritingBoxView(requireContext());

        boxViews.add(pinView);
        hangmanContainer.addView(pinView);

        final PinViewBackEvent itemView = pinView.getPinViewBackEvent();
        pinViews.add(itemView);
        itemView.setVisibility(View.VISIBLE);
        itemView.setItemCount(answer[x].length());
    }

    /**
     * Disables the box. In review mode it keeps the neutral line colour; otherwise the line and
     * text turn to the error colour.
     */
    private void lockBox(PinViewBackEvent itemView) {
        itemView.setEnabled(false);
        if (reviewMode) {
            itemView.setLineColor(ContextCompat.getColor(requireContext(), ColorIds.pinLine));
        } else {
            itemView.setLineColor(resourceUtils.getColor(ColorIds.error));
            itemView.setTextColor(resourceUtils.getColor(ColorIds.error));
        }
    }

    /**
     * Reads the neighbours from pinViews, so this must run only after every box for the sub-step
     * exists. The first box gets no previous box and the last gets no next box.
     */
    private void bindBoxListeners(Integer x) {
        final PinViewBackEvent itemView = pinViews.get(x);
        final PinViewBackEvent nextItem = x < pinViews.size() - 1 ? pinViews.get(x + 1) : null;
        final PinViewBackEvent prevItem = x > 0 ? pinViews.get(x - 1) : null;

        final WritingBoxView pinView = boxViews.get(x);

        itemView.setOnKeyListener((view, keyCode, event) -> onHangmanKey(itemView, prevItem, view, keyCode, event));

        itemView.setOnEditTextImeBackListener((AppCompatEditText mEditText, String text) -> onImeBack(mEditText, text));

        itemView.setOnEditorActionListener(WritingPlayerFragment.this::onEditorSubmit);
        itemView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // keep the typed letters in view inside long boxes
                if (itemView.getItemCount() != 0 && cs.length() > 3 && pinView.getLastSize() < cs
                    .length()) {
                    pinView.scrollBy((int) resourceUtils.getDimension(DimenIds.boxScrollStep), 0);
                } else if (itemView.getItemCount() != 0 && cs.length() < itemView.getItemCount() - 3) {
                    pinView.scrollBy(-(int) resourceUtils.getDimension(DimenIds.boxScrollStep), 0);
                }

                // A full box hands focus to the next box, but only if that box is not GONE.
                if (itemView.getText() != null
                    && itemView.getText().toString().length() == itemView.getItemCount()) {
                    if (nextItem != null && nextItem.getVisibility() != View.GONE) {
                        itemView.clearFocus();
                        nextItem.requestFocus();
                    }
                }

                // Stores the length so the next change can tell growth from shrinkage.
                pinView.setLastSize(cs.length());
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private static void hideBox(PinViewBackEvent itemView) {
        itemView.setVisibility(View.GONE);
    }

    private static void clearBox(PinViewBackEvent itemView) {
        itemView.setEnabled(true);
        itemView.setText("");
    }

    /**
     * Passes the sequence, user and activity index through BasePlayerFragment.createArguments, so
     * they survive fragment recreation.
     */
    public static BasePlayerFragment<WritingActivityStepModel> newInstance(SequenceIdentifierModel lessonIdentifier,
        final String userId, final int activityIndex) {
        WritingPlayerFragment fragment = new WritingPlayerFragment();
        Bundle args = BasePlayerFragment.createArguments(lessonIdentifier, userId, activityIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showFiles(List<File> audioFiles) {
        this.audioFiles = audioFiles;
        // A null list or a missing entry at currentIndex is reported to Crashlytics instead of
        // crashing. The audio control then stays disabled, as onViewReady left it.
        try {
            audioControlView.setAudioFile(this.audioFiles.get(currentIndex));
            audioControlView.setEnabled(true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onViewReady() {
        // Tapping a step in the navigation list goes to onAnswerNavigated.
        multistepNavAdapter =
            new MultistepNavRecyclerAdapter(getContext(), resourceUtils,
                this::onAnswerNavigated);
        multistepNavRecyclerView.setAdapter(multistepNavAdapter);

        // Kept disabled until showFiles delivers a playable file.
        audioControlView.setEnabled(false);
        audioControlView.hideSeekBackButton();

        // Done, Enter, and back on the keyboard all route to answer submission.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        editText.setOnFocusChangeListener(this::onFocusChanged);
        editText.setOnEditorActionListener(this::onEditorDone);
        editText.setOnKeyListener(this::onEnterKey);
        editText.setOnEditTextImeBackListener(this::onFakeImeBack);

        editText.addTextChangedListener(apostropheWatcher);
    }

    @OnClick(WidgetIds.dismissButton)
    public void onDismiss() {
        hideExample();
    }

    @Override
    public void showEmpty() {
        // Disables typing, locks every box and marks the step as try-again, so the next hideRetry
        // counts as a second attempt.
        Log.v(TAG, "showSelectedResult");
        editText.setEnabled(false);
        Stream.of(pinViews).forEach(this::lockBox);
        multistepNavAdapter.updateSteps(presenter.getRecordings(), MultistepNavRecyclerAdapter.AnswerState
                .ANSWER_STATE_TRY_AGAIN, currentIndex);
        isSecondAttempt = true;
    }

    @Override
    public void showAnswerState(ArrayList<AnswerItem> items, boolean autoShow) {
        Log.v(TAG, "setAnswerSelected");
        // Only when not auto-shown: writes the stored text of the current item into editText. A
        // null or empty list clears the field. The text is left alone while editText has focus, so
        // the learner's typing is not overwritten.
        if (!autoShow) {
            final String name;
            if (items != null && !items.isEmpty()) {
                AnswerItem item = items.get(currentIndex);
                name = item.text;
            } else {
                name = "";
            }
            if (!editText.hasFocus()) {
                editText.setText(name);
            }
        }
    }

    @Override
    public void setRecording(boolean recording) {
        // Only true adds the mapping of a plain apostrophe to U+02BC; false removes nothing.
        if (recording) {
            apostropheWatcher.addReplacement("'", "\u02bc");
        }
    }

    @Override
    public void setAnswerSelectionLocked(boolean locked) {
        Log.v(TAG, "setAnswerSelectionLocked");
    }

    @OnClick(WidgetIds.ideaButton)
    public void onShowExample() {
        // The idea button toggles the example panel.
        if (exampleContainer.getVisibility() == View.VISIBLE) {
            hideExample();
        } else {
            showExamplePanel();
        }
    }

    @Override
    public void showRetry() {
        // In box mode, each box is filled with the matching word of the first correct answer and
        // disabled.
        if (exercise.isRandomized) {
            String[] answer = currentItem.correctAnswers.get(0).split("\\s+");
            Stream.range(0, answer.length).forEach(x -> showRevealedLetter(answer, x));
        }
        editText.setText(presenter.getRecordings().get(currentIndex).text);
        editText.setEnabled(false);
        // FINISHED makes showItems and onAnswerNavigated treat the step as closed to editing.
        multistepNavAdapter.updateSteps(presenter.getRecordings(), MultistepNavRecyclerAdapter
                .AnswerState.ANSWER_STATE_FINISHED, currentIndex);
    }

    @Override
    public void hideRetry() {
        // Empties and re-enables every box, and restores their neutral colours.
        Stream.of(pinViews).forEach((pinView) -> resetBox(pinView));
        editText.setText(presenter.getRecordings().get(currentIndex).text);
        // editText stays read-only if the presenter has locked that answer item.
        editText.setEnabled(!presenter.getRecordings().get(currentIndex).locked);
        if (isSecondAttempt) {
            multistepNavAdapter.updateSteps(presenter.getRecordings(), MultistepNavRecyclerAdapter
                .AnswerState.ANSWER_STATE_ATTEMPT_2, currentIndex);
        } else {
            multistepNavAdapter.updateSteps(presenter.getRecordings(), MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_ATTEMPT_1,
                currentIndex);
        }
        presenter.stopRecording();
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading flag is kept only as reviewMode.
        this.reviewMode = loading;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending image load, releases the audio player and detaches the
        // keyboard-extension callback to appendText before the view goes away.
        this.imageSubscription.unsubscribe();
        this.audioControlView.release();
        this.keyboardExtensionsContainer.setListener(null);
        super.onDestroyView();
    }

    private void resetBox(PinViewBackEvent box) {
        box.setText("");
        box.setEnabled(true);
        box.setLineColor(ContextCompat.getColor(requireContext(), ColorIds.pinLine));
        box.setTextColor(resourceUtils.getColor(ColorIds.pinText));
    }

    private static void disableBox(PinViewBackEvent box) {
        box.setEnabled(false);
    }

    @Override
    public void onPause() {
        // Pulls focus off the inputs. Non-empty text in an enabled editText is then submitted, so
        // it is not lost on pause. Box answers are not submitted here.
        fakeEditText.requestFocus();
        if (editText.getText() != null && editText.getText().length() > 0 && editText.isEnabled()) {
            presenter.showName(editText.getText().toString());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void appendText(String text) {
        editText.append(text);
        final CharSequence cs = editText.getText();
        // Places the cursor after the appended text; null or empty text gives position 0.
        final int cursor = cs == null || cs.length() <= 0 ? 0 : cs.length();
        editText.setSelection(cursor);
    }

    private void hideExample() {
        exampleContainer.setVisibility(View.GONE);
    }

    private void showExamplePanel() {
        // Clearing focus first makes onFocusChanged hide the keyboard-extension row as well.
        if (editText.hasFocus()) {
            editText.clearFocus();
            keyboardHelper.hideKeyboard(editText);
        }
        exampleContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected Presenter<ActivityMvpView> getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentWritingPlayer;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectWritingPlayer(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * The dialect picks the extension keys. Each key press is appended to editText only, not to
     * the word boxes.
     */
    private void setupKeyboard(Dialect language) {
        keyboardExtensionsContainer.setup(language);
        keyboardExtensionsContainer.setListener(this::appendText);
    }

    @Override
    public void showError(Dialect language) {
        setupKeyboard(language);
    }

    @Override
    public void showDetails(WritingActivityStepModel exercise) {
        this.exercise = exercise;

        // Every new step model restarts at its first sub-step.
        currentIndex = 0;

        audioContainer.setVisibility(View.GONE);

        multistepNavAdapter.updateSteps(presenter.getRecordings(), MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_ATTEMPT_1, currentIndex);

        textPrompt.setVisibility(View.GONE);
        exampleContainer.setVisibility(View.GONE);

        // The presenter's isRecording2 flag decides whether the idea button shows. When set, the
        // example panel opens with the formatted subtitle and the hint.
        ideaButton.setVisibility(presenter.isRecording2() ? View.VISIBLE : View.GONE);

        editText.setBackground(ContextCompat.getDrawable(requireContext(), DrawableIds.editTextBackground));

        if (presenter.isRecording2()) {
            showExamplePanel();
            textExample.setText(textFormatter.formatHtml(exercise.subtitle));
            answerExample.setText(exercise.hint);
        }
        showItems(currentIndex, presenter.getRecordings());
    }

    @Override
    public void showItems(int index, List<AnswerItem> items) {
        // The index selects both the sub-step model and the answer item in items.
        currentIndex = index;
        currentItem = exercise.subSteps.get(index);

        // Box mode tears down the previous sub-step's boxes from the container and both lists
        // before rebuilding them below.
        if (exercise.isRandomized) {
            editText.setVisibility(View.GONE);
            hangmanContainer.setVisibility(View.VISIBLE);
            Stream.of(pinViews).forEach(WritingPlayerFragment::clearBox);
            Stream.of(boxViews).forEach(hangmanContainer::removeView);
            pinViews.clear();
            boxViews.clear();
        } else {
            Stream.of(pinViews).forEach(WritingPlayerFragment::hideBox);

            editText.setVisibility(View.VISIBLE);
            // Plain mode hides any boxes. editText is editable only if the item is unlocked and
            // the step is neither FINISHED nor TRY_AGAIN.
            editText.setEnabled(!items.get(currentIndex).locked && multistepNavAdapter.getAnswerState() != MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_FINISHED && multistepNavAdapter.getAnswerState() != MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_TRY_AGAIN);
            editText.setText(items.get(currentIndex).text);
        }

        // The audio container shows whenever the sub-step has an audio resource. A file is loaded
        // only if one exists at this index, and the first correct answer is set as the container's
        // description.
        if (currentItem.audioResource != null) {
            if (audioFiles != null && !audioFiles.isEmpty() && audioFiles.get(currentIndex) != null) {
                audioControlView.reset();
                audioControlView.setAudioFile(audioFiles.get(currentIndex));
                ViewUtils.setDescription(audioContainer, currentItem.correctAnswers.get(0));
            }
            audioContainer.setVisibility(View.VISIBLE);
        }

        ImageResourceSetModel ird = currentItem.imageResource;
        if (ird != null) {
            loadImage(ird);
        }

        if (exercise.isRandomized) {
            // Word boxes come from splitting on runs of whitespace, while answerLength drops all
            // whitespace. For example, "a big dog" gives boxes of 1, 3 and 3 slots and
            // answerLength 7.
            answerLength = currentItem.correctAnswers.get(0)
                .replaceAll("\\s", "")
                .length();
            String[] answer = currentItem.correctAnswers.get(0).split("\\s+");
            Stream.range(0, answer.length).forEach(x -> addBox(answer, x));

            // Bound in a second pass because each binding looks up its neighbours.
            Stream.range(0, pinViews.size()).forEach(this::bindBoxListeners);
        }

        if (currentItem.textPrompt != null) {
            textPrompt.setVisibility(View.VISIBLE);
            textPrompt.setText(textFormatter.formatHtml(currentItem.textPrompt));
        }

        // Re-renders the navigation for the new index and keeps the current answer state.
        multistepNavAdapter.updateSteps(items, multistepNavAdapter.getAnswerState(), currentIndex);
    }

    /**
     * Puts the whole word i of the answer into box i, disabled and in neutral colours.
     */
    private void showRevealedLetter(String[] answer, Integer i) {
        final PinViewBackEvent item = pinViews.get(i);
        item.setEnabled(false);
        item.setLineColor(ContextCompat.getColor(requireContext(), ColorIds.pinLine));
        item.setTextColor(resourceUtils.getColor(ColorIds.pinText));
        item.setText(answer[i]);
    }

    private boolean onHangmanKey(PinViewBackEvent itemView, PinViewBackEvent prevItem, View view, int keyCode, KeyEvent event) {
        // backspace on an empty box moves back and removes the previous box's last letter
        if (keyCode == KeyEvent.KEYCODE_DEL
            && itemView.getText() != null
            && itemView.getText().toString().length() == 0
            && prevItem != null) {
            prevItem.requestFocus();
            String text = "";
            if (prevItem.getText() != null) {
                text = prevItem.getText().toString();
            }
            if (text.length() == prevItem.getItemCount()) {
                prevItem.setText(text.substring(0, text.length() - 1));
            }
        }
        // Enter submits and consumes the key; any other key returns false and keeps its default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submitAnswer();
            return true;
        }
        return false;
    }

    private boolean onEnterKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submitAnswer();
            return true;
        }
        return false;
    }

    private boolean onEditorDone(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitAnswer();
        }
        // Returning false lets the IME finish its own Done handling after submitting.
        return false;
    }

    private boolean onEditorSubmit(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitAnswer();
        }
        return false;
    }

    /**
     * In box mode the answer goes to the presenter only when the joined letters reach
     * answerLength, which must be non-zero; the boxes are then disabled. Plain mode submits
     * whatever text is present, even empty. Both then move focus to fakeEditText and hide the
     * keyboard.
     */
    private void submitAnswer() {
        final String answer;
        if (exercise.isRandomized) {
            answer = getHangmanText();
            if (answer.length() == answerLength && answerLength != 0) {
                presenter.showName(answer);
                Stream.of(pinViews).forEach(WritingPlayerFragment::disableBox);
            }
        } else {
            answer = editText.getText() != null ? editText.getText().toString() : "";
            presenter.showName(answer);
        }
        fakeEditText.requestFocus();
        hideKeyboard(fakeEditText);
    }

    /**
     * Registered on editText: closing the keyboard with back submits its text and parks focus on
     * fakeEditText.
     */
    private void onFakeImeBack(final AppCompatEditText mEditText, final String text) {
        presenter.showName(text);
        fakeEditText.requestFocus();
    }

    /**
     * Registered on each box: back submits only a complete box answer and leaves focus unchanged.
     */
    private void onImeBack(final AppCompatEditText mEditText, final String text) {
        String answer = getHangmanText();
        if (answer.length() == answerLength && answerLength != 0) {
            presenter.showName(answer);
        }
    }

    private void onAnswerNavigated(int index) {
        // Saves the current typed text before switching, unless the step is FINISHED or TRY_AGAIN,
        // and then asks the presenter to change sub-step.
        if (multistepNavAdapter.getAnswerState() != MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_FINISHED && multistepNavAdapter.getAnswerState() != MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_TRY_AGAIN) {
            presenter.showName(editText.getText() != null ? editText.getText().toString() : "");
        }
        presenter.setCount(index);
    }

    /**
     * Joins box texts with no separator, to match answerLength's whitespace removal. For example,
     * boxes "big" and "dog" give "bigdog", length 6.
     */
    private String getHangmanText() {
        final StringBuilder answerBuilder = new StringBuilder();
        for (int i = 0; i < pinViews.size(); i++) {
            answerBuilder.append(pinViews.get(i).getText());
        }
        return answerBuilder.toString();
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        final boolean showKeyboard;
        // Only editText gaining focus shows the keyboard-extension row and closes the example
        // panel; every other change hides the row.
        if (view.getId() == WidgetIds.editText && hasFocus) {
            showKeyboard = true;
            hideExample();
        } else {
            showKeyboard = false;
        }
        setKeyboardVisible(showKeyboard);
    }

    private void setKeyboardVisible(boolean visible) {
        keyboardExtensionsContainer.setExtensionVisible(visible);
    }

    private void loadImage(ImageResourceSetModel ird) {
        final ImageResourceModel imageResource = resourceUtils.selectImageResource(ird);
        // Cancels the previous load, so a late result for an earlier sub-step cannot reveal the
        // image container.
        if (!imageSubscription.isUnsubscribed()) {
            imageSubscription.unsubscribe();
        }
        imageSubscription = imageLoader.load(imageResource, sequenceIdentifier.getSequenceId(), imageView)
            .subscribe(this::showImage, this::logError);
    }

    private void showImage() {
        imageViewContainer.setVisibility(View.VISIBLE);
    }
}
