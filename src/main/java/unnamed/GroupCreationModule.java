package unnamed;

/**
 * A module of the app component, as GroupCreationLockModule and GroupCreatorModule take it: they build their objects
 * themselves and call nothing of it.
 */
public final class GroupCreationModule {
}
