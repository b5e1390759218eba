package unnamed;

/** The server answered with an error status or with a body that holds neither result nor error. */
public final class ServerError extends ApiError {
}
