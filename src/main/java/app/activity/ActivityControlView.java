package app.activity;

import rx.Single;

/**
 * Presenter for an activity view, adding readiness, completion and answer checks.
 */
public interface ActivityControlView<T extends ActivityView2> extends BaseView<T> {

    /**
     * @return index of the activity
     */
    int getActivityIndex();

    void onReady();

    void onFinished();

    /**
     * @return a single that emits the result of the check
     */
    Single<Boolean> validateAnswer(final int position);

    void showNext();
}
