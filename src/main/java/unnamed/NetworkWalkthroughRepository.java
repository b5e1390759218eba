/*
 * Fetches pending slides from the Walkthrough service when the stored version marker differs or
 * enough hours have passed since the last stored check, and reports seen slides back by id. The
 * interval and first-use flag come from the config store, and the flag is cleared after each fetch
 * attempt. Here the check time and marker are only read; CachingWalkthroughRepository writes them.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.network.NetworkType;

public final class NetworkWalkthroughRepository implements WalkthroughRepository {
    private final ConfigRepository appSettings;
    private final WalkthroughCache cache;
    private final ValueDispatcher configStore;
    private final WalkthroughNetworkClient networkClient;
    private final NetworkStateChecker networkTypeProvider;
    private final TimeProvider timeProvider;

    public NetworkWalkthroughRepository(WalkthroughNetworkClient networkClient, WalkthroughCache cache, TimeProvider timeProvider, ConfigRepository appSettings, ValueDispatcher configStore, NetworkStateChecker networkTypeProvider) {
        this.networkClient = networkClient;
        this.cache = cache;
        this.timeProvider = timeProvider;
        this.appSettings = appSettings;
        this.configStore = configStore;
        this.networkTypeProvider = networkTypeProvider;
    }

    @Override
    public Optional<WalkthroughConfig> getSlides() {
        Optional<WalkthroughConfig> slides = Optional.empty();
        // Fetch when the stored version marker differs or the configured interval (in hours) has elapsed
        boolean newAppVersion = 192100831 != this.cache.getStoredVersion();
        // For example, a count of 24 gives 86,400,000 ms. An unset check time reads as -1 in
        // WalkthroughCacheStore, so the elapsed value exceeds any positive interval.
        if (newAppVersion || System.currentTimeMillis() - this.cache.getLastCheckTime() >= this.configStore.resolveSettings().count * 60 * 60 * 1000L) {
            RetryState nfeSettings = this.configStore.resolveSettings();
            boolean firstUse = nfeSettings.active;
            NetworkType networkType = this.networkTypeProvider.getNetworkType();
            slides = this.networkClient.fetch(firstUse, networkType);
            // Cleared and handed to applyUpdate whether or not slides came back, so later attempts
            // send isFirstTime false once that update is stored.
            nfeSettings.active = false;
            this.configStore.applyUpdate(nfeSettings);
        }
        return slides;
    }

    @Override
    public boolean markSlidesSeen(WalkthroughConfig slides) {
        // isRight is the success side, the same side fetch folds into a response.
        return this.networkClient.neo.submit(new MarkSlidesSeenRequest(SlideIdsExtractor.extractIds(slides))).isRight();
    }
}
