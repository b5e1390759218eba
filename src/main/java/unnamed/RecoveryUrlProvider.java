/*
 * Starts producing the recovery URL and returns a promise of the URL string, which fails with an
 * Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface RecoveryUrlProvider {
  Promise<String, Exception, Void> start();
}
