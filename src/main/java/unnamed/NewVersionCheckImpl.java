/*
 * Compares the attempt count stored through AppUpdateManager with a fixed version code and
 * resolves true when they differ. When no count is stored it resolves false, so the returned
 * promise never takes the failure path.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class NewVersionCheckImpl implements NewVersionCheck {

  private final AppUpdateManager updateManager;

  private final DeferredFactory deferredFactory;

  private final int appVersionCode = 192100831;

  public NewVersionCheckImpl(AppUpdateManager updateManager, DeferredFactory deferredFactory) {
    super();
    this.updateManager = updateManager;
    this.deferredFactory = deferredFactory;
  }

  @Override
  public Promise<Boolean, Void, Void> check() {
    return updateManager.getAttemptCount()
        .pipeOrFail(this::isVersionChanged, this::onAttemptsUnavailable);
  }

  private Promise isVersionChanged(Integer appAttempts) {
    Deferred<Boolean, Void, Void> deferred = deferredFactory.newDeferred();
    // The Integer is unboxed for the comparison; for example a stored 192100830 resolves true,
    // while 192100831 resolves false.
    if (appVersionCode != appAttempts) {
      deferred.resolve(true);
    } else {
      deferred.resolve(false);
    }
    return deferred;
  }

  private Promise onAttemptsUnavailable(AttemptCountUnavailable attempt) {
    return deferredFactory.<Boolean, Void, Void>newDeferred().resolve(false);
  }
}
