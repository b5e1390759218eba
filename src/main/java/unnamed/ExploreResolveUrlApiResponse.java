package unnamed;

/** The Explore service's answer to resolveUrl; the app reads nothing from it, only that it came. */
public final class ExploreResolveUrlApiResponse {
}
