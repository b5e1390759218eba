package unnamed;

/** A thread the task runner started. */
public interface TaskHandle {
}
