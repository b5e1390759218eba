/*
 * Immutable pair of accepted and rejected flags, each set independently at construction;
 * isAccepted reports the first.
 */
package unnamed;

public final class Verdict {
    public final boolean accepted;
    public final boolean rejected;

    public Verdict(boolean accepted, boolean rejected) {
        this.accepted = accepted;
        this.rejected = rejected;
    }

    public final boolean isAccepted() {
        return accepted;
    }
}
