package unnamed;

import com.annimon.stream.Optional;
import com.google.gson.JsonSyntaxException;
import com.elrefen.json.Json;

public final class WalkthroughCacheStore implements WalkthroughCache {
    private final Json json;
    private final SharedPreferencesKeyValueStorage storage;

    public WalkthroughCacheStore(SharedPreferencesKeyValueStorage storage, Json json) {
        this.storage = storage;
        this.json = json;
    }

    @Override
    public Optional<WalkthroughConfig> getCachedSlides() {
        try {
            return Optional.ofNullable(this.json.fromJson(this.storage.getString(PreferenceKeys.nfePendingSlides), WalkthroughConfig.class));
        } catch (JsonSyntaxException e) {
            clearCache();
            return Optional.empty();
        }
    }

    @Override
    public void cacheSlides(WalkthroughConfig config) {
        this.storage.putString(PreferenceKeys.nfePendingSlides, this.json.toJson(config));
    }

    @Override
    public void clearCache() {
        this.storage.remove(PreferenceKeys.nfePendingSlides);
    }

    @Override
    public long getLastCheckTime() {
        // -1 means never checked, so the network repository's elapsed-time test always passes.
        return this.storage.getLong(PreferenceKeys.lastNfeTimestamp, -1L);
    }

    @Override
    public void setLastCheckTime(long lastCheckTime) {
        this.storage.putLong(PreferenceKeys.lastNfeTimestamp, lastCheckTime);
    }

    @Override
    public int getStoredVersion() {
        // -1 never matches the current version marker, so a fresh install fetches.
        return this.storage.getInt(PreferenceKeys.lastNfeAppVersion, -1);
    }

    @Override
    public void markVersionCurrent() {
        // Must equal the value NetworkWalkthroughRepository compares against, or every call counts
        // as a new version.
        this.storage.putInt(PreferenceKeys.lastNfeAppVersion, 192100831);
    }
}
