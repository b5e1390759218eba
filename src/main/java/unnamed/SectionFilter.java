package unnamed;

/**
 * Whether a section that rests on the mobile line's ip comms is allowed: only while that line is enabled.
 */
public final class SectionFilter {
    public boolean isAllowed(boolean mobileEnabled) {
        return mobileEnabled;
    }
}
