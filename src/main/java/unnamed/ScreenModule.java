package unnamed;

/** A module of the app component; the factories that name it build their objects themselves. */
public final class ScreenModule {
}
