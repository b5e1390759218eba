package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Names the client app on every request: its user agent, and the language read at that moment. */
public final class ClientInfoInterceptor implements Interceptor {
    private final ClientInfo clientInfo;

    public ClientInfoInterceptor(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder().header("User-Agent", clientInfo.getUserAgent());
        String language = clientInfo.getLanguage();
        if (language != null) {
            request.header("Accept-Language", language);
        }
        return chain.proceed(request.build());
    }
}
