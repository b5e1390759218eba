package unnamed;

/** The session's system-statistics settings: whether they are collected, how often, and the size that triggers a send. */
public final class AndroidSystemStats {
    public boolean active;
    public long interval;
    public long threshold;
}
