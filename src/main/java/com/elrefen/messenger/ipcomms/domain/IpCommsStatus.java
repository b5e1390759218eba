package com.elrefen.messenger.ipcomms.domain;

import java.util.Locale;

/**
 * What the user's line offers for IP communications: it has them, or it can get them by switching,
 * by hiring or not at all; with the value it comes and is stored under (its lowercase name). An
 * unknown value reads as IPCOMMS_UNKNOWN.
 */
public enum IpCommsStatus {
    HAS_IPCOMMS, NO_IPCOMMS_WITH_SWITCH, NO_IPCOMMS_WITH_HIRE, NO_IPCOMMS_WITH_NO_ACTION, IPCOMMS_UNKNOWN;

    public static final Companion Companion = new Companion();

    public String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static IpCommsStatus fromValue(String value) {
        for (IpCommsStatus status : values()) {
            if (status.getValue().equals(value)) {
                return status;
            }
        }
        return IPCOMMS_UNKNOWN;
    }

    public static final class Companion {
        public IpCommsStatus fromValue(String value) {
            return IpCommsStatus.fromValue(value);
        }
    }
}
