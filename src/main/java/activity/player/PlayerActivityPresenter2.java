/*
 * Runs the screen that plays one sequence of activities. It loads the course, the sequence, its
 * activities (shuffled for practice outside QA) and the sequence progress together, then passes
 * the activities and the current route to the coordinator. The coordinator drives playback and
 * calls back here with routes, step states and steps: routes and states become view updates, and
 * step events go to the progress notifier for the current step. A live course-progress stream
 * updates analytics and the progress bars. setSequenceIdentifier must run before activate, since
 * every load reads the identifier without a null check.
 */
package activity.player;

import android.os.Bundle;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.BaseActivityStepModel;
import com.galneno.domain.model.activity.SequenceActivities;
import com.galneno.gaia.support.RxProgressManager;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;

import app.lesson.ExitReason;
import app.lesson.ScaledRange;

import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.IsNotQaEnvironment;

import app.course.model.CourseModel;

import app.course.GetCourse;

import navigation.Navigator;

import progress.tracker.RecordingListener;

import answerformat.AnswerFormat;

import com.galneno.view.BaseView;

import app.resources2.ResourceIdsLarge;

import app.activity.ActivityRoute;

import app.progress6.ActivityIdentifier;
import app.progress6.ActivityStepIdentifier;

import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

import presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.Unit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Keeps the loaded data, the current route and the current activity and step between coordinator
 * callbacks; callbacks that report step events skip the notifier until showActivityStep has set a
 * step.
 */
public final class PlayerActivityPresenter2 extends BasePresenter<PlayerActivityView> implements PlayerActivityPresenter {
   private static final Companion COMPANION = new Companion();
   /**
    * Null until the first load result arrives; onViewShown and saveActivityState skip their
    * analytics while it is null.
    */
   private CourseModel course;
   /**
    * Starts as EMPTY, so an activity lookup before loading finds nothing and
    * showActivityForPlayerData throws.
    */
   private SequenceActivities sequencesActivitiesModel;
   private final RxProgressManager progressManager;
   private final GetSequenceActivities getSequenceActivitiesUseCase;
   private final GetSequence getSequenceUseCase;
   private final SequenceActivityContract playerActivityCoordinator;
   private final GetCourse getCourseUseCase;
   private final ConnectivityStatusTracker connectivityStatusTracker;
   /**
    * Its checkNotQa result decides, together with the practice flag, whether activities are
    * shuffled.
    */
   private final IsNotQaEnvironment getShouldRandomizeContentUseCase;
   /**
    * Set through setSequenceIdentifier; load, progress and route code dereference it directly, so
    * it must be set first.
    */
   public SequenceIdentifierModel sequenceIdentifierModel;
   private SequenceModel sequence;
   /**
    * Current route; restored in onCreate, written in saveState, handed to the coordinator after
    * loading and on restart.
    */
   private ActivityRoute playerScreenData;
   /**
    * Last course rollup, kept so updateCourseProgress can tell when the course first becomes
    * completed.
    */
   private CourseProgressRollupModel progressState;
   /**
    * Set together with activityStep inside the synchronized block of showActivityStep.
    */
   private ActivityIdentifier activityContent;
   private ActivityStepIdentifier activityStep;
   /**
    * Derived from the sequence summary; saveActivityState reports an exit only once this is
    * non-null.
    */
   private ScaledRange progressData;
   /**
    * Last state given to showStepState.
    */
   private ActivityStepState activityStepState;
   private SequenceProgressRollupModel progressSummary;
   /**
    * Seeds the practice shuffle; saved and restored so the same seed yields the same order after
    * recreation.
    */
   private long randomSeed;
   /**
    * Becomes true after the first load result, so later activate calls only resubscribe to
    * progress updates.
    */
   private boolean loaded;
   /**
    * Reason reported on the next deactivate; null is reported as BACKGROUNDED.
    */
   private ExitReason exitPathProperty;

