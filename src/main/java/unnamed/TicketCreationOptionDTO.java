package unnamed;

/** One option of an options step as the ticketing service sends it: hint is the id of the step it leads to, nextStep its event tracking. */
public final class TicketCreationOptionDTO {
    public final String id;
    public final String text;
    public final String label;
    public final String value;
    public final String hint;
    public final TicketingEventTrackingDTO nextStep;

    public TicketCreationOptionDTO(String id, String text, String label, String value, String hint,
            TicketingEventTrackingDTO nextStep) {
        this.id = id;
        this.text = text;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.nextStep = nextStep;
    }
}
