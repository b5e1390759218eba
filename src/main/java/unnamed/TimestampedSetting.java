/*
 * Abstract Setting base whose constructor sets an enabled flag and the inherited timestamp.
 */
package unnamed;

public abstract class TimestampedSetting extends Setting {
    private boolean enabled;

    public TimestampedSetting(boolean enabled, long timestamp) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
