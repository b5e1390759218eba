package unnamed;

/**
 * A unit of work run for its effect, taking and returning nothing.
 */
public interface VoidTask {
    void execute();
}
