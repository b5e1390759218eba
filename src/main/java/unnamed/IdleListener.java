package unnamed;

/** Told when no background job runs or waits. */
public interface IdleListener {
}
