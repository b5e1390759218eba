package unnamed;

/**
 * A module of the app component, as FileUriProvider_Factory takes it: it builds its object itself and calls nothing
 * of it.
 */
public final class FileUriModule {
}
