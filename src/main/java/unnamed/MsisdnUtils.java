package unnamed;

/**
 * Reads the caller's number of an incoming call as its JID names it.
 */
public final class MsisdnUtils {

    private MsisdnUtils() {
    }

    /** A caller that hides its number: the JID names no number, or names it "anonymous". */
    public static boolean isAnonymous(String msisdn) {
        return msisdn == null || msisdn.isEmpty() || "anonymous".equalsIgnoreCase(msisdn);
    }
}
