package com.elrefen.support.ticketing.domain;

import java.io.Serializable;

/** A ticket's status as the server names it, and its kind, which picks the status colour. */
public final class TicketStatus implements Serializable {
    public final String name;
    public final Type type;

    public TicketStatus(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public enum Type {
        OPEN,
        STANDBY,
        PENDING,
        CLOSED,
        UNKNOWN;

        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            /** The server's status type string ("open", "standby", "pending", "closed"); anything else is UNKNOWN. */
            public Type fromString(String s) {
                switch (s == null ? "" : s) {
                    case "open":
                        return OPEN;
                    case "standby":
                        return STANDBY;
                    case "pending":
                        return PENDING;
                    case "closed":
                        return CLOSED;
                    default:
                        return UNKNOWN;
                }
            }
        }
    }
}
