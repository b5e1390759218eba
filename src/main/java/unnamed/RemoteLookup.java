/*
 * Contract that takes a key and returns a promise carrying no value.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface RemoteLookup {

    Promise<Void, Void, Void> fetchByKey(String key);
}
