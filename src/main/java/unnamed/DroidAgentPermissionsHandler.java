package unnamed;

import java.util.Set;

/** The device agent's own permissions: the groups of those that a permission answer denied. */
public interface DroidAgentPermissionsHandler {
    Set<String> getDeniedGroups(String[] permissions, int[] grantResults);
}
