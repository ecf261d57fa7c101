/*
 * Presents a matching step. loadStepData loads every prompt and answer with its optional image and
 * audio, then shows them with correctItemIds, first shuffling the answers when checkNotQa emits
 * true and the type is not a sorting paragraph. The user's choices are read from selectedAnswer,
 * and defaultAnswer, getRecognizer and createSubmissionResult each compare it key by key with
 * currentActivity.correctItemIds, while isReady only counts entries. Audio becomes a loaded
 * jukebox through downloadAudio and images become decoded bitmaps, both fetched by sequence id.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.graphics.Bitmap;
import android.os.Bundle;

import activity.player.SequenceActivityContract;
import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;

import answerformat.AnswerFormat;

import app.activity.DictionaryListener;
import app.activity.MatchingPromptViewData;
import app.activity.ResultsView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.MatchingActivityStepAnswerModel;
import com.galneno.domain.model.activity.MatchingActivityStepModel;
import com.galneno.domain.model.activity.MatchingActivityStepPromptModel;
import com.galneno.gaia.support.RxProgressManager;

import ea.AudioSource;
import ea.Jukebox;
import ea.JukeboxPool;
import audio.AudioRepository;
import navigation.NavigatorHolder;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Scheduler;
import rx.Single;

/**
 * Presenter for a matching step. An answer maps one item id to the id it was matched with. Grading
 * compares each entry against currentActivity.correctItemIds.
 */
