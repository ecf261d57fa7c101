/*
 * Runs a vocabulary step item by item: each item's audio, examples and image are loaded for the
 * view, and the speech engine listens for the item's pronunciation. For item i, validateAnswer
 * loads two clips into the shared left and right jukeboxes, loads examples into fresh jukeboxes,
 * and shows the image as it arrives. It completes only after every load succeeds. Once the view is
 * ready, startSession checks the speech engine, and startListening either begins listening or
 * interrupts a running session. Results, errors and the finish screen reach the view through
 * withView, with the finish screen five seconds after a result or error.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.VocabularyActivityStepModel;
import com.galneno.domain.model.activity.VocabularyItemModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.ListenForPhrasesFinalResult;
import com.galneno.speech.ListenForPhrasesUpdateResult;
import com.galneno.speech.RSpeechInterfaces;

import ea.Jukebox;
import ea.JukeboxPool;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import activity.player.SequenceActivityContract;
import app.course.GetActivity;
import app.course.HidesVocabDetail;
import navigation.NavigatorHolder;
import app.activity.ListeningActivityView;
import app.activity.ListeningView;
import activity.progress.ActivityProgressRollupModel;
import audio.AudioRepository;
import activity.resource.AudioResourceModel;
import activity.resource.ExampleModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

public class SpeechPlayerPresenter extends AbstractSubStepPlayerFragment<VocabularyActivityStepModel, ListeningActivityView> implements ListeningView {
    /**
     * Created once in the constructor and reused for every item, which is why showCards can hand
     * the view the same two objects each time.
     */
    private final Jukebox leftJukebox;
    /**
     * Supplies the flag that validateAnswer stores in listenEnabled and applies to the view.
     */
    private HidesVocabDetail sessionToggle;
    /**
     * Pool kept to create a new jukebox for each example's audio.
     */
    private final JukeboxPool dataProvider;

    private final Jukebox rightJukebox;
    /**
     * Examples of the latest item whose example loads all finished, in source order; null before
     * the first such load.
     */
    private List<ExampleItem> exampleItems;
    private boolean listenEnabled;

    @Override
    public int getActivityIndex() {
        return 0;
    }

    @Override
    protected void onStepChanged(VocabularyActivityStepModel vocabularyActivityStepModel, int i) {
        validateAndContinue(false);
    }

    /**
     * Only at the last item of the last step does an evaluation trigger a further
     * validateAndContinue, after the base handling.
     */
    @Override
    public void onEvaluationReceived(ActivityProgressRollupModel activityProgressRollupModel) {
        super.onEvaluationReceived(activityProgressRollupModel);
        if (isAtLastPosition() && isLastStep()) {
            validateAndContinue(false);
        }
    }

    @Override
    public void showReady() {
        runWhenReady(() -> {
            startSession();
        });
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    /**
     * Hands the view the shared players and the current example list before the base handling
     * runs, then loads the speech engine.
     */
    @Override
    public void onStepLoaded(Boolean bool) {
        withView(listeningView -> {
            showCards(listeningView);
        });
        super.onStepLoaded(bool);
        loadSpeechEngine();
    }

    private void onSessionToggled(Boolean bool) {
        if (bool.booleanValue()) {
            startListening();
        }
    }

    /**
     * One sub-step per vocabulary item, so a step with 4 items gives 4; the count is 0 while no
     * activity is set.
     */
    @Override
    protected int getStepCount() {
        ActivityStepModel activityStepModel = this.currentActivity;
        return activityStepModel != null ? ((VocabularyActivityStepModel) activityStepModel).vocabularyItems.size() : 0;
    }

    /**
     * Builds one Single per piece of media for item i and zips them. The zip yields TRUE only
     * after every part succeeds, and an error in any part fails the whole result. A missing audio
     * clip or image is left out, and a missing example list counts as empty. The listen flag and
     * the image reach the view when their own parts complete, not when the zip does.
     */
    @Override
    public Single<Boolean> validateAnswer(int i) {
        ArrayList arrayList = new ArrayList();
        VocabularyItemModel vocabularyItemModel = ((VocabularyActivityStepModel) currentActivity).vocabularyItems.get(i);
        // The flag is fetched on the io scheduler, stored in listenEnabled and then applied to the
        // view.
        arrayList.add(this.sessionToggle.hidesVocabDetail().doOnSuccess(bool -> {
            setListenEnabled(bool);
        }).subscribeOn(ioScheduler).map(bool2 -> {
            return showRecording(bool2);
        }));
        AudioResourceModel audioResourceModel = vocabularyItemModel.audioResource;
        if (audioResourceModel != null) {
            arrayList.add(repository.load(audioResourceModel, sequence.getSequenceId()).flatMap(bArr -> {
                return loadLeftAnswer(audioResourceModel, bArr);
            }).map(jukebox -> {
                return alwaysTrueLeft(jukebox);
            }));
        }
        AudioResourceModel audioResourceModel2 = vocabularyItemModel.imageResourceSet;
        if (audioResourceModel2 != null) {
            arrayList.add(repository.load(audioResourceModel2, sequence.getSequenceId()).flatMap(bArr2 -> {
                return loadRightAnswer(audioResourceModel2, bArr2);
            }).map(jukebox2 -> {
                return alwaysTrueRight(jukebox2);
            }));
        }
        List<ExampleModel> list = vocabularyItemModel.exampleAudio;
        if (list == null) {
            list = Collections.emptyList();
        }
        // concatMap loads examples one at a time, so exampleItems keeps the source order even when
        // the loads take different times.
        arrayList.add(Observable.from(list).concatMap(exampleModel -> {
            return loadExampleItem(exampleModel);
        }).toList().toSingle().doOnSuccess(list2 -> {
            setExampleItems(list2);
        }).map(list3 -> {
            return ignoreList(list3);
        }));
        ImageResourceSetModel imageResourceSetModel = vocabularyItemModel.imageResource;
        // resourceUtils picks one image from the set; without a set, the view is sent showStopped
        // instead.
        if (imageResourceSetModel != null) {
            ImageResourceModel selectImageResource = this.resourceUtils.selectImageResource(imageResourceSetModel);
            arrayList.add(repository.load(selectImageResource, sequence.getSequenceId()).map(bArr3 -> {
                return onImageLoaded(bArr3);
            }));
        } else {
            withView(listeningView -> {
                hideImage(listeningView);
            });
        }
        return Single.zip(arrayList, objArr -> {
            return allTrue(objArr);
        });
    }

    /**
     * No per-step loading is done here; the media is loaded per item in validateAnswer.
     */
    @Override
    protected Single<Boolean> loadStepData(VocabularyActivityStepModel vocabularyActivityStepModel) {
        return Single.just(Boolean.TRUE);
    }

    private void setListenEnabled(Boolean bool) {
        this.listenEnabled = bool.booleanValue();
    }

    private static Boolean alwaysTrueLeft(Jukebox jukebox) {
        return Boolean.TRUE;
    }

    private Single<Jukebox> loadLeftAnswer(AudioResourceModel audioResourceModel, byte[] bArr) {
        return postRecording(audioResourceModel.mediaUri, bArr, this.leftJukebox);
    }

    private static Boolean alwaysTrueRight(Jukebox jukebox) {
        return Boolean.TRUE;
    }

    private Single<Jukebox> loadRightAnswer(AudioResourceModel audioResourceModel, byte[] bArr) {
        return postRecording(audioResourceModel.mediaUri, bArr, this.rightJukebox);
    }

    private static Boolean ignoreList(List list) {
        return Boolean.TRUE;
    }

    private void setExampleItems(List<ExampleItem> list) {
        this.exampleItems = list;
    }

    /**
     * An example with no audio becomes a Text with a null jukebox right away. Otherwise its bytes
     * go into a new pooled jukebox, and the zip pairs that jukebox with the model to emit one
     * Text.
     */
    private Observable<ExampleItem> loadExampleItem(ExampleModel exampleModel) {
        AudioResourceModel audioResource = exampleModel.getAudioResource();
        if (audioResource == null) {
            return Observable.just(new ExampleItem.Text(exampleModel, null));
        }
        Observable<Jukebox> observable = repository.load(audioResource, sequence.getSequenceId()).flatMap(bArr -> {
            return loadExampleAudio(audioResource, bArr);
        }).toObservable();
        return Observable.zip(Observable.just(exampleModel), observable, ExampleItem.Text::new);
    }

    private Single<Jukebox> loadExampleAudio(AudioResourceModel audioResourceModel, byte[] bArr) {
        return postRecording(audioResourceModel.mediaUri, bArr, this.dataProvider.createJukebox());
    }

    private void showImage(byte[] bArr) {
        withView(listeningView -> {
            displayImage(bArr, listeningView);
        });
    }

    private static void displayImage(byte[] bArr, ListeningActivityView listeningActivityView) {
        listeningActivityView.showBitmap(BitmapUtils.decodeBitmap(bArr));
    }

    private void showCards(ListeningActivityView listeningActivityView) {
        listeningActivityView.showPlayers(this.leftJukebox, this.rightJukebox);
        listeningActivityView.showItems(this.exampleItems);
    }

    private static void hideImage(ListeningActivityView listeningActivityView) {
        listeningActivityView.showStopped();
    }

    /**
     * Decodes and shows the image as a side effect, then reports success to the zip.
     */
    private Boolean onImageLoaded(byte[] bArr) {
        showImage(bArr);
        return Boolean.TRUE;
    }

    private static Boolean allTrue(Object[] objArr) {
        return Boolean.TRUE;
    }

    private Boolean showRecording(Boolean bool) {
        setRecordingState(bool.booleanValue());
        return Boolean.TRUE;
    }

    private void setRecordingState(boolean z) {
        withView(listeningView -> {
            setRecordingView(z, listeningView);
        });
    }

    private static void setRecordingView(boolean z, ListeningActivityView listeningActivityView) {
        listeningActivityView.setListenEnabled(z);
    }

    /**
     * Checks the speech engine on the io scheduler and, back on the ui scheduler, starts listening
     * only if the check gives true.
     */
    private void startSession() {
        boolean z = true;
        addSubscription(checkSpeechEngine(z).subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(bool -> {
            onSessionToggled(bool);
        }));
    }

    /**
     * Toggles. When no session is running, it resets the view, disables recording until a result
     * or error arrives, and listens for the current item's pronunciation. When a session is
     * running, it interrupts it instead.
     */
    private void startListening() {
        if (!speechEngine.isSessionRunning()) {
            withView(listeningView -> {
                SpeechPlayerPresenter.stopListeningView(listeningView);
            });
            VocabularyItemModel vocabularyItemModel = ((VocabularyActivityStepModel) currentActivity).vocabularyItems.get(subIndex);
            String pronunciation = vocabularyItemModel.pronunciation;
            // The pronunciation is captured now, so the callback can tell whether the learner has
            // moved to an item with a different pronunciation by the time the result arrives.
            speechEngine.listenForOnePhrase(pronunciation, new RSpeechInterfaces.ListenForPhrasesCallback() {
                @Override
                public void onListenForPhrasesComplete(ListenForPhrasesFinalResult listenForPhrasesFinalResult) {
                    SpeechPlayerPresenter.this.withView(listeningView2 -> {
                        handleFinalResult(pronunciation, listenForPhrasesFinalResult, listeningView2);
                    });
                    // The finish screen follows five seconds after the result and is shown through
                    // withView at that moment.
                    SpeechPlayerPresenter.this.postDelayed(this::finishAfterResult, 5000L);
                }

                private void finishAfterResult() {
                    SpeechPlayerPresenter.this.withView(listeningView2 -> showFinishView(listeningView2));
                }

                private static void showFinishView(ListeningActivityView listeningActivityView) {
                    listeningActivityView.showFinish();
                }

                // The result is shown only while the same item is still current.
                private void handleFinalResult(String str, ListenForPhrasesFinalResult listenForPhrasesFinalResult, ListeningActivityView listeningActivityView) {
                    if (str.equals(((VocabularyActivityStepModel) SpeechPlayerPresenter.this.currentActivity).vocabularyItems.get(SpeechPlayerPresenter.this.subIndex).pronunciation)) {
                        listeningActivityView.showListenResult(listenForPhrasesFinalResult);
                    }
                    // Runs whether or not the result was shown, ending the recording lock set in
                    // startListening.
                    listeningActivityView.setRecordingEnabled(true);
                }

                @Override
                public void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult listenForPhrasesUpdateResult) {
                }

                // On a speech error the view gets a null result and recording back, then the
                // finish screen five seconds later, as after a result.
                @Override
                public void onListenForPhrasesError(int i) {
                    SpeechPlayerPresenter.this.withView(listeningView2 -> showEmptyResult(listeningView2));
                    SpeechPlayerPresenter.this.postDelayed(this::finishAfterError, 5000L);
                }

                private static void showEmptyResult(ListeningActivityView listeningActivityView) {
                    listeningActivityView.showListenResult(null);
                    listeningActivityView.setRecordingEnabled(true);
                }

                private void finishAfterError() {
                    SpeechPlayerPresenter.this.withView(listeningView2 -> showFinishOnError(listeningView2));
                }

                private static void showFinishOnError(ListeningActivityView listeningActivityView) {
                    listeningActivityView.showFinish();
                }

                // Resets the view as soon as listening begins.
                @Override
                public void onListenForPhrasesStart() {
                    SpeechPlayerPresenter.this.withView(listeningView2 -> startListeningView(listeningView2));
                }

                private static void startListeningView(ListeningActivityView listeningActivityView) {
                    listeningActivityView.showReset();
                }
            });
            return;
        }
        speechEngine.interrupt();
    }

    private static void stopListeningView(ListeningActivityView listeningActivityView) {
        listeningActivityView.showReset();
        listeningActivityView.setRecordingEnabled(false);
    }

    /**
     * Passes every argument except jukeboxPool and hidesVocabDetail to the base class; the two
     * shared jukeboxes are taken from the pool here, before any item loads.
     */
    public SpeechPlayerPresenter(ConnectivityStatusTracker connectivityStatusTracker, SessionInfo sessionInfo, Scheduler scheduler, Scheduler scheduler2, NetworkUtils networkUtils, UserSessionManager userSessionManager, AnalyticsListener analyticsListener, UserPreferences userPreferences, ResourceUtils resourceUtils, NavigatorHolder navigatorHolder, RxProgressManager rxProgressManager, GetActivity getActivity, AudioRepository audioRepository, SpeechEngineLoader speechEngineLoader, SpeechAvailabilityChecker speechAvailabilityChecker, JukeboxPool jukeboxPool, MicCalibrationSkipUseCase micCalibrationSkipUseCase, SequenceActivityContract sequenceActivityContract, LocalizationUtils localizationUtils, HidesVocabDetail hidesVocabDetail) {
        super(connectivityStatusTracker, sessionInfo, scheduler, scheduler2, networkUtils, userSessionManager, analyticsListener, userPreferences, resourceUtils, navigatorHolder, rxProgressManager, getActivity, audioRepository, speechEngineLoader, speechAvailabilityChecker, micCalibrationSkipUseCase, sequenceActivityContract, localizationUtils);
        this.dataProvider = jukeboxPool;
        this.leftJukebox = jukeboxPool.createJukebox();
        this.rightJukebox = jukeboxPool.createJukebox();
        this.sessionToggle = hidesVocabDetail;
    }
}
