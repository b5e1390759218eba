package unnamed;


/** Presenter holding the call onboarding use cases and its view. */
@Metadata(mv = {1, 1, 13}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"}, d2 = {"Lcom/elrefen/core/navigation/presenter/CallOnboardingNavigationPresenter;",
        "", "shouldShowCallOnboarding",
        "Lcom/elrefen/messenger/voip/feature/onboarding/usecase/ShouldShowCallOnboarding;", "markCallOnboardingAsShown",
        "Lcom/elrefen/messenger/voip/feature/onboarding/usecase/MarkCallOnboardingAsShown;",
        "incrementCallOnboardingCount",
        "Lcom/elrefen/messenger/voip/feature/onboarding/usecase/IncrementCallOnboardingCount;",
        "(Lcom/elrefen/messenger/voip/feature/onboarding/usecase/ShouldShowCallOnboarding;Lcom/elrefen/messenger/voip/feature/onboarding/usecase/MarkCallOnboardingAsShown;Lcom/elrefen/messenger/voip/feature/onboarding/usecase/IncrementCallOnboardingCount;)V",
        "view", "Lcom/elrefen/core/navigation/view/MainNavigationCallOnboardingView;", "onCreateAndLogged", "",
        "setView", "showCallOnboardingIfNeeded", "section", "Lcom/elrefen/core/navigation/domain/Section;",
        "app_movistarARAllsdkRelease"})

public final class CallOnboardingNavigationPresenter {
    MainNavigationCallOnboardingView view;
    final ShouldShowCallOnboarding shouldShowOnboardingUseCase;
    final MarkCallOnboardingAsShown markOnboardingShownUseCase;
    final IncrementCallOnboardingCount incrementOnboardingCountUseCase;
    
    public CallOnboardingNavigationPresenter(@org.jetbrains.annotations.NotNull()
    ShouldShowCallOnboarding shouldShowCallOnboarding, @org.jetbrains.annotations.NotNull()
    MarkCallOnboardingAsShown markCallOnboardingAsShown, @org.jetbrains.annotations.NotNull()
    IncrementCallOnboardingCount incrementCallOnboardingCount) {
        super();
        
        this.shouldShowOnboardingUseCase = shouldShowCallOnboarding;
        this.markOnboardingShownUseCase = markCallOnboardingAsShown;
        this.incrementOnboardingCountUseCase = incrementCallOnboardingCount;
    }
    
    public void setView(@org.jetbrains.annotations.NotNull()
    MainNavigationCallOnboardingView view) {
        this.view = view;
    }
}
