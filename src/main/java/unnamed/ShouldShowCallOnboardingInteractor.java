package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.core.navigation.domain.Section;

@Metadata(mv = {1, 1, 13}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0002J\b\u0010\t\u001a\u00020\bH\u0002J\u0011\u0010\n\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\fH\u0096\u0002J\u0010\u0010\r\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\b\u0010\u000e\u001a\u00020\bH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/elrefen/messenger/voip/feature/onboarding/ioc/ShouldShowCallOnboardingInteractor;", "Lcom/elrefen/messenger/voip/feature/onboarding/usecase/ShouldShowCallOnboarding;", "voipFeatures", "Lcom/elrefen/messenger/voip/domain/VoipFeatures;", "callOnboardingRepository", "Lcom/elrefen/messenger/voip/feature/onboarding/repository/CallOnboardingRepository;", "(Lcom/elrefen/messenger/voip/domain/VoipFeatures;Lcom/elrefen/messenger/voip/feature/onboarding/repository/CallOnboardingRepository;)V", "hasOnboarding", "", "hasOnboardingBeenShown", "invoke", "section", "Lcom/elrefen/core/navigation/domain/Section;", "isCurrentSectionAccount", "onboardingCountReachedTargetValue", "app_exampleAllsdkRelease"})
public final class ShouldShowCallOnboardingInteractor implements ShouldShowCallOnboarding {
    private final CallOnboardingRepository callOnboardingRepository;
    private final VoipFeatures voipFeatures;

    public ShouldShowCallOnboardingInteractor(VoipFeatures voipFeatures, CallOnboardingRepository callOnboardingRepository) {
        Intrinsics.checkParameterIsNotNull(voipFeatures, "voipFeatures");
        Intrinsics.checkParameterIsNotNull(callOnboardingRepository, "callOnboardingRepository");
        this.voipFeatures = voipFeatures;
        this.callOnboardingRepository = callOnboardingRepository;
    }

    @Override
    public boolean invoke(Section section) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        return ((section == Section.ACCOUNT) && this.voipFeatures.hasTooltip())
                && !this.callOnboardingRepository.keyValueStorage.getBoolean(PreferenceKeys.callOnboardingShown, false)
                && this.callOnboardingRepository.getCount() >= 3;
    }
}
