package unnamed;

import com.elrefen.support.area.data.api.SupportAreaModuleDTO;

/** The support area module that shows the search box. */
public final class SearchModuleDTO extends SupportAreaModuleDTO {
    public SearchModuleDTO() {
        super(null, 0);
    }
}
