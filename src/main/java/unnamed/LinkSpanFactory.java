/*
 * Creates LinkSpans that share the one UriDispatcher given at construction, so each span only
 * needs its link text.
 */
package unnamed;

public final class LinkSpanFactory {
    private final UriDispatcher listener;

    public LinkSpanFactory(UriDispatcher uriDispatcher) {
        this.listener = uriDispatcher;
    }

    public final LinkSpan createLinkSpan(String str) {
        return new LinkSpan(str, this.listener);
    }
}
