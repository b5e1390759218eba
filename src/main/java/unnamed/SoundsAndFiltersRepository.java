/*
 * Storage contract for the filter list, implemented both by an in-memory cache and by an
 * API-backed store; reads may reject with the not-available exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc.VoiceCallSoundsAndFiltersNotAvailableException;

public interface SoundsAndFiltersRepository {

    Promise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> getSoundsAndFilters();

    Promise<Void, Void, Void> saveSoundsAndFilters(VoiceCallFilterList filters);

    Promise<Void, Void, Void> markFiltersShown();
}
