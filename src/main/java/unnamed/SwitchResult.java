package unnamed;

/**
 * Why an account switch, reload or logout failed: whether the server side still succeeded,
 * whether the user cancelled it, and whether the failure was already handled (shown).
 */
public final class SwitchResult {
    public final boolean succeeded;
    public final boolean cancelled;
    public final boolean handled;

    public SwitchResult(boolean succeeded, boolean cancelled, boolean handled) {
        this.succeeded = succeeded;
        this.cancelled = cancelled;
        this.handled = handled;
    }
}
