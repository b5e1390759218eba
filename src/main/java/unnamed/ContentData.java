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
    public static ContentData getEmpty() {
        return new ContentData(Collections.emptyList());
    }

    /** Pages compare by their modules, so ContentRepository tells an empty page from one with content. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ContentData && modules.equals(((ContentData) other).modules);
    }

    @Override
    public int hashCode() {
        return modules.hashCode();
    }

    @Override
    public String toString() {
        return "ContentData(modules=" + modules + ")";
    }
}
