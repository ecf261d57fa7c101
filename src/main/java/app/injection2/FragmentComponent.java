/*
 * Builds the per-fragment injection component from a fragment, the app-wide component and the
 * feature flags.
 */
package app.injection2;

import androidx.fragment.app.Fragment;

import app.di.FragmentModule;
import component.AppComponent;
import app.info.FeatureFlags;

/**
 * The fragment component: injects the fragments, on top of the user session component.
 */
public interface FragmentComponent extends FragmentInjector {

    final class ComponentFactory {
        /**
         * Each call builds a new ScreenComponent and passes the same fragment to both
         * FragmentModule and PresenterFactory. The result is returned as a FragmentComponent, so
         * its FragmentInjector methods are available to fill that fragment's fields.
         */
        public static FragmentComponent create(final Fragment view,
                                               final AppComponent appComponent,
                                               final FeatureFlags config) {
            return ScreenComponent.newBuilder()
                    .appComponent(appComponent)
                    .fragmentModule(new FragmentModule(view, config))
                    .presenterFactory(new PresenterFactory(view))
                    .build();
        }
    }

}
