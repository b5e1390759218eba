/*
 * In-memory store for at most one filter list. Saving replaces the stored list. Reading resolves
 * with that list, or rejects with the not-available exception if nothing has been saved yet.
 * Marking filters as shown changes nothing and resolves immediately.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc.VoiceCallSoundsAndFiltersNotAvailableException;

public final class CachedSoundsAndFiltersRepository implements SoundsAndFiltersRepository {

    private final DeferredFactory deferredFactory;
    /**
     * Starts empty and stays empty until the first save; the synchronized read and save both guard
     * it with the instance lock.
     */
    private Optional<VoiceCallFilterList> cachedSoundsAndFilters;

    public CachedSoundsAndFiltersRepository(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
        cachedSoundsAndFilters = Optional.empty();
    }

    @Override
    public final synchronized Promise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> getSoundsAndFilters() {

        Deferred<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> deferred = deferredFactory.newDeferred();
        // The promise is settled before it is returned; a cache miss rejects at once and never
        // fetches from elsewhere.
        if (cachedSoundsAndFilters.isPresent()) {
            deferred.resolve(cachedSoundsAndFilters.get());
        } else {
            deferred.reject(new VoiceCallSoundsAndFiltersNotAvailableException());
        }
        return deferred;
    }

    @Override
    public final synchronized Promise<Void, Void, Void> saveSoundsAndFilters(VoiceCallFilterList filters) {

        // A later save overwrites the earlier list, so only the most recent list is ever returned.
        cachedSoundsAndFilters = Optional.of(filters);
        return deferredFactory.<Void, Void, Void>newDeferred().resolve(null);
    }

    @Override
    public final Promise<Void, Void, Void> markFiltersShown() {

        return deferredFactory.<Void, Void, Void>newDeferred().resolve(null);
    }
}
