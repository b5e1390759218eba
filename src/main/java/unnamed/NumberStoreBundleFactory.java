package unnamed;

import com.elrefen.deferred.DeferredManager;

/**
 * Builds a new bundle on each get(). The store and the DeferredManager each come from their own
 * provider at call time.
 */
public final class NumberStoreBundleFactory implements mdq<NumberStoreBundle> {
  private final mlg<PhoneNumberStore> storeProvider;
  private final mlg<DeferredManager> deferredManagerProvider;

  private NumberStoreBundleFactory(
      mlg<PhoneNumberStore> storeProvider, mlg<DeferredManager> deferredManagerProvider) {
    this.storeProvider = storeProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  public static NumberStoreBundleFactory create(
      mlg<PhoneNumberStore> storeProvider, mlg<DeferredManager> deferredManagerProvider) {
    return new NumberStoreBundleFactory(storeProvider, deferredManagerProvider);
  }

  @Override
  public final NumberStoreBundle get() {
    return new NumberStoreBundle(storeProvider.get(), deferredManagerProvider.get());
  }
}
