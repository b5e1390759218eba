package unnamed;

/** The session's credentials kept in memory while they may not be stored; reset empties them. */
public final class MemoryCredentialsStore {
    public Credentials credentials = new Credentials();

    public void reset() {
        credentials = new Credentials();
    }
}
