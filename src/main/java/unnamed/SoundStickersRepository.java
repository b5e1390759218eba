/*
 * Cached access to the sound sticker catalogue: CachedDataSource supplies the caching, and this
 * class supplies the network fetch through SoundStickersFetcher plus a cache lookup of single
 * stickers.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.domain.SoundStickersCollection;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.common.GetSoundsAndFiltersException;

public final class SoundStickersRepository
        extends CachedDataSource<SoundStickersCollection, GetSoundsAndFiltersException, Void> {

    private final SoundStickersFetcher fetcher;

    public SoundStickersRepository(SoundStickersFetcher fetcher,
                                   KeyValueStorage keyValueStorage, DeviceInfoProvider deviceInfoProvider,
                                   DeferredFactory deferredFactory, TaskRunner taskRunner) {
        super(taskRunner, deferredFactory, SoundStickersCollection.class, keyValueStorage, deviceInfoProvider);
        this.fetcher = fetcher;
    }

    public final Promise<SoundStickersCollection, GetSoundsAndFiltersException, Void> getSoundStickers() {
        // The same cache key is used in getSticker; changing one without the other makes lookups
        // miss.
        return getData("SoundStickersRepository");
    }

    @Override
    public final Promise<SoundStickersCollection, GetSoundsAndFiltersException, Void> fetchFromApi() {
        return this.fetcher.fetchSoundStickers();
    }

    public final Optional<SoundSticker> getSticker(String id) {
        if (id == null) {
            // A null id is rejected before the cache is read.
            throw new IllegalArgumentException("The key used can't be null");
        }
        // Uses getFromCache instead of getData; when nothing is cached, or getSoundSticker returns
        // null for the id, the result is an empty Optional.
        SoundStickersCollection soundStickersCollection = getFromCache("SoundStickersRepository");
        return Optional.ofNullable(soundStickersCollection != null ? soundStickersCollection.getSoundSticker(id) : null);
    }
}
