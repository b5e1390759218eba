package unnamed;

/**
 * The application-wide module whose provider factories (app update, activity classes, Neo ...)
 * hold it; none of them calls into it.
 */
public final class ApplicationModule {
}
