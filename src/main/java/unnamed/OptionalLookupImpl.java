package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public final class OptionalLookupImpl implements OptionalLookup {
    private final DialSuggestionLookup lookup;

    public OptionalLookupImpl(DialSuggestionLookup contactLookup2) {
        this.lookup = contactLookup2;
    }

    @Override
    public final Promise<Optional<DialSuggestion>, Exception, Void> findByKey(String phoneNumber) {
        return this.lookup.lookupNumber(phoneNumber);
    }
}
