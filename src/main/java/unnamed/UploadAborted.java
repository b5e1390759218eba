package unnamed;

/** The server refused the request's credentials (HTTP 401). */
public final class UploadAborted extends ApiError {
}