public final class VocabularyPlayerPresenter extends BaseChoiceFragment<ResultsView,
        MatchingActivityStepModel, HashMap<String, String>> implements DictionaryListener {

    
    /**
     * Loads raw bytes for both images and audio.
     */
    private final AudioRepository mediaProvider;
    
    /**
     * Supplies the jukebox that each prompt or answer audio is loaded into.
     */
    private final JukeboxPool audioDownloader;
    
    /**
     * Its checkNotQa result decides in onItemsLoaded whether the answers are shuffled.
     */
    private final IsNotQaEnvironment completionSource;

    
    /**
     * mediaProvider, audioDownloader and completionSource stay here; the rest go to super in an
     * order that differs from the order they arrive in.
     */
    public VocabularyPlayerPresenter(
            ConnectivityStatusTracker connectivityStatusTracker, 
            SessionInfo sessionInfo,
            Scheduler ioScheduler, Scheduler foregroundScheduler,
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
            AudioRepository mediaProvider,
            JukeboxPool audioDownloader, 
            MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            SequenceActivityContract sequenceActivityContract, 
            LocalizationUtils localizationUtils,
            IsNotQaEnvironment completionSource) {

        super(
            connectivityStatusTracker, 
            ioScheduler, 
            foregroundScheduler, 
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
            localizationUtils
        );

        this.mediaProvider = mediaProvider;
        this.audioDownloader = audioDownloader;
        this.completionSource = completionSource;
    }

    /**
     * The percentage is ignored; any call finishes the step with the flags true, false, false.
     */
    @Override
    protected void updateProgress(float percentage) {
        finishActivityStep(true, false, false);
    }


    @Override
    protected Single<Boolean> loadStepData(MatchingActivityStepModel activity) {

        // Context steps start with publishing disabled; other types leave it as it is.
        if (activity.type == MatchingActivityStepModel
                .MatchingActivityType.MATCHING_ACTIVITY_TYPE_CONTEXT) {

            publishEnabled(false);
        }
        final List<Single<?>> cells = new ArrayList<>();

        

        // Every prompt loads on ioScheduler and is delivered on uiScheduler. Zip keeps the
        // prompts in the order of matchingActivityStepPrompts.
        final Single<List<MatchingPromptViewData>> questionItems =
                Single.zip(
                        Stream.of(activity.matchingActivityStepPrompts)
                                .map(this::loadQuestionItem).collect(Collectors.toList()),
                    items -> Stream.of(items).map(item -> (MatchingPromptViewData)item)
                            .collect(Collectors.toList())
                ).subscribeOn(ioScheduler)
                        .observeOn(uiScheduler);

        // Same as the prompts, for activity.answers, kept in their list order.
        final Single<List<MatchingPromptViewData>> activityItems =
                Single.zip(
                        Stream.of(activity.answers).map(this::loadActivityItem).collect(Collectors.toList()),
                    items -> Stream.of(items).map(item -> (MatchingPromptViewData)item)
                            .collect(Collectors.toList())
                ).subscribeOn(ioScheduler)
                        .observeOn(uiScheduler);

        // Waits for prompts, answers and the QA check together; onItemsLoaded runs only if all
        // three succeed.
        final Single<Boolean> itemsLoaded = Single.zip(
                questionItems,
                activityItems,
                completionSource.checkNotQa(),
                (items, actItems, showHints) -> onItemsLoaded(activity, items, actItems, showHints)
        );

        // This runs when loadStepData is called, not when the returned Single is subscribed. A
        // present set with no suitable resolution reports an error and asks the view to retry; an
        // absent set calls onRetry without an error.
        if (activity.resolutionSets.isPresent()) {
            final ImageResourceModel imageResource = resourceUtils
                    .selectImageResource(activity.resolutionSets.get());
            if (imageResource != null) {
                withView(v -> showImage(imageResource, v));
            } else {
                reportError(new Exception("Could not find appropriate image resolution"));
                withView(ResultsView::onRetry);
            }
        } else {
            withView(ResultsView::onRetry);
        }

        // cells holds only itemsLoaded, so the result is true exactly when itemsLoaded succeeds.
        cells.add(itemsLoaded);

        return Single.zip(cells, VocabularyPlayerPresenter::alwaysTrue);
    }

    private static Boolean alwaysTrue(final Object[] results) {
        return true;
    }

    private void showImage(final ImageResourceModel imageResource, final ResultsView resultsView) {
        resultsView.showPhrase(imageResource, sequence.getSequenceId());
    }

    /**
     * The prompt list goes in as tableItems and the answer list as items, so only the answers are
     * reordered, in place, and showResults receives that reordered list. The type test reads
     * currentActivity, while the ids come from the activity argument.
     */
    private Boolean onItemsLoaded(
            final MatchingActivityStepModel activity, final List<MatchingPromptViewData> items,
            final List<MatchingPromptViewData> activityItems, final boolean showCorrectItems) {

        if (showCorrectItems
                && currentActivity.type != MatchingActivityStepModel.MatchingActivityType.MATCHING_ACTIVITY_TYPE_SORTING_PARAGRAPH) {
            shuffleUntilDifferent(items, activityItems, activity.correctItemIds);
        }
        withView(v -> VocabularyPlayerPresenter
                .showResults(items, activityItems, activity, v));

        return true;
    }

    private static void showResults(
            final List<MatchingPromptViewData> promptItems,
            final List<MatchingPromptViewData> activityItems,
            final MatchingActivityStepModel activity, final ResultsView view
    ) {
        view.showResults(promptItems, activityItems, activity.correctItemIds);
    }


    private Single<MatchingPromptViewData> loadActivityItem(MatchingActivityStepAnswerModel activityModel) {

        return loadActivityWithImages(activityModel);
    }

    private Single<MatchingPromptViewData> loadQuestionItem(final MatchingActivityStepPromptModel promptModel) {

        return loadQuestion(promptModel);
    }


    /**
     * Missing audio or a missing image becomes a null in the Pair instead of a load. zip starts
     * both loads together and builds the item once both emit, with the bitmap first and the
     * jukebox second in the Pair.
     */
    private Single<MatchingPromptViewData> loadActivityWithImages(MatchingActivityStepAnswerModel activityItem) {
        final Single<Jukebox> audioSource =
                activityItem.audioResourceModel == null ? Single.just(null)
                        : loadAudio(activityItem.audioResourceModel).observeOn(uiScheduler)
                        .subscribeOn(ioScheduler);
        
        final Single<Bitmap> imageSource =
                activityItem.imageResolutionSet == null ? Single.just(null)
                        : loadImage(activityItem.imageResolutionSet)
                        .observeOn(uiScheduler).subscribeOn(ioScheduler);

        return Single.zip(imageSource, audioSource, (bitmap, jukebox) -> {
            return new Pair<>(bitmap, jukebox);
        }).map((result) -> {
            return buildActivityItem(activityItem, result);
        });
    }

    /**
     * A set with no suitable resolution yields a null bitmap instead of an error; otherwise the
     * bytes are loaded and decoded.
     */
    private Single<Bitmap> loadImage(ImageResourceSetModel imageResSet) {
        final ImageResourceModel resource = resourceUtils.selectImageResource(imageResSet);
        if (resource == null) {
            return Single.just(null);
        }
        final Single<byte[]> mediaSource = mediaProvider
                .loadBytes(resource, sequence.getSequenceId());

        return mediaSource.map(BitmapUtils::decodeBitmap);
    }

    /**
     * Same as loadActivityWithImages, for a prompt; only the item builder differs.
     */
    private Single<MatchingPromptViewData> loadQuestion(MatchingActivityStepPromptModel prompt) {
        final Single<Jukebox> audioSource =
                prompt.audioResourceModel == null ? Single.just(null)
                        : loadAudio(prompt.audioResourceModel)
                        .observeOn(uiScheduler).subscribeOn(ioScheduler);
        final Single<Bitmap> imageSource =
                prompt.imageResolutionSet == null ? Single.just(null)
                        : loadImage(prompt.imageResolutionSet)
                        .observeOn(uiScheduler).subscribeOn(ioScheduler);

        return Single.zip(
                imageSource,
                audioSource,
            (bitmap, jukebox) -> new Pair<>(bitmap, jukebox)
        ).map((result) -> {
            return buildQuestionItem(prompt, result);
        });
    }

    /**
     * The flatMap follows observeOn, so downloadAudio runs on uiScheduler once the bytes arrive.
     */
    private Single<Jukebox> loadAudio(AudioResourceModel audio) {
        final Single<byte[]> mediaSource = mediaProvider
                .loadBytes(audio, sequence.getSequenceId());

        return mediaSource
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .flatMap(dataBytes -> downloadAudio(audio, dataBytes));
    }

    private Single<Jukebox> downloadAudio(AudioResourceModel audio, byte[] bytes) {
        // The source name is mediaUri with every "/" removed; for example "audio/cat.mp3" becomes
        // "audiocat.mp3".
        final AudioSource source = new AudioSource(audio.mediaUri.replaceAll("\\/", ""), bytes);
        final Jukebox jukebox = audioDownloader.createJukebox();
        // load completes without a value; toSingle then emits this jukebox, so the Single succeeds
        // only after loading ends.
        return jukebox.load(source).toSingle(() -> jukebox);
    }

    /**
     * Answers get an empty localized text; the Pair's jukebox and bitmap go in as the fourth and
     * fifth arguments.
     */
    private MatchingPromptViewData buildActivityItem(MatchingActivityStepAnswerModel activityModel,
            Pair<Bitmap, Jukebox> answer) {
        return new MatchingPromptViewData(
            activityModel.id,
            activityModel.text,
            "",
            answer.getSecond(),
            answer.getFirst()
        );
    }

    /**
     * Prompts get their learning-language text from their localizations in the third slot.
     */
    private MatchingPromptViewData buildQuestionItem(
            MatchingActivityStepPromptModel prompt, Pair<Bitmap,
            Jukebox> result) {
        return new MatchingPromptViewData(
            prompt.id,
            prompt.text,
            localizationUtils.getTextForLearningLanguage(prompt.localizations),
            result.getSecond(),
            result.getFirst()
        );
    }

    /**
     * Helpers for the stream in defaultAnswer: one keeps entries whose key is outside
     * wrongAnswerItems, the other copies each kept entry.
     */
    private static boolean isNotInSet(Set wrongAnswerItems, Map.Entry<String,String> item) {
        return !wrongAnswerItems.contains(item.getKey());
    }

    private static void putEntry(HashMap correctAnswers, Map.Entry<String,String> item) {
        correctAnswers.put(item.getKey(), item.getValue());
    }

    /**
     * Returns selectedAnswer minus the keys of correctItemIds that were answered wrongly; selected
     * keys that are not in correctItemIds are kept. Example: correct {a:1,b:2} and selected
     * {a:1,b:3,c:4} give wrong {b} and the result {a:1,c:4}.
     */
    @Override
    protected HashMap<String, String> defaultAnswer() {
        Set<String> wrongAnswerItems = new HashSet<>();

        Iterator<Map.Entry<String, String>> iterator =
                currentActivity.correctItemIds.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> pair = iterator.next();

            String answer = selectedAnswer.get(pair.getKey());
            boolean isCorrect = answer != null && answer.equals(pair.getValue());
            if (!isCorrect) {
                wrongAnswerItems.add(pair.getKey());
            }
        }

        HashMap<String, String> correctAnswers = new HashMap<>();

        Stream.of((Map<String,String>)selectedAnswer)
            .filter((next) -> isNotInSet(wrongAnswerItems, next))
                .forEach((next) -> putEntry(correctAnswers, next));

        return correctAnswers;
    }

    /**
     * Reads the selectedAnswer field, not the userAnswers parameter. Each key of correctItemIds maps
     * to (isCorrect, given answer). An unanswered key records "" and false. Example: correct {a:1,
     * b:2} and user {a:1} give {a:(true,"1"), b:(false,"")}.
     */
    @Override
    public AnswerFormat getRecognizer(HashMap<String, String> userAnswers) {
        Map<String, Pair<Boolean, String>> resultSet = new HashMap<>();
        Iterator<Map.Entry<String, String>> iterator;
        
        // Only keys of correctItemIds are visited, so selected keys outside it never show up in
        // the result.
        iterator = currentActivity.correctItemIds.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> pair = iterator.next();

            String result = "";
            if (selectedAnswer.get(pair.getKey()) != null) {
                result = selectedAnswer.get(pair.getKey());
            }

            boolean isCorrect = result != null && result.equals(pair.getValue());
            resultSet.put(pair.getKey(), new Pair<>(isCorrect, result));
        }

        return new AnswerFormat.MapAnswerFormat(resultSet);
    }

    /**
     * Counts entries only: with three correct keys, any three selected entries make the step
     * ready, even ones not in correctItemIds. A null map is never ready.
     */
    @Override
    public boolean isReady(HashMap<String, String> userAnswers) {
        return userAnswers != null && userAnswers.size() >= currentActivity.correctItemIds.size();
    }

    @Override
    public void onStepLoaded(Boolean completedResult) {
        super.onStepLoaded(completedResult);
    }

    /**
     * This has a side effect. Each call that finds the base listening opens the next step,
     * unless the current step is the last one.
     */
    @Override
    public boolean isListening() {
        if (!super.isListening()) {
            return false;
        }

        // Example with three steps: index 0 opens 1, index 1 opens 2, and index 2 opens none.
        if (activityStepIndex < (activity.steps.size() - 1)) {
            speechEngineManager.openActivity(activity.activityId, activityStepIndex + 1);
        }

        return true;
    }

    /**
     * Counts keys of correctItemIds whose selected value equals the correct one; extra selected
     * keys neither count nor block completion. The step is complete only when every key matches,
     * and an empty correctItemIds gives 0 of 0, which counts as complete.
     */
    @Override
    protected ProgressState createSubmissionResult() {
        int totalItems = currentActivity.correctItemIds.size();
        int correctResponsesCount = 0;
        boolean isComplete = false;

        Iterator<Map.Entry<String, String>> iterator = currentActivity.correctItemIds.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> pair = iterator.next();

            String answer = selectedAnswer.get(pair.getKey());
            boolean isCorrect = answer != null && answer.equals(pair.getValue());
            if (isCorrect) {
                correctResponsesCount++;
            }
        }

        if (correctResponsesCount == totalItems) {
            isComplete = true;
        }

        return new ProgressState(isComplete, totalItems, correctResponsesCount);
    }

    /**
     * Shuffles items in place and pairs items[i].id with tableItems[i].id. It reshuffles while
     * that pairing matches every entry of currentAnswers. items must be at least as long as
     * tableItems. Recursion ends once some order differs from currentAnswers. An empty
     * currentAnswers, or a single item, never differs, so no reshuffle is done for them.
     */
    private void shuffleUntilDifferent(final List<MatchingPromptViewData> tableItems,
        final List<MatchingPromptViewData> items,
        final Map<String, String> currentAnswers) {

        
        // Only the second list is shuffled; tableItems keeps its order.
        Collections.shuffle(items, getRandom());

        
        Map<String, String> answers = new HashMap<>();

        // Builds a map from item id to tableItem id for each index of tableItems.
        Stream.range(0, tableItems.size())
                .forEach((index) -> putAnswer(answers, items, tableItems, index));
        boolean isTheSameSet = true;
        
        // There is no early exit: one missing or different value marks the order as different.
        // Example: correct {a:p1,b:p2} with tableItems [p1,p2]; the order [a,b] gives {a:p1,b:p2},
        // which matches, so it reshuffles, while [b,a] gives {b:p1,a:p2} and stops.
        for (Map.Entry<String,String> entry : currentAnswers.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            String itemVal = answers.get(key);
            if (itemVal == null || !itemVal.equals(val)) {
                isTheSameSet = false;
            }
        }

        // Each retry adds a stack frame, so the depth grows with the number of shuffles that still
        // match.
        if (isTheSameSet && !currentAnswers.isEmpty() && items.size() > 1) {
            shuffleUntilDifferent(tableItems, items, currentAnswers);
        }
    }

    /**
     * index is an Integer because Stream.range yields boxed values.
     */
    private static void putAnswer(Map<String, String> answers, List<MatchingPromptViewData> items,
            List<MatchingPromptViewData> tableItems, Integer index) {
        answers.put(
            items.get(index).id,tableItems.get(index).id
        );
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedState) {
        super.onCreate(arguments, savedState);
    }
}
