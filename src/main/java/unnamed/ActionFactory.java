package unnamed;

//
// creates actions that pass a number to a callback.
//
public final class ActionFactory {

    /**
     * Always yields a NumberAction; the method is static.
     */
    public static ExecutableAction create(
            final String number,
            final CarrierSelectionHandler.NumberCallback callback
    )
    {
        return new NumberAction(number, callback);
    }

}
