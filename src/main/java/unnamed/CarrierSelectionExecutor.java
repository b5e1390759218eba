/*
 * Routes a number to one of two callbacks according to stored carrier selection settings. handle
 * loads the settings, and once they arrive dispatch picks one ExecutableAction and runs it
 * straight away. With the feature off the number passes through unparsed; with it on, the lookup's
 * flags choose between the normalized number, the national number, or the full carrier details
 * sent to the parameterized callback.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class CarrierSelectionExecutor
implements CarrierSelectionHandler
{
    private final CarrierSelectionLoader settingsProvider;
    private final ActionFactory actionFactory;
    private final CarrierLookup carrierLookup;
    public CarrierSelectionExecutor(
            final CarrierSelectionLoader settingsProvider,
            final ActionFactory actionFactory,
            final CarrierLookup carrierLookup
    )
    {
        this.settingsProvider = settingsProvider;
        this.actionFactory = actionFactory;
        this.carrierLookup = carrierLookup;
    }
    @Override
    public final void handle(
            final String number,
            final CarrierSelectionHandler.NumberCallback callback,
            final CarrierSelectionHandler.ParameterizedCallback parameterizedCallback
    )
    {
        // Nothing is dispatched synchronously here; the callbacks run only from the done handler,
        // once the loaded settings arrive.
        this.settingsProvider
                .load()
                .onDone(
                        (DoneCallback<CarrierSelectionSettings>) settings -> this.dispatch(
                                number, callback, parameterizedCallback, settings
                        )
                );
    }
    private void dispatch(
            final String number,
            final CarrierSelectionHandler.NumberCallback callback,
            final CarrierSelectionHandler.ParameterizedCallback parameterizedCallback,
            final CarrierSelectionSettings settings
    )
    {
        ExecutableAction action;
        // Feature off: the unparsed number goes to the plain callback through the ActionFactory.
        if (!settings.enabled)
        {
            action = this.actionFactory.create(number, callback);
        }
        else
        {
            // An absent code becomes the empty string, and that string is what the lookup receives
            // as its region code.
            String selectedCode = settings.carrierSelectionCode.orElse("");
            ParsedPhoneNumber parsedNumber = this.carrierLookup.findCarrier(number, selectedCode);
            // Example: a number flagged neither international nor with a national prefix nor with
            // a prefix code passes through in normalized form.
            if (!parsedNumber.isInternational
                    && !parsedNumber.hasNationalPrefix
                    && !parsedNumber.hasPrefixCode)
            {
                action = this.actionFactory.create(parsedNumber.normalizedNumber, callback);
            }
            else if (parsedNumber.hasCountryCode)
            {
                action = this.actionFactory.create(parsedNumber.normalizedNumber, callback);
            }
            else if (!settings.useCarrierSelection.get()) {
                action = new ParameterizedAction(
                        parsedNumber.normalizedNumber,
                        parsedNumber.nationalNumber,
                        settings.carrierSelectionCode.orElse(""),
                        parsedNumber.prefixEnd,
                        parameterizedCallback
                );
            } else {
                // Flag true: only the national number reaches the plain callback.
                action = new SingleValueAction(parsedNumber.nationalNumber, callback);
            }
        }
        // Each branch assigns exactly one action, which runs once here.
        action.execute();
    }
}
