package unnamed;

import java.util.Map;

/** The settings configuration as the server sends it and the app stores it: its version and its entries by id. */
public final class UserSettingsJsonModel {
    public String version;
    public Map<String, SettingJsonModel> settings;
}
