package unnamed;

import com.annimon.stream.Stream;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Keeps chat settings in memory and in storage and points their section URLs at the account domain tweak.
 */
public final class AccountDomainManager {

    public final PollCache localStore;
    public final SessionConfigStorage remoteStore;
    private final DeferredManager deferredManager;
    private final TweakPreferences tweakStore;

    public AccountDomainManager(PollCache localStore, SessionConfigStorage remoteStore, DeferredManager deferredManager, TweakPreferences tweakStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.deferredManager = deferredManager;
        this.tweakStore = tweakStore;
    }

    /**
     * Stores the config in memory and in storage.
     * @param config ChatSettings object to be written to storage
     */
    public final void propagate(ChatSettings config) {
        localStore.setValue(config);
        remoteStore.save(config);
    }

    /**
     * Loads config from memory and, if that fails, from storage.
     * Updates domain host names of the config loaded from storage.
     * @return Promise for the config.
     */
    public final Promise<ChatSettings, ConfigNotAvailableException, Void> loadConfig() {
        return deferredManager.sequentiallyRunUntilFirstDone(this::loadCached,
                this::loadFallback);
    }

    /**
     * Returns the cached config, or reads it from storage and caches it, then applies the account domain.
     */
    public final ChatSettings getOrCreateSettings() {
        // Unlike loadCached, this path applies the account domain even to a value already in
        // memory.
        ChatSettings result = null;

        Optional<ChatSettings> lastAccountDomain = localStore.getValue();
        if (lastAccountDomain.isPresent()) {
            result = lastAccountDomain.get();
        } else {
            // Storage is read only on a cache miss, and the result is cached before the domain is
            // applied.
            result = remoteStore.readConfig();

            localStore.setValue(result);
        }
        // Sections are rewritten in place, so the cached object also carries the tweaked host.
        syncDomain(result);

        return result;
    }

    /**
     * Without an ACCOUNT_DOMAIN tweak the config is returned untouched. The same object is
     * returned so it can be chained.
     */
    private ChatSettings syncDomain(ChatSettings config) {
        tweakStore.getOptional(TweakId.ACCOUNT_DOMAIN).ifPresent(domain -> updateDomain(config, (String) domain));
        return config;
    }

    /**
     * Replaces the host of the section URL with the given host.
     * @param host Host value to be used to replace existing host name in the URL
     * @param path Section whose URL is rewritten
     */
    private static void rewriteUrlHost(String host, DashboardSection path) {
        // Only scheme, path and query survive; port, user info and fragment of the old URL are
        // dropped.
        Uri uri = Uri.parse(path.getUrl());
        String url = new Uri.Builder()
                .scheme(uri.getScheme())
                .authority(host)
                .encodedPath(uri.getEncodedPath())
                .encodedQuery(uri.getEncodedQuery())
                .build()
                .toString();
        path.setUrl(url);
    }

    /**
     * On both branches storage's resetCounterAsync runs. On success its promise is not awaited; on
     * failure the chain follows it.
     */
    public final Promise<Void, Void, Void> ensureLoaded() {
        PollCache localStore = this.localStore;
        Deferred2<Void, ConfigNotAvailableException, Void> deferred = localStore.deferredFactory.createDeferred();
        if (localStore.getValue().isPresent()) {
            deferred.resolve(null);
        } else {
            deferred.reject(new ConfigNotAvailableException());
        }
        return deferred
                .then(this::refreshAccount)
                .pipeFailAll(this::fallbackRefresh);
    }

    private Void refreshAccount(Void a) {
        remoteStore.resetCounterAsync();
        return null;
    }

    private Promise fallbackRefresh(ConfigNotAvailableException e) {
        return remoteStore.resetCounterAsync();
    }

    /**
     * Sets the token in memory and in storage.
     *
     * @param token New token to be set
     */
    public final void setToken(String token) {
        localStore.updateItem(token);
        remoteStore.setCustomHost(token);
    }

    /**
     * The code is kept in memory and stored under the phonesFormattingCode preference key.
     */
    public final void setLanguage(String languageCode) {
        localStore.setItemText(languageCode);
        remoteStore.preferenceStore.putString(PreferenceKeys.phonesFormattingCode, languageCode);
    }

    /**
     * Runs only after the memory lookup fails. The loaded value is cached and then gets the
     * account domain.
     */
    private Promise<ChatSettings, ConfigNotAvailableException, Void> loadFallback() {
        return remoteStore.loadConfig()
                .then(this::persistAndSync);
    }

    private ChatSettings persistAndSync(ChatSettings config) {
        localStore.setValue(config);
        return syncDomain(config);
    }

    /**
     * A cache hit is returned as stored, without re-applying the account domain.
     */
    private Promise<ChatSettings, ConfigNotAvailableException, Void> loadCached() {
        PollCache localStore = this.localStore;
        Deferred2<ChatSettings, ConfigNotAvailableException, Void> cacheLookup = localStore.deferredFactory.createDeferred();

        Optional<ChatSettings> lastAccountDomain = localStore.getValue();
        if (lastAccountDomain.isPresent()) {
            cacheLookup.resolve(lastAccountDomain.get());
        } else {
            cacheLookup.reject(new ConfigNotAvailableException());
        }

        return cacheLookup;
    }

    private void updateDomain(ChatSettings config, String host) {
        Stream.of(config.entries)
                .forEach(dashboardSection -> rewriteUrlHost(host, dashboardSection));
    }
}
