/*
 * Immutable pair of a display title and the BooleanHolder whose execute() result says whether the
 * item is overridden.
 */
package unnamed;

public final class OverrideInfo {
    final String title;
    final BooleanHolder overrideCheck;

    public OverrideInfo(String title, BooleanHolder overrideCheck) {
        this.title = title;
        this.overrideCheck = overrideCheck;
    }
}
