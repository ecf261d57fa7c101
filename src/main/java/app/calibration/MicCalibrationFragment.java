/*
 * Draws the microphone calibration screen from one view state: setState stores the state and lays
 * out a ready prompt, a listening animation, a success screen or an error screen. Views are looked
 * up once and kept in viewCache, and onViewReady collects the five phrase text views so they can
 * be restyled together. Two RxJava subscriptions hold the running timers, one highlighting the
 * phrases in turn while listening and one revealing the action button two seconds after a result
 * appears. Taps and the long press are passed to the presenter, and onDestroyView cancels both
 * timers and empties the cache.
 */
package app.calibration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.FontChangingTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;

import calibration.MicCalibrationViewState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import ui.binding.Presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MicCalibrationFragment extends BaseFragment<MicCalibrationView> implements MicCalibrationView {

    /**
     * Holds the factory that packs the activity step into the fragment arguments.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Step read back from the arguments in initViews and handed to the presenter; it is null when
     * no arguments were set.
     */
    private ActivityStepIdentifierModel activityStep;
    /**
     * Filled from outside, by injection or CalibrationInjector; reading either field through its
     * getter before that throws UninitializedPropertyAccessException.
     */
    public MicCalibrationPresenterContract presenter;
    public Scheduler observeScheduler;

    /**
     * Empty until onViewReady fills it with the five phrase views, so forEachCalibrationText does
     * nothing for states applied earlier.
     */
    private List<? extends TextView> calibrationTexts = CollectionsKt.emptyList();
    /**
     * Each color is resolved on first read rather than in the constructor, because getResources
     * needs the fragment to be attached; the value is then kept for the fragment's life.
     */
    private final Lazy readyColor;

    private final Lazy errorColor;

    private final Lazy highlightColor;

    private final Lazy dimColor;

    private final int readyIcon;

    private final int errorIcon;

    /**
     * Maps a view id to the looked-up view; it has to be cleared whenever the view hierarchy is
     * destroyed, or views from the old layout would be returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Pending button-reveal timer; scheduling a retry or a finish button replaces it, so only one
     * of the two can be waiting at a time.
     */
    private Subscription actionTimer;
    /**
     * Running phrase highlight sequence, cancelled whenever the microphone goes back to waiting.
     */
    private Subscription phraseSubscription;

    /**
     * Last state passed to setState, starting as Idle, and replayed by onViewReady when the view
     * is rebuilt.
     */
    private MicCalibrationViewState viewState;

    public MicCalibrationFragment() {
        this.readyColor = LazyKt.lazy(new Function0<Integer>()  {

            @Override
            public final Integer invoke() {
                return ResourcesCompat.getColor(MicCalibrationFragment.this.getResources(), ColorIds.calibration_ready, null);
            }
        });
        this.errorColor = LazyKt.lazy(new Function0<Integer>()  {

            @Override
            public final Integer invoke() {
                return ResourcesCompat.getColor(MicCalibrationFragment.this.getResources(), ColorIds.calibration_error, null);
            }
        });
        this.highlightColor = LazyKt.lazy(new Function0<Integer>()  {

            @Override
            public final Integer invoke() {
                return ResourcesCompat.getColor(MicCalibrationFragment.this.getResources(), ColorIds.calibration_highlight, null);
            }
        });
        this.dimColor = LazyKt.lazy(new Function0<Integer>()  {

            @Override
            public final Integer invoke() {
                return ResourcesCompat.getColor(MicCalibrationFragment.this.getResources(), ColorIds.calibration_dim, null);
            }
        });

        this.readyIcon = DrawableIds.calibration_ready_icon;
        this.errorIcon = DrawableIds.calibration_error_icon;
        // Both subscriptions start as already-unsubscribed placeholders, so every unsubscribe call
        // before the first timer is scheduled is a no-op and never meets null.
        Subscription subscription = Subscriptions.unsubscribed();
        this.actionTimer = subscription;
        Subscription subscription2 = Subscriptions.unsubscribed();
        this.phraseSubscription = subscription2;
        this.viewState = MicCalibrationViewState.Idle.INSTANCE;
    }

    /**
     * Hands off to the presenter's onPause2; returning true tells Android the long press was
     * consumed.
     */
    private final boolean handleMicLongPress() {
        getPresenter().onPause2();
        return true;
    }

    /**
     * Puts the microphone into its waiting state and stops the phrase sequence; phrases already
     * highlighted stay so until something restyles them.
     */
    private final void showWaitingState() {
        ((AnimatingMicrophoneView) findCachedView(WidgetIds.mic_calibration_microphone)).applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
        this.phraseSubscription.unsubscribe();
    }

    /**
     * The listening state starts the phrase sequence; setState dims all phrases right after this
     * returns, before the first 500 ms tick arrives.
     */
    private final void showListeningState() {
        ((AnimatingMicrophoneView) findCachedView(WidgetIds.mic_calibration_microphone)).applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING, 0);
        startPhraseAnimation();
    }

    // Highlights the five calibration phrases one after another, 500 ms apart.
    private final void startPhraseAnimation() {
        // Cancelling first keeps a restart from running two sequences that highlight the same
        // views.
        this.phraseSubscription.unsubscribe();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The five delayed single-item streams are merged, so each view arrives on its own timer:
        // text 1 at 500 ms, text 2 at 1000 ms, up to text 5 at 2500 ms after the call. The views
        // are looked up now, while the streams are built, and observeOn delivers each one on the
        // injected scheduler before it is styled.
        Subscription subscription = Observable.merge(
                Completable.timer(500L, unit).andThen(Observable.just((FontChangingTextView) this.findCachedView(WidgetIds.mic_calibration_1))),
                Completable.timer(1000L, unit).andThen(Observable.just((FontChangingTextView) this.findCachedView(WidgetIds.mic_calibration_2))),
                Completable.timer(1500L, unit).andThen(Observable.just((FontChangingTextView) this.findCachedView(WidgetIds.mic_calibration_3))),
                Completable.timer(2000L, unit).andThen(Observable.just((FontChangingTextView) this.findCachedView(WidgetIds.mic_calibration_4))),
                Completable.timer(2500L, unit).andThen(Observable.just((FontChangingTextView) this.findCachedView(WidgetIds.mic_calibration_5))))
                .observeOn(getObserveScheduler()).subscribe(view -> onPhraseTick(view), error -> onPhraseError(error));
        this.phraseSubscription = subscription;
    }

    private final void onPhraseTick(FontChangingTextView fontChangingTextView) {
        highlightText(fontChangingTextView);
    }

    /**
     * A failure in the sequence is logged and the screen falls back to the ready prompt, which
     * also re-dims every phrase.
     */
    private final void onPhraseError(Throwable th) {
        logError(th);
        showReadyPrompt();
    }

    /**
     * Lazy yields a boxed Integer, unwrapped here through Number.
     */
    private final int getReadyColor() {
        return ((Number) this.readyColor.getValue()).intValue();
    }

    private final int getErrorColor() {
        return ((Number) this.errorColor.getValue()).intValue();
    }

    private final int getHighlightColor() {
        return ((Number) this.highlightColor.getValue()).intValue();
    }

    private final int getDimColor() {
        return ((Number) this.dimColor.getValue()).intValue();
    }

    /**
     * Style 1 is bold; together with the highlight color it marks the phrase as reached.
     */
    private final void highlightText(TextView textView) {
        textView.setTypeface(null, 1);
        textView.setTextColor(getHighlightColor());
    }

    /**
     * Java entry point to the companion factory; it puts the activity step into the arguments,
     * where initViews expects it.
     */
    public static final MicCalibrationFragment newInstance(ActivityStepIdentifierModel activityStepIdentifierModel) {
        return Companion.create(activityStepIdentifierModel);
    }

    /**
     * Replaces any pending button timer with a 2000 ms one; whether the timer completes or fails,
     * the retry button is shown, so the success screen still gets its action.
     */
    private final void scheduleRetryButton() {
        this.actionTimer.unsubscribe();
        Subscription subscribe = Completable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(getObserveScheduler())
                .subscribe(() -> onRetryDelayElapsed(), error -> onRetryTimerError(error));
        this.actionTimer = subscribe;
    }

    private final void onRetryDelayElapsed() {
        showRetryButton();
    }

    private final void onRetryTimerError(Throwable th) {
        logError(th);
        showRetryButton();
    }

    /**
     * Same 2000 ms delay as scheduleRetryButton but ending in the finish button; both share
     * actionTimer, so scheduling one cancels the other.
     */
    private final void scheduleFinishButton() {
        this.actionTimer.unsubscribe();
        Subscription subscribe = Completable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(getObserveScheduler())
                .subscribe(() -> onFinishDelayElapsed(), error -> onFinishTimerError(error));
        this.actionTimer = subscribe;
    }

    private final void onFinishDelayElapsed() {
        showFinishButton();
    }

    private final void onFinishTimerError(Throwable th) {
        logError(th);
        showFinishButton();
    }

    /**
     * Throws UninitializedPropertyAccessException if the scheduler was never set; the return after
     * that call is not reached.
     */
    public final Scheduler getObserveScheduler() {
        Scheduler scheduler = this.observeScheduler;
        if (scheduler != null) {
            return scheduler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("observeScheduler");
        return null;
    }

    /**
     * Same guard as getObserveScheduler, for the presenter.
     */
    public final MicCalibrationPresenterContract getPresenter() {
        MicCalibrationPresenterContract presenterContract = this.presenter;
        if (presenterContract != null) {
            return presenterContract;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Action for the success screen: shows the button labelled with calibration_success_button and
     * wires its click to cancelCalibration, then showIdleLayout hides the microphone and status
     * graphics while the status icon and texts stay up.
     */
    private final void showRetryButton() {
        findCachedView(WidgetIds.mic_calibration_action_button).setVisibility(0);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_action_text)).setText(this.getResources().getString(ResourceIdsLarge.calibration_success_button));
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_action_text)).setVisibility(0);
        findCachedView(WidgetIds.mic_calibration_action_button).setOnClickListener(view -> onRetryClick(view));
        showIdleLayout();
    }

    private final void onRetryClick(View view) {
        getPresenter().cancelCalibration();
    }

    /**
     * Error screen: hides the microphone, tints the status background with the error color, shows
     * the error badge, icon and status text, and hides every phrase. The title and description
     * arrive as resolved strings and the third argument is set as the error image resource; the
     * action button follows 2000 ms later.
     */
    private final void showErrorState(String str, String str2, int i) {
        ((AnimatingMicrophoneView) findCachedView(WidgetIds.mic_calibration_microphone)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_background)).setColorFilter(getErrorColor());
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_background)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_success_image)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_error_badge)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_icon)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_icon)).setImageResource(this.errorIcon);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_status_text)).setVisibility(0);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_status_text)).setText(getResources().getString(ResourceIdsLarge.calibration_error_status));
        forEachCalibrationText(HideTextAction.INSTANCE);

        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_title)).setText(str);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_description)).setText(str2);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_error_image)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_error_image)).setImageResource(i);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_error_link)).setVisibility(0);
        scheduleFinishButton();
    }

    /**
     * Shared ending for both button reveals: makes the action button and its text visible and
     * hides the microphone, status background, success image and error badge; the status icon,
     * status text and title stay as the prior screen left them.
     */
    private final void showIdleLayout() {
        findCachedView(WidgetIds.mic_calibration_action_button).setVisibility(0);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_action_text)).setVisibility(0);
        ((AnimatingMicrophoneView) findCachedView(WidgetIds.mic_calibration_microphone)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_background)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_success_image)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_error_badge)).setVisibility(8);
    }

    /**
     * Returns the screen to its starting layout: microphone visible, result graphics and action
     * controls gone, ready title and description shown, and all five phrases visible in dim normal
     * style.
     */
    private final void showReadyPrompt() {
        ((AnimatingMicrophoneView) findCachedView(WidgetIds.mic_calibration_microphone)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_background)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_success_image)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_error_badge)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_icon)).setVisibility(8);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_status_text)).setVisibility(8);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_title)).setText(getResources().getString(ResourceIdsLarge.calibration_ready_title));
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_title)).setVisibility(0);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_description)).setText(getResources().getString(ResourceIdsLarge.calibration_ready_description));
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_description)).setVisibility(0);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_success_text)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_error_image)).setVisibility(8);
        findCachedView(WidgetIds.mic_calibration_action_button).setVisibility(8);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_action_text)).setVisibility(8);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_error_link)).setVisibility(8);
        // Style 0 is normal, undoing the bold from highlightText or from the success screen.
        forEachCalibrationText(new Function1<TextView, Unit>() {

            public final void onDimTextStyle(TextView textView) {
                textView.setVisibility(0);
                textView.setTextColor(getDimColor());
                textView.setTypeface(null, 0);
            }

            @Override
            public Unit invoke(TextView textView) {
                onDimTextStyle(textView);
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * Same dim styling as the end of showReadyPrompt without touching other views; used when
     * calibration starts so no phrase stays highlighted from a previous run.
     */
    private final void resetCalibrationTextStyle() {
        forEachCalibrationText(new Function1<TextView, Unit>() {

            public final void onDimTextStyle(TextView textView) {
                textView.setVisibility(0);
                textView.setTextColor(getDimColor());
                textView.setTypeface(null, 0);
            }

            @Override
            public Unit invoke(TextView textView) {
                onDimTextStyle(textView);
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * Success screen: status background tinted with the ready color, success image and ready icon
     * shown, title and description swapped for the success text, and every phrase shown bold in
     * the ready color; the retry button appears 2000 ms later.
     */
    private final void showTapToSpeakPrompt() {
        ((AnimatingMicrophoneView) findCachedView(WidgetIds.mic_calibration_microphone)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_background)).setColorFilter(getReadyColor());
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_background)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_success_image)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_error_badge)).setVisibility(8);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_icon)).setVisibility(0);
        ((ImageView) findCachedView(WidgetIds.mic_calibration_status_icon)).setImageResource(this.readyIcon);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_status_text)).setVisibility(0);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_status_text)).setText(getResources().getString(ResourceIdsLarge.calibration_success_status));
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_title)).setVisibility(8);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_description)).setVisibility(8);
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_success_text)).setVisibility(0);
        forEachCalibrationText(new Function1<TextView, Unit>() {

            public final void onHighlightTextStyle(TextView textView) {
                textView.setVisibility(0);
                textView.setTextColor(getReadyColor());
                textView.setTypeface(null, 1);
            }

            @Override
            public Unit invoke(TextView textView) {
                onHighlightTextStyle(textView);
                return Unit.INSTANCE;
            }

        });
        scheduleRetryButton();
    }

    /**
     * Action for the error screen: relabels the button with calibration_error_button and wires its
     * click to retryCalibration; showIdleLayout is what makes the button visible.
     */
    private final void showFinishButton() {
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_action_text)).setText(getResources().getString(ResourceIdsLarge.calibration_error_button));
        findCachedView(WidgetIds.mic_calibration_action_button).setOnClickListener(view -> onFinishClick(view));
        showIdleLayout();
    }

    private final void onFinishClick(View view) {
        getPresenter().retryCalibration();
    }

    /**
     * Runs the action on each collected phrase view in list order, from text 1 to text 5.
     */
    private final void forEachCalibrationText(Function1<? super TextView, Unit> function1) {
        for (TextView textView : this.calibrationTexts) {
            function1.invoke(textView);
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        Integer numValueOf = Integer.valueOf(i);
        View view = map.get(numValueOf);
        if (view != null) {
            return view;
        }
        // On a miss the current root view is searched; if the fragment has no view or the id is
        // not in it, null is returned and nothing is cached, so a later call looks again. Callers
        // cast and use the result directly, so they need the view to exist.
        View view2 = getView();
        if (view2 == null || (view = view2.findViewById(i)) == null) {
            return null;
        }
        map.put(numValueOf, view);
        return view;
    }

    @Override
    public MicCalibrationViewState getState() {
        return this.viewState;
    }

    @Override
    public void onDestroyView() {
        // Both timers are cancelled before the views go away, so no callback touches a destroyed
        // layout; the cache is cleared afterwards so a new view hierarchy is looked up afresh.
        this.actionTimer.unsubscribe();
        this.phraseSubscription.unsubscribe();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void onViewReady() {
        // Collects the phrase views in order 1 to 5, the same order the animation highlights them
        // in.
        List<? extends TextView> textViewArrListOf = CollectionsKt.listOf(
                (FontChangingTextView) findCachedView(WidgetIds.mic_calibration_1),
                (FontChangingTextView) findCachedView(WidgetIds.mic_calibration_2),
                (FontChangingTextView) findCachedView(WidgetIds.mic_calibration_3),
                (FontChangingTextView) findCachedView(WidgetIds.mic_calibration_4),
                (FontChangingTextView) findCachedView(WidgetIds.mic_calibration_5));
        this.calibrationTexts = textViewArrListOf;

        ((AnimatingMicrophoneView) findCachedView(WidgetIds.mic_calibration_microphone)).setOnClickListener(
                view -> onMicClick(view));
        ((FontChangingTextView) findCachedView(WidgetIds.mic_calibration_error_link)).setOnClickListener(
                view -> onPresenterClick(view));
        findCachedView(WidgetIds.mic_calibration_root).setOnLongClickListener(
                view -> onMicLongPressed(view));
        // Replays the stored state so a recreated view shows what the presenter last set, which is
        // Idle on first creation.
        setState(this.viewState);
    }

    private final void onMicClick(View view) {
        getPresenter().startCalibration();
    }

    private final void onPresenterClick(View view) {
        getPresenter().restoreState();
    }

    private final boolean onMicLongPressed(View view) {
        return handleMicLongPress();
    }

    /**
     * Picks a render action by exact match on the three singleton states and by type check for
     * Error, whose title and description are resource ids; any other state throws
     * NoWhenBranchMatchedException before anything is stored.
     */
    @Override
    public void setState(MicCalibrationViewState viewState) {
        Function0<Unit> function0OnFinished;
        if (Intrinsics.areEqual(viewState, MicCalibrationViewState.Idle.INSTANCE)) {
            function0OnFinished = new Function0<Unit>() {
                public void onFinished() {
                    showWaitingState();
                    // Cancelling the button timer keeps a pending retry or finish button from
                    // appearing over the ready prompt.
                    actionTimer.unsubscribe();
                    showReadyPrompt();
                }

                @Override
                public Unit invoke() {
                    onFinished();
                    return Unit.INSTANCE;
                }

            };
        } else if (Intrinsics.areEqual(viewState, MicCalibrationViewState.Calibrating.INSTANCE)) {
            function0OnFinished = new Function0<Unit>() {
                public void onFinished() {
                    // The sequence starts, then every phrase is dimmed; the first highlight comes
                    // 500 ms later, so the dimming does not overwrite it.
                    showListeningState();
                    resetCalibrationTextStyle();
                }

                @Override
                public Unit invoke() {
                    onFinished();
                    return Unit.INSTANCE;
                }

            };
        } else if (Intrinsics.areEqual(viewState, MicCalibrationViewState.Finished.INSTANCE)) {
            function0OnFinished = new Function0<Unit>() {
                public void onFinished() {
                    // Stopping the phrase sequence first keeps a late tick from re-highlighting a
                    // phrase after the success styling is applied.
                    showWaitingState();
                    showTapToSpeakPrompt();
                }

                @Override
                public Unit invoke() {
                    onFinished();
                    return Unit.INSTANCE;
                }

            };
        } else {
            if (!(viewState instanceof MicCalibrationViewState.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            function0OnFinished = new Function0<Unit>() {
                public void onFinished() {
                    showWaitingState();
                    // The title and description ids are resolved to strings here; the third value
                    // is passed on unchanged and used as an image resource.
                    String string = MicCalibrationFragment.this.getResources().getString(((MicCalibrationViewState.Error) viewState).getTitle());
                    String string2 = MicCalibrationFragment.this.getResources().getString(((MicCalibrationViewState.Error) viewState).getDescription());
                    showErrorState(string, string2, ((MicCalibrationViewState.Error) viewState).getColor());
                }

                @Override
                public Unit invoke() {
                    onFinished();
                    return Unit.INSTANCE;
                }

            };
        }
        // The state is stored before rendering, so getState already reports it while the views
        // change.
        this.viewState = viewState;
        function0OnFinished.invoke();
    }

    @Override
    protected void initViews() {
        // Arguments may be absent, in which case the step is null and null is passed to the
        // presenter.
        Bundle arguments = getArguments();
        this.activityStep = (ActivityStepIdentifierModel) (arguments != null ? arguments.getSerializable("KEY_ACTIVITY_STEP_IDENTIFIER") : null);
        getPresenter().setActivity(this.activityStep);
    }

    /**
     * Gives the injected presenter to the base class; it throws if injection has not run yet.
     */
    protected Presenter<MicCalibrationView> createPresenter() {
        return getPresenter();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_mic_calibration;
    }

    /**
     * A null component skips injection, leaving presenter and scheduler unset so their getters
     * throw on first use.
     */
    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        if (fragmentComponent != null) {
            fragmentComponent.inject(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The step is stored under the same key that initViews reads back.
         */
        public final MicCalibrationFragment create(ActivityStepIdentifierModel activityStepIdentifierModel) {
            MicCalibrationFragment micCalibrationFragment = new MicCalibrationFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_ACTIVITY_STEP_IDENTIFIER", activityStepIdentifierModel);
            micCalibrationFragment.setArguments(bundle);
            return micCalibrationFragment;
        }
    }

    /**
     * Stateless shared action that removes a phrase view from the layout (visibility 8 is GONE);
     * the error screen uses it to hide all phrases.
     */
    static final class HideTextAction extends Lambda<Unit> implements Function1<TextView, Unit> {
        public static final HideTextAction INSTANCE = new HideTextAction();

        HideTextAction() {
            super(1);
        }

        public final void onHideTextAction(TextView textView) {
            textView.setVisibility(8);
        }

        @Override
        public Unit invoke(TextView textView) {
            onHideTextAction(textView);
            return Unit.INSTANCE;
        }
    }
}
