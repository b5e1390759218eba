/*
 * Dagger factory that builds a new AccountRepositoryImpl on each get call. It pulls the storage,
 * deferred factory and task runner from their providers at that moment. Nothing is cached here, so
 * whether repositories share those objects depends on how the providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepositoryImpl>
{
   private final Provider<KeyValueStorage> preferencesProvider;
   private final Provider<DeferredFactory> deferredFactoryProvider;
   private final Provider<TaskRunner> executorProvider;

   public AccountRepositoryFactory(Provider<KeyValueStorage> preferencesProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<TaskRunner> executorProvider)
   {
      this.preferencesProvider = preferencesProvider;
      this.deferredFactoryProvider = deferredFactoryProvider;
      this.executorProvider = executorProvider;
   }


   @Override
   public final AccountRepositoryImpl get() {
      // The locals are raw Provider types, which is why each get result below is cast back to its
      // concrete type.
      Provider prefsProvider = this.preferencesProvider;
      Provider deferredProvider =  this.deferredFactoryProvider;
      Provider jobExecutorProvider = this.executorProvider;
      return new AccountRepositoryImpl((KeyValueStorage)prefsProvider.get(),
              (DeferredFactory)deferredProvider.get(),
              (TaskRunner)jobExecutorProvider.get() );
   }
}
