/*
 * Contract for looking up a dial suggestion by key, delivered asynchronously as an Optional that
 * may be empty.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public interface OptionalLookup {

    Promise<Optional<DialSuggestion>, Exception, Void> findByKey(String key);
}
