/*
 * Declares an asynchronous yes or no check that resolves with a Boolean.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface NewVersionCheck {

  Promise<Boolean, Void, Void> check();
}
