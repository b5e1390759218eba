package unnamed;

/**
 * One contacts sync, run on the caller's thread (ContactsSyncInteractor).
 */
public interface ContactsSyncRunner {
    void execute();
}
