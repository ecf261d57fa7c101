/*
 * Holds an ordered list of presenters without duplicates and passes the screen's resume and pause
 * on to each of them. getActivity asks the supplier each time it is called.
 */
package presenter;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import ui.binding.Presenter;

/**
 * Presenter registry of one activity. The activity is read through the supplier when asked.
 */
public class ActivityProviderImpl implements ActivityProvider {

    private final Supplier<? extends Activity> activity;
    private final List<Presenter> presenters = new ArrayList<>();

    public ActivityProviderImpl(Supplier<? extends Activity> activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity.get();
    }

    @Override
    public void register(Presenter presenter) {
        // Duplicates are judged by equals, so a presenter registered twice is resumed once per
        // activate.
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    @Override
    public void activate() {
        // The loop runs over a copy, so a presenter can register another one during onResume
        // without breaking the iteration.
        for (Presenter presenter : new ArrayList<>(presenters)) {
            presenter.onResume();
        }
    }

    @Override
    public void deactivate() {
        for (Presenter presenter : new ArrayList<>(presenters)) {
            presenter.deactivate();
        }
    }
}
