package unnamed;

/**
 * Handed to StagingVersionController (new for each StoreSingletonProvider.get()); the controller
 * keeps it and calls nothing on it.
 */
public final class StagingVersionLogger {
}
