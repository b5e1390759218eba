package unnamed;

/**
 * One event of the app's analytics: category and action, with an optional label and value. The
 * five-argument form is the one Kotlin callers use for left-out arguments: mask bit 4 leaves out
 * the label, bit 8 the value.
 */
public class AnalyticsEvent {
    public final String category;
    public final String action;
    public final String label;
    public final Integer value;

    public AnalyticsEvent(String category, String action, String label, Integer value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public AnalyticsEvent(String category, String action, String label, Integer value, int mask) {
        this(category, action, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : value);
    }

    public AnalyticsEvent(String category, String action, String label) {
        this(category, action, label, null);
    }

    public AnalyticsEvent(String category, String action) {
        this(category, action, null, null);
    }

    @Override
    public String toString() {
        return "AnalyticsEvent(" + category + ", " + action + ", " + label + ", " + value + ")";
    }
}
