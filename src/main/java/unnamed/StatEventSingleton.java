package unnamed;

/** What StatEventSingletonFactory builds; it holds nothing. */
public final class StatEventSingleton {
}
