package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The device agent's permissions in this build, where the agent is disabled
 * (DroidAgentPermissionsProviderModule hands it on): it asks for none, so none is ever denied.
 */
public final class PermissionsHandler implements DroidAgentPermissionsHandler {
    @Override
    public Set<String> getDeniedGroups(String[] permissions, int[] grantResults) {
        return Collections.emptySet();
    }
}
