package appserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Diagnostics", the reports a signed-in user's app uploads from the
 * support screen (sendDiagnostic: a multipart call whose log travels in the file part "logFile"), kept in order per
 * user with the call's fields. A call without the log is refused (-32602).
 */
public final class DiagnosticsService {
    /** One uploaded report: the call's fields and its log file. */
    public static final class Report {
        public final JsonObject fields;
        public final AppServer.Part log;

        Report(JsonObject fields, AppServer.Part log) {
            this.fields = fields;
            this.log = log;
        }
    }

    private final Map<String, List<Report>> reports = new ConcurrentHashMap<>();

    DiagnosticsService(AppServer server) {
        server.method("Diagnostics", "sendDiagnostic", true, call -> {
            AppServer.Part log = call.files.get("logFile");
            if (log == null) {
                throw new AppServer.RpcError(-32602, "Missing logFile");
            }
            reports.computeIfAbsent(call.user, user -> new CopyOnWriteArrayList<>()).add(new Report(call.params, log));
            return new JsonObject();
        });
    }

    /** The reports the user's app uploaded, in order. */
    public List<Report> of(String user) {
        return reports.getOrDefault(user, List.of());
    }
}