   public PlayerActivityPresenter2(Scheduler observeScheduler, Scheduler subscribeScheduler, ResourceUtils resourceUtils, Object gaiaApplicationHelper, SessionInfo deviceManager, AnalyticsListener analyticsWrapper, Navigator router, UserSessionManager sessionManager, RxProgressManager progressManager, GetSequenceActivities getSequenceActivitiesUseCase, GetSequence getSequenceUseCase, SequenceActivityContract playerActivityCoordinator, GetCourse getCourseUseCase, LocalizationUtils localizationUtils, ConnectivityStatusTracker connectivityStatusTracker, IsNotQaEnvironment getShouldRandomizeContentUseCase) {
      super(observeScheduler, subscribeScheduler, resourceUtils, gaiaApplicationHelper, deviceManager, analyticsWrapper, router, sessionManager, localizationUtils);
      this.progressManager = progressManager;
      this.getSequenceActivitiesUseCase = getSequenceActivitiesUseCase;
      this.getSequenceUseCase = getSequenceUseCase;
      this.playerActivityCoordinator = playerActivityCoordinator;
      this.getCourseUseCase = getCourseUseCase;
      this.connectivityStatusTracker = connectivityStatusTracker;
      this.getShouldRandomizeContentUseCase = getShouldRandomizeContentUseCase;
      this.sequencesActivitiesModel = SequenceActivities.EMPTY;
      this.activityStepState = new ActivityStepState.Idle();
      // The clock value is only the default; onCreate replaces it with a saved seed when one
      // exists.
      this.randomSeed = System.currentTimeMillis();
   }

   /**
    * Arguments go in the order completion rate, total, completed and skipped counts, as the
    * ScaledRange constructor takes them.
    */
   private final void updateProgressData(SequenceProgressRollupModel progressSummary) {
      this.progressData = new ScaledRange(progressSummary.getCompletionRate(), progressSummary.getActivityTotalCount(), progressSummary.getCompletedActivityCount(), progressSummary.getSkippedActivityCount());
   }

   /**
    * Screen for the Close route: sequence title with the sequence-header subtitle, the header flag
    * on except in practice, audio muted only for a practice sequence, sound off and controls
    * hidden.
    */
   private final void showSequenceHeader() {
      this.updateView(view -> {
         SequenceModel sequence = this.sequence;
         view.showHeader(this.localizationUtils.getTextForInterfaceLanguage(sequence != null ? sequence.localizedTitles : null), this.resourceUtils.getString(ResourceIdsLarge.sequenceHeaderTitle), !this.getSequenceIdentifierModel().isPractice());
         SequenceModel currentSequence = this.sequence;
         view.setMuted(currentSequence != null ? currentSequence.isPractice() : false);
         view.showCompletion();
         view.setSoundEnabled(false);
         view.hideControls();
         view.hideCompletion();
      });
   }

   /**
    * Screen for the Back route: sequence title with the back-screen subtitle and a next button,
    * sound off and controls hidden.
    */
   private final void showBackScreen() {
      this.updateView(view -> {
         SequenceModel sequence = this.sequence;
         view.showHeader(this.localizationUtils.getTextForInterfaceLanguage(sequence != null ? sequence.localizedTitles : null), this.resourceUtils.getString(ResourceIdsLarge.backScreenTitle), !this.getSequenceIdentifierModel().isPractice());
         view.showNextButton();
         view.showCompletion();
         view.setSoundEnabled(false);
         view.hideControls();
         view.hideCompletion();
      });
   }

   /**
    * Looks up the route's activity by id in the loaded list; the first match wins, and no match
    * throws IllegalArgumentException.
    */
   private final void showActivityForPlayerData(final ActivityRoute.ShowActivity playerScreenData) {
      ActivityModel<?> found = null;
      for (ActivityModel<?> candidate : this.sequencesActivitiesModel.activities) {
         if (Objects.equals(playerScreenData.getActivityId(), candidate.activityId)) {
            found = candidate;
            break;
         }
      }

      if (found == null) {
         throw new IllegalArgumentException("activity id " + playerScreenData.getActivityId() + " not found");
      }

      final ActivityModel<?> activityModel = found;
      this.updateView(view -> {
         SequenceModel sequence = this.sequence;
         view.showHeader(this.localizationUtils.getTextForInterfaceLanguage(sequence != null ? sequence.localizedTitles : null), this.localizationUtils.getTextForInterfaceLanguage(activityModel.instructions), Boolean.TRUE);
         // Sound and the step bar are tied to non-practice sequences.
         boolean soundEnabled = !this.getSequenceIdentifierModel().isPractice();
         view.setSoundEnabled(soundEnabled);
         boolean interactive = this.hasInteractiveSteps(activityModel);
         // The step bar shows only with sound on, no BaseActivityStepModel among the steps and at
         // least two steps; for example 3 steps at index 1 gives setProgress(3, 1), while a
         // one-step activity hides the controls.
         if (soundEnabled && interactive && activityModel.steps.size() > 1) {
            view.setProgress(activityModel.steps.size(), playerScreenData.getStepIndex());
         } else {
            view.hideControls();
         }
      });
   }

