/*
 * Supplies the stored verification help URL asynchronously; a failure carries no detail.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface StoredMsisdnProvider {
  Promise<String, Void, Void> getHelpUrl();
}
