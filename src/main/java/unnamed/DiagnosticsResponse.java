package unnamed;

/** The Diagnostics service's answer to an uploaded log; the app reads nothing from it. */
public final class DiagnosticsResponse {
}
