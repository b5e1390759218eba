package unnamed;

import com.annimon.stream.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrefen.directline.json.CardActionValueSerializer;
import com.elrefen.directline.model.channeldata.response.CardActionValue;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DirectLineServiceFactory {
    private static final HttpLoggingInterceptor.Level LOG_LEVEL = HttpLoggingInterceptor.Level.BASIC;
    private String baseUrl;
    ntw.a clientBuilder;
    Optional<String> token;
    ofs.a retrofitBuilder;

    /**
     * The default URL is replaced by any configured value before the Retrofit base is built.
     */
    public DirectLineServiceFactory(Optional<String> configuredBaseUrl) {
        this.baseUrl = "https://directline.botframework.com";
        this.token = Optional.empty();
        this.baseUrl = configuredBaseUrl.orElse("https://directline.botframework.com");
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").registerTypeAdapter(oah.class, new ActivityJsonAdapter()).registerTypeAdapter(oat.class, new TimestampJsonAdapter()).registerTypeAdapter(CardActionValue.class, new CardActionValueSerializer()).create();
        this.clientBuilder = new ntw.a();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = LOG_LEVEL;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        httpLoggingInterceptor.hZg = level;
        this.clientBuilder.a(httpLoggingInterceptor);
        // The token is read on every request, so a later setToken still applies; with no token the
        // header is sent with nothing after Bearer.
        this.clientBuilder.a(chain -> this.authorize(chain));
        String url = this.baseUrl;
        // A base ending in /api becomes /api/; without the slash the check below throws.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        ofs.a builder = new ofs.a();
        ofu.c(url, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.tz(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + url);
        }
        ofu.c(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.hSi;
        // A trailing slash leaves an empty last path segment, and only that passes.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            builder.ima = httpUrl;
            builder.imo.add(ofu.c(new axl(), "factory == null"));
            this.retrofitBuilder = builder.a(new oga()).a(new DirectLineConverterFactory(gson));
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }

    private nub authorize(ntt.a chain) {
        return chain.e(chain.blt().bmg().ca("Authorization", "Bearer " + ((String) this.token.orElse(""))).bmi());
    }
}
