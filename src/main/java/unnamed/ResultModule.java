package unnamed;

/**
 * A module of the app component, as ResultListenerFactory and ResultRequesterFactory take it: they build their
 * objects themselves and call nothing of it.
 */
public final class ResultModule {
}
