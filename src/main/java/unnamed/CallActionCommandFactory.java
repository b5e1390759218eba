/*
 * Dagger factory that builds a new CallActionCommand on each get, pulling each of the five
 * dependencies from its provider at that moment. Instances come only from the static create
 * method, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallActionCommandFactory implements Factory<CallActionCommand> {

    private final Provider<Observers> statsHolderProvider;
    private final Provider<CallOperations> callTrackerProvider;
    private final Provider<CallFeedbackHandler> feedbackHandlerProvider;
    private final Provider<CallIntentFactorySelector> intentFactorySelectorProvider;
    private final Provider<PhoneSimExtraKeys> intentUtilsProvider;

    private CallActionCommandFactory(Provider<Observers> provider, Provider<CallOperations> provider2, Provider<CallFeedbackHandler> provider3, Provider<CallIntentFactorySelector> provider4, Provider<PhoneSimExtraKeys> provider5) {
        this.statsHolderProvider = provider;
        this.callTrackerProvider = provider2;
        this.feedbackHandlerProvider = provider3;
        this.intentFactorySelectorProvider = provider4;
        this.intentUtilsProvider = provider5;
    }

    public static CallActionCommandFactory create(Provider<Observers> provider, Provider<CallOperations> provider2, Provider<CallFeedbackHandler> provider3, Provider<CallIntentFactorySelector> provider4, Provider<PhoneSimExtraKeys> provider5) {
        return new CallActionCommandFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final CallActionCommand get() {
        // The provider order must match the CallActionCommand constructor: stats holder, call
        // tracker, feedback handler, intent factory selector, SIM extra keys.
        return new CallActionCommand(this.statsHolderProvider.get(), this.callTrackerProvider.get(), this.feedbackHandlerProvider.get(), this.intentFactorySelectorProvider.get(), this.intentUtilsProvider.get());
    }
}
