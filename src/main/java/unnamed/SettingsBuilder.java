package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The stored voicemail setting (key "voicemailSettings", see SettingsClassResolver): whether the
 * voicemail is on.
 */
public class SettingsBuilder extends Setting {
    @SerializedName("enabled")
    public boolean enabled;
}
