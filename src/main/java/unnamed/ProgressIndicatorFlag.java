package unnamed;

/**
 * Whether the action bar's progress indicators may show. Nothing in the app turns them off, so
 * they are always enabled.
 */
public final class ProgressIndicatorFlag {
    private ProgressIndicatorFlag() {}

    public static boolean isEnabled() {
        return true;
    }
}
