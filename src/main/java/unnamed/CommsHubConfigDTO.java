package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The session's comms hub settings, kept as the server sends them for the comms hub's own store. */
public final class CommsHubConfigDTO {
    /** The ids of the modules the conversations tab shows, in order (CommsModuleId's ids). */
    public List<String> modules = new ArrayList<>();
    /** The ids of the comms bar's shortcuts, in order (ShortcutId's ids). */
    public List<String> shortcuts = new ArrayList<>();
}
