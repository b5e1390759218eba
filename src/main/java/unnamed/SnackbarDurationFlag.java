/*
 * A static flag, false by default, that SnackbarBuilder reads to choose an indefinite default
 * duration.
 */
package unnamed;

public final class SnackbarDurationFlag {

    private static boolean indefiniteDurationEnabled;

    public static boolean isIndefiniteDurationEnabled() {
        return indefiniteDurationEnabled;
    }
}
