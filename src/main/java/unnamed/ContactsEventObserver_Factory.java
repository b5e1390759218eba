/*
 * Dagger factory for ContactsEventObserver. create only stores the listener and dispatcher
 * providers, and each get() builds a new observer from fresh values, so observers share a listener
 * or dispatcher only when the providers return shared instances.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsEventObserver_Factory implements Factory<ContactsEventObserver> {
  
  private final Provider<ContactsSyncListener> syncListenerProvider;
  
  private final Provider<AccountEnabledLifecycleAwareDispatcher> appEventsProvider;

  private ContactsEventObserver_Factory(Provider<ContactsSyncListener> syncListenerProvider,
      Provider<AccountEnabledLifecycleAwareDispatcher> appEventsProvider) {
    this.syncListenerProvider = syncListenerProvider;
    this.appEventsProvider = appEventsProvider;
  }

  @Override
  public ContactsEventObserver get() {
    // The listener comes first and the dispatcher second, matching the observer constructor.
    return new ContactsEventObserver(syncListenerProvider.get(), appEventsProvider.get());
  }

  public static ContactsEventObserver_Factory create(
      Provider<ContactsSyncListener> syncListenerProvider,
      Provider<AccountEnabledLifecycleAwareDispatcher> appEventsProvider) {
    return new ContactsEventObserver_Factory(syncListenerProvider, appEventsProvider);
  }
}
