/*
 * Wraps a Gson-mapped batch of Activity records with a watermark string, and compares, hashes and
 * prints both fields the way Activity does, nesting each activity's printout under the activities
 * label.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitySet {

    /**
     * Null until set; getActivities returns this list itself, so the caller and this object share
     * it.
     */
    private @SerializedName("activities") List<Activity> activities = null;
    /**
     * Kept as an opaque string; nothing here parses it, and equals compares it only as text.
     */
    private @SerializedName("watermark") String watermark = null;

    public final List<Activity> getActivities() {
        return this.activities;
    }

    public final String getWatermark() {
        return this.watermark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActivitySet that = (ActivitySet) o;
        return Objects.equals(activities, that.activities) &&
                Objects.equals(watermark, that.watermark);
    }

    @Override
    public int hashCode() {
        return Objects.hash(activities, watermark);
    }

    @Override
    public String toString() {
        return "class ActivitySet {\n" +
                "    activities: " + toIndentedString(activities) + "\n" +
                "    watermark: " + toIndentedString(watermark) + "\n" +
                "}";
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
