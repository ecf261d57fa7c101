package navigation;

import androidx.fragment.app.Fragment;

import com.galneno.gaia.core.activity.BaseActivity;

import rx.functions.Action1;

import com.annimon.stream.Optional;

public final class FragmentNavigatorHolder implements NavigatorHolder {

    private final Fragment fragment;

    public FragmentNavigatorHolder(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void withNavigator(Action1<Navigator> onNavigator) {
        get().ifPresent(onNavigator::call);
    }

    /**
     * Retrieves the navigator of the activity the fragment is attached to.
     *
     * @return the navigator, or an empty optional if the fragment has no activity
     */
    @Override
    public Optional<Navigator> get() {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity == null) {
            return Optional.empty();
        } else {
            return Optional.of(activity.getPresenterComponent().getRouter());
        }
    }
}
