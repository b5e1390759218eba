package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * API for managing a cache of data with a local layer and an optional remote layer.
 *
 * Values missing in the local layer are looked up in the remote layer, which is used to lazily populate the local
 * cache.
 */
public final class LayeredCache {

    public CacheLayer remote;
    protected int maxBatch = 100;
    private CacheLayer local;
    private Object writeLock = new Object();

    /**
     * Static, so this lock is shared by every LayeredCache instance, unlike writeLock.
     */
    public static final Object readLock = new Object();

    public LayeredCache(CacheLayer local) {
        this.local = local;
    }


    /**
     * Look up a value string in the given account information.
     *
     * @param userId The account.
     * @param category The value to look up.
     * @return The result string or null if not found.
     */
    public final String get(String userId, String category) {

        String result = null;

        // Remote lookup and local backfill run under writeLock, so a concurrent put cannot land
        // between them.
        synchronized (writeLock) {

            // A local entry whose value is null still falls through to the remote lookup.
            CacheEntry localResult = this.local.lookup(userId, category);

            // use local data and do not refresh from remote
            if (localResult != null)
                result = localResult.value;

            // if no local data is present lookup on remote
            if (result == null && this.remote != null) {

                CacheEntry remoteResult = this.remote.lookup(userId, category);

                // store valid result locally to populate the local cache
                if (remoteResult != null) {
                    result = remoteResult.value;
                    // Copying the remote hit into local lets the next get for this key skip the
                    // remote layer.
                    this.local.store(userId, category, result);
                }
            }
        }

        return result;
    }

    /**
     * Similar to {@link #get(String, String)} but checks the value against its stored signature.
     *
     * @param accountId The account.
     * @param accountName The value to look up.
     * @param key The key used to compute the signature.
     * @return The verified value or null if not found or the signature could not be computed.
     */
    public final String getVerified(String accountId, String accountName, String key) {

        // Starting empty means a missing value or missing signature ends in a null return.
        String value = "";
        String signature = "";

        synchronized (writeLock) {

            CacheEntry localResult = this.local.lookup(accountId, accountName);
            CacheEntry localSignature = this.local.lookup(accountId, accountName + "_SGT");

            // Value and signature are taken only as a pair; a value stored without its signature
            // counts as absent.
            if (localResult != null && localSignature != null) {
                value = localResult.value;
                signature = localSignature.value;
            }

            if (Crypto.isEmpty(value)) {

                // if no local data is present lookup on remote
                if (this.remote != null) {

                    CacheEntry remoteResult = this.remote.lookup(accountId, accountName);
                    CacheEntry remoteSignature = this.remote.lookup(accountId, accountName + "_SGT");

                    if (remoteResult != null && remoteSignature != null) {
                        value = remoteResult.value;
                        signature = remoteSignature.value;
                    }
                }
            }
        }

        // Verification runs outside the lock, on the pair copied while holding it.
        if (!Crypto.isEmpty(value)) {
            try {
                String validatedSignature = Crypto.sign(value, key);

                // A mismatch throws SecurityException to the caller; only algorithm or key
                // failures return null.
                if (Crypto.isEmpty(validatedSignature) || Crypto.isEmpty(signature) || !signature.equals(validatedSignature)) {
                    throw new SecurityException("Signature validation failed");
                }
            } catch (NoSuchAlgorithmException e) {
                LogFacade.error("Computing signature failed because of invalid algorithm");
                return null;
            } catch (InvalidKeyException e) {
                LogFacade.error("Computing signature failed because of an invalid key");
                return null;
            }

            return value;
        }

        return null;
    }

