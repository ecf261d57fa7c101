/*
 * Runs a sequencing step in which the learner puts items in order, either by arranging them or by
 * speaking them. loadStepData groups item ids that share the same text, loads each item's audio
 * into a Jukebox, may shuffle the movable items, and hands the shown list to the view. Spoken
 * answers are mapped to item ids through a phrase map built in startListening. Before the base
 * listening starts, items with identical text are swapped into their expected slots, so
 * computeResult scores them as correct. showReviewItems toggles sequential playback of the items'
 * audio, tracked by answerSubscription, which onFinish stops.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.os.Bundle;
import android.util.Log;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.SequencingActivityStepItemModel;
import com.galneno.domain.model.activity.SequencingActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.ListenForPhrasesFinalResult;
import com.galneno.speech.ListenForPhrasesUpdateResult;
import com.galneno.speech.RSpeechInterfaces;

import activity.resource.AudioResourceModel;
import activity.player.SequenceActivityContract;
import app.activity.ReviewView;
import app.activity.SpeechRecognitionView2;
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
import answerformat.AnswerFormat;

import ea.AudioSource;
import ea.Jukebox;
import ea.JukeboxPool;
import audio.AudioCache;
import audio.AudioRepository;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class SequencingPlayerFragment extends BaseChoiceFragment<SpeechRecognitionView2, SequencingActivityStepModel, ArrayList<String>> implements ReviewView {

    private static final String TAG3 = "h2";

    // Keeps track of the answer audio playing
    private Subscription answerSubscription;

    //Cached Audio Streams
    private final Map<String, Jukebox> jukeboxMap;

    private final AudioRepository audioDownloader;

    private final AudioCache audioStore;

    private final JukeboxPool audioPlayerFactory;

    private final IsNotQaEnvironment readinessChecker;

    /**
     * Maps each item id to the set of ids whose items share its text; ids with unique text have no
     * entry.
     */
    private Map<String, Set<String>> answerGroups; // group ids by text

    public SequencingPlayerFragment(ConnectivityStatusTracker connectivityStatusTracker,
                                    SessionInfo sessionInfo,
                                    Scheduler subscribeScheduler,
                                    Scheduler observeScheduler,
                                    NetworkUtils networkUtils,
                                    UserSessionManager userSessionManager,
                                    AnalyticsListener analyticsListener,
                                    UserPreferences userPreferences,
                                    ResourceUtils resourceUtils,
                                    NavigatorHolder navigatorHolder,
                                    RxProgressManager rxProgressManager,
                                    GetActivity getActivity,
                                    SpeechEngineLoader speechEngineLoader,
                                    SpeechAvailabilityChecker speechAvailabilityChecker,
                                    AudioRepository audioDownloader,
                                    AudioCache audioStore,
                                    JukeboxPool audioPlayerFactory,
                                    MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                                    SequenceActivityContract sequenceActivityContract,
                                    LocalizationUtils localizationUtils,
                                    IsNotQaEnvironment readinessChecker) {
        super(connectivityStatusTracker,
              subscribeScheduler,
              observeScheduler,
              resourceUtils,
              sessionInfo,
              userPreferences,
              networkUtils,
              userSessionManager,
              analyticsListener,
              navigatorHolder,
              rxProgressManager,
              getActivity,
              speechEngineLoader,
              speechAvailabilityChecker,
              micCalibrationSkipUseCase,
              sequenceActivityContract,
              localizationUtils);

        jukeboxMap = new HashMap<>();
        // Starting from an unsubscribed subscription makes the first showReviewItems call start
        // playback instead of stopping it.
        answerSubscription = Subscriptions.unsubscribed();
        answerGroups = new HashMap<>();
        this.audioDownloader = audioDownloader;
        this.audioStore = audioStore;
        this.audioPlayerFactory = audioPlayerFactory;
        this.readinessChecker = readinessChecker;
    }

    @Override
    public AnswerFormat getRecognizer(ArrayList<String> answers) {
        // Builds one pair per position, marking whether the id there matches the correct id; for
        // example, correct [a,b,c] and answers [a,c,b] give (true,a), (false,c), (false,b).
        // Answers longer than correctItemIds make get throw.
        return new AnswerFormat.ListAnswerFormat(Stream.range(0, answers.size()).map(i -> buildAnswerItem(answers, i)).toList());
    }

    private Pair<Boolean, String> buildAnswerItem(ArrayList list, Integer i) {

        boolean isCorrect = currentActivity.correctItemIds.get(i).equals(list.get(i));
        return new Pair<>(isCorrect, (String) list.get(i));
    }

    @Override
    public void onCreate(final Bundle arguments, final Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected ProgressState createSubmissionResult() {
        // With no answer yet, the submission counts as not correct and carries no counts.
        return selectedAnswer == null ? new ProgressState(false) : this.computeResult(selectedAnswer);
    }

    @Override
    protected ArrayList<String> defaultAnswer() {
        return selectedAnswer;
    }

    @Override
    public boolean isReady(ArrayList<String> value) {
        // An answer is complete only when it holds exactly as many ids as the correct order;
        // reorderAnswers relies on this to index both lists safely.
        return value != null && value.size() == currentActivity.correctItemIds.size();
    }

    @Override
    protected void updateProgress(float score) {
        // The score is ignored; the step is always finished the same way.
        finishActivityStep(true, false, false);
    }

    @Override
    protected void onDataReady(Boolean result) {
        super.onDataReady(result);
        withView(this::showDialogue);
    }

    private void showDialogue(SpeechRecognitionView2 view2) {
        // The microphone is enabled only for steps with shuffleEnabled, the same flag that decides
        // in onStepLoaded whether the speech engine is loaded.
        view2.setMicEnabled(currentActivity.shuffleEnabled);
    }

    @Override
    public void onStepLoaded(Boolean movedToNextStep) {
        super.onStepLoaded(movedToNextStep);

        if (currentActivity.shuffleEnabled) {
            loadSpeechEngine();
        }
    }

    /**
     * Called to set up the UI and start loading assets for the activity step
     *
     * @param activityStep the activity step to load
     * @return a Single that emits true once the prompts are loaded
     */
    @Override
    protected Single<Boolean> loadStepData(SequencingActivityStepModel activityStep) {

        // Holds a single task: zipping a list of one just waits for it and maps its result to
        // true.
        List<Single<Boolean>> loadTasks = new ArrayList<>();
        // First, load all the proper jukeboxes for this activity
        loadTasks.add(Single.zip(
                Stream.of(activityStep.sequencingPromptItems)
                        .map(p -> loadPromptSingle(p))
                        .collect(Collectors.toList()),
                SequencingPlayerFragment::collectPrompts)
                .zipWith(readinessChecker.checkNotQa(), this::onAnswersReady)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
        );

        // Runs at call time, before any prompt loads, so reorderAnswers already sees this step's
        // groups.
        buildAnswerGroups(activityStep);
        return Single.zip(loadTasks, SequencingPlayerFragment::alwaysTrue);
    }

    private Single<SequencingPrompt> loadPromptSingle(SequencingActivityStepItemModel p) {
        // Each item loads on the io scheduler, and Single.zip passes results in item order, not in
        // order of completion.
        return loadPrompt(p)
                .subscribeOn(ioScheduler).observeOn(uiScheduler);
    }

    @Override
    public void startListening(ArrayList<String> answers) {
        // Matching items are swapped in place in the caller's list before the base class receives
        // it.
        reorderAnswers(answers);
        super.startListening(answers);
    }

    private boolean onAnswersReady(List<SequencingPrompt> prompts, boolean canShuffle) {

        // Shuffling needs both the step's randomize flag and a true result from checkNotQa.
        if (currentActivity.randomize && canShuffle) {
            //shuffle answers
            prompts = shuffleMovable(prompts);
        }

        // store the displayed order of prompt ids as the current answer
        if (currentActivity.vertical) {
            // Only vertical steps take the displayed order as the initial answer; other steps
            // leave selectedAnswer as it was.
            selectedAnswer = new ArrayList<>(Stream.of(prompts)
                                         .map(SequencingPlayerFragment::getPromptId)
                                         .collect(Collectors.toList()));
        }

        // UI
        final List<SequencingPrompt> shownPrompts = prompts;
        // The view gets the list in its shown order, shuffled or not, together with the correct
        // ids.
        withView(v -> this.showAnswers(shownPrompts, v));

        return true;
    }

    private static String getPromptId(SequencingPrompt v) {
        return v.id;
    }

    /**
     * Called from onStart()
     */
    private void checkSpeechAndListen() {
        // The subscription is registered through addSubscription, and listening starts only when
        // the check emits true.
        addSubscription(
                checkSpeechEngine(true)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribe(this::onSpeechReady)
        );

    }

    private void onSpeechReady(Boolean ready) {
        if (ready) {
            startListening();
        }
    }

    private void showRecognizedText(String result) {
        withView(view -> showSpeechText(result, view));
    }

    private static void showSpeechText(String result, SpeechRecognitionView2 view) {
        view.showPhrase(result);
    }

    /**
     * Plays the audio of the given prompts one after another.
     */
    private void playAnswerSequence(List<SequencingPrompt> prompts) {
        // concat subscribes to each playback only after the previous one completes, so items play
        // one at a time; mapIndexed gives each its position for highlighting. onErrorComplete
        // turns a playback error into completion, ending the sequence early.
        answerSubscription = Completable.concat(
                Stream.of(prompts)
                        .map(SequencingPlayerFragment::getPromptAudio)
                        .mapIndexed(this::playPromptAudio)
                        .collect(Collectors.toList())
        )
                .onErrorComplete()
                .doOnUnsubscribe(this::onAudioUnsubscribed)
                .subscribeOn(uiScheduler).observeOn(uiScheduler)
                .subscribe(this::onAudioComplete, this::handleError);

        // answerSubscription is replaced on each play, and toggleAudioPlayback checks it to decide
        // between starting and stopping.
        addSubscription(answerSubscription);

    }

    private static Jukebox getPromptAudio(SequencingPrompt v) {
        return v.jukebox;
    }


    /**
     * Both stopping and finishing playback tell the view the same thing.
     */
    private void onAudioUnsubscribed() {
        withView(SpeechRecognitionView2::onSpeechError);
    }

    private void onAudioComplete() {
        withView(SpeechRecognitionView2::onSpeechError);
    }

    @Override
    public boolean isListening() {
        // Opens the next step in the speech engine only while the base class reports listening;
        // the result itself is unchanged.
        if (!super.isListening()) {
            return false;
        }

        // The last step has no next step to open.
        if (activityStepIndex < activity.steps.size() - 1) {
            speechEngineManager.openActivity(activity.activityId, activityStepIndex + 1);
        }

        return true;
    }

    private void swapAnswers(ArrayList<String> answer, String originalItem, String duplicateItem) {
        //Make a switch for the ids in the list of replies
        try {
            // The two positions are found first; each remove is then followed by an add at the
            // same index, so the list keeps its size. For example, [x,y,z] with original y and
            // duplicate z becomes [x,z,y].
            final int an = answer.indexOf(originalItem);
            final int aj = answer.indexOf(duplicateItem);
            answer.remove(aj);
            answer.add(aj, originalItem);
            answer.remove(an);
            answer.add(an, duplicateItem);
        } catch (final Exception ex) {
            // When either item is missing, indexOf gives -1 and the remove throws; the exception
            // is logged and not passed on.
            Log.w(SequencingPlayerFragment.TAG3, "Could not swap answers in list");
            ex.printStackTrace();
        }
    }

    /**
     * @param selectedSequenceIds List of Sequence Ids that were selected by the student
     * @return ProgressState with score evaluation details
     */
    private ProgressState computeResult(List<String> selectedSequenceIds) {
        // Compares position by position against correctItemIds, so the selected list needs at
        // least that many entries. For example, correct [a,b,c] and selected [a,c,b] give 1 of 3
        // and correct false.
        int total = currentActivity.correctItemIds.size();
        int numberCorrect = 0;

        for (int i = 0; i < currentActivity.correctItemIds.size(); i++) {
            final String correctItemId = currentActivity.correctItemIds.get(i);
            final String answerString = selectedSequenceIds.get(i);
            final boolean correct = answerString.equals(correctItemId);
            if (correct) {
                numberCorrect++;
            }
        }

        return new ProgressState(numberCorrect == total, total, numberCorrect);
    }

    /**
     * Play the audio file lazily and also signal the view on which item is being read out
     */
    private Completable playPromptAudio(final int index, final Jukebox jukeboxId) {
        // An item without audio completes at once, so the sequence skips it without highlighting.
        if (jukeboxId == null) {
            return Completable.complete();
        }
        // Completable.create defers the work until concat subscribes, so each item's audio starts
        // only after the previous one finishes.
        return Completable.create(cs -> subscribeAudioPlayback(jukeboxId, index, cs));
    }

    private void subscribeAudioPlayback(final Jukebox jukeboxId, final int indexOfString1, CompletableSubscriber cs) {
        // Rewinding first makes a replay start from the beginning instead of where the last
        // playback stopped.
        jukeboxId.rewind();
        jukeboxId.start()
                 .doOnSubscribe(subscription -> onAnswerPlaybackStart(indexOfString1, subscription))
                 .subscribe(cs);
    }

    private void onAnswerPlaybackStart(int indexOfString2, Subscription s) {
        withView(view -> highlightAnswer(indexOfString2, view));
    }

    /**
     * Highlight item at correct index
     */
    private static void highlightAnswer(int index, SpeechRecognitionView2 view) {
        view.setCurrentPhraseIndex(index);
    }

    private static void collectAnswer(List<String> prompt, Map<String, String> sequenceIdMap, SequencingActivityStepItemModel p) {
        // Items with the same speech text keep both list entries, but the map keeps only the id of
        // the later item.
        prompt.add(p.sreText);
        sequenceIdMap.put(p.sreText, p.id);
    }

    /**
     * Shuffles the movable prompts while fixed prompts keep their positions.
     * Shuffles again while the result is already in the correct order and more than one prompt can move.
     */
    private List<SequencingPrompt> shuffleMovable(List<SequencingPrompt> answers) {

        // Fixed prompts are paired with their original indices before anything moves.
        final List<Pair<Integer, SequencingPrompt>> fixedPrompts = Stream
                .of(answers)
                .mapIndexed(SequencingPlayerFragment::indexedPrompt)
                .filter(SequencingPlayerFragment::isFixedPrompt)
                .toList();

        final List<SequencingPrompt> movable = Stream
                .of(answers)
                .filter(SequencingPlayerFragment::isMovablePrompt)
                .toList();

        Collections.shuffle(movable, getRandom());

        // Fixed prompts are re-inserted in ascending index order, so each earlier insert already
        // fills the slots before the next index. For example, [A fixed, B, C, D fixed] with
        // movable shuffled to [C,B] becomes [A,C,B] and then [A,C,B,D].
        Stream.of(fixedPrompts)
                 .forEach(p -> insertShuffledPrompt(movable, p));

        // At this point movable also holds the fixed prompts, so the difference equals the number
        // of movable prompts. When there are at least two and the order already matches the
        // correct ids, the whole result is shuffled again; fixed prompts stay in their slots.
        if (movable.size() - fixedPrompts.size() > 1 && computeResult(
                Stream.of(movable).map(SequencingPlayerFragment::getPromptKey).toList()).correct) {
            return shuffleMovable(movable);
        }

        return movable;
    }

    private static String getPromptKey(SequencingPrompt p) {
        return p.id;
    }

    private static Pair<Integer, SequencingPrompt> indexedPrompt(int index, SequencingPrompt p) {
        return new Pair<>(index, p);
    }

    private static boolean isFixedPrompt(Pair<Integer, SequencingPrompt> p) {
        return p.getSecond().isFixed;
    }

    private static boolean isMovablePrompt(SequencingPrompt p) {
        return !p.isFixed;
    }

    private static void insertShuffledPrompt(List<SequencingPrompt> prompts, Pair<Integer, SequencingPrompt> p) {
        prompts.add(p.getFirst(), p.getSecond());
    }

    private void startListening() {

        // a running session is interrupted instead of starting a new one
        if (speechEngine.isSessionRunning()) {
            speechEngine.interrupt();
            return;
        }

        // Phrases come from the step items' speech text, and the map turns a recognised phrase
        // back into an item id.
        final List<String> correctAnswerPhrases = new ArrayList<>();
        final Map<String, String> phraseToSequenceId = new HashMap<>();
        Stream.of(currentActivity.sequencingPromptItems)
                 .forEach(p -> collectAnswer(correctAnswerPhrases, phraseToSequenceId, p));


        withView(SequencingPlayerFragment::resetPlayer);

        if (speechEngine != null) {
            speechEngine.listenForPhrases(correctAnswerPhrases, new RSpeechInterfaces.ListenForPhrasesCallback() {
                @Override
                public void onListenForPhrasesStart() {
                    withView(view2 -> view2.onListeningStarted());
                }

                @Override
                public void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult intermediateResult) {

                }

                private void showListenFailure(SpeechRecognitionView2 view2) {
                    view2.onFinalResult(null);
                    view2.onSpeechError();
                }

                @Override
                public void onListenForPhrasesError(final int error) {

                    // The error code is ignored; the view gets a null final result followed by a
                    // speech error.
                    withView(this::showListenFailure);
                }

                private void showListenError(SpeechRecognitionView2 view2) {
                    view2.showAlert(null, resourceUtils.getString(ResourceIdsLarge.unrecognizedPhraseMessage));
                }

                @Override
                public void onListenForPhrasesComplete(final ListenForPhrasesFinalResult finalResult) {
                    // A response that matches no item's speech text gives null and shows the
                    // unrecognised-phrase alert.
                    String sequenceId = phraseToSequenceId.get(finalResult.getResponse());

                    if (sequenceId == null) {
                        withView(this::showListenError);
                    } else {
                        // The view is given the item id found for the phrase, not the spoken text.
                        showRecognizedText(sequenceId);
                    }

                    // The final result reaches the view whether or not the phrase matched an item.
                    withView(view -> showFinalResult(finalResult, view));
                }

                private void showFinalResult(ListenForPhrasesFinalResult finalResult, SpeechRecognitionView2 view) {
                    view.onFinalResult(finalResult);
                }

            });
        }
    }

    private static void resetPlayer(SpeechRecognitionView2 view2) {
        view2.onListeningStarted();
    }

    @Override
    public void onStart() {
        runAction(this::checkSpeechAndListen);
    }

    @Override
    public void showReviewItems(final List<SequencingPrompt> prompts) {
        runAction(() -> toggleAudioPlayback(prompts));
    }

    private void toggleAudioPlayback(List<SequencingPrompt> prompts) {
        if (prompts != null) {
            // Toggle the audio reviewing behavior
            if (answerSubscription.isUnsubscribed()) {
                playAnswerSequence(prompts);
            } else {
                answerSubscription.unsubscribe();
            }
        }
    }

    /**
     * Swaps answers whose items share the same text, so that interchangeable items
     * are placed where the correct order expects them.
     */
    private void reorderAnswers(ArrayList<String> answers) {
        // Incomplete answers are left alone, since the loop indexes both lists up to the number of
        // correct ids.
        if (!isReady(answers)) {
            return;
        }
        synchronized (answers) {
            for (int i = 0; i < currentActivity.correctItemIds.size(); i++) {
                final String correctAnswer = currentActivity.correctItemIds.get(i);
                final String userAnswer = answers.get(i);

                Set<String> answerGroup = answerGroups.get(correctAnswer);
                // Ids without a group get an empty set, so the swap condition fails for them.
                answerGroup = answerGroup == null ? new HashSet<>() : answerGroups.get(correctAnswer);
                // A swap happens only when the user's id differs from the expected one and both
                // ids share text. For example, ids p1 "cat", p2 "dog", p3 "cat" with correct
                // [p1,p2,p3] and answer [p3,p2,p1]: at index 0, p3 and p1 share a group, so the
                // answer becomes [p1,p2,p3].
                if (!correctAnswer.equals(userAnswer) && answerGroup.contains(userAnswer) && answerGroup
                        .contains(correctAnswer)) {
                    this.swapAnswers(answers, userAnswer, correctAnswer);
                }
            }
        }
    }

    private void buildAnswerGroups(SequencingActivityStepModel v) {
        // Cleared first so the previous step's groups never apply to this step, even when the
        // early return below is taken.
        answerGroups.clear();

        // Only the first item is checked: if it has audio or no text, the step gets no groups. The
        // items list must not be empty, or get(0) throws.
        if (v.sequencingPromptItems.get(0).audioResourceModel != null || v
                .sequencingPromptItems.get(0).text == null) {
            return;
        }
        final Map<String, Set<String>> answerGroups = new HashMap<>();
        for (final SequencingActivityStepItemModel item : v.sequencingPromptItems) {
            Set<String> paths = answerGroups.get(item.text);
            if (paths == null) {
                paths = new HashSet<>();
                answerGroups.put(item.text, paths);
            }
            paths.add(item.id);
        }

        for (final Set<String> group : answerGroups.values()) {
            // Text with a single item is dropped; each id in a larger group maps to the same
            // shared set.
            if (group.size() > 1) {
                for (final String ID : group) {
                    this.answerGroups.put(ID, group);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        answerSubscription.unsubscribe();
    }

    private void showAnswers(List<SequencingPrompt> prompts, SpeechRecognitionView2 view) {
        view.showSpeechResults(prompts, currentActivity.correctItemIds);
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    private static Jukebox returnAudio(final Jukebox jukebox) {
        return jukebox;
    }

    private Single<Jukebox> createAudioFromBytes(AudioResourceModel audioResource, byte[] data) {
        AudioSource audio;
        // The media URI with every slash removed names the audio source; for example, "a/b/c.mp3"
        // becomes "abc.mp3".
        final String stripped = audioResource.mediaUri.replaceAll("\\/", "");
        audio = new AudioSource(stripped, data);

        final Jukebox jb = this.audioPlayerFactory.createJukebox();
        // The jukebox is emitted only after loading the bytes completes.
        return jb.load(audio).toSingle(() -> returnAudio(jb));
    }

    private Single<Jukebox> fetchAudio(final AudioResourceModel resource) {
        return this.audioDownloader.download(resource, sequence.getSequenceId())
                                   .observeOn(uiScheduler)
                                   .subscribeOn(ioScheduler)
                                   .flatMap(data -> createAudioFromBytes(resource, data));
    }

    private Single<SequencingPrompt> loadPrompt(SequencingActivityStepItemModel p) {
        AudioResourceModel answerAudioResource = p.audioResourceModel;
        // Items with audio are shown by their hint and carry a jukebox; items without audio keep
        // their text and HTML text and have no jukebox. In both cases isPromptGiven decides
        // whether the item is fixed.
        if (answerAudioResource != null) {
            return fetchAudio(answerAudioResource)
                    .observeOn(uiScheduler)
                    .subscribeOn(ioScheduler)
                    .map(jb -> SequencingPlayerFragment.toSequencingPrompt(p, jb));
        } else {
            return Single.just(new SequencingPrompt(p.id, p.text, p.htmlText, null, null, p.isPromptGiven()));
        }
    }

    private static SequencingPrompt toSequencingPrompt(SequencingActivityStepItemModel p, Jukebox answerJukeBox) {
        return new SequencingPrompt(p.id, p.hint, null, null, answerJukeBox, p.isPromptGiven());
    }

    private static SequencingPrompt castPrompt(Object a) {
        return ((SequencingPrompt) a);
    }

    private static List collectPrompts(Object[] a) {
        // Single.zip hands results over as an Object array in source order; each one is cast back
        // to a prompt.
        return Stream.of(a).map(SequencingPlayerFragment::castPrompt)
                        .collect(Collectors.toList());
    }

    private static Boolean alwaysTrue(Object[] results) {
        // Only signals that every task finished; the results are ignored.
        return Boolean.TRUE;
    }
}
