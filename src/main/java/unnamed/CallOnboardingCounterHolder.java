/*
 * Wraps one CallOnboardingCounter in a public final field, so it can be injected as a single
 * object.
 */
package unnamed;

public final class CallOnboardingCounterHolder {
    public final CallOnboardingCounter counter;

    public CallOnboardingCounterHolder(CallOnboardingCounter callOnboardingCounter) {
        this.counter = callOnboardingCounter;
    }
}
