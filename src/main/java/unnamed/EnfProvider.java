package unnamed;

/**
 * Gives the network walkthrough's settings for the current user: how often to fetch, and whether
 * it is the first time.
 */
public interface EnfProvider {
    RetryState getUserData();
}
