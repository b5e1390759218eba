/*
 * Writes the two flags of a Verdict into the preference store under subscription keys.
 */
package unnamed;

public final class ReportDispatcher {

    public final PreferenceStoreHolder dispatcher;

    public ReportDispatcher(PreferenceStoreHolder dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void report(Verdict paymentState) {
        PreferenceStoreHolder dispatcher = this.dispatcher;
        // accepted goes under the feature-config-enabled key and rejected under the priority key.
        // A null verdict throws before either value is stored.
        dispatcher.preferenceStore.putBoolean(PreferenceKeys.userSubscriptionFeatureConfigEnabled, paymentState.accepted);
        dispatcher.preferenceStore.putBoolean(PreferenceKeys.userSubscriptionPriority, paymentState.rejected);
    }
}
