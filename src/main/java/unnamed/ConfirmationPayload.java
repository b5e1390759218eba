package unnamed;

/** The answer to a web page's question: whether the user confirmed. */
public final class ConfirmationPayload {
    public final boolean isConfirmed;

    public ConfirmationPayload(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }
}
