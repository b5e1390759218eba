/*
 * Stores secure-session values in SharedPreferences. PIN flags, the PIN and salt strings, the
 * retry count and fingerprint trust all live in securePrefs, while the preset PIN is only read
 * from presetPrefs. Every getter returns a fixed default when its key is absent.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

public final class SecureSessionStorage {

    public final DeferredFactory deferredFactory;

    public final SharedPreferences presetPrefs;

    public final SharedPreferences securePrefs;

    public SecureSessionStorage(SharedPreferences securePrefs, SharedPreferences presetPrefs, DeferredFactory deferredFactory) {
        this.securePrefs = securePrefs;
        this.presetPrefs = presetPrefs;
        this.deferredFactory = deferredFactory;
    }

    public boolean isPinEnabled() {
        // False until something writes this key.
        return this.securePrefs.getBoolean("secure_session_pin_enabled", false);
    }

    public boolean isPinInitialized() {
        return this.securePrefs.getBoolean("secure_session_pin_initialized", false);
    }

    /**
     * Saves the flag with apply, which writes to disk asynchronously, and then returns a promise
     * that is already resolved. Callers therefore see success before the write completes, and this
     * method never reports a failure.
     */
    public Promise<Unit, Throwable, Unit> setFingerprintTrusted(boolean z) {
        this.securePrefs.edit().putBoolean("secure_session_fingerprint_trusted", z).apply();
        return this.deferredFactory.<Unit, Throwable, Unit>createDeferred().resolve(Unit.INSTANCE);
    }

    public String getPin() {
        // Null when no PIN has been stored.
        String string = this.securePrefs.getString("secure_session_pin", null);
        Logger.d("SecureSessionStorage", "get pin in storage");
        return string;
    }

    public void setPin(String str) {
        Logger.d("SecureSessionStorage", "set pin in storage");
        this.securePrefs.edit().putString("secure_session_pin", str).apply();
    }

    public String getSalt() {
        // Null when no salt has been stored.
        String string = this.securePrefs.getString("secure_session_salt", null);
        Logger.d("SecureSessionStorage", "get salt in storage");
        return string;
    }

    public void setSalt(String str) {
        Logger.d("SecureSessionStorage", "set salt in storage");
        this.securePrefs.edit().putString("secure_session_salt", str).apply();
    }

    public void setRetryCount(int i) {
        this.securePrefs.edit().putInt("secure_session_retry_count", i).apply();
    }

    public int getRetryCount() {
        // Returns -1 when no count has been stored, which keeps it distinct from a stored 0.
        return this.securePrefs.getInt("secure_session_retry_count", -1);
    }

    public String getPresetPin() {
        // Read only; nothing in this class writes to the preset store.
        return this.presetPrefs.getString("secure_session_preset_pin", null);
    }
}
