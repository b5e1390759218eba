/*
 * Holds one contact's presence: JID, priority, present or away mode, availability type and last
 * activity time. The public constructors cover two cases: an available presence with no activity
 * time (-1), and an unavailable one fixed at priority 100 and AWAY.
 */
package com.elrefen.chat.data.presence;

import com.elrefen.xmpp.data.Jid;

public final class Presence {

    public Jid jid;
    public int priority;
    public Mode mode;
    public Type type;
    public long lastActivity;

    private Presence(Jid jid, int priority, boolean away, boolean available, long lastActivity) {
        this.jid = jid;
        this.priority = priority;
        this.mode = away ? Mode.AWAY : Mode.PRESENT;
        this.type = available ? Type.AVAILABLE : Type.UNKNOWN;
        this.lastActivity = lastActivity;
    }

    public Presence(Jid jid, int priority, boolean away) {
        this(jid, priority, away, true, -1);
    }

    public Presence(Jid jid, long lastActivity) {
        this(jid, 100, true, false, lastActivity);
    }

    public enum Mode {
        PRESENT,
        AWAY
    }

    public enum Type {
        UNKNOWN,
        AVAILABLE
    }
}
