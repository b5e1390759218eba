package unnamed;

import java.util.List;

/** An options step of a ticket creation flow: the chosen option's value goes into the ticket's context under contextKey. */
public final class TicketCreationOptionsStepData extends TicketCreationStepData {
    public final String title;
    public final String contextKey;
    public final List<TicketCreationOptionData> options;

    public TicketCreationOptionsStepData(String title, String contextKey, List<TicketCreationOptionData> options) {
        super((byte) 0);
        this.title = title;
        this.contextKey = contextKey;
        this.options = options;
    }
}
