/*
 * Resolves a DeepLinkProvider through the presenter component of the activity hosting a fragment.
 * Returns null when the fragment has no activity or the component is absent.
 */
package navigation;

import androidx.fragment.app.Fragment;

import com.galneno.gaia.core.activity.BaseActivity;

import app.injection.ActivityComponent;

public final class FragmentDeepLinkProviderFactory implements DeepLinkProviderFactory {

    private final Fragment fragment;

    public FragmentDeepLinkProviderFactory(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // navigation.DeepLinkProviderFactory
    public DeepLinkProvider get() {
        ActivityComponent presenterComponent;
        BaseActivity baseActivity = (BaseActivity) this.fragment.getActivity();
        // The assignment inside the condition reads the component only after the activity is known
        // to be non-null.
        if (baseActivity == null || (presenterComponent = baseActivity.getPresenterComponent()) == null) {
            return null;
        }
        return presenterComponent.getBackStack();
    }
}
