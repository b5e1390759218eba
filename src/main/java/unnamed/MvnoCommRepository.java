/*
 * Combines a remote confirmation call with a per-key string-set store. setSettingPromise passes
 * the comm to confirmCommReceived and wraps the result as a void promise through the
 * DeferredManager. The other three methods pass straight through to PreferencesStringSetStore,
 * keyed by the caller's string.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

import java.util.Set;

public final class MvnoCommRepository {

  public final MvnoCommRemote settingsSetter;

  public final DeferredManager deferredManager;

  private final PreferencesStringSetStore store;

  public MvnoCommRepository(MvnoCommRemote settingsSetter,
      DeferredManager deferredManager,
      PreferencesStringSetStore store) {
    this.settingsSetter = settingsSetter;
    this.deferredManager = deferredManager;
    this.store = store;
  }

  public Promise<Void, Void, Void> setSettingPromise(MvnoComm commReceived) {
    return deferredManager.getVoidPromise(this.settingsSetter.confirmCommReceived(commReceived));
  }

  public void addValue(String key, String value) {
    store.addValue(key, value);
  }

  public Set<String> getValues(String settingKey) {
    return store.getValues(settingKey);
  }

  public void clearValues(String key) {
    store.clear(key);
  }
}
