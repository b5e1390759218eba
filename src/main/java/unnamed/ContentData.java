package unnamed;

import java.util.Collections;
import java.util.List;

/** The explore page: its modules in order. */
public final class ContentData {
    public final List<ModuleData> modules;

    public ContentData(List<ModuleData> modules) {
        this.modules = modules;
    }

    /** The page with no modules, shown when there is no content. */
    public static ContentData empty() {
        return new ContentData(Collections.emptyList());
    }
}