   /**
    * Shows the connection message with a null title.
    */
   protected final void showConnectionError() {
      this.updateView(view -> view.showMessage(null, this.resourceUtils.getString(ResourceIdsLarge.connectionErrorMessage)));
   }

   private final void showSummary() {
      this.updateView(view -> view.showSummary());
   }

   /**
    * Used for live progress updates; it stores the summary and recomputes progressData just as
    * setProgressSummary does for the initial load.
    */
   private final void applyProgressSummary(SequenceProgressRollupModel sequenceProgress) {
      this.progressSummary = sequenceProgress;
      this.updateProgressData(sequenceProgress);
   }

   private final void setProgressSummary(SequenceProgressRollupModel sequenceProgress) {
      this.progressSummary = sequenceProgress;
      this.updateProgressData(sequenceProgress);
   }

   private final void setCourse(CourseModel course) {
      this.course = course;
   }

   private final void setSequenceData(SequenceActivities sequenceActivities, SequenceModel sequence) {
      this.sequencesActivitiesModel = sequenceActivities;
      this.sequence = sequence;
   }

   private final void setProgressState(CourseProgressRollupModel courseProgressRollup) {
      this.progressState = courseProgressRollup;
   }

   /**
    * The view and coordinator steps run after the flag is set; the stored route passed last is
    * null on a fresh start with no saved state.
    */
   private final void onLoadComplete() {
      this.loaded = true;
      this.updateView(view -> {
         SequenceModel sequence = this.sequence;
         view.showAudioState(sequence != null ? sequence.isPractice() : false, this.progressSummary);
      });
      this.playerActivityCoordinator.setSequenceActivities(this.sequencesActivitiesModel);
      this.playerActivityCoordinator.updateSequenceStateValue(this.playerScreenData);
   }

   /**
    * The percentage is completed over total sequences as a float, for example 3 of 12 gives 0.25;
    * a total of zero gives NaN or Infinity rather than an exception.
    */
   private final void updateCourseProgress(CourseProgressRollupModel courseProgressRollup) {
      this.analyticsWrapper.onCoursePercentageCompleted(courseProgressRollup.getCourseId(), (float) courseProgressRollup.getCompletedSequenceCount() / courseProgressRollup.getSequenceTotalCount());
      CourseProgressRollupModel previous = this.progressState;
      // Report completion only when the course turns completed
      if ((previous == null || !previous.isCompleted()) && courseProgressRollup.isCompleted()) {
         this.analyticsWrapper.onCourseCompleted(courseProgressRollup.getCourseId());
      }

      // Stored after the comparison so the next update is compared against this one.
      this.progressState = courseProgressRollup;
   }

   private final void handleProgressSummary(final CourseProgressRollupModel courseProgressRollup) {
      this.updateCourseProgress(courseProgressRollup);
      // Entries are matched by comparing each sequence id with the current sequence id. With
      // several matches the last one in map order wins, and with none the summary and the bars
      // are left unchanged.
      List<SequenceProgressRollupModel> matching = new ArrayList<>();
      for (SequenceProgressRollupModel sequenceProgress : courseProgressRollup.getSequenceProgressRollupMap().values()) {
         if (Objects.equals(sequenceProgress.getSequenceIdentifier().getSequenceId(), this.getSequenceIdentifierModel().getSequenceId())) {
            matching.add(sequenceProgress);
         }
      }

      for (SequenceProgressRollupModel sequenceProgress : matching) {
         this.applyProgressSummary(sequenceProgress);
      }

      // Several matches are each applied in turn, but the view is refreshed once with the last
      // one.
      if (!matching.isEmpty()) {
         this.updateView(view -> {
            SequenceModel sequence = this.sequence;
            view.showAudioState(sequence != null ? sequence.isPractice() : false, this.progressSummary);
         });
      }
   }

