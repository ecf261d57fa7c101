/*
 * Runs one paragraph-sort step. loadData fetches three settings alongside the base data, and
 * loadStepData builds one blank AnswerItem per sub-step and, when the first sub-step has audio,
 * loads one file per sub-step. The view picks a slot with setCount and fills it with showName, and
 * isReady reports true once every slot has text. createSubmissionResult then scores each slot
 * against its sub-step's accepted answers, and getRecognizer packs the results into a list answer.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.os.Bundle;

import account.Dialect;

import activity.player.SequenceActivityContract;

import activity.resource.AnswerItem;
import activity.resource.AudioResourceModel;

import answerformat.AnswerFormat;

import app.activity.ActivityMvpView;
import app.activity.RecordingListView;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.GetActivity;
import app.course.GetContentType;
import app.course.IsNotQaEnvironment;
import app.course.IsOjibweUser;

import app.service.UserPreferences;

import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.WritingActivityStepModel;

import com.galneno.gaia.support.RxProgressManager;

import audio.AudioCache;

import kotlin.Pair;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Scheduler;
import rx.Single;

/**
 * Paragraph-sort step player: keeps one AnswerItem per sub-step in selectedAnswer, and optionally one
 * audio file per sub-step in recordedFiles. Both are matched to subSteps by index.
 */
