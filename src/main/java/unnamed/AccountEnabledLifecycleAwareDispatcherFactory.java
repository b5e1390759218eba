/*
 * Builds a new AccountEnabledLifecycleAwareDispatcher on every get() call, pulling a
 * DeferredManager, a DeferredSessionNotifier and a ForegroundUpdateDispatcher from the three
 * providers at that moment. The constructor is private, so callers obtain the factory through
 * create().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class AccountEnabledLifecycleAwareDispatcherFactory
  implements Factory<AccountEnabledLifecycleAwareDispatcher>
{
  private final Provider<DeferredManager> deferredManagerProvider;
  private final Provider<DeferredSessionNotifier> deferredSessionNotifierProvider;
  private final Provider<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider;

  private AccountEnabledLifecycleAwareDispatcherFactory(Provider<DeferredManager> paramProvider, Provider<DeferredSessionNotifier> paramProvider1, Provider<ForegroundUpdateDispatcher> paramProvider2)
  {
    this.deferredManagerProvider = paramProvider;
    this.deferredSessionNotifierProvider = paramProvider1;
    this.foregroundUpdateDispatcherProvider = paramProvider2;
  }

  public static AccountEnabledLifecycleAwareDispatcherFactory create(Provider<DeferredManager> paramProvider, Provider<DeferredSessionNotifier> paramProvider1, Provider<ForegroundUpdateDispatcher> paramProvider2)
  {
    return new AccountEnabledLifecycleAwareDispatcherFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public final AccountEnabledLifecycleAwareDispatcher get()
  {
    // The providers are read in field order, which has to match the dispatcher constructor's
    // parameter order. Nothing is cached here, so whether instances repeat across calls depends on
    // the providers.
    return new AccountEnabledLifecycleAwareDispatcher(this.deferredManagerProvider.get(), this.deferredSessionNotifierProvider.get(), this.foregroundUpdateDispatcherProvider.get());
  }
}
