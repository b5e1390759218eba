/*
 * Holds a phone number store together with a DeferredManager, both fixed at construction and
 * exposed as public fields.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class NumberStoreBundle {
  public final PhoneNumberStore store;
  public final DeferredManager deferredManager;

  public NumberStoreBundle(PhoneNumberStore store, DeferredManager deferredManager) {
    this.store = store;
    this.deferredManager = deferredManager;
  }
}
