/*
 * Implements KeyValueStorage on top of Android SharedPreferences, turning each SharedPreferenceKey
 * into a string with SharedPreferenceKeysKt.buildStringKey before every access. Plain getters read
 * directly on the calling thread, while the get…Async variants post the same read as a background
 * job and settle a Deferred from the deferred factory. Writes use SharedPreferences.apply, which
 * updates memory at once and persists in the background. The put…Async variants write the same way
 * and return an already-resolved promise. The inner Editor groups several changes into one
 * SharedPreferences edit, committed by a single apply.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.util.persistence.ValueNotFound;
import com.elrefen.deferred.Promise;

import java.util.Collections;
import java.util.Set;

public final class SharedPreferencesKeyValueStorage extends KeyValueStorage {
  private final TaskRunner jobDispatcher;
  final SharedPreferences sharedPreferences;

  public SharedPreferencesKeyValueStorage(DeferredFactory deferredFactory, SharedPreferences sharedPreferences, TaskRunner jobDispatcher) {
    super(deferredFactory);
    this.sharedPreferences = sharedPreferences;
    this.jobDispatcher = jobDispatcher;
  }

  @Override
  public final String getString(SharedPreferenceKey key) {
    // Returns null when the key is absent.
    return this.sharedPreferences.getString(SharedPreferenceKeysKt.buildStringKey(key), null);
  }

  @Override
  public final Set<String> getStringSet(SharedPreferenceKey key) {
    // The empty-set fallback covers a missing key; the null check below still guards a null result
    // by substituting Kotlin's empty set.
    Set<String> stringSet = this.sharedPreferences.getStringSet(SharedPreferenceKeysKt.buildStringKey(key), Collections.emptySet());
    return stringSet == null ? (Set) kotlin.collections.EmptySet.INSTANCE : stringSet;
  }

  @Override
  public final Promise<String, ValueNotFound, Void> getStringAsync(final SharedPreferenceKey key) {
    final Deferred<String, ValueNotFound, Void> deferred = this.deferredFactory.build();
    this.jobDispatcher.postRunnable(JobConfig.BACKGROUND, new Runnable() {
      @Override
      public final void run() {
        String value = sharedPreferences.getString(SharedPreferenceKeysKt.buildStringKey(key), null);
        // An absent key yields null, so the promise is rejected with ValueNotFound instead of
        // resolving; this method takes no default value.
        if (value != null) {
          deferred.resolve(value);
        } else {
          deferred.reject(new ValueNotFound());
        }
      }
    });
    return deferred;
  }

  @Override
  public final long getLong(SharedPreferenceKey key, long defaultValue) {
    return this.sharedPreferences.getLong(SharedPreferenceKeysKt.buildStringKey(key), defaultValue);
  }

  @Override
  public final float getFloat(SharedPreferenceKey key) {
    // An absent key reads as 0.0f; callers cannot pass another default.
    return this.sharedPreferences.getFloat(SharedPreferenceKeysKt.buildStringKey(key), 0.0f);
  }

  @Override
  public final int getInt(SharedPreferenceKey key, int defaultValue) {
    return this.sharedPreferences.getInt(SharedPreferenceKeysKt.buildStringKey(key), defaultValue);
  }

  @Override
  public final Promise<Integer, Void, Void> getIntAsync(final SharedPreferenceKey key, final int defaultValue) {
    final Deferred<Integer, Void, Void> deferred = this.deferredFactory.build();
    this.jobDispatcher.postRunnable(JobConfig.BACKGROUND, new Runnable() {
      @Override
      public final void run() {
        // Resolves with the stored int or defaultValue; this job has no reject path.
        deferred.resolve(Integer.valueOf(sharedPreferences.getInt(SharedPreferenceKeysKt.buildStringKey(key), defaultValue)));
      }
    });
    return deferred;
  }

  @Override
  public final boolean getBoolean(SharedPreferenceKey key, boolean defaultValue) {
    return this.sharedPreferences.getBoolean(SharedPreferenceKeysKt.buildStringKey(key), defaultValue);
  }

  @Override
  public final Promise<Boolean, Void, Void> getBooleanAsync(final SharedPreferenceKey key, final boolean defaultValue) {
    final Deferred<Boolean, Void, Void> deferred = this.deferredFactory.build();
    this.jobDispatcher.postRunnable(JobConfig.BACKGROUND, new Runnable() {
      @Override
      public final void run() {
        deferred.resolve(Boolean.valueOf(sharedPreferences.getBoolean(SharedPreferenceKeysKt.buildStringKey(key), defaultValue)));
      }
    });
    return deferred;
  }

  @Override
  public final void putString(SharedPreferenceKey key, String value) {
    // apply() returns before the disk write finishes, but reads on the same SharedPreferences see
    // the new value immediately.
    this.sharedPreferences.edit().putString(SharedPreferenceKeysKt.buildStringKey(key), value).apply();
  }

  @Override
  public final void putStringSet(SharedPreferenceKey key, Set<String> values) {
    this.sharedPreferences.edit().putStringSet(SharedPreferenceKeysKt.buildStringKey(key), values).apply();
  }

  @Override
  public final Promise<Void, Void, Void> putStringAsync(SharedPreferenceKey key, String value) {
    this.sharedPreferences.edit().putString(SharedPreferenceKeysKt.buildStringKey(key), value).apply();
    // The write is issued within this call; the returned promise is already resolved and does not
    // wait for the disk write.
    return deferredFactory.<Void, Void, Void>build().resolve(null);
  }

  @Override
  public final void putInt(SharedPreferenceKey key, int value) {
    this.sharedPreferences.edit().putInt(SharedPreferenceKeysKt.buildStringKey(key), value).apply();
  }

  @Override
  public final void putLong(SharedPreferenceKey key, long value) {
    this.sharedPreferences.edit().putLong(SharedPreferenceKeysKt.buildStringKey(key), value).apply();
  }

  @Override
  public final void putBoolean(SharedPreferenceKey key, boolean value) {
    // A value put here is readable at once through getBoolean, which FlagStorageImpl relies on
    // when enable and a later isEnabledPromise share this store.
    this.sharedPreferences.edit().putBoolean(SharedPreferenceKeysKt.buildStringKey(key), value).apply();
  }

  @Override
  public final Promise<Void, Void, Void> putBooleanAsync(SharedPreferenceKey key, boolean value) {
    this.sharedPreferences.edit().putBoolean(SharedPreferenceKeysKt.buildStringKey(key), value).apply();
    // Same pattern as putStringAsync.
    return deferredFactory.<Void, Void, Void>build().resolve(null);
  }

  @Override
  public final void remove(SharedPreferenceKey key) {
    this.sharedPreferences.edit().remove(SharedPreferenceKeysKt.buildStringKey(key)).apply();
  }

  @Override
  public final Promise putIntAsync(SharedPreferenceKey key, Integer value) {
    // Unboxing happens before anything is written, so a null value throws NullPointerException and
    // leaves storage unchanged.
    int intValue = value;
    this.sharedPreferences.edit().putInt(SharedPreferenceKeysKt.buildStringKey(key), intValue).apply();
    return deferredFactory.<Void, Void, Void>build().resolve(null);
  }

  @Override
  public final Boolean hasKey(SharedPreferenceKey key) {
    // Checks presence only, so a key stored with any value type counts.
    return this.sharedPreferences.contains(SharedPreferenceKeysKt.buildStringKey(key));
  }

  public final Editor edit() {
    // Each call opens a fresh batch; changes from separate Editors stay independent until each one
    // is applied.
    return new Editor();
  }

  public final class Editor {
    /**
     * Created once per Editor, so all chained puts and removes collect in one
     * SharedPreferences.Editor and become visible together at apply().
     */
    private final SharedPreferences.Editor editor = SharedPreferencesKeyValueStorage.this.sharedPreferences.edit();

    public final Editor putString(SharedPreferenceKey key, String value) {
      editor.putString(SharedPreferenceKeysKt.buildStringKey(key), value);
      // Returning this lets calls chain, e.g. edit().putInt(a, 1).putBoolean(b, true).apply().
      return this;
    }

    public final Editor putStringSet(SharedPreferenceKey key, Set<String> value) {
      editor.putStringSet(SharedPreferenceKeysKt.buildStringKey(key), value);
      return this;
    }

    public final Editor putInt(SharedPreferenceKey key, int value) {
      editor.putInt(SharedPreferenceKeysKt.buildStringKey(key), value);
      return this;
    }

    public final Editor putBoolean(SharedPreferenceKey key, boolean value) {
      editor.putBoolean(SharedPreferenceKeysKt.buildStringKey(key), value);
      return this;
    }

    public final Editor putLong(SharedPreferenceKey key, long value) {
      editor.putLong(SharedPreferenceKeysKt.buildStringKey(key), value);
      return this;
    }

    public final Editor remove(SharedPreferenceKey key) {
      editor.remove(SharedPreferenceKeysKt.buildStringKey(key));
      return this;
    }

    public final void apply() {
      // Without this call none of the chained changes are stored.
      editor.apply();
    }

    public final Editor putFloat(SharedPreferenceKey key, float value) {
      editor.putFloat(SharedPreferenceKeysKt.buildStringKey(key), value);
      return this;
    }
  }
}
