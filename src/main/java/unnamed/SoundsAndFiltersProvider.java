/*
 * Contract for fetching the filter list as a promise that rejects with the not-available exception
 * when no list can be had.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc.VoiceCallSoundsAndFiltersNotAvailableException;

public interface SoundsAndFiltersProvider {

    Promise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> fetchFilters();
}
