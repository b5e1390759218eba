package unnamed;

/**
 * The deep-link policy that DeepLinkBusinessLogic is built with (made by DeepLinkPolicyFactory from
 * the app's resources); the dispatch reads nothing from it yet.
 */
public final class NoFallbackDeepLinkHandler {
   public final ResourceWrapper resourceProvider;

   public NoFallbackDeepLinkHandler(ResourceWrapper resourceProvider) {
      this.resourceProvider = resourceProvider;
   }
}
