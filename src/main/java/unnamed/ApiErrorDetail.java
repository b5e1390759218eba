package unnamed;

/** One field of a request that the server found wrong, and why. */
public final class ApiErrorDetail {
    public String field;
    public String message;
}
