/*
 * Maps session ids to sessions and creates a VoipTangleSession the first time an unknown id is
 * requested. Every access is synchronized on the registry, so a lookup and the creation that
 * follows it cannot interleave with another thread's.
 */
package unnamed;

import com.elrefen.xmpp.voip.VoipTangleSession;

import java.util.HashMap;
import java.util.Map;

public final class TangleSessionRegistry {
    private final TangleSessionDependencies components;
    private final Map<String, TangleSession> sessions;

    public TangleSessionRegistry(TangleSessionDependencies tangleSessionDependencies) {
        this.components = tangleSessionDependencies;
        this.sessions = new HashMap<>();
    }
    public final synchronized TangleSession getOrCreateSession(String str) {
        TangleSession findSession = findSession(str);
        if (findSession != null) {
            return findSession;
        }
        return createSession(str);
    }


    private synchronized TangleSession createSession(String str) {
        // Each new session gets its own sender from the provider and shares the single event sink.
        TangleSession tangleSessionVoipTangleSession = new VoipTangleSession(
                this.components.sender.get(),
                this.components.sessionConfig,
                str);

        // The key is the id the session reports. A later lookup with str finds the session only if
        // that id equals str.
        this.sessions.put(tangleSessionVoipTangleSession.getSessionId(), tangleSessionVoipTangleSession);
        return tangleSessionVoipTangleSession;
    }

    public final synchronized TangleSession findSession(String str) {
        return sessions.get(str);
    }
}
