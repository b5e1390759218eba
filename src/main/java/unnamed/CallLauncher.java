/*
 * Checks whether a call to a counterpart, or to a raw number, could be handled. It builds the
 * intent through the selected factory and asks the resolver.
 */
package unnamed;

import android.content.Intent;

public final class CallLauncher {

    private final ContextUtils intentResolver;
    private final CallIntentFactorySelector factorySelector;
    private final CallInfoFactory callInfoFactory;
    private final TelephonyInfo telephonyInfo;

    public CallLauncher(ContextUtils intentResolver, CallIntentFactorySelector factorySelector, CallInfoFactory callInfoFactory, TelephonyInfo telephonyInfo) {
        this.intentResolver = intentResolver;
        this.factorySelector = factorySelector;
        this.callInfoFactory = callInfoFactory;
        this.telephonyInfo = telephonyInfo;
    }

    public final boolean launchCall(CallCounterpart counterpart) {
        Intent intent = this.factorySelector.getIntentFactory().createIntent(counterpart);
        // The result is the resolver's answer. This method builds the intent but never calls
        // startActivity itself.
        return this.intentResolver.canResolveIntent(intent);
    }

    /**
     * The number is wrapped with createCounterpart(number, false) and then goes through the same
     * check as launchCall.
     */
    public final boolean callNumber(String number) {
        CallCounterpart callCounterpart = this.callInfoFactory.createCounterpart(number, false);
        return launchCall(callCounterpart);
    }

}
