package component;

import com.galneno.gaia.support.RxProgressManager;

import javax.inject.Provider;

import rx.Completable;

/**
 * The startup sync of a user session (AppRoot subscribes to it once the application has started):
 * the progress manager is initialised first (it refuses every other call before), as AuthSession
 * does for a signed-in session, then the progress engine's offline sync sends the progress kept
 * on the device. The progress manager is built when the sync runs, on the subscriber's scheduler.
 */
public final class StartupUseCase {
  private final Provider<RxProgressManager> rxProgressManager;

  public StartupUseCase(Provider<RxProgressManager> rxProgressManager) {
    this.rxProgressManager = rxProgressManager;
  }

  public Completable execute() {
    return Completable.defer(() -> {
      RxProgressManager manager = rxProgressManager.get();
      // true: at startup the server may be out of reach; the manager then runs on the device's store
      return manager.updateSyncEnabled(true).andThen(manager.getProgressSnapshot().toCompletable());
    });
  }
}
