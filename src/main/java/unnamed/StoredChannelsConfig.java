package unnamed;

/** The channels' content setting as it is stored: whether the zero-limits alert shows; null is off. */
public final class StoredChannelsConfig {
    public final Boolean showZeroLimitsAlert;

    public StoredChannelsConfig(Boolean showZeroLimitsAlert) {
        this.showZeroLimitsAlert = showZeroLimitsAlert;
    }
}
