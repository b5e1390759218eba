package unnamed;

import com.elrefen.support.area.data.api.SupportAreaModuleDTO;

/** The support area module that shows the button that contacts an agent. */
public final class ContactAgentModuleDTO extends SupportAreaModuleDTO {
    public ContactAgentModuleDTO() {
        super(null, 0);
    }
}
