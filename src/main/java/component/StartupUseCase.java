package component;

import com.galneno.gaia.support.RxProgressManager;

import javax.inject.Provider;

import rx.Completable;

/**
 * The startup sync of a user session (AppRoot subscribes to it once the application has started):
 * the progress engine's offline sync, which sends the progress kept on the device. The progress
 * manager is built when the sync runs, on the subscriber's scheduler.
 */
public final class StartupUseCase {
  private final Provider<RxProgressManager> rxProgressManager;

  public StartupUseCase(Provider<RxProgressManager> rxProgressManager) {
    this.rxProgressManager = rxProgressManager;
  }

  public Completable execute() {
    return Completable.defer(() -> rxProgressManager.get().getProgressSnapshot().toCompletable());
  }
}
