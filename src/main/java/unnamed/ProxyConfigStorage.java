/*
 * Keeps one optional string in two KeyValueStorage instances under different keys, and reads it
 * back only from the primary one. All three methods lock the instance, so a save and a clear
 * through the same object do not interleave.
 */
package unnamed;

public final class ProxyConfigStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner jobExecutor;
  private final KeyValueStorage primaryStore;
  private final KeyValueStorage secondaryStore;

  public ProxyConfigStorage(DeferredFactory deferredFactory, TaskRunner jobExecutor, KeyValueStorage primaryStore, KeyValueStorage secondaryStore) {
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
    this.primaryStore = primaryStore;
    this.secondaryStore = secondaryStore;
  }

  public synchronized void save(EndpointOverrideState state) {
    // Both stores receive the same value. An empty Optional passes null to each.
    primaryStore.putString(PreferenceKeys.locale, state.endpointOverride.orElse(null));
    secondaryStore.putString(PreferenceKeys.lastUsedLocale, state.endpointOverride.orElse(null));
  }

  /**
   * The secondary store's copy is not read by this class.
   */
  public synchronized EndpointOverrideState load() {
    EndpointOverrideState state = new EndpointOverrideState();
    state.setEndpointOverride(primaryStore.getString(PreferenceKeys.locale));
    return state;
  }

  public synchronized void clear() {
    primaryStore.remove(PreferenceKeys.locale);
    secondaryStore.remove(PreferenceKeys.lastUsedLocale);
  }
}
