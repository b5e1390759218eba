package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): "Settings", each user's settings kept for all of its
 * devices. Every value carries the time it was set; setSettings keeps the newer of the sent and the
 * stored value and answers the ones kept; getSettings answers, of the keys asked for, those stored
 * after the time the device names (all of them when it names none). getUserSettings answers the settings lists'
 * configuration published for the users ({@link #userSettings}): its version and entries by id. An entry with a value
 * is highlighted for a user until they visit it (visitHighlightedSetting names the value): the user's configuration
 * then carries that entry without its value, on each of their devices. Until a configuration is published, the users get
 * {@link #defaultSettings()}: the main list with one native entry for each native screen the app's settings list opens.
 */
public final class SettingsService {
    private final Map<String, Map<String, JsonObject>> settings = new ConcurrentHashMap<>();
    private volatile JsonObject userSettings = defaultSettings();
    /** The highlighted values each user visited. */
    public final Map<String, Set<String>> visited = new ConcurrentHashMap<>();

    SettingsService(AppServer server) {
        server.method("Settings", "getSettings", true, this::get);
        server.method("Settings", "setSettings", true, this::set);
        server.method("Settings", "getUserSettings", true, this::getUserSettings);
        server.method("Settings", "visitHighlightedSetting", true, this::visit);
    }

    /** Stores a user's setting as another of its devices would have set it. */
    public void put(String user, String key, JsonObject value) {
        settings.computeIfAbsent(user, u -> new ConcurrentHashMap<>()).put(key, value);
    }

    /** A user's stored setting, or null. */
    public JsonObject get(String user, String key) {
        return settings.getOrDefault(user, Map.of()).get(key);
    }

    /** Publishes the settings lists' configuration: {"version": ..., "settings": {id: entry}}. */
    public void userSettings(JsonObject configuration) {
        userSettings = configuration;
    }

    /**
     * The plain configuration: version "0", the list "main" with a native entry (its id its native_key) for each native
     * screen the settings list builds a row for, titled by what the screen is, with an icon (iconName) that fits it.
     */
    static JsonObject defaultSettings() {
        String[][] entries = {{"security", "Security", "icn_settings_security"},
                {"personalData", "Personal data", "icn_settings_personal_data"},
                {"manageSessions", "Sessions", "icn_settings_device_setup"}, {"diagnostics", "Diagnostics", "icn_settings_errorlog"},
                {"marketingComms", "Marketing messages", "icn_settings_shop"},
                {"serviceComms", "Service messages", "icn_settings_notifications"}, {"voicemail", "Voicemail", "icn_settings_voicemail"},
                {"pimSync", "Contacts sync", "icn_settings_phonebooks"}, {"supportArea", "Support area", "icn_settings_support"},
                {"supportTicketList", "Support tickets", "icn_settings_help"}};
        JsonObject settings = new JsonObject();
        for (String[] entry : entries) {
            JsonObject setting = new JsonObject();
            setting.addProperty("id", entry[0]);
            setting.addProperty("type", "native");
            setting.addProperty("title", entry[1]);
            setting.addProperty("entryPoint", "main");
            setting.addProperty("iconName", entry[2]);
            JsonObject params = new JsonObject();
            params.addProperty("native_key", entry[0]);
            setting.add("params", params);
            settings.add(entry[0], setting);
        }
        JsonObject configuration = new JsonObject();
        configuration.addProperty("version", "0");
        configuration.add("settings", settings);
        return configuration;
    }

    private JsonObject getUserSettings(AppServer.Call call) {
        JsonObject configuration = userSettings.deepCopy();
        Set<String> seen = visited.getOrDefault(call.user, Set.of());
        if (configuration.has("settings")) {
            for (Map.Entry<String, JsonElement> entry : configuration.getAsJsonObject("settings").entrySet()) {
                JsonObject setting = entry.getValue().getAsJsonObject();
                if (setting.has("value") && seen.contains(setting.get("value").getAsString())) {
                    setting.remove("value");
                }
            }
        }
        return configuration;
    }

    /** A visit of a highlighted entry, by its value; a value no published entry has is refused. */
    private JsonObject visit(AppServer.Call call) throws AppServer.RpcError {
        String value = call.param("settingKey");
        JsonObject configuration = userSettings;
        boolean published = false;
        if (value != null && configuration != null && configuration.has("settings")) {
            for (Map.Entry<String, JsonElement> entry : configuration.getAsJsonObject("settings").entrySet()) {
                JsonElement entryValue = entry.getValue().getAsJsonObject().get("value");
                published |= entryValue != null && value.equals(entryValue.getAsString());
            }
        }
        if (!published) {
            throw new AppServer.RpcError(404, "No highlighted setting " + value);
        }
        visited.computeIfAbsent(call.user, user -> ConcurrentHashMap.newKeySet()).add(value);
        return new JsonObject();
    }

    private JsonObject get(AppServer.Call call) {
        Map<String, JsonObject> stored = settings.computeIfAbsent(call.user, user -> new ConcurrentHashMap<>());
        JsonObject answer = new JsonObject();
        if (call.params.has("settings")) {
            for (JsonElement entry : call.params.getAsJsonArray("settings")) {
                JsonObject asked = entry.getAsJsonObject();
                JsonObject value = stored.get(asked.get("key").getAsString());
                if (value != null && (!asked.has("timestamp") || timestamp(value) > asked.get("timestamp").getAsLong())) {
                    answer.add(asked.get("key").getAsString(), value);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("settings", answer);
        return result;
    }

    private JsonObject set(AppServer.Call call) {
        Map<String, JsonObject> stored = settings.computeIfAbsent(call.user, user -> new ConcurrentHashMap<>());
        JsonObject answer = new JsonObject();
        if (call.params.has("settings")) {
            for (Map.Entry<String, JsonElement> entry : call.params.getAsJsonObject("settings").entrySet()) {
                JsonObject sent = entry.getValue().getAsJsonObject();
                answer.add(entry.getKey(), stored.merge(entry.getKey(), sent,
                        (old, fresh) -> timestamp(fresh) >= timestamp(old) ? fresh : old));
            }
        }
        JsonObject result = new JsonObject();
        result.add("settings", answer);
        return result;
    }

    private static long timestamp(JsonObject value) {
        return value.has("timestamp") ? value.get("timestamp").getAsLong() : 0;
    }
}
