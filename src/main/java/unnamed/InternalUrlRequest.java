package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * An internal url a page navigates to, read as elrefen-internal://HANDLER/ACTION?PARAMS; an url without an action
 * names the "index" action.
 */
public final class InternalUrlRequest {
    public final String handlerName;
    public final String actionName;
    public final Map<String, String> params = new HashMap<>();

    public InternalUrlRequest(String url) {
        Uri uri = Uri.parse(url);
        handlerName = uri.getHost();
        String action = uri.getLastPathSegment();
        actionName = action == null ? "index" : action;
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
    }
}
