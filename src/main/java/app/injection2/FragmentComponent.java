package app.injection2;

import androidx.fragment.app.Fragment;

import app.di.AppModule;
import app.di.AppModule2;
import app.di.FragmentModule;
import app.di.ResourceProviderModule;
import app.di.SchedulerModule;
import app.di.ServiceFactoryModule;
import app.di.UtilityModule;
import app.di2.RepositoryModule;
import app.di4.AppComponent;
import app.info.FeatureFlags;

/**
 * Combines the fragment injection methods with the dependency views of the listed modules, so a
 * single component both injects fragments and exposes those bindings.
 */
public interface FragmentComponent extends FragmentInjector,
                                        AppModule2.Exposed,
                                        UtilityModule.UtilityComponent,
                                        SchedulerModule.Exposed,
                                        ResourceProviderModule.ResourceProviderExposed,
                                        AppModule.AppDependencies,
                                        ServiceFactoryModule.ServiceGraph,
                                        RepositoryModule.RepositoryProvider {

    final class ComponentFactory {
        /**
         * Builds a new component on every call. The same fragment goes to both FragmentModule and
         * PresenterFactory, while config reaches only FragmentModule.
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