   /**
    * combineLatest calls the combiner only after all four sources have emitted, and again on any
    * later emission, each time overwriting the fields and calling onLoadComplete; an error from
    * any source goes to handleLoadError.
    */
   private final void loadCourseData() {
      this.addSubscription(Observable.combineLatest(this.getCourseUseCase.getCourse(this.getSequenceIdentifierModel().getCourseId()).toObservable(), this.getActivitiesObservable(), this.progressManager.getSequenceProgress(this.getSequenceIdentifierModel().toSequenceKey()).toObservable(), this.getSequenceUseCase.getSequence(this.getSequenceIdentifierModel().getCourseId(), this.getSequenceIdentifierModel().getSequenceId()).toObservable(), (courseModel, sequenceActivitiesDto, progressSummaryDto, sequenceModel) -> {
         this.setCourse(courseModel);
         this.setSequenceData(sequenceActivitiesDto, sequenceModel);
         this.setProgressSummary(progressSummaryDto);
         return Boolean.TRUE;
      }).observeOn(this.observeScheduler).subscribeOn(this.subscribeScheduler).subscribe(result -> this.onLoadComplete(), throwable -> this.handleLoadError(throwable)));
      // Course progress is fetched separately and its errors are only logged. It is delivered on
      // the observe scheduler and only fills the state if the live stream has not set it yet.
      this.addSubscription(this.progressManager.getCourseProgress(this.getSequenceIdentifierModel().getCourseId()).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(courseProgress -> {
         if (this.progressState == null) {
            this.setProgressState(courseProgress);
         }
      }, throwable -> this.logError(throwable)));
   }

   /**
    * Called on every activate, unlike loading; each rollup goes to handleProgressSummary and
    * errors go to handleError.
    */
   private final void subscribeProgressUpdates() {
      this.addSubscription(this.progressManager.observeCourseProgress(this.getSequenceIdentifierModel().getCourseId()).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(courseProgress -> this.handleProgressSummary(courseProgress), throwable -> this.handleError(throwable)));
   }

   /**
    * Pairs the activities with the QA check; the shuffle reorders the emitted activity list in
    * place before it reaches the combiner.
    */
   private final Observable<SequenceActivities> getActivitiesObservable() {
      return this.getSequenceActivitiesUseCase.getSequenceActivities(this.getSequenceIdentifierModel().getCourseId(), this.getSequenceIdentifierModel().getSequenceId()).zipWith(this.getShouldRandomizeContentUseCase.checkNotQa(), (sequenceActivities, shouldRandomizeContent) -> {
         // The seed is kept in the saved state, so a restored screen gets the same order
         if (shouldRandomizeContent && this.getSequenceIdentifierModel().isPractice()) {
            Collections.shuffle(sequenceActivities.activities, new Random(this.randomSeed));
         }

         return sequenceActivities;
      }).toObservable();
   }

   /**
    * Runs deferred: shows a progress dialog, completes the sequence, and dismisses the dialog on
    * termination whether completion succeeds or fails, before the given action or error handler
    * runs.
    */
   private final void completeSequenceThen(final Action0 successAction, final Action1<Throwable> errorAction) {
      this.runDeferred(() -> {
         this.updateView(BaseView::showProgressDialog);
         this.addSubscription(this.progressManager.completeSequence(this.getSequenceIdentifierModel().toSequenceKey()).doOnTerminate(() -> this.onPlaybackTerminated()).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(successAction, errorAction));
      });
   }

   private final void onPlaybackTerminated() {
      this.updateView(BaseView::dismissProgressDialog);
   }

   /**
    * Returns false as soon as any step is a BaseActivityStepModel and true otherwise, including
    * for an empty step list.
    */
   private final boolean hasInteractiveSteps(ActivityModel<?> activityModel) {
      for (Object step : activityModel.steps) {
         if (step instanceof BaseActivityStepModel) {
            return false;
         }
      }

      return true;
   }

   /**
    * Reports the exit only after course, sequence and progressData are all loaded; a reason set by
    * exitSequence stays in place for later deactivations.
    */
   private final void saveActivityState() {
      CourseModel course = this.course;
      if (course != null) {
         SequenceModel sequence = this.sequence;
         if (sequence != null) {
            ScaledRange progressData = this.progressData;
            if (progressData != null) {
               ExitReason exitReason = this.exitPathProperty;
               if (exitReason == null) {
                  exitReason = ExitReason.BACKGROUNDED;
               }

               this.analyticsWrapper.onLessonExited(course, sequence, progressData, exitReason);
            }
         }
      }

   }

