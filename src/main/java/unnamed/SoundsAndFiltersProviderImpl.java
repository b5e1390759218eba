/*
 * Passes filter fetches straight to VoiceCallFilterRepository.getFilters and returns its promise
 * unchanged. VoiceFiltersPresenter receives it through the SoundsAndFiltersProvider interface.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc.VoiceCallSoundsAndFiltersNotAvailableException;

public final class SoundsAndFiltersProviderImpl implements SoundsAndFiltersProvider {

    private final VoiceCallFilterRepository repository;

    public SoundsAndFiltersProviderImpl(VoiceCallFilterRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Promise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> fetchFilters() {
        return repository.getFilters();
    }
}
