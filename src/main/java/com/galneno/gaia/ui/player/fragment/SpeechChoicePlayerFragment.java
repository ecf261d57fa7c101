/*
 * Runs a dialogue step in which the learner answers by speaking one of several snippets. Loading
 * fetches the prompt's media, creates a Jukebox for each snippet's audio and each speaker
 * response, and caches them by id. The choice list is built after all snippet audio is loaded and
 * is shuffled when checkNotQa is true. When the view signals it is done, a readiness check gates
 * phrase recognition over every snippet's sreText. The recognized phrase is then mapped back to
 * its snippet id. After an answer, the cached response players whose ids match the selected or
 * correct answer are played in sequence.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.DialogueActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.ListenForPhrasesFinalResult;
import com.galneno.speech.ListenForPhrasesUpdateResult;
import com.galneno.speech.RSpeechInterfaces;

import activity.resource.AudioResourceModel;
import activity.resource.DialogueSnippetModel;
import activity.resource.SuccessResponseModel;
import app.activity.SpeechView;
import app.activity.StringListener;
import audio.AudioCache;
import audio.AudioRepository;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import ea.AudioSource;
import ea.Jukebox;
import ea.JukeboxPool;
import ea.JukeboxSequencer;
import app.resources2.StringIds;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;
import answerformat.AnswerFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.Single;

public final class SpeechChoicePlayerFragment extends BaseChoiceFragment<SpeechView,
        DialogueActivityStepModel, String> implements StringListener {

    /**
     * Choice players keyed by snippetId. They are filled by loadChoiceAnswer and read when choice
     * items and the revealed answer are built; a duplicate snippetId overwrites the earlier
     * player.
     */
    private final Map<String, Jukebox> answerCache = new HashMap<>();
    /**
     * Response players keyed by the speakers' responseId. They are filled by loadAndCacheAnswer
     * and filtered by collectSelectedAnswers against selected or correct ids.
     */
    private final Map<String, Jukebox> selectedAnswers = new HashMap<>();

    private final AudioRepository assetLoader;
    /**
     * Resolves a selected video resource to a local path for choice media.
     */
    private final AudioCache videoLoader;
    private final JukeboxPool serviceProvider;
    private final JukeboxSequencer audioPlayer;
    /**
     * Supplies checkNotQa, whose value decides whether the choices are shuffled.
     */
    private final IsNotQaEnvironment settingsStore;

    /**
     * The repository and cache are kept here for asset loading instead of being handed to the
     * parent constructor.
     */
    public SpeechChoicePlayerFragment(ConnectivityStatusTracker statusTracker,
                                      SessionInfo info,
                                      Scheduler subScheduler,
                                      Scheduler obsScheduler,
                                      NetworkUtils networkUtils,
                                      UserSessionManager sessionManager,
                                      AnalyticsListener analyticsListener,
                                      UserPreferences prefs,
                                      ResourceUtils resources,
                                      NavigatorHolder navigator,
                                      RxProgressManager progressManager,
                                      GetActivity getActivity,
                                      SpeechEngineLoader speechEngineLoader,
                                      SpeechAvailabilityChecker speechAvailabilityChecker,
                                      AudioRepository repository,
                                      AudioCache cache,
                                      JukeboxPool service,
                                      MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                                      SequenceActivityContract playerActivity,
                                      LocalizationUtils localizationUtils,
                                      JukeboxSequencer ap,
                                      IsNotQaEnvironment store) {
        super(statusTracker, subScheduler, obsScheduler, resources, info, prefs,
                networkUtils, sessionManager, analyticsListener, navigator,
                progressManager, getActivity, speechEngineLoader, speechAvailabilityChecker,
                micCalibrationSkipUseCase, playerActivity, localizationUtils);
        this.assetLoader = repository;
        this.videoLoader = cache;
        this.serviceProvider = service;
        this.audioPlayer = ap;
        this.settingsStore = store;
    }

    /**
     * Keys the response's player by its responseId in selectedAnswers.
     */
    private Boolean cacheItemAnswer(SuccessResponseModel asset, Jukebox answer) {
        return cacheAnswerFor(asset.getResponseId(), answer);
    }

    /**
     * Loads the response audio into a new player and caches it; emits true, or the load error.
     */
    private Single<Boolean> loadAndCacheAnswer(SuccessResponseModel asset) {
        return fetchAsset(asset.getAudioResourceModel())
                .map(jukebox -> cacheItemAnswer(asset, jukebox));
    }

    /**
     * Zip combiner for the response loads; results are discarded because the players are already
     * cached, and an error in any source fails the whole zip.
     */
    private static Boolean confirmAnswersLoaded(Object[] success) {
        return true;
    }

    private static Boolean confirmAllLoaded(Object[] success) {
        return true;
    }

    /**
     * The first flag is false here, while showChoiceWithImage passes true. The player comes from
     * answerCache, which loadStepData fills before choices are built.
     */
    private DialogueData toChoiceItem(DialogueSnippetModel dialogue) {
        return new DialogueData(false,
                dialogue.snippetId,
                dialogue.text,
                answerCache.get(dialogue.snippetId), null, null);
    }

    /**
     * The view receives the correct ids together with the items.
     */
    private void showChoices(List<DialogueData> choices, SpeechView value) {
        value.showItems(choices, currentActivity.correctDialogueIds);
    }

    /**
     * The recording indicator is set from the activity's isScripted flag.
     */
    private void showFeedbackOption(SpeechView value) {
        value.setRecording(currentActivity.isScripted);
    }

    private static void clearView(SpeechView value) {
        value.onListeningStarted();
    }

    private static boolean matchesAnswer(final String id, DialogueSnippetModel item) {
        return item.snippetId.equals(id);
    }

    /**
     * Replaces the item at the current step index with the revealed answer's text and cached
     * player.
     */
    private void showAnswer(String id, DialogueSnippetModel dialogue, SpeechView v) {
        v.updateItem(activityStepIndex, new DialogueData(false,
                id,
                dialogue.text,
                answerCache.get(id), null, null));
    }

    /**
     * activityStepIndex is passed along, but only the snippet id keys the cache.
     */
    private Boolean cacheChoiceAnswer(DialogueSnippetModel dialogue, Jukebox jukebox) {
        return cacheAnswerById(activityStepIndex, dialogue.snippetId, jukebox);
    }

    private Single<Boolean> loadChoiceAnswer(DialogueSnippetModel dialogue) {
        Single<Jukebox> player = fetchAsset(dialogue.audioResource);

        return player.map(jukebox -> cacheChoiceAnswer(dialogue, jukebox));
    }

    private static Boolean confirmZipped(Object[] success) {
        return true;
    }

    private static void resetAnswers(SpeechView v) {
        v.onListeningStarted();
    }

    /**
     * Items keep snippet order unless the flag is true, in which case they are shuffled with the
     * parent's getRandom source. For example, snippets [a, b, c] become items [a, b, c] or a
     * permutation of them. Always returns true.
     */
    private boolean buildChoices(List<DialogueSnippetModel> answers, Boolean isScripted) {
        List<DialogueData> data = Stream.of(answers)
                .map(this::toChoiceItem)
                .collect(Collectors.toList());

        if (isScripted) {
            Collections.shuffle(data, getRandom());
        }

        withView(view -> showChoices(data, view));

        return true;
    }

    /**
     * allLoaded is ignored; the value reaching this point already means every choice load
     * succeeded, and isNotQa becomes the shuffle flag.
     */
    private Boolean buildShuffledChoices(DialogueActivityStepModel item,
                                         Boolean allLoaded,
                                         Boolean isNotQa) {
        return buildChoices(item.dialogueSnippets, isNotQa);
    }

    private boolean cacheAnswerById(int position, String id, Jukebox jukebox) {
        answerCache.put(id, jukebox);

        return true;
    }

    /**
     * Returns the view to its listening-started state; onStepLoaded calls it after the parent's
     * handling.
     */
    protected void resetView() {
        withView(SpeechChoicePlayerFragment::clearView);
    }

    /**
     * Shows the choice in the view and always reports true so it can serve as a Single mapper.
     */
    private boolean showAnswerChoice(int index,
                                     DialogueSnippetModel value,
                                     Jukebox j1,
                                     String video) {
        withView(view -> showChoiceWithImage(index, value, j1, video, view));

        return true;
    }

    private boolean cacheAnswerFor(String id, Jukebox jukebox) {
        selectedAnswers.put(id, jukebox);

        return true;
    }

    /**
     * Plays the matching response players one after another; the subscription is registered so it
     * is managed with the fragment's others.
     */
    private void playAnswerAudio() {
        List<Jukebox> answers = collectSelectedAnswers();

        addSubscription(audioPlayer.playAll(answers));
    }

    /**
     * fraction is ignored: any progress update finishes the step and then plays the answer audio.
     */
    @Override
    protected void updateProgress(float fraction) {
        finishActivityStep(true, false, true);

        playAnswerAudio();
    }

    /**
     * Toggle like the one in the recognition player: while a session is running, a call only
     * interrupts it.
     */
    private void startSpeechRecognition() {
        if (speechEngine.isSessionRunning()) {
            // Interrupt ongoing session.
            speechEngine.interrupt();
            return;
        }

        // The phrases to listen for and a reverse map from phrase to snippet id. Two snippets with
        // the same sreText both appear in the list, but the later one owns the map entry.
        final List<String> snippets = new ArrayList<>();
        final Map<String, String> answers = new HashMap<>();

        Stream.of(currentActivity.dialogueSnippets)
                .forEach(s -> {
                    snippets.add(s.sreText);
                    answers.put(s.sreText, s.snippetId);
                });

        withView(SpeechChoicePlayerFragment::resetAnswers);

        if (speechEngine != null) {
            speechEngine.listenForPhrases(snippets, new RSpeechInterfaces.ListenForPhrasesCallback() {
                @Override
                public void onListenForPhrasesStart() {
                    withView(view -> view.setRecording(true));
                }

                @Override
                public void onListenForPhrasesComplete(ListenForPhrasesFinalResult result) {
                    // The recognized text is looked up exactly in the map, so any phrase outside
                    // the snippet set yields null.
                    final String answerId = answers.get(result.getResponse());
                    if (answerId == null) {
                        // Phrase matches no answer: alert.
                        withView(view -> {
                            view.showAlert(null, resourceUtils.getString(StringIds.unmatchedAnswerMessage));
                        });
                    } else {
                        startListening(answerId);
                    }

                    // The view gets the raw result in both branches, and showText receives null
                    // when nothing matched.
                    withView(view -> {
                        view.onPhraseResult(result);
                        view.showText(answerId);
                        view.setRecording(false);
                    });
                }

                @Override
                public void onListenForPhrasesError(int errorCode) {
                    // On error the result and text are cleared and recording stops before the
                    // error is shown.
                    withView(view -> {
                        view.onPhraseResult(null);
                        view.showText(null);
                        view.setRecording(false);
                    });
                    withView(SpeechView::showError);
                }

                @Override
                public void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult result) {
                    // Updates are ignored.
                }
            });
        }
    }

    /**
     * The speech engine is loaded only for scripted activities, and the view is reset after the
     * parent's handling.
     */
    @Override
    public void onStepLoaded(Boolean value) {
        super.onStepLoaded(value);

        if (currentActivity.isScripted) {
            loadSpeechEngine();
        }
        resetView();
    }

    /**
     * Answer playback is stopped before the parent stops the speech engine.
     */
    @Override
    protected void stopSpeechEngine() {
        audioPlayer.stop();
        super.stopSpeechEngine();
    }

    /**
     * Audio with video loads both in parallel and shows the choice once both are ready. Audio
     * alone shows it after the audio loads, and video alone after the path resolves. With neither,
     * it emits true without touching the view.
     */
    private Single<Boolean> loadChoiceMedia(int index, DialogueSnippetModel snippet) {
        AudioResourceModel audio = snippet.audioResource;

        if (audio != null && snippet.videoResourceSet != null) {
            // Audio and video.
            return Single.zip(fetchAsset(audio),
                    videoLoader.loadVideoPath(resourceUtils.selectVideoResource(snippet.videoResourceSet),
                            sequence.getSequenceId()),
                    (jukebox, s) -> showAudioImageChoice(index, snippet, jukebox, s));
        } else if (audio != null) {
            return fetchAsset(audio).map(jukebox
                    -> showAudioChoice(index, snippet, jukebox));
        } else if (snippet.videoResourceSet != null) {
            return videoLoader.loadVideoPath(resourceUtils.selectVideoResource(snippet.videoResourceSet),
                    sequence.getSequenceId()).map(s -> showTextChoice(index, snippet, s));
        }

        return Single.just(true);
    }

    private Single<Jukebox> fetchAsset(AudioResourceModel audio) {
        // subscribeOn applies to the source regardless of where it sits, so the bytes are read on
        // ioScheduler. observeOn moves downloadAsset and everything after it onto
        // uiScheduler.
        return assetLoader.loadBytes(audio, sequence.getSequenceId())
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .flatMap(bytes -> downloadAsset(audio, bytes));
    }

    /**
     * Completion mapper that emits the player that was just loaded.
     */
    private static Jukebox passThrough(Jukebox player) {
        return player;
    }

    /**
     * With a selected answer in SUBMIT_STATE_SELECTED_ANSWER, only that id is used. In
     * SUBMIT_STATE_SHOWING_ANSWERS with an activity, every correct id is used; otherwise no id is
     * used. For example, selectedAnswer "s2" keeps only the entry keyed "s2", and an empty id list
     * yields an empty playlist.
     */
    private List<Jukebox> collectSelectedAnswers() {
        List<String> ids;

        if (submitState == SubmitState.SUBMIT_STATE_SELECTED_ANSWER
                && selectedAnswer != null) {
            // Show selected answer.
            ids = Collections.singletonList(selectedAnswer);
        } else if (currentActivity != null
                && submitState == SubmitState.SUBMIT_STATE_SHOWING_ANSWERS) {
            // Show correct answer.
            ids = currentActivity.correctDialogueIds;
        } else {
            // No answer.
            ids = Collections.emptyList();
        }

        // The result follows the HashMap's iteration order, not the order of ids.
        return Stream.of(selectedAnswers)
                .filter(item -> containsKey(ids, item))
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    private static boolean containsKey(List<String> ids, Map.Entry<String, Jukebox> item) {
        return ids.contains(item.getKey());
    }

    /**
     * The recording option is updated after the parent has handled the data.
     */
    @Override
    protected void onDataReady(Boolean value) {
        super.onDataReady(value);

        withView(this::showFeedbackOption);
    }

    /**
     * A choice with video but no audio; the player slot stays null.
     */
    private Boolean showTextChoice(int index,
                                   DialogueSnippetModel snippet,
                                   String video) {
        return showAnswerChoice(index, snippet, null, video);
    }

    private Boolean showAudioImageChoice(int index,
                                         DialogueSnippetModel snippet,
                                         Jukebox jukebox,
                                         String video) {
        return showAnswerChoice(index, snippet, jukebox, video);
    }

    private Boolean showAudioChoice(int index,
                                    DialogueSnippetModel snippet,
                                    Jukebox jukebox) {
        return showAnswerChoice(index, snippet, jukebox, null);
    }

    /**
     * The first flag is true, unlike toChoiceItem. An image is selected only when the snippet has
     * an image set; otherwise the image slot is null.
     */
    private void showChoiceWithImage(int index,
                                     DialogueSnippetModel snippet,
                                     Jukebox j,
                                     String video,
                                     SpeechView v) {
        DialogueData data = new DialogueData(true,
                snippet.snippetId,
                snippet.text,
                j,
                snippet.imageResourceSet == null
                        ? null
                        : resourceUtils.selectImageResource(snippet.imageResourceSet), video);

        v.updateItem(index, data);
    }

    /**
     * Collects one Single for the prompt's media and one for all choice audio, which, once zipped
     * with checkNotQa, builds the list. A third Single loads the speaker responses when speakers
     * is not null. The result is true only when every part succeeds; any error fails the step
     * load.
     */
    @Override
    protected Single<Boolean> loadStepData(DialogueActivityStepModel item) {
        List<Single<?>> load = new ArrayList<>();

        // Prompt ...
        load.add(loadChoiceMedia(activityStepIndex, item.prompt));
        // Choices ...
        load.add(Single.zip(Stream.of(item.dialogueSnippets)
                .map(this::loadChoiceAnswer)
                .collect(Collectors.toList()), SpeechChoicePlayerFragment::confirmZipped)
                .zipWith(settingsStore.checkNotQa(),
                        (allAvailable, isNotQa) ->
                                buildShuffledChoices(item, allAvailable, isNotQa)));
        if (item.speakers != null) {
            // Audio answers
            load.add(Single.zip(Stream.of(item.speakers)
                            .map(this::loadAndCacheAnswer)
                            .collect(Collectors.toList()),
                    SpeechChoicePlayerFragment::confirmAnswersLoaded));
        }

        return Single.zip(load, SpeechChoicePlayerFragment::confirmAllLoaded);
    }

    /**
     * Each call creates a separate player from the pool, and every "/" is stripped from mediaUri
     * to form the source id, as in the recognition player.
     */
    private Single downloadAsset(AudioResourceModel audio, byte[] bytes) {
        AudioSource source = new AudioSource(audio.mediaUri.replaceAll("\\/", ""), bytes);
        Jukebox player = serviceProvider.createJukebox();

        return player.load(source).toSingle(() -> passThrough(player));
    }

    /**
     * Returns false when the parent says so. Otherwise it reveals the selected answer after a
     * correct submission, or the first correct id in any other case, then starts the next step if
     * one exists. For example, with activityStepIndex 2 and three steps, index 3 is not below 3,
     * so no step starts.
     */
    @Override
    public boolean isListening() {
        boolean isSelected = submitState == SubmitState.SUBMIT_STATE_SUBMITTED_CORRECT;

        if (!super.isListening()) return false;

        // Uses selectedAnswer after a correct submission, otherwise the first correct id, so
        // correctDialogueIds must not be empty.
        final String answerId = isSelected
                ? selectedAnswer
                : currentActivity.correctDialogueIds.get(0);

        final DialogueSnippetModel answer = Stream
                .of(currentActivity.dialogueSnippets)
                .filter(item -> matchesAnswer(answerId, item))
                .findFirst()
                .orElse(null);

        if (answer != null) {
            withView(view -> showAnswer(answerId, answer, view));
        }

        final int index = activityStepIndex + 1;

        if (index < activity.steps.size()) {
            startStepWithLoad(index, null, true);
        }

        return true;
    }

    /**
     * Starts the readiness check through runAction from the parent class.
     */
    @Override
    public void onDone() {
        runAction(this::startListening);
    }

    private void startListening() {
        // The readiness check runs on ioScheduler and its result is handled on
        // uiScheduler. Recognition starts only when the result is true.
        addSubscription(checkSpeechEngine(true)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(isReady -> startListeningIfReady(isReady)));
    }

    /**
     * Recognition starts only on a true readiness result; false does nothing.
     */
    private void startListeningIfReady(Boolean ready) {
        if (ready) {
            startSpeechRecognition();
        }
    }

    @Override
    protected ProgressState createSubmissionResult() {
        // Correct exactly when selectedAnswer is among correctDialogueIds.
        return new ProgressState(
                currentActivity.correctDialogueIds.contains(selectedAnswer));
    }

    /**
     * No default answer; isReady rejects null, so nothing counts as ready until an answer is
     * chosen.
     */
    @Override
    protected String defaultAnswer() {
        return null;
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    /**
     * Wraps the current correctness of selectedAnswer with the given key as a single-answer
     * format.
     */
    @Override
    public AnswerFormat getRecognizer(String key) {
        return new AnswerFormat.SingleAnswerFormat(createSubmissionResult().correct, key);
    }

    @Override
    public boolean isReady(String answer) {
        return answer != null;
    }

    /**
     * Adds nothing to the parent's creation handling.
     */
    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }
}
