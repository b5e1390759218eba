package unnamed;

/** What opens a map for the location bubbles (LocationActionFactory holds it; it opens the map itself). */
public final class MapLauncher {
}
