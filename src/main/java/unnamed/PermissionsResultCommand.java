package unnamed;

/**
 * A single action that takes no argument and returns nothing.
 */
public interface PermissionsResultCommand {
    void execute();
}
