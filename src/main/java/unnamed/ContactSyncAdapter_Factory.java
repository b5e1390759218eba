/*
 * Dagger factory for ContactSyncAdapter. The constructor is private, so instances come from
 * create, which only stores the two providers. Each get() builds a new sync adapter from fresh
 * provider values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ContactSyncAdapter_Factory implements Factory<ContactSyncAdapter> {
  
  private final Provider<Context> contextProvider;
  
  private final Provider<ContactsSyncTask> syncTaskProvider;

  private ContactSyncAdapter_Factory(Provider<Context> contextProvider,
      Provider<ContactsSyncTask> syncTaskProvider) {
    this.contextProvider = contextProvider;
    this.syncTaskProvider = syncTaskProvider;
  }

  @Override
  public ContactSyncAdapter get() {
    return new ContactSyncAdapter(contextProvider.get(), syncTaskProvider.get());
  }

  public static ContactSyncAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ContactsSyncTask> syncTaskProvider) {
    return new ContactSyncAdapter_Factory(contextProvider, syncTaskProvider);
  }
}
