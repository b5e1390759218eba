package unnamed;

/**
 * Where an explore card or link sits, for its tracking (ModuleContextBuilder builds it, ExploreTrackingBuilder reads
 * it): the module's category ("banner", "list", "carousel"), its cards' type, its name, and its 1-based position.
 */
public final class ModuleContext {
    public final String category;
    public final String type;
    public final String name;
    public final int position;

    public ModuleContext(String category, String type, String name, int position) {
        this.category = category;
        this.type = type;
        this.name = name;
        this.position = position;
    }
}
