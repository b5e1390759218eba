package unnamed;

import com.elrefen.support.area.data.api.SupportAreaModuleDTO;

/** The support area module that shows the main help topics. */
public final class MainTopicsModuleDTO extends SupportAreaModuleDTO {
    public MainTopicsModuleDTO() {
        super(null, 0);
    }
}
