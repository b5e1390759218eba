/*
 * Adapter that answers findByKey by passing the key unchanged to DialSuggestionLookup.lookupNumber
 * and returning that promise as is.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public final class OptionalLookupImpl implements OptionalLookup {
    private final DialSuggestionLookup lookup;

    public OptionalLookupImpl(DialSuggestionLookup dialSuggestionLookup) {
        this.lookup = dialSuggestionLookup;
    }

    @Override
    public final Promise<Optional<DialSuggestion>, Exception, Void> findByKey(String phoneNumber) {
        return this.lookup.lookupNumber(phoneNumber);
    }
}
