/*
 * Contract for loading debug settings asynchronously as an ItemListState.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface DebugSettingsLoader {
    Promise<ItemListState, Exception, Void> load();
}
