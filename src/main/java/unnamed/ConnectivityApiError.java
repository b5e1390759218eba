package unnamed;

/** The request did not reach the server. */
public final class ConnectivityApiError extends ApiError {
}
