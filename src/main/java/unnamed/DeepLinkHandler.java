package unnamed;

/**
 * Holds the resources that list the hosts the app's deep links may come from (read by
 * DeepLinkValidator).
 */
public final class DeepLinkHandler {
    public final ResourceWrapper resourceProvider;

    public DeepLinkHandler(ResourceWrapper resourceProvider) {
        this.resourceProvider = resourceProvider;
    }
}
