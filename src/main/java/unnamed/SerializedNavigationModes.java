package unnamed;

import java.util.List;
import java.util.Set;

/** The navigation modes and their pattern sets as two lists paired by index. */
public final class SerializedNavigationModes {
    public final List<SerializedNavigationMode> modes;
    public final List<Set<String>> patternSets;

    public SerializedNavigationModes(List<SerializedNavigationMode> modes, List<Set<String>> patternSets) {
        this.modes = modes;
        this.patternSets = patternSets;
    }
}
