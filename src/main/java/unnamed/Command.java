package unnamed;

/**
 * A single no-argument action; a VoidTask, so a PropertyChangedCallback runs it.
 */
public interface Command extends VoidTask {
    void execute();
}
