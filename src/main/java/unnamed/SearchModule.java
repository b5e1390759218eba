package unnamed;

/**
 * A module of the app component, as ProvideDialSearchServiceFactory and ProvideSearchResultFilterFactory take it: it builds its object itself and calls nothing of
 * it.
 */
public final class SearchModule {
}
