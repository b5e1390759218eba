package com.elrefen.statistics.clients.constants;

import unnamed.SecureSessionEvent;

/** The PIN and fingerprint lock's analytics events. */
public final class SecureSessionConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static final class Events {
            public static final SecureSessionEvent ENABLE_PIN = new SecureSessionEvent("enable_pin");
            public static final SecureSessionEvent DISABLE_FINGERPRINT = new SecureSessionEvent("disable_fingerprint");
        }
    }
}
