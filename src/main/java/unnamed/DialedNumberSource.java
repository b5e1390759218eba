/*
 * Supplies the dialed number as a promise whose result type is String.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface DialedNumberSource {
  Promise<String, Void, Void> getDialedNumber();
}
