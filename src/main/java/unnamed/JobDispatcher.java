package unnamed;

/** The task runner as the classes that dispatch jobs name it. */
public interface JobDispatcher extends TaskRunner {
}
