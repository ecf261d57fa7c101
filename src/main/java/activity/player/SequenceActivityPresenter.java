/*
 * Coordinates one sequence of activities by moving a route through Close, ShowActivity and Back,
 * with the Navigator switching screens and each new route copied to the attached map through
 * setFilter and to the player through updateSequenceState. Three pieces of state are shared: the
 * current route, the index of the open activity, and the sequence identifier. computeSequenceState
 * derives the following route from the first two, and refreshSequenceState, reached from
 * onNextPressed and onResume, applies it. From a null route the cycle goes to Close (objectives),
 * then each activity in list order, then Back (summary), after which onNextPressed exits the
 * lesson. Any call to the map, the player or the step view is skipped while that reference is
 * null.
 */
package activity.player;

import android.util.Log;

import answerformat.AnswerFormat;

import app.activity.ActivityRoute;
import app.activity.BaseView;
import app.activity.ExampleListView;
import app.activity.SpeechRecordView;
import app.lesson.ExitReason;
import app.sequence.model.SequenceIdentifierModel;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.ActivityType;
import com.galneno.domain.model.activity.SequenceActivities;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import lessons.LessonView;

import navigation.Navigator;

import rx.functions.Action0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceActivityPresenter implements SequenceActivityContract {
    /**
     * Companion declares nothing beyond its constructors.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Used only for the warning logged when a route past the summary is requested.
     */
    private static final String TAG = SequenceActivityPresenter.class.getSimpleName();
    /**
     * Null until attachActivityMap and again after reset; each use checks for null first.
     */
    private LessonView activityMapPresenter;
    /**
     * Position in sequenceActivitiesModel.activities of the activity last opened; openActivity is
     * its only writer, it starts at 0, and computeSequenceState reads it to choose the next
     * activity.
     */
    private int currentIndex;
    /**
     * Receives routes, step states and screen requests; nullable like the map and also cleared by
     * reset.
     */
    private PlayerActivityPresenter playerActivityPresenter;
    /**
     * The step view of the open activity, tested against SpeechRecordView and ExampleListView
     * before most calls; unlike the map and player, reset leaves it in place.
     */
    private BaseView<?> playerPresenter;
    private final Navigator router;
    private SequenceActivities sequenceActivitiesModel;
    /**
     * Null until setSequenceIdentifierValue; every read goes through
     * throwUninitializedPropertyAccessException, which throws UninitializedPropertyAccessException
     * while it is null.
     */
    private SequenceIdentifierModel sequenceIdentifier;
    /**
     * Null before any route is set; computeSequenceState treats null as the point before Close, so
     * the first refresh shows the lesson objectives.
     */
    private ActivityRoute sequenceState;
    /**
     * Last state passed to setStepState.
     */
    private ActivityStepState activityStepState = new ActivityStepState.Idle();

    /**
     * Besides the EMPTY activity set, the identifier, route and listeners all start unset and
     * currentIndex starts at 0.
     */
    public SequenceActivityPresenter(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "router");
        this.router = navigator;
        SequenceActivities sequenceActivitiesModel = SequenceActivities.EMPTY;
        Intrinsics.checkNotNullExpressionValue(sequenceActivitiesModel, "EMPTY");
        this.sequenceActivitiesModel = sequenceActivitiesModel;
    }

    /**
     * Linear search that stops at the first activity for which Intrinsics.areEqual holds, so with duplicate ids
     * the earliest wins. It throws IllegalArgumentException instead of returning null.
     */
    private final ActivityModel<?> findActivity(String str) {
        ActivityModel<?> activityModel;
        Iterator it = this.sequenceActivitiesModel.activities.iterator();
        while (true) {
            if (!it.hasNext()) {
                activityModel = null;
                break;
            }
            activityModel = (ActivityModel) it.next();
            // Intrinsics.areEqual is a null-safe equals, so a null id matches only an activity
            // whose id is also null.
            if (Intrinsics.areEqual(str, activityModel.activityId)) {
                break;
            }
        }
        if (activityModel != null) {
            return activityModel;
        }
        throw new IllegalArgumentException("activity id " + str + " not found");
    }

    /**
     * Stores the route computeSequenceState returns, tells the map and player, then performs it.
     * When that route is null, because the summary is showing, nothing changes at all. Example
     * with three activities: currentIndex 0 yields ShowActivity for index 1, opened at step 0;
     * currentIndex 2 yields Back, so the summary opens.
     */
    private final void refreshSequenceState() {
        ActivityRoute computeSequenceState = computeSequenceState();
        if (computeSequenceState != null) {
            this.sequenceState = computeSequenceState;
            LessonView lessonView = this.activityMapPresenter;
            if (lessonView != null) {
                lessonView.setFilter(computeSequenceState);
            }
            PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
            if (playerActivityPresenter != null) {
                playerActivityPresenter.updateSequenceState(computeSequenceState);
            }
            // Each branch method stores the route and notifies the map and player again itself, so
            // both listeners get this route twice.
            if (computeSequenceState instanceof ActivityRoute.Close) {
                navigateToNextSequence();
            } else if (computeSequenceState instanceof ActivityRoute.Back) {
                showSummaryScreen();
            } else if (computeSequenceState instanceof ActivityRoute.ShowActivity) {
                // The step index here is always 0; updateSequenceStateValue is the path that can
                // open at another step.
                openActivity(((ActivityRoute.ShowActivity) computeSequenceState).getActivityId(), 0);
            }
        }
    }

    // Returns the state that follows the current one, or null when nothing follows the summary screen.
    private final ActivityRoute computeSequenceState() {
        String str = "sequenceActivitiesModel.activities";
        ActivityRoute activityRoute;
        ActivityRoute route = this.sequenceState;
        // A null route leads to Close, and Close leads to the first activity in the list.
        if (route == null) {
            activityRoute = ActivityRoute.Close.INSTANCE;
        } else if (route instanceof ActivityRoute.Close) {
            List list = this.sequenceActivitiesModel.activities;
            Intrinsics.checkNotNullExpressionValue(list, str);
            // CollectionsKt.first throws NoSuchElementException on an empty list, so leaving Close
            // needs at least one activity.
            String str2 = ((ActivityModel) CollectionsKt.first(list)).activityId;
            Intrinsics.checkNotNullExpressionValue(str2, "firstActivityModel.activityId");
            activityRoute = new ActivityRoute.ShowActivity(str2, "", 0);
        } else if (route instanceof ActivityRoute.Back) {
            Log.w(TAG, "Nothing to show past summary screen");
            activityRoute = null;
        } else if (route instanceof ActivityRoute.ShowActivity) {
            List list2 = this.sequenceActivitiesModel.activities;
            Intrinsics.checkNotNullExpressionValue(list2, str);
            // When currentIndex equals CollectionsKt.getLastIndex of the list, the summary follows. Otherwise the
            // element at currentIndex + 1 is read; for example, currentIndex 1 reads index 2, and
            // List.get throws IndexOutOfBoundsException past the end.
            if (this.currentIndex == CollectionsKt.getLastIndex(list2)) {
                // With a single activity the last index is 0, so the route after it is Back
                // directly.
                activityRoute = ActivityRoute.Back.INSTANCE;
            } else {
                String str3 = this.sequenceActivitiesModel.activities.get(this.currentIndex + 1).activityId;
                Intrinsics.checkNotNullExpressionValue(str3, "sequenceActivitiesModel.\u2026rentIndex + 1].activityId");
                activityRoute = new ActivityRoute.ShowActivity(str3, "", 0);
            }
        } else {
            // Any other ActivityRoute subtype throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return activityRoute;
    }

    /**
     * Takes the route that would follow the current one without storing it: after Close that is
     * the first activity, during ShowActivity the one at currentIndex + 1. It returns null when
     * the following route is not ShowActivity, that is while sequenceState is null or Back, or on
     * the last activity. Example: currentIndex 0 of three activities returns the model at index 1.
     */
    @Override
    public ActivityModel<?> getCurrentActivity() {
        ActivityRoute route = computeSequenceState();
        ActivityModel<?> activityModel = null;
        ActivityRoute.ShowActivity showActivity = route instanceof ActivityRoute.ShowActivity ? (ActivityRoute.ShowActivity) route : null;
        if (showActivity != null) {
            String activityId = showActivity.getActivityId();
            if (activityId != null) {
                activityModel = findActivity(activityId);
            }
        }
        return activityModel;
    }

    /**
     * On the summary it reports END_OF_LESSON to the player and then finishes the host activity;
     * anywhere else it pops the card stack and advances one route, so from a null route it shows
     * the objectives.
     */
    @Override
    public void onNextPressed() {
        ActivityRoute route = this.sequenceState;
        if (route instanceof ActivityRoute.Back) {
            exitWithPath(ExitReason.END_OF_LESSON);
            this.router.finishHostActivity();
        } else {
            this.router.popCardStack();
            refreshSequenceState();
        }
    }

    /**
     * Only the card stack changes; sequenceState and currentIndex keep their values.
     */
    @Override
    public void returnToLessons() {
        this.router.popCardStack();
    }

    /**
     * The null check rejects the state before the player sees it, and the player is shown the new
     * state before the field is overwritten.
     */
    @Override
    public void setStepState(ActivityStepState activityStepState) {
        Intrinsics.checkNotNullParameter(activityStepState, "activityStepState");
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showStepState(activityStepState);
        }
        this.activityStepState = activityStepState;
    }

    @Override
    public void showAnswerFormatDetails(AnswerFormat answerFormat) {
        Intrinsics.checkNotNullParameter(answerFormat, "answerFormat");
        BaseView<?> baseView = this.playerPresenter;
        SpeechRecordView speechRecordView = baseView instanceof SpeechRecordView ? (SpeechRecordView) baseView : null;
        if (speechRecordView != null) {
            speechRecordView.isPaused();
        }
    }

    /**
     * Only the player is told; the stored step state does not change here.
     */
    @Override
    public void submitAnswer(AnswerFormat answerFormat) {
        Intrinsics.checkNotNullParameter(answerFormat, "answerFormat");
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showAnswerFormat(answerFormat);
        }
    }

    @Override
    public void dismissFeedback() {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.hideFeedback();
        }
    }

    @Override
    public void onRetryPressed() {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showReplayButton();
        }
    }

    @Override
    public void playAudio() {
        BaseView<?> baseView = this.playerPresenter;
        SpeechRecordView speechRecordView = baseView instanceof SpeechRecordView ? (SpeechRecordView) baseView : null;
        if (speechRecordView != null) {
            speechRecordView.isListening();
        }
    }

    @Override
    public void replayAudio() {
        BaseView<?> baseView = this.playerPresenter;
        SpeechRecordView speechRecordView = baseView instanceof SpeechRecordView ? (SpeechRecordView) baseView : null;
        if (speechRecordView != null) {
            speechRecordView.isRecording();
        }
    }

    /**
     * The two type checks are independent, so a step view implementing both interfaces gets
     * isActive2 and then showOutro, and one implementing neither gets nothing.
     */
    @Override
    public void retryStep() {
        BaseView<?> baseView = this.playerPresenter;
        SpeechRecordView speechRecordView = baseView instanceof SpeechRecordView ? (SpeechRecordView) baseView : null;
        if (speechRecordView != null) {
            speechRecordView.isActive2();
        }
        ExampleListView exampleListView = baseView instanceof ExampleListView ? (ExampleListView) baseView : null;
        if (exampleListView != null) {
            exampleListView.showOutro();
        }
    }

    /**
     * Only an ExampleListView step view is affected; any other view, or none, is left alone.
     */
    @Override
    public void stopRecording() {
        BaseView<?> baseView = this.playerPresenter;
        ExampleListView exampleListView = baseView instanceof ExampleListView ? (ExampleListView) baseView : null;
        if (exampleListView != null) {
            exampleListView.showIntro();
        }
    }

    /**
     * Does nothing when needsRefresh is false; otherwise the player presenter is paused first and
     * then the step view, each only if attached.
     */
    @Override
    public void refreshLayout(boolean needsRefresh) {
        if (needsRefresh) {
            PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
            if (playerActivityPresenter != null) {
                playerActivityPresenter.onPause();
            }
            BaseView<?> baseView = this.playerPresenter;
            if (baseView != null) {
                baseView.onPause();
            }
        }
    }

    /**
     * Asks for confirmation only when the sequence is not practice and an activity is showing; the
     * player's confirmExit then controls the action, and with no player attached the action is not
     * run here. On the objectives, the summary, or in practice mode, the action runs at once. The
     * identifier must already be set.
     */
    @Override
    public void confirmPositiveAction(Action0 action0) {
        Intrinsics.checkNotNullParameter(action0, "positiveAction");
        // A null route is not a ShowActivity, so before the first route the action runs directly.
        boolean isShowActivity = this.sequenceState instanceof ActivityRoute.ShowActivity;
        SequenceIdentifierModel sequenceIdentifierModel = this.sequenceIdentifier;
        if (sequenceIdentifierModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sequenceIdentifierModel");
            sequenceIdentifierModel = null;
        }
        if (!sequenceIdentifierModel.isPractice() && isShowActivity) {
            PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
            if (playerActivityPresenter != null) {
                playerActivityPresenter.confirmExit(action0);
                return;
            }
            return;
        }
        action0.call();
    }

    /**
     * When true, the player is given getCurrentActivity(), which is null while sequenceState is
     * Back because nothing follows the summary.
     */
    @Override
    public void onSummaryShown(boolean isShown) {
        if (isShown) {
            PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
            if (playerActivityPresenter != null) {
                playerActivityPresenter.showCurrentActivity(getCurrentActivity());
            }
        }
    }

    @Override
    public void setInteractionEnabled(boolean z) {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.setNavigationEnabled(z);
        }
    }

    @Override
    public void updateProgress(int current, int total) {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showProgress(current, total);
        }
    }

    /**
     * Each attach call replaces the previous reference; reset clears the map and the player, and
     * nothing clears the step view.
     */
    @Override
    public void attachActivityMap(LessonView lessonView) {
        Intrinsics.checkNotNullParameter(lessonView, "activityMapPresenter");
        this.activityMapPresenter = lessonView;
    }

    @Override
    public void attachPlayerView(PlayerActivityPresenter playerActivityPresenter) {
        Intrinsics.checkNotNullParameter(playerActivityPresenter, "playerActivityPresenter");
        this.playerActivityPresenter = playerActivityPresenter;
    }

    @Override
    public void attachStepPresenter(BaseView<?> basePresenter) {
        Intrinsics.checkNotNullParameter(basePresenter, "playerPresenter");
        this.playerPresenter = basePresenter;
    }

    /**
     * Hands all six values to router.showCardStackActivity unchanged; sequenceState and
     * currentIndex are not touched, and the step id may not be null.
     */
    @Override
    public void navigateToActivity(SequenceIdentifierModel sequenceIdentifierModel, ActivityType activityType, String str, String str2, boolean z, int currentIndex) {
        Intrinsics.checkNotNullParameter(sequenceIdentifierModel, "sequenceIdentifierModel");
        Intrinsics.checkNotNullParameter(activityType, "activityTypeModel");
        Intrinsics.checkNotNullParameter(str, "activityId");
        Intrinsics.checkNotNullParameter(str2, "activityStepId");
        this.router.showCardStackActivity(sequenceIdentifierModel, activityType, str, str2, z, currentIndex);
    }

    // Lets the current step finish, then moves on to the state that follows it.
    @Override
    public void onResume() {
        BaseView<?> baseView = this.playerPresenter;
        if (baseView != null) {
            baseView.refresh();
        }
        // Because this advances the route, a resume during ShowActivity moves to the next
        // activity, or to the summary after the last one, while a resume on the summary changes
        // nothing.
        refreshSequenceState();
    }

    /**
     * A SpeechRecordView step view is deactivated, then an ExampleListView one gets showOutro;
     * both checks always run, in that order.
     */
    @Override
    public void onStop() {
        BaseView<?> baseView = this.playerPresenter;
        SpeechRecordView speechRecordView = baseView instanceof SpeechRecordView ? (SpeechRecordView) baseView : null;
        if (speechRecordView != null) {
            speechRecordView.deactivate();
        }
        ExampleListView exampleListView = baseView instanceof ExampleListView ? (ExampleListView) baseView : null;
        if (exampleListView != null) {
            exampleListView.showOutro();
        }
    }

    @Override
    public void onPause() {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showPlaybackError();
        }
    }

    /**
     * Afterwards every call to the map or player is skipped, while sequenceState, currentIndex,
     * the identifier and the step view are kept, and the router is still used by later calls.
     */
    @Override
    public void reset() {
        this.activityMapPresenter = null;
        this.playerActivityPresenter = null;
        this.router.finishHostActivity();
    }

    /**
     * The activity id and step model may not be null; the step title may.
     */
    @Override
    public void showActivityStepDetails(String str, ActivityStepModel activityStepModel, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "activityId");
        Intrinsics.checkNotNullParameter(activityStepModel, "activityStepModel");
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showActivityStep(str, activityStepModel, str2, z);
        }
    }

    /**
     * currentIndex is not reset, so the next computed route reads the new list at the old
     * position.
     */
    @Override
    public void setSequenceActivities(SequenceActivities sequenceActivitiesModel) {
        Intrinsics.checkNotNullParameter(sequenceActivitiesModel, "sequenceActivitiesModel");
        this.sequenceActivitiesModel = sequenceActivitiesModel;
    }

    /**
     * Back is stored and the map told before the identifier check, so with no identifier the throw
     * leaves sequenceState at Back and the map updated, while the summary is not shown and the
     * player not told.
     */
    @Override
    public void showSummaryScreen() {
        ActivityRoute.Back back = ActivityRoute.Back.INSTANCE;
        this.sequenceState = back;
        LessonView lessonView = this.activityMapPresenter;
        if (lessonView != null) {
            lessonView.setFilter(back);
        }
        Navigator navigator = this.router;
        SequenceIdentifierModel sequenceIdentifierModel = this.sequenceIdentifier;
        if (sequenceIdentifierModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sequenceIdentifierModel");
            sequenceIdentifierModel = null;
        }
        navigator.showLessonSummary(sequenceIdentifierModel);
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.updateSequenceState(back);
        }
    }

    @Override
    public void setSequenceIdentifierValue(SequenceIdentifierModel sequenceIdentifierModel) {
        Intrinsics.checkNotNullParameter(sequenceIdentifierModel, "sequenceIdentifierModel");
        this.sequenceIdentifier = sequenceIdentifierModel;
    }

    /**
     * The position is passed to setProgressIndex as given, with no check against the activity
     * list.
     */
    @Override
    public void setProgressPosition(int i) {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.setProgressIndex(i);
        }
    }

    @Override
    public void setStepIndex(int i) {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showStepIndicator(i);
        }
    }

    @Override
    public void showCorrectMark() {
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.showHintDialog();
        }
    }

    /**
     * Stores the route, then acts on it: ShowActivity opens its activity at the route's own step
     * index, Back shows the summary, Close and null go to the next sequence, and any other subtype
     * is only stored. A null route therefore ends up stored as Close.
     */
    @Override
    public void updateSequenceStateValue(ActivityRoute activityRoute) {
        this.sequenceState = activityRoute;
        if (activityRoute instanceof ActivityRoute.ShowActivity) {
            ActivityRoute.ShowActivity showActivity = (ActivityRoute.ShowActivity) activityRoute;
            openActivity(showActivity.getActivityId(), showActivity.getStepIndex());
        } else {
            // A null route fails both equality checks and the non-null test below, so it falls
            // through to navigateToNextSequence like Close.
            if (!Intrinsics.areEqual(activityRoute, ActivityRoute.Close.INSTANCE)) {
                if (Intrinsics.areEqual(activityRoute, ActivityRoute.Back.INSTANCE)) {
                    showSummaryScreen();
                    return;
                }
                if (activityRoute != null) {
                    return;
                }
            }
            navigateToNextSequence();
        }
    }

    /**
     * Close is stored before the identifier check, then the objectives are shown and the map and
     * player told; the next refresh from Close opens the first activity.
     */
    @Override
    public void navigateToNextSequence() {
        ActivityRoute.Close close = ActivityRoute.Close.INSTANCE;
        this.sequenceState = close;
        SequenceIdentifierModel sequenceIdentifierModel = this.sequenceIdentifier;
        if (sequenceIdentifierModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sequenceIdentifierModel");
            sequenceIdentifierModel = null;
        }
        this.router.showLessonObjectives(sequenceIdentifierModel);
        LessonView lessonView = this.activityMapPresenter;
        if (lessonView != null) {
            lessonView.setFilter(close);
        }
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.updateSequenceState(close);
        }
    }

    /**
     * The lookup runs first, so an unknown id throws before anything changes; then the identifier
     * is checked, the fragment shown, currentIndex updated for computeSequenceState, and the new
     * ShowActivity route stored and sent to the map and player.
     */
    @Override
    public void openActivity(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "activityId");
        ActivityModel findActivity = findActivity(str);
        Navigator navigator = this.router;
        SequenceIdentifierModel sequenceIdentifierModel = this.sequenceIdentifier;
        if (sequenceIdentifierModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sequenceIdentifierModel");
            sequenceIdentifierModel = null;
        }
        navigator.showActivityFragment(sequenceIdentifierModel, findActivity, i);
        // The model was just taken from this list, so indexOf never returns -1; with equal models
        // it gives the first equal position.
        this.currentIndex = this.sequenceActivitiesModel.activities.indexOf(findActivity);
        String str2 = findActivity.activityId;
        Intrinsics.checkNotNullExpressionValue(str2, "activityModel.activityId");
        // computeSequenceState uses only this route's type and currentIndex, not its id or step
        // index.
        ActivityRoute.ShowActivity showActivity = new ActivityRoute.ShowActivity(str2, "", i);
        this.sequenceState = showActivity;
        LessonView lessonView = this.activityMapPresenter;
        if (lessonView != null) {
            lessonView.setFilter(showActivity);
        }
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.updateSequenceState(showActivity);
        }
    }

    /**
     * Only the player learns the reason; the route and navigation stay as they are, and
     * onNextPressed passes END_OF_LESSON here before finishing the host.
     */
    @Override
    public void exitWithPath(ExitReason exitReason) {
        Intrinsics.checkNotNullParameter(exitReason, "exitPath");
        PlayerActivityPresenter playerActivityPresenter = this.playerActivityPresenter;
        if (playerActivityPresenter != null) {
            playerActivityPresenter.exitSequence(exitReason);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
