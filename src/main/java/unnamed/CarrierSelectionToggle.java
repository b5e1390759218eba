package unnamed;

//
// turns on some state, associated with the use of some carrier selection
//
public interface CarrierSelectionToggle
{
    /**
     * The enabler shown overwrites the stored settings and records an analytics event.
     */
    void enable();
}
