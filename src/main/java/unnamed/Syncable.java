/*
 * Declares a sync operation returning a promise that carries no values.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface Syncable {
    Promise<Void, Void, Void> sync();
}
