package unnamed;

import com.elrefen.messenger.ipcomms.config.SubscriptionStatus;

import java.util.Set;

/**
 * The session's IP communications settings: the identifiers of the user's IP lines, the contacts sync count,
 * the special numbers, the subscriptions' statuses and the user's token.
 */
public final class IpComms {
    public Set<String> identifiers;
    public int syncCount;
    public boolean valid;
    public SpecialPhones specialPhonesConfig;
    public SubscriptionStatus userStatus;
    public SubscriptionStatus otherStatus;
    public String ipCommsStatus;
    public String userToken;
}
