package unnamed;

import android.webkit.WebView;

import java.util.List;

/** Hands an internal url to the handler its host names; false when none is named so or it declines the action. */
public final class ProtocolUrlRouter {
    private final List<ProtocolUrlHandler> handlers;

    public ProtocolUrlRouter(List<ProtocolUrlHandler> handlers) {
        this.handlers = handlers;
    }

    public boolean route(InternalUrlRequest request, WebView webView) {
        for (ProtocolUrlHandler handler : handlers) {
            if (handler.getHandlerName().equals(request.handlerName)) {
                return handler.handle(request.actionName, request.params);
            }
        }
        return false;
    }
}
