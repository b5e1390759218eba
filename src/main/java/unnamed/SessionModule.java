package unnamed;

/**
 * A module of the app component, as SessionStateModule and SessionStatusModule take it: they build their objects
 * themselves and call nothing of it.
 */
public final class SessionModule {
}
