/*
 * Drives one fill-in-the-blank step, where the learner fills each blank (slot) of a sentence by
 * picking, speaking or typing an answer. When a step loads, selectedAnswers is reset to one null
 * entry per slot and the view gets the segments and each slot's correct labels. Picking a slot
 * through onSegmentSelected sets selectedSlotIndex, and later input lands in that slot's entry.
 * Typed text goes through a 50 ms debounce, and speech goes through a phrase glossary that maps
 * recognized text back to an answer id. The filled list is then graded by getRecognizer, isReady,
 * defaultAnswer and createSubmissionResult.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_SPEAK;
import static com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_WRITE;

import app.activity.FillInBlankListener;
import answerformat.AnswerFormat;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import navigation.NavigatorHolder;
import activity.player.SequenceActivityContract;
import com.galneno.R;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankAnswer;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankMode;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.EmptySegment;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.ListenForPhrasesFinalResult;
import com.galneno.speech.ListenForPhrasesUpdateResult;
import com.galneno.speech.RSpeechInterfaces;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import kotlin.Pair;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Presents a fill-in-the-blank activity step in select, speak or write mode.
 */
public final class FillInTheBlankFragment extends
    BaseChoiceFragment<SpeakingPlayerView, FillInTheBlankActivityStepModel, ArrayList<FillInTheBlankAnswer>>
    implements FillInBlankListener {

    public static final Companion companion = new Companion(null);
    /**
     * Its checkNotQa result decides in loadData whether each slot's answer list is shuffled.
     */
    private final IsNotQaEnvironment shouldRandomizeContentUseCase;
    /**
     * Set in loadStepData and read later to load the speech engine and to set the view's listening
     * state.
     */
    private boolean speakMode;
    /**
     * Index of the slot that input goes to; -1 means no slot is selected, and the input handlers
     * then ignore text.
     */
    private int selectedSlotIndex = -1;
    /**
     * Holds the pending debounce timer from onTextChanged. It starts as an empty subscription so
     * that the first unsubscribe call has something to act on.
     */
    private Subscription pendingSubscription;
    /**
     * Holds one entry per slot in slot order, with null meaning unanswered. Updates remove and
     * re-insert at the same index, so its length stays equal to the slot count.
     */
    private ArrayList<FillInTheBlankAnswer> selectedAnswers = new ArrayList<>();

    /**
     * Constructor.
     *
     * @param connectivityStatusTracker             connectivityStatusTracker
     * @param deviceManager                         device manager
     * @param observeScheduler                      observeScheduler
     * @param subscribeScheduler                    subscribeScheduler
     * @param networkUtils                          networkUtils
     * @param sessionManager                        sessionManager
     * @param analyticsWrapper                      analytics wrapper
     * @param preferencesRepository                 preferences repository
     * @param resourceUtils                         resourceUtils
     * @param routerProvider                        the router provider
     * @param progressManager                       progressManager
     * @param getActivityUseCase                    getActivityUseCase
     * @param getSpeechEngineUseCase                getSpeechEngineUseCase
     * @param reinitializeSpeechEngineUseCase       reinitializeSpeechEngineUseCase
     * @param getIsMicCalibrationSkipForcedUseCase  getIsMicCalibrationSkipForcedUseCase
     * @param playerActivityCoordinator             player activity coordinator
     * @param localizationUtils                     localizationUtils
     * @param getShouldRandomizeContentUseCase      getShouldRandomizeContentUseCase
     */
    public FillInTheBlankFragment(
        final ConnectivityStatusTracker connectivityStatusTracker,
        final SessionInfo deviceManager,
        final Scheduler observeScheduler,
        final Scheduler subscribeScheduler,
        final NetworkUtils networkUtils,
        final UserSessionManager sessionManager,
        final AnalyticsListener analyticsWrapper,
        final UserPreferences preferencesRepository,
        final ResourceUtils resourceUtils,
        final NavigatorHolder routerProvider,
        final RxProgressManager progressManager,
        final GetActivity getActivityUseCase,
        final SpeechEngineLoader getSpeechEngineUseCase,
        final SpeechAvailabilityChecker reinitializeSpeechEngineUseCase,
        final MicCalibrationSkipUseCase getIsMicCalibrationSkipForcedUseCase,
        final SequenceActivityContract playerActivityCoordinator,
        final LocalizationUtils localizationUtils,
        final IsNotQaEnvironment getShouldRandomizeContentUseCase) {

        super(
            connectivityStatusTracker,
            observeScheduler,
            subscribeScheduler,
            resourceUtils,
            deviceManager,
            preferencesRepository,
            networkUtils,
            sessionManager,
            analyticsWrapper,
            routerProvider,
            progressManager,
            getActivityUseCase,
            getSpeechEngineUseCase,
            reinitializeSpeechEngineUseCase,
            getIsMicCalibrationSkipForcedUseCase,
            playerActivityCoordinator,
            localizationUtils);

        this.shouldRandomizeContentUseCase = getShouldRandomizeContentUseCase;
        pendingSubscription = Subscriptions.empty();
    }

    /**
     * Builds, per slot, the texts of the answers whose ids are in that slot's correct-id list,
     * dropping null texts. For example, if slot 0 offers {a:"go", b:"went"} and its correct ids
     * are {a}, it yields ["go"]. It expects getCorrectAnswerIds to have an entry for every slot
     * index in getAnswers.
     */
    private List<List<String>> buildAnswerLabels(
        final FillInTheBlankActivityStepModel activityStepModel) {

        final List<ArrayList<FillInTheBlankAnswer>> allAnswers = activityStepModel.getAnswers();
        // 10 is only an initial capacity; the list grows to the real slot count.
        final List<List<String>> output = new ArrayList<>(10);

        int index = 0;

        for (ArrayList<FillInTheBlankAnswer> answers : allAnswers) {
            final int slot = index;

            final List<String> labels = answers.stream()
                .filter(answer -> activityStepModel.getCorrectAnswerIds().get(slot)
                    .contains(answer.getId()))
                .map(FillInTheBlankAnswer::getText)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

            output.add(labels);
            index++;
        }

        return output;
    }

    @Override
    protected Single<Boolean> loadData() {

        return super.loadData()
            .zipWith(shouldRandomizeContentUseCase.checkNotQa(),
                (initialData, shouldRandomizeContent) -> {
                    // The shuffle reorders each slot's list in place on the current step. Grading
                    // matches by answer id, not by position, so shuffling leaves correctness
                    // unchanged.
                    if (shouldRandomizeContent) {
                        // Shuffle each slot's answers with the deterministic random
                        for (ArrayList<FillInTheBlankAnswer> answers : currentActivity
                            .getAnswers()) {
                            Collections.shuffle(answers, getRandom());
                        }
                    }
                    return initialData;
                });
    }

    /**
     * Calls showListening only when the mode is neither speak nor write.
     */
    private void refreshView() {
        if (currentActivity.getMode() != FILL_IN_THE_BLANK_MODE_SPEAK &&
            currentActivity.getMode() != FILL_IN_THE_BLANK_MODE_WRITE) {
            runOnView(SpeakingPlayerView::showListening);
        }
    }

    /**
     * When the superclass reports listening, it also opens the next step (activityStepIndex + 1)
     * in the speech engine, unless this is the last step. For example, with 4 steps and index 3,
     * nothing is opened.
     */
    @Override
    public boolean isListening() {
        if (!super.isListening()) {
            return false;
        }
        if (activityStepIndex < activity.steps.size() - 1) {
            speechEngineManager
                .openActivity(activity.activityId, activityStepIndex + 1);
        }
        return true;
    }

    /**
     * Keeps only the correct selections and nulls the rest. For example, [correct A, wrong B,
     * null] becomes [A, null, null]. The result also replaces selectedAnswers, so the stored
     * selection is overwritten as well.
     */
    @Override
    protected ArrayList<FillInTheBlankAnswer> defaultAnswer() {
        selectedAnswers = new ArrayList<>(IntStream
            .range(0, selectedAnswers.size())
            .mapToObj(index -> {
                final FillInTheBlankAnswer answer = selectedAnswers.get(index);
                return (answer != null && currentActivity.getCorrectAnswerIds()
                    .get(index).contains(answer.getId()))
                    ? answer
                    : null;
            })
            .collect(Collectors.toList()));

        return selectedAnswers;
    }

    @Override
    protected void updateProgress(float timeout) {
        // The timeout value is not used; any progress update ends the step at once with the fixed
        // flags (true, false, false).
        finishActivityStep(true, false, false);
    }

    @Override
    public void onStepLoaded(final Boolean cached) {

        super.onStepLoaded(cached);

        // The speech engine is loaded only for speak-mode steps, using the flag that loadStepData
        // set.
        if (speakMode) {
            loadSpeechEngine();
        }

        selectedSlotIndex = -1;
        selectedAnswers = new ArrayList<>();

        final List<ArrayList<FillInTheBlankAnswer>> allAnswers = currentActivity.getAnswers();

        // Sizes selectedAnswers to the slot count so that later index-based remove and add calls
        // stay in range.
        for (ArrayList<FillInTheBlankAnswer> answers : allAnswers) {
            // One empty selection per slot
            selectedAnswers.add(null);
        }

        runOnView(view -> {
            view.showResults(
                currentActivity.getMode(),
                buildAnswerLabels(currentActivity),
                currentActivity.getSegments());
            view.showListening();
        });

        // Speak mode has no step where the user picks a slot, so slot 0 is selected at once and
        // its phrases are shown.
        if (currentActivity.getMode() == FILL_IN_THE_BLANK_MODE_SPEAK) {
            selectedSlotIndex = 0;
            onSegmentSelected(0);
        }
    }

    @Override
    protected Single<Boolean> loadStepData(
        final FillInTheBlankActivityStepModel step) {

        // This runs before onStepLoaded, which reads speakMode to decide whether to load the
        // speech engine.
        speakMode = step.getMode() == FILL_IN_THE_BLANK_MODE_SPEAK;

        step.getAnswers();
        return Single.just(true);
    }

    /**
     * Turns the selection into one (isCorrect, value) pair per slot. The value is the answer text
     * in write mode and the answer id otherwise, with "" for an empty slot. For example, in select
     * mode [A(id "a", correct), null] gives [(true,"a"), (false,"")]. A null list gives an empty
     * format.
     */
    @Override
    public AnswerFormat getRecognizer(final ArrayList<FillInTheBlankAnswer> answers) {
        List<Pair<Boolean, String>> possibleAnswers;

        if (null != answers) {
            possibleAnswers = IntStream.range(0, answers.size())
                .mapToObj(index -> {
                    final FillInTheBlankAnswer answer = answers.get(index);

                    final boolean markedCorrect = answer != null
                        && currentActivity.getCorrectAnswerIds().get(index)
                        .contains(answer.getId());

                    final String responseValue =
                        (currentActivity.getMode() == FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_WRITE)
                            ? (answer != null) ? answer.getText() : null
                            : (answer != null) ? answer.getId() : null;
                    final String responseIdentifier = responseValue != null ? responseValue : "";

                    return new Pair<>(markedCorrect, responseIdentifier);
                })
                .collect(Collectors.toList());
        } else {
            possibleAnswers = Collections.emptyList();
        }
        return new AnswerFormat.ListAnswerFormat(possibleAnswers);
    }

    @Override
    public void onTextSubmitted(final String answerId) {
        // Assumes a slot is selected, since remove with index -1 would throw. Removing and then
        // adding at the same index replaces the entry without changing the list length.
        selectedAnswers.remove(selectedSlotIndex);

        List<ArrayList<FillInTheBlankAnswer>> allAnswers = currentActivity.getAnswers();
        ArrayList<FillInTheBlankAnswer> answers = allAnswers.get(selectedSlotIndex);

        // The id is looked up only in the selected slot's answers. An unknown id stores null,
        // which leaves the slot unanswered.
        FillInTheBlankAnswer selectedAnswer = answers.stream()
            .filter(answer -> Objects.equals(answer.getId(), answerId))
            .findFirst()
            .orElse(null);

        selectedAnswers.add(selectedSlotIndex, selectedAnswer);
        startListening(selectedAnswers);

        refreshView();
    }

    /**
     * Each new change cancels the previous timer, so only text that stays unchanged for 50 ms is
     * applied. Timer errors go to handleError.
     */
    @Override
    public void onTextChanged(final String answer) {
        if (selectedSlotIndex == -1 || answer == null) {
            return;
        }

        // Debounce text changes before applying them
        pendingSubscription.unsubscribe();
        pendingSubscription = Completable.timer(50, TimeUnit.MILLISECONDS)
            .observeOn(observeScheduler)
            .subscribe(
                () -> setFreeformAnswer(answer),
                this::handleError);
    }

    private void setFreeformAnswer(final String answerText) {
        // Checked again because the slot may be cleared during the 50 ms delay.
        if (selectedSlotIndex == -1) {
            return;
        }

        selectedAnswers.remove(selectedSlotIndex);

        List<ArrayList<FillInTheBlankAnswer>> allAnswers = currentActivity.getAnswers();
        ArrayList<FillInTheBlankAnswer> answers = allAnswers.get(selectedSlotIndex);

        // Compares the trimmed typed text with each answer text exactly, including case. For
        // example, " went " matches an answer whose text is "went".
        FillInTheBlankAnswer selectedAnswer = answers.stream()
            .filter(answer -> Objects.equals(answer.getText(), StringsKt.trim(answerText).toString()))
            .findFirst()
            .orElse(null);

        // The freeform answer keeps the untrimmed text and has the id "Freeform". Grading by id
        // therefore counts it correct only if a slot's correct-id list contains "Freeform".
        if (selectedAnswer == null) {
            // no matching answer: keep the typed text as a freeform answer
            selectedAnswer = new FillInTheBlankAnswer("Freeform", answerText, null);
        }

        selectedAnswers.add(selectedSlotIndex, selectedAnswer);
        startListening(selectedAnswers);

        refreshView();
    }

    /**
     * Ready only when no slot is null, so any entry counts, even a wrong or freeform one.
     */
    @Override
    public boolean isReady(final ArrayList<FillInTheBlankAnswer> answers) {
        return !answers.contains(null);
    }

    @Override
    public void onSegmentSelected(final int slot) {
        // Taps that arrive before a step is loaded are ignored.
        if (currentActivity == null) {
            return;
        }

        if (slot == -1) {
            // clearing the selection is ignored in speak mode
            if (currentActivity.getMode() != FILL_IN_THE_BLANK_MODE_SPEAK) {
                selectedSlotIndex = -1;
                refreshView();
            }
            return;
        }

        selectedSlotIndex = slot;
        final ArrayList<FillInTheBlankAnswer> answers = currentActivity.getAnswers()
            .get(selectedSlotIndex);

        // Select mode shows the slot's answers as choices, speak mode also shows the retry
        // control, and write mode only highlights the slot.
        switch (currentActivity.getMode()) {
            case FILL_IN_THE_BLANK_MODE_SELECT:
                runOnView(view -> {
                    view.showPhrases(answers);
                });
                break;

            case FILL_IN_THE_BLANK_MODE_SPEAK:
                runOnView(view -> {
                    view.showPhrases(answers);
                    view.showRetry2();
                });
                break;

            case FILL_IN_THE_BLANK_MODE_WRITE:
                runOnView(view -> view.highlightItem(selectedSlotIndex));
        }
    }

    /**
     * Counts the slots whose selected id is in that slot's correct ids, with an empty slot testing
     * null. For example, with 3 slots and 2 matches it returns ProgressState(false, 3, 2). It
     * reads selectedAnswers by index up to the size of getCorrectAnswerIds.
     */
    @Override
    protected BaseChoiceFragment.ProgressState createSubmissionResult() {
        final int answersCount = currentActivity.getAnswers().size();
        final int correctAnswersCount = (int) IntStream
            .range(0, currentActivity.getCorrectAnswerIds().size())
            .filter(index -> {
                final FillInTheBlankAnswer answer = selectedAnswers.get(index);
                return currentActivity.getCorrectAnswerIds().get(index)
                    .contains(answer != null ? answer.getId() : null);
            })
            .count();

        return new ProgressState(
            correctAnswersCount == answersCount,
            answersCount,
            correctAnswersCount);
    }

    /**
     * Acts as a toggle: if a recognition session is already running, this call only interrupts it.
     */
    private void startListening() {
        if (speechEngine.isSessionRunning()) {
            speechEngine.interrupt();
            return;
        }

        if (selectedSlotIndex == -1) {
            return;
        }

        // Filled by collectSpeechPhrases. The list holds the phrases passed to the engine, and the
        // map sends each phrase back to the id of the answer it came from.
        final ArrayList<String> previousPhrases = new ArrayList<>();
        final Map<String, String> outputGlossary = new LinkedHashMap<>();

        // Stops when there is no step or no selected slot to build phrases from.
        if (!collectSpeechPhrases(previousPhrases, outputGlossary)) {
            return;
        }

        runOnView(SpeakingPlayerView::showProgress2);

        if (speechEngine == null) {
            return;
        }

        speechEngine.listenForPhrases(previousPhrases,
            new RSpeechInterfaces.ListenForPhrasesCallback() {
                @Override
                public void onListenForPhrasesStart() {
                    runOnView(view -> view.setListening(true));
                }

                @Override
                public void onListenForPhrasesUpdate(
                    final ListenForPhrasesUpdateResult listenForPhrasesUpdateResult) {
                }

                @Override
                public void onListenForPhrasesComplete(
                    final ListenForPhrasesFinalResult listenForPhrasesFinalResult) {

                    // The recognized response must equal a glossary key exactly. A match is
                    // submitted as if the user had picked that answer id for the selected slot.
                    final String selectedId = outputGlossary
                        .get(listenForPhrasesFinalResult.getResponse());

                    if (selectedId == null) {
                        runOnView(
                            view -> view.showAlert(null,
                                resourceUtils.getString(R.string.answer_not_recognized)));
                    } else {
                        onTextSubmitted(selectedId);
                    }

                    runOnView(view -> {
                        view.showFinalResult(listenForPhrasesFinalResult);
                        view.setListening(false);
                    });
                }

                @Override
                public void onListenForPhrasesError(final int error) {
                    runOnView(view -> {
                        view.showFinalResult(null);
                        view.setListening(false);
                        view.showError();
                    });
                }
            });
    }

    /**
     * Returns false when there is no current step, or when the step's answer list is null or
     * empty; otherwise it fills both collections and returns true. It reads the selected slot by
     * index, so selectedSlotIndex must be in range.
     */
    private boolean collectSpeechPhrases(
        final List<String> previousPhrases,
        final Map<String, String> outputGlossary) {

        return Optional.ofNullable(this.currentActivity)
            .map(step -> {
                final List<ArrayList<FillInTheBlankAnswer>> answersPerSlot = step.getAnswers();
                // only the selected slot's answers are offered as phrases
                final ArrayList<FillInTheBlankAnswer> answerSet =
                    answersPerSlot != null && !answersPerSlot.isEmpty()
                        ? answersPerSlot.get(selectedSlotIndex) : null;
                if (answerSet != null) {
                    for (FillInTheBlankAnswer answer : answerSet) {
                        String phrase = step.getSegments()
                            .stream()
                            .filter(segment -> !(segment instanceof EmptySegment))
                            .map(segment -> {
                                if (segment instanceof SlotSegment) {
                                    return answer.getSreText() != null
                                        ? answer.getSreText() + (((SlotSegment) segment)
                                        .isExcludeSpaceAfter() ? "" : " ")
                                        : null;
                                } else if (segment instanceof GivenSegment) {
                                    return ((GivenSegment) segment).getPrompt().getText() != null
                                        ? ((GivenSegment) segment).getPrompt().getText() +
                                        (((GivenSegment) segment).isExcludeSpaceAfter() ? ""
                                            : " ")
                                        : null;
                                }
                                return null;
                            })
                            .filter(Objects::nonNull)
                            .collect(Collectors.joining());

                        previousPhrases.add(phrase);
                        // If two answers produce the same phrase, the later put overwrites the
                        // earlier id in the map, while the list keeps both copies.
                        outputGlossary.put(phrase, answer.getId());

                        // The bare sreText is offered too, so saying only the missing word also
                        // maps to this answer.
                        if (answer.getSreText() != null) {
                            previousPhrases.add(answer.getSreText());
                            outputGlossary.put(answer.getSreText(), answer.getId());
                        }
                    }
                    return true;
                }
                return false;
            })
            .orElse(false);
    }

    @Override
    public void onShowHint() {
        // Checks the speech engine first, called with the argument true, and starts listening only
        // if that check reports ready. The subscription is registered through addSubscription.
        runAction(() -> {
            addSubscription(checkSpeechEngine(true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                    ready -> {
                        if (ready) {
                            startListening();
                        }
                    }
                ));
        });
    }

    @Override
    public void onDataReady(final Boolean visible) {

        super.onDataReady(visible);

        // Shows the listening state only for speak-mode steps.
        runOnView(view -> view.setListening(speakMode));
    }

    @Override
    public void deactivate() {
        // Cancels any pending debounce first, so setFreeformAnswer cannot run after the superclass
        // deactivates.
        pendingSubscription.unsubscribe();

        super.deactivate();
    }

    /**
     * Declares no members; both constructors only create the instance used by the companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
