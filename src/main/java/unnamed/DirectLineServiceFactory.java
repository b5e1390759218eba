/*
 * Holds the shared HTTP setup for Direct Line REST calls. It pairs an OkHttp client builder, which
 * has basic logging and a bearer-token interceptor, with a Retrofit builder that has the
 * slash-terminated base URL, an RxJava2 call adapter, and scalar plus Gson converters.
 * DirectLineClient completes the setup and later sets the token through the package-visible field.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrefen.directline.json.CardActionValueSerializer;
import com.elrefen.directline.model.channeldata.response.CardActionValue;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class DirectLineServiceFactory {
    private static final HttpLoggingInterceptor.Level LOG_LEVEL = HttpLoggingInterceptor.Level.BASIC;
    private String baseUrl;
    OkHttpClient.Builder clientBuilder;
    Optional<String> token;
    Retrofit.Builder retrofitBuilder;

    public DirectLineServiceFactory(Optional<String> configuredBaseUrl) {
        this.baseUrl = "https://directline.botframework.com";
        this.token = Optional.empty();
        this.baseUrl = configuredBaseUrl.orElse("https://directline.botframework.com");
        // The date pattern applies only to java.util.Date fields; DateTime and LocalDateTime use
        // their own adapters.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").registerTypeAdapter(DateTime.class, new ActivityJsonAdapter()).registerTypeAdapter(LocalDateTime.class, new TimestampJsonAdapter()).registerTypeAdapter(CardActionValue.class, new CardActionValueSerializer()).create();
        this.clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = LOG_LEVEL;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        httpLoggingInterceptor.setLevel(level);
        this.clientBuilder.addInterceptor(httpLoggingInterceptor);
        // Added after the logging interceptor, so logging sees each request before the
        // Authorization header is attached.
        this.clientBuilder.addInterceptor(chain -> this.authorize(chain));
        String url = this.baseUrl;
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + url);
        }
        List<String> pathSegments = httpUrl.pathSegments();
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            builder.baseUrl(httpUrl);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Retrofit tries converter factories in the order added, so ScalarsConverterFactory
            // claims String and primitive bodies before the Gson-based factory sees them.
            this.retrofitBuilder = builder.addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(new DirectLineConverterFactory(gson));
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }

    private Response authorize(Interceptor.Chain chain) throws IOException {
        // header replaces any existing Authorization; with no token set, the value is "Bearer "
        // with nothing after it.
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + ((String) this.token.orElse(""))).build());
    }
}
