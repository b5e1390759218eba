package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the API replacement (see AppServer): the customer-care services. "AppUpdate" compares the
 * app's version with the release published here ({@link #publish}); "Ticketing" keeps each user's
 * support tickets, which the care agents' side answers and closes ({@link #answer}, {@link #close}),
 * and the ticket creation flow the care side publishes ({@link #publishTicketFlow});
 * closing a ticket opens its post survey, which "Customercare" reports on (error -301 for a survey
 * that does not exist) and takes the answer of (sendPostSurvey, once: -404 after); "Support" gives the user's support area.
 */
public final class CareService {
    private volatile String latestVersion;
    private volatile String minimumVersion;
    private volatile String downloadUrl;
    private final AtomicInteger lastTicket = new AtomicInteger();
    private final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    private final Map<String, String> surveys = new ConcurrentHashMap<>();
    private volatile String initialStepId;
    private volatile JsonObject flowSteps;

    private static final class Ticket {
        final String owner;
        final JsonObject detail = new JsonObject();
        final JsonArray events = new JsonArray();
        final String createdAt = Instant.now().toString();

        Ticket(String owner) {
            this.owner = owner;
        }
    }

    CareService(AppServer server) {
        server.method("AppUpdate", "checkUpdate", false, call -> checkUpdate(call.param("version")));
        server.method("Ticketing", "createTicket", true, this::createTicket);
        server.method("Ticketing", "getTicketDetail", true, call -> ticket(call).detail);
        server.method("Ticketing", "getTickets", true, call -> tickets(call.user));
        server.method("Ticketing", "getTicketCreationFlow", true, call -> creationFlow(call.params.get("preFilledSteps")));
        server.method("Support", "getSupportArea", true, call -> supportArea(call.user));
        server.method("Customercare", "getPostSurveyState", false, call -> surveyState(call.param("surveyId")));
        server.method("Customercare", "sendPostSurvey", false, this::answerSurvey);
    }

    /** Publishes a release; versions below the minimum must update. */
    public void publish(String version, String minimumVersion, String downloadUrl) {
        this.latestVersion = version;
        this.minimumVersion = minimumVersion;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Publishes the ticket creation flow: its steps by id, as the app reads them ("type", and per type
     * "options" with each option's "id", "value" and next step id "hint"; a step's context key is its
     * "description", its next step id its "hint"), and the id of the first one.
     */
    public void publishTicketFlow(String initialStepId, JsonObject steps) {
        this.flowSteps = steps;
        this.initialStepId = initialStepId;
    }

    /** An agent's answer on the ticket; it now waits for the user. */
    public void answer(String ticketId, String agent, String text) {
        Ticket ticket = tickets.get(ticketId);
        addEvent(ticket, "pending", agent, "agent", text);
        ticket.detail.addProperty("status", "pending");
    }

    /** Closes the ticket and opens its post survey, whose id this returns. */
    public String close(String ticketId) {
        Ticket ticket = tickets.get(ticketId);
        addEvent(ticket, "closed", "care", "agent", null);
        ticket.detail.addProperty("status", "closed");
        String surveyId = "survey-" + ticketId;
        surveys.put(surveyId, "unanswered");
        return surveyId;
    }

    private JsonObject checkUpdate(String version) {
        JsonObject answer = new JsonObject();
        boolean available = latestVersion != null && version != null && compare(version, latestVersion) < 0;
        answer.addProperty("available", available);
        answer.addProperty("canClose", !available || minimumVersion == null || compare(version, minimumVersion) >= 0);
        if (available) {
            answer.addProperty("url", downloadUrl);
        }
        return answer;
    }

    /** Compares dotted versions number by number: "5.10" is after "5.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private JsonObject createTicket(AppServer.Call call) throws AppServer.RpcError {
        JsonElement context = call.params.get("context");
        if (context == null || !context.isJsonObject() || context.getAsJsonObject().size() == 0) {
            throw new AppServer.RpcError(-400, "The ticket needs its context");
        }
        String id = String.valueOf(lastTicket.incrementAndGet());
        Ticket ticket = new Ticket(call.user);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : context.getAsJsonObject().entrySet()) {
            text.append(text.length() == 0 ? "" : "\n").append(entry.getKey()).append(": ").append(entry.getValue().getAsString());
        }
        JsonElement title = context.getAsJsonObject().get("title");
        ticket.detail.addProperty("id", id);
        ticket.detail.addProperty("code", String.format("T-%06d", Integer.parseInt(id)));
        ticket.detail.addProperty("title", title != null ? title.getAsString() : "Ticket " + id);
        ticket.detail.addProperty("status", "open");
        ticket.detail.add("events", ticket.events);
        addEvent(ticket, "received", call.user, "user", text.toString());
        tickets.put(id, ticket);
        return ticket.detail;
    }

    /** The user's tickets, newest first: each with its creation date ("state") and its status ("user"). */
    private JsonObject tickets(String user) {
        JsonArray list = new JsonArray();
        tickets.entrySet().stream().filter(entry -> entry.getValue().owner.equals(user))
                .sorted((a, b) -> Integer.compare(Integer.parseInt(b.getKey()), Integer.parseInt(a.getKey())))
                .forEach(entry -> {
                    Ticket ticket = entry.getValue();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", entry.getKey());
                    item.addProperty("state", ticket.createdAt);
                    item.addProperty("origin", "createTicket");
                    item.add("title", ticket.detail.get("title"));
                    JsonObject status = new JsonObject();
                    String type = ticket.detail.get("status").getAsString();
                    status.addProperty("name", Character.toUpperCase(type.charAt(0)) + type.substring(1));
                    status.addProperty("type", type);
                    item.add("user", status);
                    list.add(item);
                });
        JsonObject answer = new JsonObject();
        answer.add("tickets", list);
        return answer;
    }

    /** The user's support area: opening a ticket, and the user's tickets with how many are not closed. */
    private JsonObject supportArea(String user) {
        JsonArray modules = new JsonArray();
        JsonObject openTicket = new JsonObject();
        openTicket.addProperty("type", "openTicket");
        modules.add(openTicket);
        JsonObject mine = new JsonObject();
        mine.addProperty("type", "tickets");
        mine.addProperty("openCount", tickets.values().stream().filter(ticket -> ticket.owner.equals(user)
                && !"closed".equals(ticket.detail.get("status").getAsString())).count());
        modules.add(mine);
        JsonObject answer = new JsonObject();
        answer.add("modules", modules);
        return answer;
    }

    /**
     * The creation flow, started at the step that follows the pre-filled selections: each one picks the
     * option of that id on the current options step; the answers so far come back as labels (context key
     * to value).
     */
    private JsonObject creationFlow(JsonElement preFilled) throws AppServer.RpcError {
        JsonObject steps = flowSteps;
        if (steps == null) {
            throw new AppServer.RpcError(404, "No ticket creation flow");
        }
        String current = initialStepId;
        JsonObject labels = new JsonObject();
        if (preFilled != null && preFilled.isJsonArray()) {
            for (JsonElement selection : preFilled.getAsJsonArray()) {
                JsonObject step = current == null ? null : steps.getAsJsonObject(current);
                if (step == null || !step.has("options")) {
                    break;
                }
                for (JsonElement option : step.getAsJsonArray("options")) {
                    JsonObject picked = option.getAsJsonObject();
                    if (picked.get("id").getAsString().equals(selection.getAsString())) {
                        if (step.has("description") && picked.has("value")) {
                            labels.add(step.get("description").getAsString(), picked.get("value"));
                        }
                        current = picked.has("hint") ? picked.get("hint").getAsString() : null;
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("initialStepId", current);
        answer.add("labels", labels);
        answer.add("steps", steps);
        return answer;
    }

    private Ticket ticket(AppServer.Call call) throws AppServer.RpcError {
        Ticket ticket = call.param("id") == null ? null : tickets.get(call.param("id"));
        if (ticket == null || !ticket.owner.equals(call.user)) {
            throw new AppServer.RpcError(404, "Ticket not found");
        }
        return ticket;
    }

    private JsonObject surveyState(String surveyId) throws AppServer.RpcError {
        String state = surveyId == null ? null : surveys.get(surveyId);
        if (state == null) {
            throw new AppServer.RpcError(-301, "Survey does not exist");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("state", state);
        return answer;
    }

    /** The answers sent for each survey (surveyId, isSolved, rate, comment), by survey id. */
    public final Map<String, JsonObject> surveyAnswers = new ConcurrentHashMap<>();

    /** Answers an unanswered survey: it needs whether the problem was solved and the stars (else -400). */
    private JsonObject answerSurvey(AppServer.Call call) throws AppServer.RpcError {
        String surveyId = call.param("surveyId");
        surveyState(surveyId);
        if (call.param("isSolved") == null || call.param("rate") == null) {
            throw new AppServer.RpcError(-400, "Mandatory field missing");
        }
        if (!surveys.replace(surveyId, "unanswered", "answered")) {
            throw new AppServer.RpcError(-404, "Survey already answered");
        }
        surveyAnswers.put(surveyId, call.params);
        return new JsonObject();
    }

    private static void addEvent(Ticket ticket, String type, String name, String userType, String text) {
        JsonObject event = new JsonObject();
        event.addProperty("timestamp", Instant.now().toString());
        event.addProperty("eventType", type);
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("type", userType);
        event.add("user", user);
        event.addProperty("text", text);
        synchronized (ticket.events) {
            ticket.events.add(event);
        }
    }
}
