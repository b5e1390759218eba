package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Sends a url of a protocol that another app handles to that app: the first handler that takes
 * the url gives the intent.
 */
public final class ExternalProtocolRouter {
    public final List<ExternalProtocolHandler> handlers;

    public ExternalProtocolRouter(List<ExternalProtocolHandler> handlers) {
        this.handlers = handlers;
    }

    public boolean isExternalProtocol(String url) {
        return handlerFor(url) != null;
    }

    public boolean canHandle(String url) {
        return isExternalProtocol(url);
    }

    /** Null when no handler takes the url. */
    public Intent createIntent(String url, Context context) {
        ExternalProtocolHandler handler = handlerFor(url);
        return handler == null ? null : handler.getIntentForAnExternalProtocolUri(url, context);
    }

    private ExternalProtocolHandler handlerFor(String url) {
        for (ExternalProtocolHandler handler : handlers) {
            if (handler.canHandleUri(url)) {
                return handler;
            }
        }
        return null;
    }
}
