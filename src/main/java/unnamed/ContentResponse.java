package unnamed;

import java.util.List;

/** The explore page as the service sends it: its modules in order. */
public final class ContentResponse {
    public final List<ModuleDto> modules;

    public ContentResponse(List<ModuleDto> modules) {
        this.modules = modules;
    }
}
