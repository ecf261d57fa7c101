/*
 * Builds a MicrophonePermissionRequester through FragmentModule.provideLessonNavigator from three
 * providers: a DialogPresenter, UserPreferences and a NavigatorHolder. get resolves them left to
 * right, the order in which Java evaluates arguments, then null-checks the result.
 */
package app.di;

import app.auth.DialogPresenter;
import app.auth.MicrophonePermissionRequester;
import app.service.UserPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.NavigatorHolder;

public final class ProvideLessonFactory implements Factory<MicrophonePermissionRequester> {
  private final FragmentModule module;

  private final Provider<DialogPresenter> dialogPresenterProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * ProvideStorageFactory produces this NavigatorHolder type from
   * FragmentModule.provideFragmentHost.
   */
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public ProvideLessonFactory(
      FragmentModule module,
      Provider<DialogPresenter> dialogPresenterProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.module = module;
    this.dialogPresenterProvider = dialogPresenterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static Factory<MicrophonePermissionRequester> create(FragmentModule module, Provider<DialogPresenter> dialogPresenterProvider, Provider<UserPreferences> userPreferencesProvider, Provider<NavigatorHolder> navigatorHolderProvider) {    return new ProvideLessonFactory(module, dialogPresenterProvider, userPreferencesProvider, navigatorHolderProvider);
  }

  /**
   * If resolving any provider throws, the later providers are never asked, provideLessonNavigator
   * is never called and the exception propagates unchanged.
   */
  @Override
  public MicrophonePermissionRequester get() {  return Preconditions.checkNotNull(module.provideLessonNavigator(dialogPresenterProvider.get(), userPreferencesProvider.get(), navigatorHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
