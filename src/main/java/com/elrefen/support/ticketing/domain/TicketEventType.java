package com.elrefen.support.ticketing.domain;

import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\f\b\u0086\u0001\u0018\0 \f2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\fB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000b\u00a8\u0006\r", d2 = {"Lcom/elrefen/support/ticketing/domain/TicketEventType;", "", "(Ljava/lang/String;I)V", "RECEIVED", "STAND_BY", "PENDING", "TECHNICAL", "IS_CLOSING_PROCESS", "CLOSED", "OB", "USER", "UNKNOWN", "Companion", "support_movistarARRelease"})
public enum TicketEventType {
    RECEIVED,
    STAND_BY,
    PENDING,
    TECHNICAL,
    IS_CLOSING_PROCESS,
    CLOSED,
    OB,
    USER,
    UNKNOWN;
    public static final com.elrefen.support.ticketing.domain.TicketEventType.Companion Companion = new com.elrefen.support.ticketing.domain.TicketEventType.Companion((byte) 0);
    
    TicketEventType() {
    }
    
    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/support/ticketing/domain/TicketEventType$Companion;", "", "()V", "get", "Lcom/elrefen/support/ticketing/domain/TicketEventType;", "s", "", "support_movistarARRelease"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(byte marker) {
            this();
        }
        
        // Maps the server's status string to an event type; anything unrecognised is UNKNOWN.
        public static com.elrefen.support.ticketing.domain.TicketEventType get(java.lang.String s) {
            switch (s) {
                case "standby":
                    return TicketEventType.STAND_BY;
                case "closed":
                    return TicketEventType.CLOSED;
                case "received":
                    return TicketEventType.RECEIVED;
                case "pending":
                    return TicketEventType.PENDING;
                case "isClosingProcess":
                    return TicketEventType.IS_CLOSING_PROCESS;
                case "ob":
                    return TicketEventType.OB;
                case "user":
                    return TicketEventType.USER;
                case "technical":
                    return TicketEventType.TECHNICAL;
                default:
                    break;
            }
            return TicketEventType.UNKNOWN;
        }
    }
}
