/*
 * Storage contract used by both repositories: the cached config, the time of the last check and a
 * stored version marker.
 */
package unnamed;

import com.annimon.stream.Optional;

public interface WalkthroughCache {
    void cacheSlides(WalkthroughConfig walkthroughConfig);

    void clearCache();

    Optional<WalkthroughConfig> getCachedSlides();

    long getLastCheckTime();

    int getStoredVersion();

    void markVersionCurrent();

    void setLastCheckTime(long lastCheckTime);
}
