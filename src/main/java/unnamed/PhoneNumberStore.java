/*
 * Asynchronous contract to save, load and clear one stored phone number.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface PhoneNumberStore {
  Promise<Void, Void, Void> clear();

  Promise<String, Void, Void> load();

  Promise<Void, Void, Void> save(String number);
}
