package unnamed;

/**
 * A single-method command. CommandFactory hands out AsyncCommand through this type.
 */
public interface PauseChatCommand {
    void execute();
}
