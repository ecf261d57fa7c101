/*
 * Emits one fixed PlaceholderModel at once, with no service behind it.
 */
package app.auth2;

import account.PlaceholderModel;

import rx.Single;

public final class PlaceholderUseCase {
  public PlaceholderUseCase() {}

  public Single<PlaceholderModel> loadPlaceholder() {
   return Single.just(new PlaceholderModel("TODO"));
  }
}
