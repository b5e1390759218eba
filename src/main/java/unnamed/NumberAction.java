/*
 * Calls the stored callback with the stored number on each execute; the package-private
 * constructor leaves ActionFactory.create as the route from other packages.
 */
package unnamed;

public final class NumberAction
    implements ExecutableAction {
    private final String number;
    private final CarrierSelectionHandler.NumberCallback callback;

    NumberAction(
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
