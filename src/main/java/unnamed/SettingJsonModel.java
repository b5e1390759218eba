package unnamed;

import java.util.Collections;
import java.util.Map;

/** One entry of the settings configuration as the server sends it; type is a Type constant's name in any case. */
public final class SettingJsonModel {
    public String id;
    public String value;
    public String type;
    public String title;
    public String subtitle;
    public String entryPoint;
    public Map<String, String> params = Collections.emptyMap();
    public String defaultValue;
    public boolean editable;
    /** The row's icon, a SettingIconProvider.IconKey name in any case (icn_settings_help). */
    public String iconName;
}
