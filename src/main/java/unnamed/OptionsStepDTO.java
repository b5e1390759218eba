package unnamed;

import java.util.List;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step that offers options; each option names the step it leads to by id. */
public final class OptionsStepDTO extends TicketCreationStepDTO {
    public final String title;
    public final String description;
    public final List<TicketCreationOptionDTO> options;

    public OptionsStepDTO(String title, String description, List<TicketCreationOptionDTO> options) {
        super("options", (byte) 0);
        this.title = title;
        this.description = description;
        this.options = options;
    }
}