public final class ParagraphSortPlayerFragment
        extends BaseChoiceFragment<ActivityMvpView, WritingActivityStepModel, ArrayList<AnswerItem>>
        implements RecordingListView {

    /**
     * Used only by this class: fileLoader in loadFile, the other three in loadData.
     */
    private final AudioCache fileLoader;
    private final GetContentType recognizerProvider;
    private final IsOjibweUser readyProvider;
    private final IsNotQaEnvironment enabledProvider;

    private int itemCount;
    /**
     * The slot that showName writes into; the view sets it through setCount, and isListening
     * resets it to 0 when it opens the next step.
     */
    private int selectedIndex = 0;
    /**
     * Holds one entry per sub-step when the step has audio and is otherwise empty; onAudioReady
     * only pushes it to the view when it is non-empty.
     */
    private List<File> recordedFiles = new ArrayList();
    private Dialect recognizerState;
    private boolean audioEnabled;
    private boolean shuffleEnabled;

    /**
     * Hands every collaborator except four to the base class and keeps those four for this class's
     * own loads; the audioexistenceChecker argument is stored as readyProvider and
     * visibilityService as enabledProvider.
     */
    public ParagraphSortPlayerFragment(
            ConnectivityStatusTracker connectivityStatusTracker,
            SessionInfo sessionInfo,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analytics,
            UserPreferences prefs,
            ResourceUtils resourceUtils,
            NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            SpeechEngineLoader presenter,
            SpeechAvailabilityChecker performer,
            AudioCache fileLoader,
            MicCalibrationSkipUseCase runner,
            SequenceActivityContract listener,
            LocalizationUtils localizationUtils,
            GetContentType recognizerProvider,
            IsOjibweUser audioexistenceChecker,
            IsNotQaEnvironment visibilityService
    ) {
        super(
                connectivityStatusTracker,
                subscribeScheduler,
                observeScheduler,
                resourceUtils,
                sessionInfo,
                prefs,
                networkUtils,
                userSessionManager,
                analytics,
                navigatorHolder,
                rxProgressManager, getActivity, presenter, performer, runner, listener,
                localizationUtils);

        this.fileLoader = fileLoader;
        this.recognizerProvider = recognizerProvider;
        this.readyProvider = audioexistenceChecker;
        this.enabledProvider = visibilityService;
    }

    @Override
    protected Single<Boolean> loadStepData(WritingActivityStepModel model) {
        itemCount = model.subSteps.size();
        // Each blank answer keeps its sub-step's answerId, so index i of the list belongs to
        // sub-step i.
        List<AnswerItem> answers = new ArrayList();
        Stream.of(model.subSteps)
                .forEach(step -> answers.add(new AnswerItem("", false, step.answerId)));
        startListening((ArrayList) answers);
        withView((view) -> {
            view.showDetails(model);
        });

        List<Single<Boolean>> singles = new ArrayList();
        recordedFiles = new ArrayList();
        // Only the first sub-step's audioResource decides whether any audio is loaded, and get(0)
        // requires subSteps to be non-empty.
        if (model.subSteps.get(0).audioResource != null) {
            recordedFiles = new ArrayList();
            // Pre-fills one null per sub-step so that each load can set its own index in whatever
            // order the loads finish, because set on an empty list would throw. With 3 sub-steps
            // the list starts as [null, null, null], and the file for sub-step 2 lands at index 2.
            Stream.range(0, model.subSteps.size())
                    .forEach((i) -> {
                        recordedFiles.add(null);
                    });
            // Each Single loads one file and records it at its sub-step's index through
            // replaceFile, which always maps to true.
            singles = Stream.range(0, model.subSteps.size())
                    .map((i) -> {
                        return loadFile(model.subSteps.get(i).audioResource).map((file) -> {
                            return this.replaceFile(file, i.intValue());
                        });
                    }).collect(Collectors.toList());
        }

        // Gives zip one source to emit from when the step has no audio.
        if (singles.isEmpty()) {
            singles.add(Single.just(Boolean.TRUE));
        }

        // zip waits for every file load, so the result arrives only after all files are stored,
        // and one failed load fails the whole Single; the combined value is TRUE.
        return Single.zip(singles, (results) -> allTrue3(results));
    }

    @Override
    protected void updateProgress(float volume) {
        // Does nothing before an activity is loaded; otherwise it ends the step through
        // finishActivityStep without using the volume value.
        if (this.currentActivity == null) {
            return;
        }

        finishActivityStep(true, false, false);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected Single<Boolean> loadData() {
        // Runs the base load together with the three settings checks. Each doOnSuccess stores its
        // value in a field before zip combines, so the fields are set once this Single emits. If
        // any source fails, the zip fails, and the emitted value is TRUE whatever the settings
        // are.
        return Single.zip(
                super.loadData(),
                recognizerProvider.getContentType().doOnSuccess(this::setRecognizer),
                readyProvider.checkOjibwe().doOnSuccess(this::setAudioEnabled),
                enabledProvider.checkNotQa().doOnSuccess(this::setShuffleEnabled),
                (p, r, a, v) -> combineResults(p, r, a, v));
    }

    private void setRecognizer(Dialect recognizerState) {
        this.recognizerState = recognizerState;
    }

    private void setAudioEnabled(Boolean enabled) {
        audioEnabled = enabled;
    }

    private void setShuffleEnabled(Boolean shuffleEnabled) {
        this.shuffleEnabled = shuffleEnabled;
    }

    private static Boolean combineResults(Boolean baseReady, Dialect dialect, Boolean audio, Boolean shuffle) {
        return Boolean.TRUE;
    }

    @Override
    protected ArrayList<AnswerItem> defaultAnswer() {
        // Copies every answer, so later edits to selectedAnswer do not change the snapshot.
        ArrayList result = (ArrayList) Stream.of(selectedAnswer)
                .map(ParagraphSortPlayerFragment::copyAnswer)
                .collect(Collectors.toCollection(ArrayList::new));

        return result;
    }

    private static Boolean allTrue3(Object[] results) {
        return Boolean.TRUE;
    }

    // Keeps the text only for answers marked correct.
    private static AnswerItem copyAnswer(AnswerItem answer) {
        // For example, {"dog", false, 7} copies to {"", false, 7}, while {"dog", true, 7} keeps
        // "dog".
        return new AnswerItem(answer.correct ? answer.text : "",
                answer.correct,
                answer.answerId);
    }

    /**
     * Runs on observeScheduler, because loadFile applies observeOn before the map that calls this.
     */
    private boolean replaceFile(File file, int idx) {
        recordedFiles.set(idx, file);
        return true;
    }

    @Override
    public boolean isRecording2() {
        // True only when the current activity has a non-empty subtitle; null or "" gives false.
        return currentActivity.subtitle != null && !currentActivity.subtitle.isEmpty();
    }

    @Override
    public void stopRecording() {
        submitState = BaseChoiceFragment.SubmitState.SUBMIT_STATE_SELECTED_ANSWER;
    }

    private Single<File> loadFile(AudioResourceModel resource) {
        // Resolves the cached path for this resource within the current sequence and wraps it in a
        // File; the work is subscribed on subscribeScheduler and its result is delivered on
        // observeScheduler.
        return fileLoader.getFilePath(resource, sequence.getSequenceId())
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .map(File::new);
    }

    @Override
    public ArrayList<AnswerItem> getRecordings() {
        // Returns the live selectedAnswer list itself, so a caller's changes to it change this
        // fragment's answers.
        return selectedAnswer;
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    // Moves on to the next step once the base check passes.
    @Override
    public boolean isListening() {
        if (!super.isListening()) {
            return false;
        }

        // Opens the next step only when a later one exists. For example, with 5 steps, index 3
        // opens 4 and index 4 opens nothing.
        if (this.activityStepIndex < this.activity.steps.size() - 1) {
            speechEngineManager.openActivity(this.activity.activityId, this.activityStepIndex + 1);
            selectedIndex = 0;
        }

        return true;
    }

    @Override
    public boolean isRecording() {
        // Overwrites every slot with its sub-step's first accepted answer before the base call.
        // Each slot needs a matching sub-step with at least one accepted answer, or get throws.
        for (int i = 0; i < this.selectedAnswer.size(); i++) {
            this.selectedAnswer.get(i).text = this.currentActivity.subSteps.get(i).correctAnswers.get(0);
        }

        return super.isRecording();
    }

    @Override
    public AnswerFormat getRecognizer(ArrayList<AnswerItem> answers) {
        // Scores first, so the correct flags in the returned pairs match the current texts. Pairs
        // follow selectedAnswer order.
        this.createSubmissionResult();
        return new AnswerFormat.ListAnswerFormat(Stream.of(selectedAnswer).map(ParagraphSortPlayerFragment::toPair)
                .toList());
    }

    private static Pair<Boolean, String> toPair(AnswerItem i) {
        return new Pair<>(i.correct, i.text);
    }

    @Override
    public void showName(String name) {
        // Writes the text into the slot chosen by setCount, then hands the whole list to
        // startListening; selectedIndex must be within selectedAnswer.
        this.selectedAnswer.get(selectedIndex).text = name;
        startListening(selectedAnswer);
    }

    @Override
    public boolean isReady(ArrayList<AnswerItem> answers) {
        // True when no slot still holds "", and also true for an empty list.
        return !Stream.of(selectedAnswer)
                .anyMatch(ParagraphSortPlayerFragment::isEmptyAnswer);
    }

    private static boolean isEmptyAnswer(AnswerItem answer) {
        // Only the exact empty string counts as empty, so a slot holding " " counts as filled.
        return answer.text.equals("");
    }

    // Marks each answer correct when it matches any accepted answer under the step's comparison mode.
    private void scoreAnswers() {
        for (int i = 0; i < selectedAnswer.size(); i += 1) {
            // An exception for one slot, such as a missing sub-step or a null list of accepted
            // answers, marks only that slot wrong, and the loop goes on.
            try {
                String answer = selectedAnswer.get(i).text;
                List<String> correctAnswers = currentActivity.subSteps.get(i).correctAnswers;
                Stream<String> answers;
                // isRandomized picks whether whitespace is removed and isTimed picks whether case
                // is ignored. With both set, spaces are stripped and case is ignored; randomized
                // alone only strips spaces; timed alone only ignores case; with neither, the
                // comparison is exact after trimming.
                if (currentActivity.isRandomized) {
                    if (currentActivity.isTimed) {
                        answers = Stream.of(correctAnswers);
                        selectedAnswer.get(i).correct = answers.anyMatch(correct -> equalsIgnoringSpacesCase(answer,
                                correct));
                    } else {
                        answers = Stream.of(correctAnswers);
                        selectedAnswer.get(i).correct = answers.anyMatch(correct -> equalsIgnoringSpaces(answer, correct));
                    }
                } else {
                    if (currentActivity.isTimed) {
                        answers = Stream.of(correctAnswers);
                        selectedAnswer.get(i).correct = answers.anyMatch(correct -> equalsIgnoreCase2(answer, correct));
                    } else {
                        answers = Stream.of(correctAnswers);
                        selectedAnswer.get(i).correct = answers.anyMatch(correct -> equalsExact(answer, correct));
                    }
                }
            } catch (Exception e) {
                selectedAnswer.get(i).correct = false;
            }
        }
    }

    /**
     * Each comparator trims the accepted answer, and the two space variants also remove all
     * whitespace from it, but the typed answer is compared as given. For example, accepted " New
     * York " becomes "NewYork", which matches typed "newyork" only when case is ignored and never
     * matches "New York".
     */
    private static boolean equalsIgnoringSpacesCase(String answer, String correct) {
        return correct.trim()
                .replaceAll("\\s", "")
                .equalsIgnoreCase(answer);
    }

    private static boolean equalsIgnoringSpaces(String answer, String correct) {
        return correct.trim()
                .replaceAll("\\s", "")
                .equals(answer);
    }

    private static boolean equalsIgnoreCase2(String answer, String correct) {
        return correct.trim()
                .equalsIgnoreCase(answer);
    }

    private static boolean equalsExact(String answer, String correct) {
        return correct.trim()
                .equals(answer);
    }

    @Override
    protected BaseChoiceFragment.ProgressState createSubmissionResult() {
        scoreAnswers();
        // total counts every slot, and the state's first flag is true only when all slots are
        // correct: 4 of 5 right gives (false, 5, 4), and an empty list gives (true, 0, 0).
        final int total = selectedAnswer.size();
        int correct = Stream.of(selectedAnswer)
                .filter(ParagraphSortPlayerFragment::isCorrect)
                .toList()
                .size();
        BaseChoiceFragment.ProgressState state = new BaseChoiceFragment.ProgressState(correct ==
                total, total, correct);
        withView((view) -> {
            view.setLoading(state.correct);
        });

        return state;
    }

    private static boolean isCorrect(AnswerItem i) {
        return i.correct;
    }

    @Override
    public void setCount(int count) {
        // Stores the chosen slot and redraws the view with it and the current answers; the index
        // is not range-checked here.
        selectedIndex = count;
        withView(this::pushSelectedIndex);
    }

    private void pushSelectedIndex(ActivityMvpView view) {
        view.showItems(this.selectedIndex, this.selectedAnswer);
    }

    @Override
    public void onStepLoaded(Boolean prepared) {
        // Runs the base handling first, then pushes recordedFiles to the view if the step loaded
        // any audio.
        super.onStepLoaded(prepared);
        onAudioReady(prepared);
    }

    private void onAudioReady(Boolean b) {
        if (recordedFiles.size() > 0) {
            withView(this::pushRecordedFiles);
        }
    }

    private void pushRecordedFiles(ActivityMvpView view) {
        view.showFiles(recordedFiles);
    }

    @Override
    public Boolean onActivityLoaded(ActivityModel model) {
        super.onActivityLoaded(model);
        // Shuffles subSteps in place only when both flags are set. selectedAnswer and recordedFiles
        // are matched to subSteps by position.
        if (model.enabled && shuffleEnabled) {
            // shuffleEnabled stays false until loadData's check has emitted, so no shuffle happens
            // before then.
            Collections.shuffle(currentActivity.subSteps, getRandom());
        }

        withView(this::pushRecognizerState);
        return Boolean.TRUE;
    }

    private void pushRecognizerState(ActivityMvpView view) {
        // These values come from loadData and stay null/false until it has succeeded.
        view.showError(recognizerState);
        view.setRecording(audioEnabled);
    }
}
