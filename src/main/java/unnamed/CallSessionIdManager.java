/*
 * Maps peer JIDs to call session ids under this instance's lock. Each id is stored under the JID
 * as given and also under its bare form, so a later lookup or removal works with either form.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

import java.util.HashMap;
import java.util.Map;

public final class CallSessionIdManager {
    private final Map<String, String> jidToSessionId = new HashMap<String, String>();

    public final synchronized String get(String str) {
        if (jidToSessionId.containsKey(str)) {
            return jidToSessionId.get(str);
        }
        // Falls back to the bare JID. If the JID cannot be parsed, the key is null, which HashMap
        // accepts.
        return jidToSessionId.get(normalizeJid(str));
    }

    public final synchronized String putSessionId(String jid, String sessionId) {
        jidToSessionId.put(jid, sessionId);
        // Returns the value previously stored under the bare key, not the raw one.
        return jidToSessionId.put(normalizeJid(jid), sessionId);
    }

    public final synchronized void remove(String str) {
        jidToSessionId.remove(str);
        jidToSessionId.remove(normalizeJid(str));
    }

    public final synchronized void clear() {
        jidToSessionId.clear();
    }

    /**
     * Returns Jid.getBare(), or null after logging when the Jid constructor throws
     * IllegalArgumentException.
     */
    private static String normalizeJid(String jid) {
        String bare = null;
        try {
            bare = new Jid(jid).getBare();
        } catch (IllegalArgumentException e) {
            Logger.e("CallSessionIdManager", e.getMessage(), e);
        }
        return bare;
    }
}
