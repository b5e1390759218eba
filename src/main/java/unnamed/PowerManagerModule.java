package unnamed;

/**
 * A module of the app component, as PowerManagerFactory takes it: it builds its object itself and calls nothing of
 * it.
 */
public final class PowerManagerModule {
}
