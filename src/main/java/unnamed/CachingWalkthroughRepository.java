/*
 * Serves walkthrough slides from the local cache first and asks the network repository only on a
 * miss, caching any config it returns. Marking slides seen empties the cache and stamps the check
 * time and version marker before reporting to the network. As a result, the next lookup goes to
 * the network repository, whose interval check starts from that stamp.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class CachingWalkthroughRepository implements WalkthroughRepository {
    private final WalkthroughCache cache;
    private final NetworkWalkthroughRepository remoteRepository;
    private final TimeProvider timeProvider;

    public CachingWalkthroughRepository(WalkthroughCache cache, NetworkWalkthroughRepository remoteRepository, TimeProvider timeProvider) {
        this.remoteRepository = remoteRepository;
        this.cache = cache;
        this.timeProvider = timeProvider;
    }

    @Override
    public Optional<WalkthroughConfig> getSlides() {
        Optional<WalkthroughConfig> cachedSlides = this.cache.getCachedSlides();
        if (cachedSlides.isPresent()) {
            return cachedSlides;
        }
        Optional<WalkthroughConfig> pendingSlides = this.remoteRepository.getSlides();
        if (pendingSlides.isPresent()) {
            this.cache.cacheSlides((WalkthroughConfig) pendingSlides.get());
        }
        // An empty network result is returned without touching the cache.
        return pendingSlides;
    }

    @Override
    public boolean markSlidesSeen(WalkthroughConfig config) {
        // The cache is reset before the remote call and whatever that call returns, so even a
        // failed report leaves no cached slides behind.
        this.cache.clearCache();
        this.cache.setLastCheckTime(System.currentTimeMillis());
        this.cache.markVersionCurrent();
        return this.remoteRepository.markSlidesSeen(config);
    }
}
