package unnamed;

/**
 * A single-method command. CommandFactory hands out AsyncCommand through this type.
 */
public interface Command2 {
    void execute();
}
