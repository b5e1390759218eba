package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): the lines (international subscriptions) of each
 * account, for its calls. A user holds the number it signed in with, and the lines the carrier's side
 * adds ({@link #addLine}); one of them is primary, the first until the app picks another. The same lines are the
 * candidates of the IP comms line selector (IpComms getCandidates: id and title the number); the one the selector
 * sends (IpComms setCommsLine, lineId) is the account's IP comms line ({@link #commsLine}).
 */
public final class LinesService {
    private final Map<String, List<String>> lines = new ConcurrentHashMap<>();
    private final Map<String, String> primary = new ConcurrentHashMap<>();
    private final Map<String, String> commsLines = new ConcurrentHashMap<>();

    LinesService(AppServer server) {
        server.method("Voip", "getInternationalSubscriptions", true, call -> subscriptions(call.user));
        server.method("Voip", "setPrimaryInternationalSubscription", true, call -> {
            if (!linesOf(call.user).contains(call.param("msisdn"))) {
                throw new AppServer.RpcError(404, "Not a line of this account");
            }
            primary.put(call.user, call.param("msisdn"));
            return new JsonObject();
        });
        server.method("IpComms", "getCandidates", true, call -> candidates(call.user));
        server.method("IpComms", "setCommsLine", true, call -> {
            if (!linesOf(call.user).contains(call.param("lineId"))) {
                throw new AppServer.RpcError(404, "Not a line of this account");
            }
            commsLines.put(call.user, call.param("lineId"));
            return new JsonObject();
        });
    }

    /** The IP comms line the user's app chose, or null. */
    public String commsLine(String user) {
        return commsLines.get(user);
    }

    public void addLine(String user, String msisdn) {
        linesOf(user).add(msisdn);
    }

    private List<String> linesOf(String user) {
        return lines.computeIfAbsent(user, first -> new CopyOnWriteArrayList<>(List.of(first)));
    }

    private JsonObject candidates(String user) {
        JsonArray candidates = new JsonArray();
        for (String msisdn : linesOf(user)) {
            JsonObject line = new JsonObject();
            line.addProperty("id", msisdn);
            line.addProperty("title", msisdn);
            candidates.add(line);
        }
        JsonObject answer = new JsonObject();
        answer.add("candidates", candidates);
        return answer;
    }

    private JsonObject subscriptions(String user) {
        JsonArray subscriptions = new JsonArray();
        for (String msisdn : linesOf(user)) {
            JsonObject line = new JsonObject();
            line.addProperty("msisdn", msisdn);
            line.addProperty("isPrimary", msisdn.equals(primary.getOrDefault(user, linesOf(user).get(0))));
            subscriptions.add(line);
        }
        JsonObject answer = new JsonObject();
        answer.add("subscriptions", subscriptions);
        return answer;
    }
}
