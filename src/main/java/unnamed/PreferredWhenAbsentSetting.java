/*
 * A Setting with one flag that Gson reads from usePreferredWhenAbsent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PreferredWhenAbsentSetting extends Setting {
    @SerializedName("usePreferredWhenAbsent")
    public boolean usePreferredWhenAbsent;
}
