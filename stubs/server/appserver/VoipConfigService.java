package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the API replacement (see AppServer): Voip getVoipConfig, the published VoIP configuration that a signed-in
 * app fetches for its calls (the quality bounds, codecs and the network quality test section, keyed as the app's
 * VoipConfig reads them). {@link #published} holds it; keys left out keep the app's defaults. Also Voip
 * registerVoipCallRateShown: the installations whose call screen showed the call's rating, kept in {@link #ratingsShown}.
 * And the calls' voice filters: Voip getVoipSoundsAndFilters answers those published in {@link #filters} (each an object
 * with id, name, image, bgcolor and stats_id, as the app's VoiceFilter reads them), and registerVoiceFiltersUsageShown
 * records the users who were shown them ({@link #filtersShown}).
 */
public final class VoipConfigService {
    /** The configuration as published (e.g. its "network-quality-test" section: remoteHost, remotePort, sampleWindow ...). */
    public final JsonObject published = new JsonObject();
    /** The installation ids that reported a call rating shown, in the order they came. */
    public final List<String> ratingsShown = Collections.synchronizedList(new ArrayList<>());
    /** The voice filters published for calls, in the order the app shows them. */
    public final JsonArray filters = new JsonArray();
    /** The users who were shown the voice filters, in the order they said so. */
    public final List<String> filtersShown = Collections.synchronizedList(new ArrayList<>());

    VoipConfigService(AppServer server) {
        server.method("Voip", "getVoipConfig", true, call -> {
            if (!call.params.has("installationId")) {
                throw new AppServer.RpcError(400, "No installation id");
            }
            synchronized (published) {
                return published.deepCopy();
            }
        });
        server.method("Voip", "registerVoipCallRateShown", true, call -> {
            ratingsShown.add(call.params.get("installationId").getAsString());
            return new JsonObject();
        });
        server.method("Voip", "getVoipSoundsAndFilters", true, call -> {
            JsonObject answer = new JsonObject();
            synchronized (filters) {
                answer.add("filters", filters.deepCopy());
            }
            return answer;
        });
        server.method("Voip", "registerVoiceFiltersUsageShown", true, call -> {
            filtersShown.add(call.user);
            return new JsonObject();
        });
    }
}
