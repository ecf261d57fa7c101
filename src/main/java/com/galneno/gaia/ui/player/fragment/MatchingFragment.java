/*
 * Shows a matching exercise and marks the learner's pairings. showResults stores the prompts, the
 * answer options and the correct map, whose keys are looked up among option ids and whose values
 * among prompt ids, and then fills the MatchingView. The fragment registers itself as the view's
 * answers-populated listener; accept forwards a populated map to the presenter, and
 * showAnswerState records the learner's map. showEmpty and showRetry compare the two maps position
 * by position in the correct map's key order, so every helper's output lines up by index. Views
 * are looked up once and cached until onDestroyView.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;

import app.activity.BaseActivityFragment;
import app.activity.DictionaryListener;
import app.activity.MatchingPromptViewData;
import app.activity.ResultsView;
import app.injection2.FragmentComponent;
import images.ImageLoader;
import activity.resource.ImageResourceModel;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.MatchingActivityStepModel;
import com.galneno.gaia.ui.view.MatchingView;
import com.galneno.gaia.ui.view.StringMapCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import ui.binding.Presenter;

public final class MatchingFragment
    extends BaseActivityFragment<MatchingActivityStepModel, HashMap<String, String>>
    implements ResultsView, StringMapCallback {

    public static final Companion Companion = new Companion(null);
    public ImageLoader imageResourceLoader;
    public DictionaryListener presenter;
    public ResourceUtils resourceUtils;
    /**
     * Views found by id, kept so repeated lookups skip findViewById; emptied in onDestroyView
     * because they belong to the destroyed hierarchy.
     */
    public Map<Integer, View> viewCache;
    /**
     * Insertion-ordered, so the iteration order of its keys defines the positions used by
     * findIncorrectIndices, getCorrectAnswerTexts and findMatchingPrompts.
     */
    private Map<String, String> correctAnswers;
    private Map<String, String> userAnswers;
    private List<MatchingPromptViewData> prompts;
    private List<MatchingPromptViewData> answers;
    private Subscription imageSubscription;

    public MatchingFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();

        this.correctAnswers = new LinkedHashMap<String, String>();
        this.userAnswers = new LinkedHashMap<String, String>();
        this.prompts = new ArrayList<MatchingPromptViewData>();
        this.answers = new ArrayList<MatchingPromptViewData>();
        // Starts as an already-unsubscribed subscription so onDestroyView can call unsubscribe
        // even if showPhrase never ran.
        this.imageSubscription = Subscriptions.unsubscribed();
    }

    // Positions (in key order) whose user answer differs from the correct answer.
    private final List<Integer> findIncorrectIndices() {
        // A key the learner has not answered gives null from userAnswers, which differs from any
        // non-null correct value and so counts as incorrect. Example: correct {a=p1, b=p2, c=p3},
        // user {a=p1, b=p3} gives [1, 2].
        ArrayList<Integer> list = new ArrayList<Integer>();
        Iterator<String> iterator = this.correctAnswers.keySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int nextIndex = index + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final String key = (String) next;
            if (!Intrinsics.areEqual(this.correctAnswers.get(key), this.userAnswers.get(key))) {
                list.add(index);
            }
            index = nextIndex;
        }
        return CollectionsKt.toList(list);
    }

    // Text of the prompt matching each correct answer, or "" when none matches.
    private final List<String> getCorrectAnswerTexts() {
        // Each key's correct value is compared with prompt ids, and the first prompt with that id
        // supplies the text; there is one entry per key in key order, so it aligns with
        // findIncorrectIndices. Example: correct {a=p2}, prompts [p1 "Cat", p2 "Dog"] gives
        // ["Dog"].
        final List<String> list = new ArrayList<String>();
        for (final String key : this.correctAnswers.keySet()) {
            final Iterator<MatchingPromptViewData> iterator2 = this.prompts.iterator();
            Object candidate;
            Object match;
            while (true) {
                final boolean hasNext = iterator2.hasNext();
                if (!hasNext) {
                    match = null;
                    break;
                }
                candidate = iterator2.next();
                if (Intrinsics.areEqual(((MatchingPromptViewData) candidate).id, this.correctAnswers.get(key))) {
                    match = candidate;
                    break;
                }
            }
            final MatchingPromptViewData matchingPromptViewData = (MatchingPromptViewData) match;
            String text;
            if (matchingPromptViewData == null) {
                text = null;
            } else {
                text = matchingPromptViewData.text;
            }
            String result;
            if (text == null) {
                result = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(text, "prompts.find { prompt ->\u2026s[answerId] }?.text ?: \"\"");
                result = text;
            }
            list.add(result);
        }
        return CollectionsKt.toList(list);
    }

    /**
     * Looks up each key among the answer options by id, taking the first match, and keeps them in
     * key order rather than the options' own order. Keys with no matching option are dropped, so
     * the list can be shorter than the key set and its positions then no longer match key
     * positions.
     */
    private final List<MatchingPromptViewData> findMatchingPrompts() {
        final Iterable<String> keys = this.correctAnswers.keySet();
        final ArrayList<MatchingPromptViewData> list = new ArrayList<MatchingPromptViewData>();
        final Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            final Object key = iterator.next();
            final Iterator<MatchingPromptViewData> iterator2 = this.answers.iterator();
            Object candidate;
            while (true) {
                if (!iterator2.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator2.next();
                if (Intrinsics.areEqual(((MatchingPromptViewData) candidate).id, key)) {
                    break;
                }
            }
            final MatchingPromptViewData matchingPromptViewData = (MatchingPromptViewData) candidate;
            if (matchingPromptViewData != null) {
                list.add(matchingPromptViewData);
            }
        }
        return list;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view or searches the fragment's root view; only non-null results are
     * cached, and null comes back when there is no root view or no such id. Callers in this class
     * cast and dereference the result, so they must run while the view exists.
     */
    public View findCachedView(final int id) {
        final Map<Integer, View> viewCache = this.viewCache;
        final Integer value = id;
        Object cached;
        if ((cached = viewCache.get(value)) == null) {
            final View view = this.getView();
            if (view != null && (cached = view.findViewById(id)) != null) {
                viewCache.put(value, (View) cached);
            } else {
                cached = null;
            }
        }
        return (View) cached;
    }

    public final ImageLoader getImageResourceLoader() {
        final ImageLoader imageResourceLoader = this.imageResourceLoader;
        if (imageResourceLoader != null) {
            return imageResourceLoader;
        }
        // Thrown when injection has not set the field yet; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("imageResourceLoader");
        return null;
    }


    public final DictionaryListener getPresenter6() {
        final DictionaryListener presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentMatching;
    }

    @Override
    protected Presenter<?> getPresenter() {
        return this.getPresenter6();
    }

    /**
     * Success callback for the image load; nothing needs doing once the image is shown.
     */
    private static final void onImageLoaded() {
    }

    /**
     * Once the layout exists, this fragment registers with the MatchingView as its
     * answers-populated listener.
     */
    @Override
    protected void onViewReady() {
        ((MatchingView) this.findCachedView(WidgetIds.matchingView)).setAnswersPopulatedListener(this);
    }

    @Override
    protected void injectComponent(final FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectMatchingFragment(this);
    }

    @Override
    public void accept(final HashMap<String, String> populatedAnswers) {
        Intrinsics.checkNotNullParameter(populatedAnswers, "populatedAnswers");
        // Populated pairs go straight to the presenter; no local state changes here.
        this.getPresenter6().startListening(populatedAnswers);
    }

    @Override
    public void showAnswerState(final HashMap<String, String> answer, final boolean isCorrect) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        // The learner's map is replaced wholesale, so pairs from an earlier answer never linger.
        this.userAnswers.clear();
        this.userAnswers.putAll(answer);
    }

    @Override
    public void showEmpty() {
        final List<Integer> indices = this.findIncorrectIndices();
        // The view is not called when every key matches, so a correct answer leaves it untouched.
        if (indices.isEmpty()) {
            return;
        }
        ((MatchingView) this.findCachedView(WidgetIds.matchingView)).setIncorrectAnswers(indices);
    }

    @Override
    public void showPhrase(final ImageResourceModel imageResourceModel, final String sequenceId) {
        Intrinsics.checkNotNullParameter(imageResourceModel, "imageResourceModel");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
        // The subscription is kept for onDestroyView; load errors go to logError.
        this.imageSubscription = this.getImageResourceLoader().loadImage(imageResourceModel, sequenceId, (ImageView) this.findCachedView(WidgetIds.matchingImage)).subscribe(MatchingFragment::onImageLoaded, e -> this.logError(e));
    }

    @Override
    public void showResults(final List<MatchingPromptViewData> prompts, final List<MatchingPromptViewData> answers, final Map<String, String> correctAnswers) {
        Intrinsics.checkNotNullParameter(prompts, "prompts");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(correctAnswers, "correctAnswers");
        // userAnswers is cleared first, so until showAnswerState runs again every key with a
        // non-null correct value reads as incorrect. The view is then filled with the given
        // prompts and the options looked up by key.
        this.userAnswers.clear();
        this.correctAnswers.clear();
        this.correctAnswers.putAll(correctAnswers);
        this.prompts.clear();
        this.prompts.addAll(prompts);
        this.answers.clear();
        this.answers.addAll(answers);
        ((MatchingView) this.findCachedView(WidgetIds.matchingView)).setAnswers(prompts, this.findMatchingPrompts());
    }

    @Override
    public void setAnswerSelectionLocked(final boolean locked) {
    }

    @Override
    public void showRetry() {
        final MatchingView matchingView = (MatchingView) this.findCachedView(WidgetIds.matchingView);
        // Both lists follow the same key order, so text i belongs to key i and the indices point
        // into that same sequence.
        final List<String> correctAnswerTexts = this.getCorrectAnswerTexts();
        final List<Integer> indices = this.findIncorrectIndices();
        matchingView.showCorrectAnswers(correctAnswerTexts, indices);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void hideRetry() {
        final MatchingView matchingView = (MatchingView) this.findCachedView(WidgetIds.matchingView);
        // Refills from the stored prompts and options only when the view has no answers; otherwise
        // the learner's current pairs stay.
        if (matchingView.hasNoAnswers()) {
            matchingView.clearAnswers();
            matchingView.setAnswers(this.prompts, this.findMatchingPrompts());
        }
    }

    @Override
    public void onDestroyView() {
        // The pending image load is cancelled before the loader is cleared and the view torn down,
        // and the cache is emptied last so a recreated view never gets stale references. This
        // throws if the loader was never injected.
        this.imageSubscription.unsubscribe();
        this.getImageResourceLoader().clear();
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final BasePlayerFragment<MatchingActivityStepModel> newInstance(final SequenceIdentifierModel sequenceIdentifierModel, final String activityId, final int activityStepIndex) {
            // Packs the sequence, activity id and step index with
            // BasePlayerFragment.createArguments; both object arguments must be non-null.
            Intrinsics.checkNotNullParameter(sequenceIdentifierModel, "sequenceIdentifierModel");
            Intrinsics.checkNotNullParameter(activityId, "activityId");
            final MatchingFragment matchingFragment = new MatchingFragment();
            matchingFragment.setArguments(BasePlayerFragment.createArguments(sequenceIdentifierModel, activityId, activityStepIndex));
            return matchingFragment;
        }
    }
}
