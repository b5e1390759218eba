package unnamed;

/**
 * A module of the app component, as PhotoRepositoryModule takes it: it builds its object itself and calls nothing of
 * it.
 */
public final class RepositoryModule {
}
