/*
 * Dagger factory that creates a new ContactProfileLoaderTask on each get(), so every task has its
 * own profileId state.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactProfileLoaderTaskProvider implements Factory<ContactProfileLoaderTask> {
  private final Provider<JobExecutor> jobExecutor;

  private final Provider<ContactProfileResolver> resolver;

  private final Provider<TelcoProfileIdFactory> idFactory;

  private final Provider<DeferredFactory> deferredFactory;

  public ContactProfileLoaderTaskProvider(Provider<JobExecutor> jobExecutor, Provider<ContactProfileResolver> resolver, Provider<TelcoProfileIdFactory> idFactory, Provider<DeferredFactory> deferredFactory) {
    this.jobExecutor = jobExecutor;
    this.resolver = resolver;
    this.idFactory = idFactory;
    this.deferredFactory = deferredFactory;
  }

  @Override
  public final ContactProfileLoaderTask get() {
    // Arguments follow the task constructor's order: executor, resolver, id factory, deferred
    // factory.
    return new ContactProfileLoaderTask(jobExecutor.get(), resolver.get(), idFactory.get(), deferredFactory.get());
  }
}
