/*
 * Keeps update data, last check time and attempt count in three Optional fields and answers each
 * AppUpdateLocalSource call with a promise settled before it is returned. Getters resolve with the
 * stored value or, when the field is empty, reject with NoUpdateData, LastCheckUnavailable or
 * AttemptCountUnavailable; setters overwrite the field and resolve with null. Clearing update data
 * empties only that field, while clearCheckState empties time and count together.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public final class InMemoryAppUpdateLocalSource implements AppUpdateLocalSource {

  private Optional<AppUpdateData> updateData = Optional.empty();

  private Optional<Long> lastCheckTime = Optional.empty();

  private Optional<Integer> attemptCount = Optional.empty();

  private final DeferredFactory deferredFactory;

  public InMemoryAppUpdateLocalSource(DeferredFactory deferredFactory) {
    super();
    this.deferredFactory = deferredFactory;
  }

  @Override
  public Promise<AppUpdateData, NoUpdateData, Void> getUpdateData() {
    final Deferred<AppUpdateData, NoUpdateData, Void> deferred = deferredFactory.newDeferred();
    // Resolves with the value when present, otherwise rejects; the NoUpdateData instance is built
    // on every call even when unused.
    deferred.resolveOrReject(updateData.isPresent(), updateData.orElse(null), new NoUpdateData());
    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> setUpdateData(AppUpdateData updateData) {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    this.updateData = Optional.ofNullable(updateData);
    deferred.resolve(null);
    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> clearUpdateData() {
    // Null passes through ofNullable as an empty Optional, so a later getUpdateData rejects.
    return setUpdateData(null);
  }

  @Override
  public Promise<Long, LastCheckUnavailable, Void> getLastCheckTime() {
    final Deferred<Long, LastCheckUnavailable, Void> deferred = deferredFactory.newDeferred();

    if (this.lastCheckTime.isPresent()) {
      deferred.resolve(this.lastCheckTime.get());
    } else {
      deferred.reject(new LastCheckUnavailable());
    }
    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> setLastCheckTime(long lastCheck) {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    // The long is boxed before ofNullable, so the result is always present.
    this.lastCheckTime = Optional.ofNullable(lastCheck);
    deferred.resolve(null);
    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> clearCheckState() {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    this.lastCheckTime = Optional.empty();
    // Both are emptied together, so afterwards getLastCheckTime and getAttemptCount both reject.
    this.attemptCount = Optional.empty();
    deferred.resolve(null);
    return deferred;
  }

  @Override
  public Promise<Integer, AttemptCountUnavailable, Void> getAttemptCount() {
    final Deferred<Integer, AttemptCountUnavailable, Void> deferred =
        deferredFactory.newDeferred();

    if (this.attemptCount.isPresent()) {
      deferred.resolve(this.attemptCount.get());
    } else {
      deferred.reject(new AttemptCountUnavailable());
    }
    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> setAttemptCount(int versionCodeUpdate) {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    // Unlike the preferences source, a value of -1 here is stored and later returned as a real
    // count.
    this.attemptCount = Optional.ofNullable(versionCodeUpdate);
    deferred.resolve(null);
    return deferred;
  }
}
