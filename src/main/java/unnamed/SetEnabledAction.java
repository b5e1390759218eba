package unnamed;

/** Turns the development statistics on or off (DevelopmentStatisticsConfigRepository.update). */
public final class SetEnabledAction {
    public final boolean enabled;

    public SetEnabledAction(boolean enabled) {
        this.enabled = enabled;
    }
}
