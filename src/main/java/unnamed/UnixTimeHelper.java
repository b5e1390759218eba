/*
 * Supplies the current time as whole Unix seconds.
 */
package unnamed;

public final class UnixTimeHelper {
    private final Clock timeProvider;

    public UnixTimeHelper(Clock timeProvider) {
        this.timeProvider = timeProvider;
    }

    public static int currentUnixSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return (int)(System.currentTimeMillis() / 1000L);
    }
}
