/*
 * Behaves like NumberAction but with a public constructor; the executor builds it directly to hand
 * the national number to the plain callback.
 */
package unnamed;

//
// passes a single number to the callback
//
public final class SingleValueAction
        implements ExecutableAction
{
    private final String number;
    private final CarrierSelectionHandler.NumberCallback callback;

    public SingleValueAction(
            final String number,
            final CarrierSelectionHandler.NumberCallback callback
    )
    {
        this.number = number;
        this.callback = callback;
    }

    @Override
    public final void execute()
    {
        this.callback.execute(this.number);
    }
}
