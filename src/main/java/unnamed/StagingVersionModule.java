package unnamed;

/**
 * A module of the app component, as PreferenceProvider, StagingVersionControllerProvider and ValidatorProvider take
 * it: they build their objects themselves and call nothing of it.
 */
public final class StagingVersionModule {
}
