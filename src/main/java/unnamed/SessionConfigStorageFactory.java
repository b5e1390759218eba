/*
 * Dagger factory that builds a new SessionConfigStorage on every get(). It passes fresh values
 * from its four providers in constructor order, so each result gets whatever Json and
 * PreferenceStore the providers return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.json.Json;

public final class SessionConfigStorageFactory implements Factory<SessionConfigStorage> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<TaskRunner> jobExecutorProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Json> jsonProvider;

  public SessionConfigStorageFactory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Json> jsonProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SessionConfigStorage get() {
    return new SessionConfigStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get(), jsonProvider.get());
  }
}
