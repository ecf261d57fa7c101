/*
 * Supplies SequenceActivityContract values from PresenterFactory.createDefaultPresenter, which
 * takes no dependencies, so the factory holds only the module.
 */
package app.injection2;

import activity.player.SequenceActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsProviderFactory implements Factory<SequenceActivityContract> {

    private final PresenterFactory presenterFactory;

    public SettingsProviderFactory(PresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    @Override
    public SequenceActivityContract get() {
        // A null from createDefaultPresenter becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                presenterFactory.createDefaultPresenter(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<SequenceActivityContract> create(PresenterFactory module) {
        return new SettingsProviderFactory(module);
    }
}
