package unnamed;

/**
 * A module of the app component, as UserFetcherFactory and UserSourceFactory take it: they build their objects
 * themselves and call nothing of it.
 */
public final class ProvidersModule2 {
}
