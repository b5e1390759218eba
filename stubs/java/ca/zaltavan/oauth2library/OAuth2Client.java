// Missing piece of an OAuth 2 client library (ca.zaltavan.oauth2library, a renamed copy partly in the
// tree; not served by any registry), written from its callers: it asks the token endpoint for tokens
// over OkHttp and reads the answer into the tree's Token.
package ca.zaltavan.oauth2library;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Talks to one OAuth 2 token endpoint (the site) for one client. */
public class OAuth2Client {
    public static class Builder {
        private final String clientId;
        private final String clientSecret;
        private final String site;
        private OkHttpClient okHttpClient;

        public Builder(String clientId, String clientSecret, String site) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.site = site;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public OAuth2Client build() {
            return new OAuth2Client(this);
        }
    }

    private final Builder settings;

    private OAuth2Client(Builder settings) {
        this.settings = settings;
    }

    /** Trades a refresh token for new tokens; a failed exchange answers with the endpoint's error. */
    public OAuthResponse refreshAccessToken(String refreshToken) {
        FormBody.Builder form = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", settings.clientId);
        if (settings.clientSecret != null) {
            form.add("client_secret", settings.clientSecret);
        }
        OkHttpClient http = settings.okHttpClient != null ? settings.okHttpClient : new OkHttpClient();
        Request request = new Request.Builder().url(settings.site).post(form.build()).build();
        try (Response response = http.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (response.isSuccessful()) {
                return new OAuthResponse(true, new Gson().fromJson(body, Token.class), null);
            }
            JsonObject json = body.trim().startsWith("{") ? new Gson().fromJson(body, JsonObject.class) : null;
            String error = json != null && json.has("error") ? json.get("error").getAsString() : null;
            return new OAuthResponse(false, null, new OAuthError(error));
        } catch (IOException e) {
            return new OAuthResponse(false, null, null);
        }
    }
}
