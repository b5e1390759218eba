package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts one more showing of the main screen's tabs towards the call onboarding: the tooltip shows
 * once the count reaches the repository's target (ShouldShowCallOnboardingInteractor).
 */
public final class IncrementCallOnboardingCountInteractor implements IncrementCallOnboardingCount {
    private final CallOnboardingRepository repository;

    public IncrementCallOnboardingCountInteractor(CallOnboardingRepository callOnboardingRepository) {
        Intrinsics.checkParameterIsNotNull(callOnboardingRepository, "callOnboardingRepository");
        this.repository = callOnboardingRepository;
    }

    @Override
    public void invoke() {
        repository.keyValueStorage.putInt(PreferenceKeys.callOnboardingCount, repository.getCount() + 1);
    }
}
