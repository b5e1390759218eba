package unnamed;

import java.util.Collections;
import java.util.Map;

/** An answer of the app's API as the request sender sees it: status code, headers and body. */
public class HttpResponse2 {
    /** The status code, or -1 when no answer came. */
    public final int responseCode;
    public final Map<String, String> headers;
    public final String body;

    public HttpResponse2(int responseCode, Map<String, String> headers, String body) {
        this.responseCode = responseCode;
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body;
    }

    public final boolean isUnauthorized() {
        return responseCode == 401;
    }

    @Override
    public String toString() {
        return "HttpResponse2(" + responseCode + ", " + body + ")";
    }
}
