/*
 * Two boxed Boolean constants, both true, holding the enabled and visible defaults.
 */
package unnamed;

public interface ConversationDefaults {
    Boolean enabledByDefault = true;
    Boolean visibleByDefault = true;
}
