package unnamed;

/**
 * A single-method command. PauseChatCommandFactory hands out AsyncCommand through this type.
 */
public interface PauseChatCommand {
    void execute();
}
