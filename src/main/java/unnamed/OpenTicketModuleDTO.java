package unnamed;

import com.elrefen.support.area.data.api.SupportAreaModuleDTO;

/** The support area module that shows the button that opens a new ticket. */
public final class OpenTicketModuleDTO extends SupportAreaModuleDTO {
    public OpenTicketModuleDTO() {
        super(null, 0);
    }
}
