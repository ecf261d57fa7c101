/*
 * Runs one multiple-choice step answered by voice. loadStepData loads prompt audio and images,
 * answer audio and response audio in parallel with RxJava 1 Single.zip, keeps the loaded players
 * in two maps keyed by id, and shows prompts and answer items on the view. loadData also fetches a
 * flag that turns on shuffling of the displayed answers. startSpeechRecognition listens for the
 * answers' phrases and maps the recognized phrase back to an answer id for startListening.
 * createSubmissionResult grades the selection against correctAnswerIds, and updateProgress ends
 * the step and plays response audio for the selected or correct ids.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.graphics.Bitmap;
import android.os.Bundle;

import answerformat.AnswerFormat;

import app.activity.ListenView;
import app.activity.SpeechRecognitionView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import app.resources2.ResourceIdsLarge;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;

import activity.player.SequenceActivityContract;
import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.SuccessResponseModel;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.MultipleChoiceActivityStepModel;
import com.galneno.domain.model.activity.MultipleChoiceActivityStepModel.MultipleChoiceAnswer;
import com.galneno.domain.model.activity.MultipleChoiceActivityStepModel.MultipleChoicePrompt;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.ListenForPhrasesFinalResult;
import com.galneno.speech.ListenForPhrasesUpdateResult;
import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.RSpeechInterfaces;

import ea.AudioSource;
import ea.Jukebox;
import ea.JukeboxPool;
import ea.JukeboxSequencer;

import audio.AudioCache;
import audio.AudioRepository;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.Single;

public final class ChoiceSpeechFragment
        extends BaseChoiceFragment<SpeechRecognitionView, MultipleChoiceActivityStepModel, ArrayList<String>>
        implements ListenView {

    /**
     * Answer-audio players keyed by answer id, filled by storeChoiceResource and read by
     * toChoiceWithResource when the answer items are built.
     */
    private final Map<String, Jukebox> pickedResources = new HashMap<>();
    /**
     * Response-audio players keyed by response id, filled by storeSlotResource;
     * getSelectedResources matches these keys against answer ids, so only responses whose id
     * equals an answer id are ever played.
     */
    private final Map<String, Jukebox> shownResources = new HashMap<>();
    private final AudioRepository imageLoader;
    private final AudioCache audioLoader;
    private final JukeboxPool resourceFactory;
    private final JukeboxSequencer playbackController;
    private final IsNotQaEnvironment answerChecker;
    /**
     * Set only by setShuffle once the checkNotQa result arrives; until then it is false, so
     * answers shown earlier keep model order.
     */
    private boolean shuffleChoices;

    public ChoiceSpeechFragment(
            ConnectivityStatusTracker connectivityStatusTracker,
            SessionInfo sessionInfo,
            Scheduler workerScheduler,
            Scheduler foregroundScheduler,
            NetworkUtils utils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            UserPreferences prefs,
            ResourceUtils resourceUtils,
            NavigatorHolder navigatorHolder,
            RxProgressManager progressManager,
            GetActivity activityLoader,
            SpeechEngineLoader engineLoader,
            SpeechAvailabilityChecker availabilityChecker,
            AudioRepository imageLoader,
            AudioCache audioLoader,
            JukeboxPool resourceFactory,
            MicCalibrationSkipUseCase skipUseCase,
            SequenceActivityContract activity,
            LocalizationUtils localizationUtils,
            JukeboxSequencer playbackController,
            IsNotQaEnvironment answerChecker
    ) {
        super(
                connectivityStatusTracker,
                workerScheduler,
                foregroundScheduler,
                resourceUtils,
                sessionInfo,
                prefs,
                utils,
                userSessionManager,
                analyticsListener,
                navigatorHolder,
                progressManager,
                activityLoader,
                engineLoader,
                availabilityChecker,
                skipUseCase,
                activity,
                localizationUtils
        );
        this.imageLoader = imageLoader;
        this.audioLoader = audioLoader;
        this.resourceFactory = resourceFactory;
        this.playbackController = playbackController;
        this.answerChecker = answerChecker;
    }

    /**
     * Single.zip hands its combiner an Object[], so each element is cast back; anything other than
     * an ImageData throws ClassCastException.
     */
    private static ImageData castSlot(Object o) {
        return (ImageData) o;
    }

    /**
     * Zip combiner for the prompt loads; results come in the same order as stepModel.prompts, so
     * the phrase list keeps prompt order.
     */
    private Boolean onChoicesLoaded(Object[] results) {
        List<ImageData> phrases = Stream.of(results)
                .map(ChoiceSpeechFragment::castSlot)
                .collect(Collectors.toList());
        showSpeechPhrases(activityStepIndex, phrases);
        return Boolean.TRUE;
    }

    private Single<ImageData> loadChoice(final MultipleChoicePrompt choice) {
        // Loading runs on ioScheduler and the result is delivered on uiScheduler, so the later
        // view update happens on the UI thread.
        return loadSlot(choice)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler);
    }

    private Boolean storeChoiceResource(
            final MultipleChoiceAnswer choice,
            final Jukebox resource
    ) {
        return putResource(activityStepIndex, choice.id, resource);
    }

    /**
     * Turns the answer's audio into a loaded player and files it under the answer id; the Single
     * resolves to true only after the store.
     */
    private Single<Boolean> loadChoiceResource(final MultipleChoiceAnswer choice) {
        return loadResource(choice.audioResource)
                .map((Jukebox resource) -> storeChoiceResource(choice, resource));
    }

    /**
     * The results array is ignored because each player is already in pickedResources through
     * storeChoiceResource, which is what showAnswers reads.
     */
    private Boolean onAnswersLoaded(
            final MultipleChoiceActivityStepModel activity,
            Object[] results
    ) {
        showAnswers(activity.answers);
        return Boolean.TRUE;
    }

    /**
     * Builds an item with no player, used when answers carry no audio.
     */
    private static AnswerItem toChoiceItem(final MultipleChoiceAnswer choice) {
        return new AnswerItem(choice.id, choice.text, null, choice.imageResolutionSet);
    }

    private static ImageData toSlot(
            final MultipleChoicePrompt choice,
            String audio,
            Bitmap image
    ) {
        return new ImageData(choice.text, audio, image);
    }

    private Single fetchPlaybackResource(
            AudioResourceModel audio,
            final byte[] bytes
    ) {

        // The regex matches every slash and removes it, so "a/b/c.mp3" becomes the source name
        // "abc.mp3"; the Single resolves with the jukebox once its load completes.
        final AudioSource resource = new AudioSource(audio.mediaUri.replaceAll("\\/", ""), bytes);
        Jukebox jukebox = resourceFactory.createJukebox();

        return jukebox
                .load(resource)
                .toSingle(() -> jukebox);
    }

    /**
     * Loads response audio and files the player under the response id rather than an answer id.
     */
    private Single<Boolean> loadSlotResource(final SuccessResponseModel responseSet) {
        return loadResource(responseSet.getAudioResourceModel())
                .map((Jukebox resource) -> storeSlotResource(responseSet, resource));
    }

    private Boolean storeSlotResource(
            final SuccessResponseModel resourceSet,
            final Jukebox playbackResource
    ) {
        return putSlotResource(resourceSet.getResponseId(), playbackResource);
    }

    /**
     * Fetches the raw bytes for the resource within the current sequence id, then wraps them in a
     * freshly loaded Jukebox.
     */
    private Single<Jukebox> loadResource(final AudioResourceModel resource) {
        return imageLoader.load(resource, sequence.getSequenceId())
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .flatMap((byte[] bytes) -> fetchPlaybackResource(resource, bytes));
    }

    /**
     * Zip combiner that discards the per-response results; reaching it means every response load
     * succeeded.
     */
    private static Boolean acceptSlotResults(Object[] items) {
        return Boolean.TRUE;
    }

    /**
     * Both the audio path and the bitmap must succeed; a failure of either fails this prompt and,
     * through the zip in loadStepData, the whole step.
     */
    private Single<ImageData> loadSlot(final MultipleChoicePrompt choice) {
        return Single
                .zip(
                        loadAudio(choice.audioResource),
                        loadImage(choice.imageResource),
                        (s, p) -> ChoiceSpeechFragment.toSlot(choice, s, p)
                );
    }

    /**
     * A missing audio resource resolves with null instead of failing, so the zip in loadSlot still
     * fires and the ImageData gets a null audio path.
     */
    private Single<String> loadAudio(AudioResourceModel speechPhraseAudio) {
        if (speechPhraseAudio == null) {
            return Single.just(null);
        }
        return audioLoader.loadPath(speechPhraseAudio, sequence.getSequenceId())
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler);
    }

    private Single<Bitmap> loadImage(final ImageResourceSetModel image) {
        if (image == null) {
            return Single.just(null);
        }
        // resourceUtils picks one resolution out of the set; only that image is fetched and its
        // bytes decoded with BitmapUtils.
        ImageResourceModel chosenSize = resourceUtils.selectImageResource(image);
        return imageLoader.load(chosenSize, sequence.getSequenceId())
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .map(BitmapUtils::decodeBitmap);
    }

    /**
     * Picks the ids to play: the selected answer while in the selected-answer state,
     * correctAnswerIds while answers are shown, otherwise an empty list so nothing plays.
     */
    private List<Jukebox> getSelectedResources() {
        List selection;

        if ((submitState == BaseChoiceFragment.SubmitState.SUBMIT_STATE_SELECTED_ANSWER) &&
                (selectedAnswer != null)) {
            selection = (List) selectedAnswer;
        } else {
            selection = ((currentActivity != null) && (submitState == BaseChoiceFragment.SubmitState.SUBMIT_STATE_SHOWING_ANSWERS))
                    ? currentActivity.correctAnswerIds : Collections.emptyList();
        }

        // Playback order follows HashMap iteration of shownResources, not the order of the
        // selection.
        return Stream.of(shownResources)
                .filter(e -> ChoiceSpeechFragment.isChosen(selection, e))
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    private static boolean isChosen(List selection, Map.Entry<String, Jukebox> choice) {
        return selection.contains(choice.getKey());
    }

    /**
     * Stores or overwrites the player for the id; returns true so it can serve as a map step in
     * the Rx chain.
     */
    private boolean putResource(int pos, String id, Jukebox resource) {
        pickedResources.put(id, resource);
        return true;
    }

    private boolean putSlotResource(String id, Jukebox resource) {
        shownResources.put(id, resource);
        return true;
    }

    /**
     * Runs from the answers zip combiner, after every answer audio load has stored its player, so
     * each item receives the player stored under its id.
     */
    private void showAnswers(final List<MultipleChoiceAnswer> answers) {
        List<AnswerItem> options = Stream.of(answers)
                .map(this::toChoiceWithResource)
                .collect(Collectors.toList());

        if (shuffleChoices) {
            Collections.shuffle(options, getRandom());
        }
        withView(view -> showShuffledChoices(options, view));
    }

    private boolean showSpeechPhrases(int response, List<ImageData> slots) {
        withView(view -> showPhrases(slots, view));
        return true;
    }

    private static Boolean acceptAllResults(Object[] results) {
        return Boolean.TRUE;
    }

    private AnswerItem toChoiceWithResource(final MultipleChoiceAnswer choice) {
        return new AnswerItem(choice.id, choice.text, pickedResources.get(choice.id),
                choice.imageResolutionSet);
    }

    private void showChoices(List<AnswerItem> options, SpeechRecognitionView view) {
        view.showItems(options, currentActivity.correctAnswerIds);
    }

    private void showShuffledChoices(List<AnswerItem> options, SpeechRecognitionView view) {
        view.showItems(options, currentActivity.correctAnswerIds);
    }

    private static void showPhrases(List<ImageData> slots, SpeechRecognitionView view) {
        view.showImages(slots);
    }

    /**
     * The Boolean is unboxed on assignment, so a null result would throw NullPointerException.
     */
    private void setShuffle(Boolean checkNotQaEnvironment) {
        shuffleChoices = checkNotQaEnvironment;
    }

    /**
     * Ignores both inputs; the combined Single still resolves only after both the base load and
     * the QA check succeed.
     */
    private static Boolean combine(Boolean base, Boolean findResponseSet) {
        return Boolean.TRUE;
    }

    @Override
    protected Single<Boolean> loadStepData(final MultipleChoiceActivityStepModel stepModel) {
        // Collects one Single per part of the step; all are zipped together at the end.
        List<Single<Boolean>> states = new ArrayList<>();

        Single slots = Single.zip(
                Stream.of(stepModel.prompts)
                        .map(this::loadChoice)
                        .collect(Collectors.toList()),
                this::onChoicesLoaded
        )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler);

        states.add(slots);

        Single answers;
        // The first answer alone decides the branch: if it has audio, audio is loaded for every
        // answer before the answers are shown.
        if (stepModel.answers.get(0).audioResource != null) {
            answers = Single.zip(
                    Stream.of(stepModel.answers)
                            .map(this::loadChoiceResource)
                            .collect(Collectors.toList()),
                    os -> onAnswersLoaded(stepModel, os)
            );
        } else {
            // Without audio, items are built, optionally shuffled and shown right away, and this
            // part resolves immediately.
            List<AnswerItem> options = Stream.of(stepModel.answers)
                    .map(ChoiceSpeechFragment::toChoiceItem)
                    .collect(Collectors.toList());
            if (shuffleChoices) {
                Collections.shuffle(options, getRandom());
            }
            withView(view -> showChoices(options, view));
            answers = Single.just(Boolean.TRUE);
        }

        states.add(answers);

        // Response audio is loaded only when the step defines answerResolutionSets; otherwise that
        // part is left out of the final zip.
        if (stepModel.answerResolutionSets != null) {
            Single result = Single.zip(
                    Stream.of(stepModel.answerResolutionSets)
                            .map(this::loadSlotResource)
                            .collect(Collectors.toList()),
                    ChoiceSpeechFragment::acceptSlotResults
            );
            states.add(result);
        }

        // Resolves true once every collected part has succeeded; an error from any part fails the
        // whole step load.
        Single totalResult = Single.zip(states, ChoiceSpeechFragment::acceptAllResults);

        return totalResult;
    }

    @Override
    protected Single<Boolean> loadData() {
        // doOnSuccess stores the shuffle flag before the combiner runs, so it is already set when
        // this Single resolves.
        return Single.zip(
                super.loadData(),
                answerChecker
                        .checkNotQa()
                        .doOnSuccess(this::setShuffle),
                ChoiceSpeechFragment::combine
        );
    }

    @Override
    public void onCreate(
            final Bundle arguments, final Bundle savedInstanceState
    ) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    public void onStepLoaded(final Boolean dataReady) {
        super.onStepLoaded(dataReady);
        // Steps that accept several answers allow publishing as soon as the step is loaded.
        if (currentActivity.multipleAnswers) {
            publishEnabled(true);
        }
    }

    @Override
    protected void stopSpeechEngine() {
        playbackController.stop();
        super.stopSpeechEngine();
    }

    @Override
    protected void onDataReady(Boolean dataReady) {
        super.onDataReady(dataReady);
        // The recording indicator starts in the state given by multipleAnswers.
        withView(this::showAnswerState);
    }

    private void showAnswerState(SpeechRecognitionView view) {
        view.setRecording(currentActivity.multipleAnswers);
    }

    @Override
    public boolean isListening() {
        // When the base check fails it returns at once, and no next step is opened.
        if (!super.isListening()) {
            return false;
        }

        // Opens the next step only when one exists. For example, with 5 steps, index 3 opens 4 and
        // index 4 opens nothing.
        if (activityStepIndex < activity.steps.size() - 1) {
            speechEngineManager.openActivity(activity.activityId, activityStepIndex + 1);
        }
        return true;
    }

    @Override
    public void onStop2() {
        // Defers the speech check through runAction instead of running it directly.
        runAction(this::requestSpeechReady);
    }

    private void requestSpeechReady() {
        // Checks the engine off the UI thread and reacts on the UI thread; the subscription is
        // registered with addSubscription.
        addSubscription(checkSpeechEngine(true)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onSpeechReady));
    }

    private void onSpeechReady(Boolean speechOn) {
        // Recognition starts only when the engine reports it is available.
        if (speechOn) {
            startSpeechRecognition();
        }
    }

    @Override
    protected void updateProgress(float duration) {
        // The duration argument is unused; the step is finished first, then the response audio
        // picked by getSelectedResources is played.
        finishActivityStep(true, false, false);
        playPrompt();
    }

    private void playPrompt() {
        addSubscription(playbackController.playAll(getSelectedResources()));
    }

    /**
     * Initiates speech recognition with current phrase set.
     */
    private void startSpeechRecognition() {
        // Acts as a toggle: a running session is interrupted and no new one starts on this call.
        if (speechEngine.isSessionRunning()) {
            speechEngine.interrupt();
        } else {
            List phrases = new ArrayList<>();
            Map phraseIds = new HashMap<>();

            // Gathers each answer's sreText as a phrase and maps the phrase back to its answer id;
            // with duplicate sreText the later answer's id wins in the map.
            Stream.of(currentActivity.answers)
                    .forEach(e -> ChoiceSpeechFragment.collectPhrase(phrases, phraseIds, e));

            withView(ChoiceSpeechFragment::clearChoices);
            // Reads speechEngine into a local and checks it for null before listening.
            RSpeechImpl recognizer = speechEngine;
            if (recognizer != null) {
                recognizer.listenForPhrases(phrases, new RSpeechInterfaces.ListenForPhrasesCallback() {

                    @Override
                    public void onListenForPhrasesComplete(ListenForPhrasesFinalResult results) {
                        // The recognized phrase is looked up in phraseIds; no match shows an
                        // alert, a match passes the id as a one-element selection to
                        // startListening, and the final result is shown in both cases.
                        String phraseId = (String) phraseIds.get(results.getResponse());
                        if (phraseId == null) {
                            withView(this::showNoMatchError);
                        } else {
                            startListening(new ArrayList<String>(Collections.singleton(phraseId)));
                        }
                        withView(view -> showFinalResult(results, view));
                    }

                    @Override
                    public void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult partialResults) {

                    }

                    @Override
                    public void onListenForPhrasesStart() {
                        withView(view -> showListening(view));
                    }

                    @Override
                    public void onListenForPhrasesError(int i) {
                        // The error code is not inspected; the view gets a null result, recording
                        // off, and a generic error.
                        withView(view -> showRecognitionFailed(view));
                    }

                    private void showNoMatchError(SpeechRecognitionView view) {
                        view.showAlert(null,
                                resourceUtils.getString(ResourceIdsLarge.noMatchMessage));
                    }

                    private static void showFinalResult(ListenForPhrasesFinalResult result, SpeechRecognitionView view) {
                        view.onPhraseResult(result);
                        view.setRecording(false);
                    }

                    private static void showRecognitionFailed(SpeechRecognitionView view) {
                        view.onPhraseResult(null);
                        view.setRecording(false);
                        view.showError();
                    }

                    private static void showListening(SpeechRecognitionView view) {
                        view.setRecording(true);
                    }
                });
            }
        }
    }

    private static void collectPhrase(
            List<String> phrases,
            Map<String, String> phraseIds,
            MultipleChoiceAnswer answer
    ) {
        phrases.add(answer.sreText);
        phraseIds.put(answer.sreText, answer.id);
    }

    private static void clearChoices(SpeechRecognitionView watcher) {
        watcher.onListeningStarted();
    }

    @Override
    public boolean isListening2() {
        // True once the answer was submitted correctly or no retry remains.
        return (submitState.equals(BaseChoiceFragment.SubmitState.SUBMIT_STATE_SUBMITTED_CORRECT))
                ||
                (!canRetry());
    }

    @Override
    protected BaseChoiceFragment.ProgressState createSubmissionResult() {
        // if shuffle is set, the only acceptable answer is all answers are correct
        boolean hasMistake = false;
        // Counts correct ids and stops at the first id outside correctAnswerIds. With correct ids
        // {a,b}: [a,b] gives allCorrect; [a] passes only while shuffleAnswers is false; [a,c]
        // fails because c is a mistake.
        int countCorrect = 0;
        for (String chosenId : selectedAnswer) {
            if (currentActivity.correctAnswerIds.contains(chosenId)) {
                countCorrect++;
            } else {
                hasMistake = true;
                break;
            }
        }
        boolean atLeastOneCorrect = !hasMistake
                && !currentActivity.shuffleAnswers
                && (countCorrect != 0);
        boolean allCorrect = (!hasMistake)
                && (countCorrect == currentActivity.correctAnswerIds.size());
        return new BaseChoiceFragment.ProgressState(atLeastOneCorrect || allCorrect);
    }

    @Override
    protected ArrayList<String> defaultAnswer() {
        // A null default means isReady reports nothing selected until an answer arrives.
        return null;
    }

    @Override
    public AnswerFormat getRecognizer(ArrayList<String> selection) {
        // Uses the first selected id only; selection.get(0) needs a non-empty list, which is what
        // isReady tests.
        return new AnswerFormat.SingleAnswerFormat(createSubmissionResult().correct, selection.get(0));
    }

    @Override
    public boolean isReady(ArrayList<String> selection) {
        return (selection != null) && !selection.isEmpty();
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    @Override
    public void startListening(ArrayList<String> answers) {
        // The toggle applies only with shuffleAnswers and an earlier selection: old [a,b] plus new
        // [b] gives [a], old [a] plus new [b] gives [a,b]; otherwise the new list replaces the old
        // one.
        if (currentActivity.shuffleAnswers &&
                (selectedAnswer != null)) {
            // Keep only the answers that are in exactly one of the previous and new selections
            HashSet<String> union = new HashSet<>((ArrayList<String>) selectedAnswer);
            HashSet<String> intersect = new HashSet<>(answers);
            HashSet<String> temp = new HashSet<>(union);
            temp.addAll(intersect);
            intersect.retainAll((ArrayList<String>) selectedAnswer);
            temp.removeAll(intersect);
            answers = new ArrayList<>(temp);
        }
        super.startListening(answers);
    }
}
