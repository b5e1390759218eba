package unnamed;

import java.util.Set;

/** The session's IP communications settings: the identifiers of the user's IP lines and the contacts sync count. */
public final class IpComms {
    public Set<String> identifiers;
    public int syncCount;
}
