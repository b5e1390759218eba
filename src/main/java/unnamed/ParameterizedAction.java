/*
 * Captures four values and a ParameterizedCallback at construction, and forwards them unchanged on
 * every execute call.
 */
package unnamed;

//
// passes a number together with its carrier selection details to the callback
//
public final class ParameterizedAction
        implements ExecutableAction
{
    private final String countryCode;
    private final String regionCode;
    private final int index;
    private final String phoneNumber;
    private final CarrierSelectionHandler.ParameterizedCallback callback;
    /**
     * phoneNumber comes first here although it is assigned last; the callback also receives it
     * first.
     */
    public ParameterizedAction(
            final String phoneNumber,
            final String countryCode,
            final String regionCode,
            final int index,
            final CarrierSelectionHandler.ParameterizedCallback callback
    )
    {
        this.countryCode = countryCode;
        this.regionCode = regionCode;
        this.index = index;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }
    @Override
    public final void execute()
    {
        // Sent positionally as number, countryCode, regionCode, index; the executor fills these
        // slots with the normalized number, national number, carrier selection code and prefixEnd.
        this.callback.execute(
                this.phoneNumber,
                this.countryCode,
                this.regionCode,
                this.index
        );
    }
}
