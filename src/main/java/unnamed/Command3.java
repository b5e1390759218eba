package unnamed;

/**
 * A single action that takes no argument and returns nothing.
 */
public interface Command3 {
    void execute();
}
