package unnamed;

import com.elrefen.support.area.data.api.SupportAreaModuleDTO;

/** A support area module of a kind this version does not know. */
public final class UnknownModuleDTO extends SupportAreaModuleDTO {
    public UnknownModuleDTO() {
        super(null, 0);
    }
}
