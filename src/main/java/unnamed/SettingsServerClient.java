/*
 * Synchronous client that reads and writes settings on the server through Neo. fetchByKeys and
 * fetchByValues each submit a request. On success, they pass the response's key-to-JSON map
 * through toSettings, which picks a Setting class for each key and deserializes the value with
 * Json. On an ApiError, both return an empty map.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.elrefen.json.Json;
import com.elrefen.neo.core.Neo;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SettingsServerClient {
    private final Neo neo;
    private final SettingsClassResolver classResolver;
    private final SettingEntryMapper settingEntryMapper;
    private final Json json;

    public SettingsServerClient(Neo neo, SettingsClassResolver classResolver, SettingEntryMapper settingEntryMapper, Json json) {
        this.neo = neo;
        this.classResolver = classResolver;
        this.settingEntryMapper = settingEntryMapper;
        this.json = json;
    }

    public final Map<String, Setting> fetchByKeys(Collection<SettingRefreshEntry> collection) {
        GetSettingsRequest request = new GetSettingsRequest(this.settingEntryMapper.mapAll(collection));
        // SettingEntryMapper first converts the refresh entries into the request body.
        return this.neo.submit(request).fold(apiError -> emptyResultForKeys(apiError), response -> fromKeysResponse(response));
    }

    private static Map emptyResultForKeys(ApiError apiError) {
        // This is an immutable empty map, so a failed call looks the same to the caller as a reply
        // with no settings.
        return Collections.emptyMap();
    }

    private Map fromKeysResponse(SettingsResponse response) {
        return toSettings(response.settings);
    }

    /**
     * The HashMap returned has exactly the response's keys, and an empty response gives an empty
     * map.
     */
    private Map<String, Setting> toSettings(Map<String, JsonElement> settings) {
        Map<String, Setting> result = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            // The target class depends only on the key, and the parsed object is then cast to
            // Setting.
            Class settingClass = SettingsClassResolver.resolveSettingClass(entry.getKey());
            Setting setting = (Setting) this.json.fromJson(entry.getValue(), settingClass);
            result.put(entry.getKey(), setting);
        }
        return result;
    }

    public final Map<String, Setting> fetchByValues(Map<String, Setting> map) {
        SetSettingsRequest request = new SetSettingsRequest(map);
        // The given map is sent as it is. The caller gets back the settings the server returns,
        // not the input map.
        return this.neo.submit(request).fold(apiError -> emptyResultForValues(apiError), response -> fromValuesResponse(response));
    }

    private static Map emptyResultForValues(ApiError apiError) {
        return Collections.emptyMap();
    }

    private Map fromValuesResponse(SettingsResponse response) {
        return toSettings(response.settings);
    }
}
