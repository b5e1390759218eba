/*
 * Wraps another CacheEntry so that string values expire: each scalar put also stores the current
 * wall-clock time in ms under a companion time key, and getString2 and getStringAsync return a
 * value only while less than timeToLive ms have passed since that write. Other reads and set
 * writes go straight to the delegate with no time check. remove2 deletes both the value and its
 * time key. getStringAsync runs the same freshness check as a job on the executor and settles a
 * deferred with the result.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.util.persistence.ValueNotFound;
import com.elrefen.deferred.Promise;

import java.util.Set;

/**
 * KeyValueStorage decorator that stores the time (in ms) at which a value was put, and returns null for getString() on any key that
 * has been stored more than timeToLive ms ago. Deleting a key deletes its time key as well.
 */
public final class CacheEntryBuilder extends CacheEntry {

    private final TimeProvider timeProvider;
    /**
     * Holds both the caller's values and their companion time keys; every read and write in this
     * class goes through it.
     */
    private final CacheEntry delegate;
    /**
     * Runs the freshness check for getStringAsync off the caller's thread.
     */
    private final JobDispatcher executor;
    /**
     * Default is 86,400,000 ms, one day. It is public and mutable, and each read uses the value it
     * has at that moment.
     */
    public long timeToLive = 1000 * 60 * 60 * 24;

