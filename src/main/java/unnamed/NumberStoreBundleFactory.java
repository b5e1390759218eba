/*
 * Dagger factory for NumberStoreBundle. Instances come only from the static create, and each get
 * builds a new bundle from whatever the two providers return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class NumberStoreBundleFactory implements Factory<NumberStoreBundle> {
  private final Provider<PhoneNumberStore> storeProvider;
  private final Provider<DeferredManager> deferredManagerProvider;

  private NumberStoreBundleFactory(
      Provider<PhoneNumberStore> storeProvider, Provider<DeferredManager> deferredManagerProvider) {
    this.storeProvider = storeProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  /**
   * Only way to build this factory, since the constructor is private.
   */
  public static NumberStoreBundleFactory create(
      Provider<PhoneNumberStore> storeProvider, Provider<DeferredManager> deferredManagerProvider) {
    return new NumberStoreBundleFactory(storeProvider, deferredManagerProvider);
  }

  @Override
  public final NumberStoreBundle get() {
    return new NumberStoreBundle(storeProvider.get(), deferredManagerProvider.get());
  }
}
