package com.elrefen.messenger.ipcomms.domain;

import java.util.Locale;

/**
 * Whether the user's IP communications subscription is on, off or not known yet, with the value
 * it is stored under (its lowercase name); an unknown value reads as UNKNOWN.
 */
public enum SubscriptionStatus {
    ENABLED, DISABLED, UNKNOWN;

    public static final Companion Companion = new Companion();

    public String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static SubscriptionStatus fromValue(String value) {
        for (SubscriptionStatus status : values()) {
            if (status.getValue().equals(value)) {
                return status;
            }
        }
        return UNKNOWN;
    }

    public static final class Companion {
        public SubscriptionStatus fromValue(String value) {
            return SubscriptionStatus.fromValue(value);
        }
    }
}
