package unnamed;

/**
 * The module that the walkthrough's repository provider is built with; the provider hands on the
 * caching repository and calls nothing on it.
 */
public final class WalkthroughModule {
}