    /**
     * Collects entries with a given name from the cache - checking both cache layers if available.
     *
     * @param batchSize the maximum batch size
     * @param name      name of tag identifying event type
     * @return a map of caches with entries extracted from it
     */
    public final LinkedHashMap<CacheLayer, LinkedHashMap<Long, String>> collectEntries(Integer batchSize, String name) {

        LinkedHashMap<CacheLayer, LinkedHashMap<Long, String>> result = new LinkedHashMap<CacheLayer, LinkedHashMap<Long, String>>();

        synchronized (readLock) {

            // The remote layer fills first and local only tops up the rest. With batchSize 100 and
            // 60 remote entries, local is asked for 40.
            int appended = 0;

            if (this.remote != null) {

                LinkedHashMap<Long, String> entries = this.remote.collect(batchSize, name);
                appended = entries.size();

                if (appended > 0) {
                    // Layers that return nothing are left out of the map, so callers may get an
                    // empty map.
                    result.put(this.remote, entries);
                }
            }

            // if the remote returned less than a full batch, we go for the local store as well
            if (batchSize - appended > 0) {

                LinkedHashMap<Long, String> entries = this.local.collect(batchSize - appended, name);

                if (entries.size() > 0)
                    result.put(this.local, entries);
            }
        }

        return result;

    }

    /**
     * Get the timestamp of a given key from the local layer.
     *
     * @param name The tag name of the key.
     * @param tag  The value tag used as index for the key.
     * @return The timestamp stored for the key.
     */
    public final long getTimestamp(String name, String tag) {

        synchronized (readLock) {
            return this.local.timestamp(name, tag);
        }

    }

    public final void putSigned(String accountId, String accountName, String data, String key) {

        synchronized (writeLock) {
            try {
                // Local is written before remote. If the algorithm is unavailable, data is stored
                // unsigned; with an invalid key nothing is stored.
                String signature = Crypto.sign(data, key);
                this.local.store(accountId, accountName, data, signature);

                if (this.remote != null) {
                    this.remote.store(accountId, accountName, data, signature);
                }

            } catch (NoSuchAlgorithmException e) {
                LogFacade.error("Computing signature failed because of invalid algorithm");
                this.local.store(accountId, accountName, data);

                if (this.remote != null) {
                    this.remote.store(accountId, accountName, data);
                }

            } catch (InvalidKeyException e) {
                LogFacade.error("Computing signature failed because of an invalid key");
            }
        }

    }

    /**
     * Write a key and value into both cache layers.
     *
     * @param accountId The account to write for.
     * @param name The tag name of the value.
     * @param data The value to be written.
     */
    public final void put(String accountId, String name, String data) {

        synchronized (writeLock) {
            this.local.store(accountId, name, data);

            if (this.remote != null) {
                this.remote.store(accountId, name, data);
            }
        }

    }

    /**
     * Flush values written into memory to be put into the persistent store.
     */
    public final void flush() {

        // Draining happens only when local is a MemoryCache and remote a distinct PersistentStore;
        // otherwise flush does nothing.
        if (this.local != this.remote && this.local instanceof MemoryCache && this.remote instanceof PersistentStore) {
            MemoryCache mem = (MemoryCache) this.local;
            PersistentStore s = (PersistentStore) this.remote;

            // drain caches, first events and then the values
            synchronized (readLock) {
                // Events drain under readLock, the lock collectEntries holds, and values under
                // writeLock, the lock get and put hold.
                this.drainEvents(mem.events, s);
            }

            synchronized (writeLock) {
                this.drainValues(mem.values, s);
            }
        }

    }

    private synchronized void drainEvents(Map<String, List<Event>> events, PersistentStore s) {
        // move all entries into store
        for (Map.Entry<String, List<Event>> e : events.entrySet()) {
            s.writeEvents(e.getValue());
        }

        // The map is cleared only after every write returns, so if a write throws, entries stay
        // for the next flush.
        events.clear();
    }

    private synchronized void drainValues(Map<String, Map<String, CacheEntry>> values, PersistentStore s) {
        // move all entries into store
        for (Map.Entry<String, Map<String, CacheEntry>> e : values.entrySet()) {
            s.writeValues(e.getValue());
        }

        values.clear();
    }

    /**
     * Adds a listener if remote is available
     */
    public final void addListener(Listener listener) {
        if (this.remote != null) {
            this.remote.addListener(listener);
        }
    }

    public final void evictExpired(int daysToKeep) {
        if (this.remote != null) {
            // evict relative to the current time in milliseconds
            this.remote.evict(daysToKeep, System.currentTimeMillis());
            // update batch size
            this.remote.setMaxBatch(this.maxBatch);
        }
    }
}