   /**
    * Passes the current activity id, or null before any step has been shown.
    */
   public void onViewShown() {
      CourseModel course = this.course;
      if (course != null) {
         SequenceModel sequence = this.sequence;
         if (sequence != null) {
            AnalyticsListener analytics = this.analyticsWrapper;
            ActivityStepIdentifier step = this.activityStep;
            analytics.onActivityMapViewed(course, sequence, step != null ? step.getActivityId() : null);
         }
      }

   }

   /**
    * Loading runs only until the first result has set loaded; progress updates are subscribed on
    * every activation.
    */
   @Override
   public void activate() {
      super.activate();
      if (!this.loaded) {
         this.loadCourseData();
      }

      this.subscribeProgressUpdates();
   }

   /**
    * Sends the release event for the current step, then stops the coordinator.
    */
   @Override
   public void stopPlayback() {
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onRelease(step);
            }
         }

         this.playerActivityCoordinator.onStop();
      });
   }

   /**
    * Only flushes the current step; the coordinator is not called.
    */
   @Override
   public void showReplayButton() {
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onFlush(step);
            }
         }
      });
   }

   /**
    * The route is stored before dispatch so saveState and restart see it; any other route type is
    * only stored and leaves fullscreen.
    */
   @Override
   public void updateSequenceState(ActivityRoute playerScreenData) {
      this.playerScreenData = playerScreenData;
      this.updateView(view -> view.setFullscreen(false));
      if (playerScreenData instanceof ActivityRoute.Close) {
         this.showSequenceHeader();
      } else if (playerScreenData instanceof ActivityRoute.Back) {
         // The last activity's open attempt ends (sent to the tracker) before the summary shows.
         ActivityIdentifier activity = this.activityContent;
         RecordingListener progressN = this.progressManager.getProgressNotifier();
         if (activity != null && progressN != null) {
            progressN.onSetListener(activity);
         }

         this.showBackScreen();
      } else if (playerScreenData instanceof ActivityRoute.ShowActivity) {
         this.showActivityForPlayerData((ActivityRoute.ShowActivity) playerScreenData);
      }

   }

   /**
    * A practice sequence is completed before the screen closes; if completion fails,
    * handleConnectionError runs and closeScreen is not called. Other sequences close at once.
    */
   @Override
   public void hideLoading() {
      if (this.getSequenceIdentifierModel().isPractice()) {
         this.completeSequenceThen(this::closeScreen, throwable -> this.handleConnectionError(throwable));
      } else {
         this.closeScreen();
      }

   }

   @Override
   public void pauseMedia() {
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onRecordingStopped(step);
            }
         }

         this.playerActivityCoordinator.retryStep();
      });
   }

   @Override
   public void showCorrectFeedback() {
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onPrepared(step);
            }
         }

         this.playerActivityCoordinator.playAudio();
      });
   }

   /**
    * The reason is set before finishing so the following deactivate reports END_OF_LESSON.
    */
   @Override
   public void showNextActivity() {
      this.exitSequence(ExitReason.END_OF_LESSON);
      this.finishActivity();
   }

   /**
    * Confirming in the dialog completes the sequence and then runs positiveAction whether
    * completion succeeded or failed.
    */
   @Override
   public void confirmExit(Action0 positiveAction) {
      this.updateView(view -> view.showExitDialog(() -> this.completeSequenceThen(() -> positiveAction.call(), throwable -> positiveAction.call())));
   }

   /**
    * Back is forwarded to the coordinator as onNextPressed.
    */
   @Override
   public void onBack() {
      this.runAction(() -> this.playerActivityCoordinator.onNextPressed());
   }

   /**
    * Forwards percent and index unchanged for the current step.
    */
   @Override
   public void showProgress(int percent, int currentIndex) {
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onProgress(step, percent, currentIndex);
            }
         }
      });
   }

   /**
    * Unlike the other step events this runs directly, not through runAction; the level is wrapped
    * as a LevelAnswerFormat.
    */
   @Override
   public void showStepIndicator(int currentLevel) {
      ActivityStepIdentifier step = this.activityStep;
      if (step != null) {
         RecordingListener progressN = this.progressManager.getProgressNotifier();
         if (progressN != null) {
            progressN.onAttach(step, new AnswerFormat.LevelAnswerFormat(currentLevel));
         }
      }
   }

   @Override
   public void setProgressIndex(int i) {
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onBufferChanged(step, i);
            }
         }
      });
   }

   /**
    * Sends the activity event for the current activity, if any, then resets the coordinator.
    */
   public void finishActivity() {
      this.runAction(() -> {
         ActivityIdentifier activity = this.activityContent;
         if (activity != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onSetListener(activity);
            }
         }

         this.playerActivityCoordinator.reset();
      });
   }

   /**
    * Both flags are false here; showStepState passes true for a finished wrong answer or a
    * successful finish.
    */
   @Override
   public void showCurrentActivity(final ActivityModel activityModel) {
      this.updateView(view -> view.showActivityState(false, false, activityModel));
   }

   @Override
   public void closeScreen() {
      // The coordinator returns to the lesson list.
      this.runAction(() -> this.playerActivityCoordinator.returnToLessons());
   }

   @Override
   public void setNavigationEnabled(boolean navigationEnabled) {
      this.updateView(view -> view.setLoading(navigationEnabled));
   }

   @Override
   public void saveState(Bundle outState) {
      // A null bundle writes nothing, but the base class still receives it.
      if (outState != null) {
         // These keys must match the ones read in onCreate.
         outState.putLong("key_random_seed", this.randomSeed);
      }

      if (outState != null) {
         // Saved as a Serializable; it is null when no route has arrived and none was restored.
         outState.putSerializable("bundle_key_current_player_screen_data", this.playerScreenData);
      }

      super.saveState(outState);
   }

   @Override
   public void hideSummary() {
      // The summary is shown through runAction.
      this.runAction(() -> this.showSummary());
   }

   /**
    * Restart: the coordinator reopens the current route, so the shown activity starts again at
    * its step.
    */
   @Override
   public void showLessonFinished() {
      this.runAction(() -> this.playerActivityCoordinator.updateSequenceStateValue(this.playerScreenData));
   }

   @Override
   public void deactivate() {
      // The exit is reported while the course data is still held, before the base deactivation.
      this.saveActivityState();
      super.deactivate();
   }

   @Override
   public void showAnswerFormat(final AnswerFormat answerFormat) {
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onAttach(step, answerFormat);
            }
         }

         this.playerActivityCoordinator.showAnswerFormatDetails(answerFormat);
      });
   }

   @Override
   public void setSequenceIdentifier(final SequenceIdentifierModel sequenceIdentifierModel) {
      // The identifier is stored before the presenter is attached to the coordinator and the
      // identifier passed on.
      this.setSequenceIdentifierModel(sequenceIdentifierModel);
      this.playerActivityCoordinator.attachPlayerView(this);
      this.playerActivityCoordinator.setSequenceIdentifierValue(sequenceIdentifierModel);
   }

   public final void setSequenceIdentifierModel(SequenceIdentifierModel value) {
      this.sequenceIdentifierModel = value;
   }

   public final SequenceIdentifierModel getSequenceIdentifierModel() {
      return this.sequenceIdentifierModel;
   }

   @Override
   public void detachView() {
      super.detachView();
   }

   @Override
   public void onCreate(Bundle arguments, Bundle savedInstanceState) {
      super.onCreate(arguments, savedInstanceState);
      // The clock seed stays when the bundle lacks the key.
      if (savedInstanceState != null) {
         this.randomSeed = savedInstanceState.getLong("key_random_seed", this.randomSeed);
      }

      // On a fresh start the route is null until the coordinator sends one.
      this.playerScreenData = savedInstanceState != null ? (ActivityRoute) savedInstanceState.getSerializable("bundle_key_current_player_screen_data") : null;
   }

   @Override
   public void exitSequence(ExitReason exitPathProperty) {
      // Only stored; it is read on the next deactivate.
      this.exitPathProperty = exitPathProperty;
   }

   @Override
   public void showHintDialog() {
      // Sends the pause event, then stops the coordinator's recording.
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onPause(step);
            }
         }

         this.playerActivityCoordinator.stopRecording();
      });
   }

   @Override
   public void hideFeedback() {
      // Sends only the seek event for the current step.
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onSeek(step);
            }
         }
      });
   }

   @Override
   public void showPlaybackError() {
      // Sends only the save event for the current step.
      this.runAction(() -> {
         ActivityStepIdentifier step = this.activityStep;
         if (step != null) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onSave(step);
            }
         }
      });
   }

   @Override
   public void showLoading() {
      // The coordinator asks for confirmation; on confirmation the exit is marked BACK_BUTTON and
      // the activity finishes.
      this.playerActivityCoordinator.confirmPositiveAction(() -> {
         this.exitSequence(ExitReason.BACK_BUTTON);
         this.finishActivity();
      });
   }

   @Override
   public void showStepState(ActivityStepState activityStepState) {
      // The state is stored even for an unrecognized subtype, which then returns with no view
      // update.
      this.activityStepState = activityStepState;
      Action1<PlayerActivityView> action;
      if (activityStepState instanceof ActivityStepState.Idle) {
         action = view -> view.setFullscreen(true);
      } else if (activityStepState instanceof ActivityStepState.Answered) {
         ActivityStepState.Answered answered = (ActivityStepState.Answered) activityStepState;
         // Correct is checked before finished, so an answer that is both shows the activity
         // details.
         if (answered.getCorrect()) {
            action = view -> view.showActivityDetails(this.playerActivityCoordinator.getCurrentActivity());
         } else if (answered.getFinished()) {
            action = view -> view.showActivityState(true, false, this.playerActivityCoordinator.getCurrentActivity());
         } else {
            action = view -> view.setControlsVisible(true, false);
         }
      } else if (activityStepState instanceof ActivityStepState.ErrorState) {
         ActivityStepState.ErrorState errorState = (ActivityStepState.ErrorState) activityStepState;
         // With a hint the message goes to the title; otherwise it is shown as a message.
         action = errorState.getShowHint() ? view -> view.showTitle(errorState.getErrorMessage()) : view -> view.showMessage(errorState.getErrorMessage());
      } else if (activityStepState instanceof ActivityStepState.Submitted) {
         ActivityStepState.Submitted submitted = (ActivityStepState.Submitted) activityStepState;
         action = view -> view.showAnswerForm(submitted.getAnswerFormat());
      } else if (activityStepState instanceof ActivityStepState.Finished) {
         action = ((ActivityStepState.Finished) activityStepState).getSuccess() ? view -> view.showActivityState(false, true, this.playerActivityCoordinator.getCurrentActivity()) : view -> view.setControlsVisible(false, true);
      } else if (activityStepState instanceof ActivityStepState.Failed) {
         // A wrong answer shows replay; any other failure hides the completion.
         action = ((ActivityStepState.Failed) activityStepState).getWrongAnswer() ? view -> view.showReplay() : view -> view.hideCompletion();
      } else {
         return;
      }

      this.updateView(action);
   }

   @Override
   public void showActivityStep(String activityId, ActivityStepModel activityStepModel, String stepContentId, boolean shouldComplete) {
      // The lock keeps activityContent and activityStep paired and sends the notifier event for
      // the step just built.
      synchronized (this) {
         ActivityIdentifier activity = this.getSequenceIdentifierModel().toSequenceKey().withActivity(activityId);
         // Both identifiers are derived from the sequence key plus the given activity, step and
         // content ids.
         ActivityStepIdentifier step = activity.withActivityStep(activityStepModel.activityStepId, stepContentId);
         this.activityContent = activity;
         this.activityStep = step;
         if (shouldComplete) {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               progressN.onCompleted(step);
            }
         } else {
            RecordingListener progressN = this.progressManager.getProgressNotifier();
            if (progressN != null) {
               // Resume is requested for the step's course; the callback reads the notifier again
               // because it may have changed, and a failure goes to CrashReportHandler.
               progressN.requestAsync(step.getCourseId(), () -> {
                  RecordingListener current = this.progressManager.getProgressNotifier();
                  if (current != null) {
                     current.onResume(step);
                  }

                  return Unit.INSTANCE;
               }, CrashReportHandler.instance);
            }
         }
      }

      // The step's localized instructions are shown through showErrorMessage, outside the lock.
      this.updateView(view -> view.showErrorMessage(this.localizationUtils.getTextForInterfaceLanguage(activityStepModel.instructions)));
   }

   private final void handleConnectionError(Throwable throwable) {
      // With a connection the screen is reset and the error logged; without one only the
      // connection message is shown and the screen stays open.
      if (this.connectivityStatusTracker.isConnected()) {
         // The base's view reset; resetView would call this presenter's hideLoading, which completes
         // the sequence again.
         super.hideLoading();
         this.logError(throwable);
      } else {
         this.showConnectionError();
      }

   }

   private final void handleLoadError(Throwable throwable) {
      // Load failures get the base error handling with no extra step.
      this.handleError(throwable);
   }

   private static final class Companion {
      private Companion() {
      }
   }
}
