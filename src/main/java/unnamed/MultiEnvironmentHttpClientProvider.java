/*
 * Keeps one HttpClient per NovumEnvironment, building it the first time the repository reports
 * that environment and reusing it afterwards. get() asks the repository for the current
 * environment and looks it up in the map; only on a miss does it call getANewHttpClient, which
 * builds a client from the context and the MPConfig endpoint URLs and stores it. The map is read
 * and written without any lock.
 */
package unnamed;

import android.content.Context;

import com.elrefen.commons.log.Logger;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.networking.http.HttpClient;
import com.mixpanel.android.mpmetrics.MPConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiEnvironmentHttpClientProvider implements HttpClientProvider {
    public static final Companion Companion = new Companion();
    private static final String TAG = "HttpClientProvider";
    private final ApiEnvironmentRepository apiEnvironmentRepository;
    private final Context context;
    /**
     * Entries are only ever added, never removed, so the map holds at most one client per
     * environment value under equals.
     */
    private final Map<NovumEnvironment, HttpClient> currentHttpClients;
    private final MPConfig mpConfig;

    public static final class Companion {
        private Companion() {
        }
    }

    public MultiEnvironmentHttpClientProvider(Context context, ApiEnvironmentRepository apiEnvironmentRepository2, MPConfig legacyUrlConfig) {
        this.context = context;
        this.apiEnvironmentRepository = apiEnvironmentRepository2;
        this.mpConfig = legacyUrlConfig;
        this.currentHttpClients = new LinkedHashMap();
    }

    @Override
    public HttpClient get() {
        NovumEnvironment currentEnvironment = this.apiEnvironmentRepository.findEnvironment();
        // LinkedHashMap accepts a null key, so a null environment is looked up and cached like any
        // other value.
        HttpClient cachedClient = (HttpClient) this.currentHttpClients.get(currentEnvironment);
        return cachedClient != null ? cachedClient : getANewHttpClient(currentEnvironment);
    }

    /**
     * Only called on a cache miss, and it overwrites whatever entry the map holds for that
     * environment.
     */
    private final HttpClient getANewHttpClient(NovumEnvironment currentEnvironment) {
        // The endpoints are added in a fixed order: events, people, decide.
        Collection urls = new ArrayList();
        try {
            urls.add(new URL(this.mpConfig.getEventsEndpoint()));
            urls.add(new URL(this.mpConfig.getPeopleEndpoint()));
            urls.add(new URL(this.mpConfig.getDecideEndpoint()));
        } catch (MalformedURLException error) {
            Logger.e(TAG, error.getMessage(), (Throwable) error);
        }
        HttpClient httpClient = new HttpClient(this.context, urls);
        // The client is cached even when the URL list is partial or empty, so later get() calls
        // for this environment reuse it rather than retrying the URLs.
        this.currentHttpClients.put(currentEnvironment, httpClient);
        return httpClient;
    }
}
