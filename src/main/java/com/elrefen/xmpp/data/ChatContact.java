/*
 * Holds one chat contact's bare Jid, server, last-seen value and a concurrent map of Presence
 * entries, and extends Observable so observers can be told of changes. Presence is a plain mutable
 * holder of one entry's type, mode, Jid and priority.
 */
package com.elrefen.xmpp.data;

import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChatContact extends Observable {
    public Jid bareJid = null;
    private String server = "";
    /**
     * Starts at -1 until a last-seen value is set.
     */
    private long lastSeen = -1;
    /**
     * ConcurrentHashMap allows concurrent access and rejects null keys and values, so every entry
     * needs a non-null key and Presence.
     */
    private final Map<String, Presence> presences = new ConcurrentHashMap<>();
    private AtomicInteger presenceVersion = new AtomicInteger();

    public final Jid getBareJid() {
        return bareJid;
    }

    @Override
    public String toString() {
        // Prints the presence map under the label "resources", not "presences".
        return "ChatContact" +
                " [server=" + server +
                ", bareJid=" + bareJid +
                ", lastSeen=" + lastSeen +
                ", resources=" + presences + "]";
    }

    /**
     * All fields are public and mutable, and null until assigned; priority defaults to 0.
     */
    public static final class Presence {
        public PresenceType type;
        public PresenceMode mode;
        public Jid jid;
        public int priority;

        @Override
        public final String toString() {
            return "Presence" +
                    " [jid=" + jid +
                    ", priority=" + priority +
                    ", type=" + type +
                    ", mode=" + mode + "]";
        }

        public enum PresenceType {
            unknown, available;
        }

        public enum PresenceMode {
            present, away;
        }
    }
}