    public CacheEntryBuilder(final DeferredFactory deferredFactory,
            final TimeProvider timeProvider,
            final CacheEntry delegate,
            final JobDispatcher executor) {
        super(deferredFactory);
        this.timeProvider = timeProvider;
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final Boolean hasKey(final PreferenceKey2 preferenceKey) {
        return this.delegate.hasKey(preferenceKey);
    }

    @Override
    public final String getString2(final PreferenceKey2 preferenceKey) {
        // Unlike most getters here, this goes through the freshness check, so it returns null for
        // a stale or undated key even when the delegate still holds a value.
        return this.getFreshString(preferenceKey);
    }

    @Override
    public final Set<String> getStringSet(final PreferenceKey2 preferenceKey) {
        // Set reads skip the time check, and putStringSet2 writes no time key.
        return this.delegate.getStringSet(preferenceKey);
    }

    @Override
    public final Promise<String, ValueNotFound, Void> getStringAsync(final PreferenceKey2 preferenceKey) {
        // The deferred is returned before the job runs, so callers always see it settle later, on
        // the executor.
        final Deferred deferred = this.deferredFactory.createDeferred();
        this.executor.postRunnableLegacy(() -> {
           completeGet(preferenceKey, deferred);
        }, JobConfig.DEFAULT);
        return deferred;
    }

    private void completeGet(final PreferenceKey2 preferenceKey2,
            final Deferred deferred) {
        final String result = getFreshString(preferenceKey2);
        // Null covers a missing key, a stale or undated one, and a stored null, and all of these
        // reject with ValueNotFound. An empty string still resolves.
        if (result != null) {
            deferred.resolve(result);
        } else {
            deferred.reject(new ValueNotFound());
        }
    }

    private String getFreshString(final PreferenceKey2 preferenceKey) {
        final PreferenceKey2 timeKey = timeKeyFor(preferenceKey);
        // The 0 default doubles as the "never written" marker, since a missing time key reads as
        // 0.
        final long cacheTime = this.delegate.getLong(timeKey, 0L);
        boolean value = false;
        if (cacheTime != 0L) {
            final long currentTime = System.currentTimeMillis();
            Logger.i("KeyValueStorageTimeToLiveDecorator", "getString(): cache time for requested key is " + cacheTime + " and current time is " + currentTime);
            // The comparison is strict. Written at 1,000,000 with the default TTL, a read at
            // 87,399,999 (diff 86,399,999) is fresh, while a read at 87,400,000 (diff exactly
            // 86,400,000) is stale.
            value = ((currentTime - cacheTime) < this.timeToLive);
            if (value) {
                Logger.i("KeyValueStorageTimeToLiveDecorator", "getString(): cached value is fresh enough, returning it");
            }
            else {
                Logger.i("KeyValueStorageTimeToLiveDecorator", "getString(): cached value is too old, returning null");
            }
        }
        else {
            Logger.i("KeyValueStorageTimeToLiveDecorator", "getString(): time key not present, returning null");
        }
        // The delegate is read only when the value is fresh, so a stale value is never fetched.
        return value ? this.delegate.getString2(preferenceKey) : null;
    }

    @Override
    public final void putString2(final PreferenceKey2 preferenceKey,
            final String preferenceValue) {
        this.delegate.putString2(preferenceKey, preferenceValue);
        // The value is written first and the time key second, so rewriting a key restarts its TTL.
        writeTimestamp(preferenceKey);
    }

    @Override
    public final void putStringSet2(final PreferenceKey2 preferenceKey,
            final Set<String> preferenceValue) {
        this.delegate.putStringSet2(preferenceKey, preferenceValue);
    }

    @Override
    public final Promise<Void, Void, Void> putStringAsync(final PreferenceKey2 preferenceKey,
            final String preferenceValue) {
        final Promise<Void, Void, Void> putPromise = this.delegate.putStringAsync(preferenceKey, preferenceValue);
        // onAlways fires whether the delegate put resolved or rejected, so the time key is set in
        // both cases. The caller gets the promise returned by onAlways.
        return putPromise.onAlways((state, aVoid, aVoid2) -> {
            writeTimestamp(preferenceKey);
        });
    }

    @Override
    public final long getLong(final PreferenceKey2 preferenceKey,
            final long i) {
        return this.delegate.getLong(preferenceKey, i);
    }

    @Override
    public final int getInt(final PreferenceKey2 preferenceKey,
            final int i) {
        return this.delegate.getInt(preferenceKey, i);
    }

    @Override
    public final Promise<Integer, Void, Void> getIntAsync(final PreferenceKey2 preferenceKey,
            final int i) {
        return this.delegate.getIntAsync(preferenceKey, i);
    }

    @Override
    public final boolean getBoolean(final PreferenceKey2 preferenceKey,
            final boolean defaultValue) {
        return this.delegate.getBoolean(preferenceKey, defaultValue);
    }

    @Override
    public final Promise<Boolean, Void, Void> getBooleanAsync(final PreferenceKey2 preferenceKey,
            final boolean b1) {
        return this.delegate.getBooleanAsync(preferenceKey, b1);
    }

    @Override
    public final void putInt2(final PreferenceKey2 preferenceKey,
            final int preferenceValue) {
        this.delegate.putInt2(preferenceKey, preferenceValue);
        writeTimestamp(preferenceKey);
    }

    @Override
    public final Promise<Void, Void, Void> putIntAsync(final PreferenceKey2 preferenceKey,
            final Integer value) {
        final Promise<Void, Void, Void> putPromise = this.delegate.putIntAsync(preferenceKey, value);
        return putPromise.onAlways((state, aVoid, aVoid2) -> {
            // The state and Void arguments are passed along, but afterIntWrite only uses the key.
            afterIntWrite(preferenceKey, state, aVoid, aVoid2);
        });
    }

    private void afterIntWrite(final PreferenceKey2 preferenceKey,
            final Promise.State state,
            final Void aVoid,
            final Void aVoid1) {
        writeTimestamp(preferenceKey);
    }

    @Override
    public final void putLong2(final PreferenceKey2 preferenceKey,
            final long value) {
        this.delegate.putLong2(preferenceKey, value);
        // Long and boolean puts also record a time key, even though getLong and getBoolean never
        // check one.
        writeTimestamp(preferenceKey);
    }

    @Override
    public final void putBoolean2(final PreferenceKey2 preferenceKey,
            final boolean b) {
        this.delegate.putBoolean2(preferenceKey, b);
        writeTimestamp(preferenceKey);
    }

    private void afterBooleanWrite(final PreferenceKey2 preferenceKey,
            final Promise.State state,
            final Void aVoid,
            final Void aVoid1) {
        writeTimestamp(preferenceKey);
    }

    @Override
    public final Promise<Void, Void, Void> putBooleanAsync(final PreferenceKey2 preferenceKey,
            final boolean b) {
        final Promise<Void, Void, Void> putPromise = this.delegate.putBooleanAsync(preferenceKey, b);
        return putPromise.onAlways((state, aVoid, aVoid2) -> {
            afterBooleanWrite(preferenceKey, state, aVoid, aVoid2);
        });
    }

    @Override
    public final void remove2(final PreferenceKey2 preferenceKey) {
        // The time key is removed as well, so a later getString2 finds cacheTime 0 and returns
        // null.
        this.delegate.remove2(preferenceKey);
        final PreferenceKey2 timeKey = timeKeyFor(preferenceKey);
        this.delegate.remove2(timeKey);
    }

    // Key under which the write time of the given key is stored.
    private static PreferenceKey2 timeKeyFor(final PreferenceKey2 preferenceKey2) {
        // Only the key's name is carried over, so two keys with the same name share one time key.
        return new TimeToLiveSharedPreferenceKey(preferenceKey2.name, "_TIME");
    }

    private void writeTimestamp(final PreferenceKey2 preferenceKey2) {
        final PreferenceKey2 timeKey = timeKeyFor(preferenceKey2);
        final long currentSystemTime = System.currentTimeMillis();
        // This calls delegate.putLong2 directly rather than this.putLong2, so writing a time key
        // does not in turn create a time key for the time key.
        this.delegate.putLong2(timeKey, currentSystemTime);
    }
}
