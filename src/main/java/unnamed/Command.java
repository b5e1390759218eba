package unnamed;

/**
 * A single no-argument action.
 */
public interface Command {
    void execute();
}
