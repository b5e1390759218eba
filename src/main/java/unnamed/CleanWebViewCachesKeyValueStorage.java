/*
 * Records in the injected key-value store that the WebView cache has been cleaned, by writing true
 * under the webviewCacheAlreadyCleaned preference key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CleanWebViewCachesKeyValueStorage {
    public final KeyValueStorage keyValueStorage;

    public CleanWebViewCachesKeyValueStorage(KeyValueStorage keyValueStorage) {
        Intrinsics.checkParameterIsNotNull(keyValueStorage, "keyValueStorage");
        this.keyValueStorage = keyValueStorage;
    }

    public final void setAsCleaned() {
        // Each call writes the same value, so repeated calls leave the store unchanged after the
        // first.
        keyValueStorage.putBoolean((SharedPreferenceKey) PreferenceKeys.webviewCacheAlreadyCleaned, true);
    }
}
