/*
 * Dagger factory that binds PhoneNumberStore to the PreferencesPhoneNumberStore supplied by its
 * provider. Instances come only from create, and get fetches a store on every call and passes it
 * through the static providePhoneNumberStore.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidePhoneNumberStoreFactory implements Factory<PhoneNumberStore> {
  private final PhoneModule2 phoneModule;
  private final Provider<PreferencesPhoneNumberStore> storeProvider;

  private ProvidePhoneNumberStoreFactory(
      PhoneModule2 phoneModule, Provider<PreferencesPhoneNumberStore> storeProvider) {
    this.phoneModule = phoneModule;
    this.storeProvider = storeProvider;
  }

  public static ProvidePhoneNumberStoreFactory create(
      PhoneModule2 phoneModule, Provider<PreferencesPhoneNumberStore> storeProvider) {
    return new ProvidePhoneNumberStoreFactory(phoneModule, storeProvider);
  }

  public static PhoneNumberStore providePhoneNumberStore(PreferencesPhoneNumberStore store) {
    // A null store makes checkNotNull throw a NullPointerException with this message; otherwise
    // the same object comes back.
    return Preconditions.checkNotNull(
        store, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final PhoneNumberStore get() {
    return providePhoneNumberStore(storeProvider.get());
  }
}
