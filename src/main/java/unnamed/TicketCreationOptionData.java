package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/** One option of an options step; nextStepId names the step it leads to (null ends the flow). */
public final class TicketCreationOptionData extends StepNode {
    public final String optionId;
    public final String text;
    public final String subtitle;
    public final String contextValue;
    public final String nextStepId;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationOptionData(String optionId, String text, String subtitle, String contextValue,
            String nextStepId, TicketEventTrackingData eventTracking) {
        super((byte) 0);
        this.optionId = optionId;
        this.text = text;
        this.subtitle = subtitle;
        this.contextValue = contextValue;
        this.nextStepId = nextStepId;
        this.eventTracking = eventTracking;
    }
}
