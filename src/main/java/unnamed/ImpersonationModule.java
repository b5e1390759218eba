package unnamed;

/**
 * A module of the app component, as ImpersonationStatusFactory and SessionAuthorizationSourceFactory take it: they
 * build their objects themselves and call nothing of it.
 */
public final class ImpersonationModule {
}
