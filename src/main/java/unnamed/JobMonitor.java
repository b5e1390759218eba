package unnamed;

/** The monitor that JobFactory hands each cancelable job. */
public final class JobMonitor {
}
