package unnamed;

/**
 * The web-view opener that DeepLinkBusinessLogic is built with; the dispatch calls nothing on it
 * (the web-view fallback is handed in by ProcessDeepLinkWithWebViewFallback).
 */
public final class ContextDeepLinkHandler {
}
