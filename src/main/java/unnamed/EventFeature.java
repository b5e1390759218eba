package unnamed;

/**
 * The event feature's component as ActivityComponentFactory names it: its Builder (eventBuilder) is
 * the injector DeveloperSettingsActivity asks that factory for.
 */
public interface EventFeature {
    interface Builder extends DeveloperSettingsActivity.Builder {}
}
